/*
 * Holds one combo record with prices, validity, status, timestamps and selection.
 */
package com.wc.bot.app.data.response

/**
 * As a data class, equals and hashCode include select, so toggling it changes both.
 */
data class ComboBean(
    var id: String,
    var productId: String,
    var name: String,
    var actualAmount: Int,
    var showAmount: String,
    var originPrice: Float,
    var price: Float,
    var validPeriod: Int,
    var status: Int,
    var createTime: String,
    var updateTime: String,
    var select: Boolean


    )
