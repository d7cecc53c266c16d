/*
 * Immutable data class carrying a user's quota counts, remaining balances and membership type,
 * with no logic beyond the generated members.
 */
package com.wc.bot.app.data.response

/**
 * Most counts are Int, but consumeQuota and universal_remain are Double and may hold fractions.
 */
data class UserQuotaBean(
    val advancedQuota: Int,
    val consumeQuota: Double,
    val memberType: Int,
    val standardQuota: Int,
    val moduleRemain: Int,
    val advancedRemain: Int,
    val amount: Int,
    val aigcPureTextLength: Int,
    val universal_remain: Double,
    val isStandardCheck: Boolean,          // 标准创作是否勾选
    val isAdvancedCheck: Boolean,          // 拆文造梗是否勾选
    val valueAddedExtra: Boolean
)
