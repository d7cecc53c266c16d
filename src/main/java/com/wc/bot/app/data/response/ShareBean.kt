package com.wc.bot.app.data.response

/**
 * @Desc      ：域名
 */
data class ShareBean(
        val domain: String,
        val shareCode: String
)
