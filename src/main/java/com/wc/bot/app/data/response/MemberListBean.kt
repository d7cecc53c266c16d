/*
 * Pairs a firstMonth integer with a mutable ArrayList of MemberBean entries.
 */
package com.wc.bot.app.data.response

import java.util.ArrayList

data class MemberListBean(
    val firstMonth: Int,
    val items: ArrayList<MemberBean>
)
