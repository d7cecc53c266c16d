/*
 * Generic envelope pairing a payload with a status code, which defaults to -1, and a message.
 */
package com.wc.bot.app.data.response

data class ApiResponse<T>(
    var data: T,
    var code: Int = -1,
    var msg: String = ""
)
