/*
 * Carries one notice: its content, timestamps kept as strings, and integer flags and codes.
 */
package com.wc.bot.app.data.response

data class NoticeBean(
    val content: String,
    val createTime: String,
    val id: String,
    val isPutShelves: Int,
    val name: String,
    val port: Int,
    val rule: Int,
    val status: Int,
    val updateTime: String
)
