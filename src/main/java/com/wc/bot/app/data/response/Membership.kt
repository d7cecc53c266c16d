/*
 * Holds the list of MemberType entries alongside a single Float deductionAmount.
 */
package com.wc.bot.app.data.response

data class Membership(
    val items: List<MemberType>,
    val deductionAmount: Float
)
