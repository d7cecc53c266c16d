/*
 * Immutable holder for a WeChat access token, its refresh token, expiry, scope and user ids.
 */
package com.wc.bot.app.data.response

data class WeChatTokenBean (
    val access_token: String,
    val expires_in: Int,
    val openid: String,
    val refresh_token: String,
    val scope: String,
    val unionid: String
)
