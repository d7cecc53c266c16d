/*
 * Data holder for one advice record; every field is read-only, so use copy() to change one.
 */
package com.wc.bot.app.data.response

/**
 * Times are kept as raw strings and type codes as raw ints, with no parsing.
 */
data class AdviceBean(
    val auditType: Int,
    val commentAuthor: String,
    val contentUrl: String,
    val createTime: String,
    val documentId: String,
    val frameTime: String,
    val sentence: String,
    val id: String,
    val machineResult: String,
    val paragraph: Int,
    val detectionType: Int,
    val sentenceIndex: Int,
    val sentenceOrdinal: Int,
    val status: Int,
    val updateTime: String
)
