/*
 * Coded, named group of AdviceBean items whose count is stored, not computed from items.
 */
package com.wc.bot.app.data.response

import androidx.annotation.Keep

@Keep
data class CategoryTab(
    val code: String,
    val name: String,
    val count: Int,
    val items: List<AdviceBean>,
    var isSelect: Boolean = false
)
