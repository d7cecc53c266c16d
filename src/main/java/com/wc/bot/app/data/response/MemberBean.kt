/*
 * Holds one product's price, quota and period fields, plus two mutable flags that start false and
 * can be changed after construction.
 */
package com.wc.bot.app.data.response

data class MemberBean(
    val advancedQuota: String,
    val continueFirstPrice: Double,
    val id: String,
    val moduleQuota: Int,
    val platform: String,
    val productActualPrice: Double,
    val productCouponPrice: Double,
    val productName: String,
    val discount: String,
    val productPeriod: Int,
    val productPrice: Int,
    val productType: Int,
    val svipDiscount: Int,
    val universalQuota: Int,
    val vipDiscount: Int,
    var isSelected:Boolean = false,
    var isFirst:Boolean = false
)
