/*
 * Priced dosage option whose only mutable field is selected.
 */
package com.wc.bot.app.data.response

/**
 * selected is part of equals and hashCode, so toggling it changes both.
 */
data class Dosage(
    val dosageId: Int,
    val dosageName: String,
    val memberTypeId: Int,
    val memberName: String,
    val quota: Int,
    val originPrice: Float,
    val price: Float,
    var selected:Boolean
)
