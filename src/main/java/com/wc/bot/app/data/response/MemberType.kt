/*
 * Bundles an id and a name with Money, Dosage and ExtraQuota lists.
 */
package com.wc.bot.app.data.response

data class MemberType(
    val memberTypeId: Int,
    val memberName: String,
    val moneyList: List<Money>,
    val dosages: List<Dosage>,
    val extraQuotas: List<ExtraQuota>
)
