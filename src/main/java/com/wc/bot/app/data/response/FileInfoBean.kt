/*
 * Holds one document record with its audit, comment, quota and user fields, and also serves as a
 * list row for the adapter library through MultiItemEntity. Every property has a default, so it
 * can be built with no arguments and unset fields stay empty strings or zero.
 */
package com.wc.bot.app.data.response

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Only contentUrl, createTime, id, name, status and itemType are var and can change after
 * construction, while equals() and copy() cover every property, itemType included.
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
    /** The adapter's row type; set it before the item goes to the adapter (0 otherwise). */
    override var itemType: Int = 0
) : MultiItemEntity
