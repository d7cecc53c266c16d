/*
 * Read-only data holder pairing three numeric labels with their display strings.
 */
package com.wc.bot.app.data.response

/**
 * Generated equality compares every field, both the label codes and the views.
 */
data class AdviceInfo(
    val auditType: Int,
    val createTime: String,
    val documentId: String,
    val firstLabel: Int,
    val firstLabelView: String,
    val id: String,
    val machineResult: String,
    val secondLabel: Int,
    val secondLabelView: String,
    val thirdLabel: Int,
    val thirdLabelView: String,
    val updateTime: String
)
