package com.wc.bot.app.data.response

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Every field has a default, so a response missing any key still builds an instance, with empty
 * strings and zeros in place of absent values.
 */
data class FileInfoBean(
    val adviceNum: Int = 0,
    val auditRules: String = "",
    val auditSchemeId: String = "",
    val auditSecondRules: String = "",
    val auditThirdRules: String = "",
    val auditTime: String = "",
    val batchId: String = "",
    val commentStatus: Int = 0,
    val commentStatusView: String = "",
    val content: String = "",
    val contentType: String = "",
    val contentTypeView: String = "",
    var contentUrl: String = "",
    var createTime: String = "",
    val createType: Int = 0,
    val createUserId: String = "",
    val createUserName: String = "",
    val docType: Int = 0,
    val fileDownloadPath: String = "",
    val frameImage: String = "",
    val haveAudit: Int = 0,
    var id: String = "",
    val isDeleted: Int = 0,
    val machineResult: String = "",
    var name: String = "",
    val openId: String = "",
    val quotaStatus: Int = 0,
    var status: Int = 0,
    val statusView: String = "",
    val updateTime: String = "",
    val updateUserId: String = "",
    val updateUserName: String = "",
    val userId: String = "",
    val wordNum: Int = 0,
    private var _itemType: Int = 0
) : MultiItemEntity {
    /**
     * The adapter calls this to choose the layout for the row, so _itemType must hold a value the
     * adapter registered.
     */
    override fun getItemType(): Int {
        return this._itemType
    }

    /**
     * Set this before handing the item to the adapter. The default of 0 is used otherwise.
     */
    fun setItemType(value: Int) {
        this._itemType = value
    }
}
