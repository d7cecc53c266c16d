/*
 * Holds one membership plan offered for purchase, with its period, quota, prices and description.
 */
package com.wc.bot.app.data.response

/**
 * Only selected is var, so toggling it changes equals and hashCode; discount and corner default to
 * null when not given.
 */
data class Money(
    val moneyId: Int,
    val name: String,
    val memberTypeId: Int,
    val memberName: String,
    val period: Int,
    val quota: Int,
    val defaultSelected: Int,
    val available: Int,
    val periodDescr: String,
    val platform: Double,
    val originPrice: Float,
    val price: Float,
    val discount: Double? = null,
    val corner: String? = null,
    val descr: String,
    var selected: Boolean
)
