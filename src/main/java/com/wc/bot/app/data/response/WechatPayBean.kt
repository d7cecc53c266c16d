/*
 * Immutable holder for a payment order: app, partner and prepay ids, nonce, timestamp, package
 * value and signature, plus order number, Int amounts, channel and source.
 */
package com.wc.bot.app.data.response

data class WechatPayBean(
    val appId: String,
    val nonceStr: String,
    val orderNumber: String,
    val packageValue: String,
    val partnerId: String,
    val payAmount: Int,
    val payChannel: Int,
    val prepayId: String,
    val sign: String,
    val source: Int,
    val timestamp: String,
    val orderString: String,
    val totalAmount: Int,
    val userId: String
)
