/*
 * Same shape as CategoryTab but holding plain strings; only isSelect is mutable.
 */
package com.wc.bot.app.data.response

data class CategoryTabText(
    val code: String,
    val name: String,
    val count: Int,
    val items: List<String>,
    var isSelect: Boolean = false
)
