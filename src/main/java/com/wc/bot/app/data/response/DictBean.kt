/*
 * Immutable record of one dictionary entry; equals, hashCode and copy are generated from all
 * fifteen constructor properties.
 */
package com.wc.bot.app.data.response

/**
 * Flag-like fields such as isDeleted are typed Int, so callers compare numbers, not Booleans.
 */
data class DictBean(
    val controlsType: Int,
    val createdAt: String,
    val describeInfo: String,
    val dictCode: String,
    val dictName: String,
    val dictNameApp: String,
    val dictSort: Int,
    val dictType: String,
    val id: String,
    val isAdd: Int,
    val isCanChoose: Int,
    val isDefault: Int,
    val isDeleted: Int,
    val isEdit: Int,
    val updatedAt: String
)
