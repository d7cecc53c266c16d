/*
 * Immutable data class of String and Int values, twelve properties in all.
 */
package com.wc.bot.app.data.response

/**
 * The generated equals, hashCode, copy and toString cover every property, including both time
 * strings.
 */
data class SchemeBean(
        val createTime: String,
        val id: String,
        val isDefault: Int,
        val isEdit: Int,
        val isOfficial: Int,
        val isRecommend: Int,
        val schemeName: String,
        val status: Int,
        val thisOne: Int,
        val type: Int,
        val updateTime: String,
        val userId: String
)
