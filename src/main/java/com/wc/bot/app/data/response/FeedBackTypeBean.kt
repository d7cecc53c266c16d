/*
 * Immutable record pairing an integer code with a string value.
 */
package com.wc.bot.app.data.response

data class FeedBackTypeBean(
    val code: Int,
    val value: String
)
