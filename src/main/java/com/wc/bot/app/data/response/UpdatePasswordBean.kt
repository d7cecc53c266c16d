/*
 * Immutable data class holding an Int code, a message and a timestamp string.
 */
package com.wc.bot.app.data.response

data class UpdatePasswordBean(
        val code: Int,
        val msg: String,
        val timestamp: String
)
