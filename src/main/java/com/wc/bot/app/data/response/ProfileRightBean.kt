/*
 * Describes a user's membership rights: expiry time, plus standard and advanced quotas, each given
 * as a total and a remaining amount.
 */
package com.wc.bot.app.data.response

/**
 * Every field is read-only and non-null, and none has a default.
 */
data class ProfileRightBean(
    val userId: String,
    val memberTypeId: Int,
    val expireTime: String,
    val standardQuota: Int,
    val standardQuotaRemain: Int,
    val standardDosageQuota: Int,
    val standardDosageQuotaRemain: Int,
    val advancedQuota: Int,
    val advancedQuotaRemain: Int,
    val advancedDosageQuota: Int,
    val advancedDosageQuotaRemain: Int,
    val valueAddedExtra: Boolean
)
