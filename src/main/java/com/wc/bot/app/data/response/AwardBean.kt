/*
 * Holds one award record with its id, name, quota, source, status and count, plus three time
 * strings: exchangeTime, expireTime and ctime.
 */
package com.wc.bot.app.data.response

data class AwardBean(
    val id: String,
    val name: String,
    val quota: Int,
    val source: Int,
    val status: Int,
    val count: Int,
    val exchangeTime: String,
    val expireTime: String,
    val ctime: String
)
