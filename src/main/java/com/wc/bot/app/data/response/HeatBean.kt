/*
 * Pairs a tool's id, code and name with a heat count, which alone is mutable.
 */
package com.wc.bot.app.data.response

data class HeatBean(
    val id: String,
    val toolCode: String,
    val toolName: String,
    var heat:Int,
)
