/*
 * Data holder for one AIGC detection result; only content can be reassigned.
 */
package com.wc.bot.app.data.response

data class AIGCResultBean(
    var content: String,
    val contentType: Int,
    val frameInfoList: List<FrameInfo>,
    val id: String,
    val openId: String,
    val probability: Double,
    val result: Int,
    val status: Int
)
