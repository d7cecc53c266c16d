/*
 * Holds one frame's image and time strings, a Double probability and an integer result.
 */
package com.wc.bot.app.data.response

data class FrameInfo(
    val frameImage: String,
    val frameTime: String,
    val probability:Double,
    val result:Int
)
