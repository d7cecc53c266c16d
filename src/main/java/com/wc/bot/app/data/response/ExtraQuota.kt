/*
 * Immutable record of an extra item with two prices and a period.
 */
package com.wc.bot.app.data.response

data class ExtraQuota(
    val extraId: Int,
    val extraName: String,
    val memberTypeId: Int,
    val originPrice: Float,
    val price: Float,
    val period: Int
)
