/*
 * Holds one order's fields as mutable properties; payAmount is a Float, and payChannel and
 * orderMoneyType are Ints, each paired with a Descr string.
 */
package com.wc.bot.app.data.response

data class Records(
    var orderNumber: String,
    var orderTypeName: String,
    var payTime: String,
    var orderStatusDescr:String,
    var productPeriod:String,
    var payAmount:Float,
    var payChannel:Int,
    var payChannelDescr:String,
    var orderMoneyType:Int,
    var orderMoneyTypeDescr:String,
    var expireTime:String
)
