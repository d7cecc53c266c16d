/*
 * Pairs an integer order type code with its description; both fields are mutable.
 */
package com.wc.bot.app.data.response

data class OrderTypeSelect(
    var code:Int,
    var descr:String,
)
