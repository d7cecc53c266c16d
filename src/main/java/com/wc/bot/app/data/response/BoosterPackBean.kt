/*
 * Mutable record of a count, two prices, a selection flag and a type.
 */
package com.wc.bot.app.data.response

data class BoosterPackBean(
    var tvNum:Int,
    var tvPrice:Float,
    var tvOldPrice:Float,
    var select:Boolean,
    var type:Int)
