/*
 * Holds an audit result: its id, a content URL and a list of AdviceInfo entries.
 */
package com.wc.bot.app.data.response

data class AuditInfoBean(
    val adviceInfoList: List<AdviceInfo>,
    val contentUrl: String,
    val id: String
)
