/*
 * Carries one notice's text and owner id, with read, type and deletion stored as Int codes.
 */
package com.wc.bot.app.data.response

data class MessageNoticeBean(
    val id: String,
    val title: String,
    val content: String,
    val isRead: Int,
    val msgType: Int,
    val isDeleted: Int,
    val updateTime: String,
    val userId: String
)
