/*
 * Mutable data class; equality and hashing follow the fields' current values.
 */
package com.wc.bot.app.data.response

data class UserDiamondInfoBean(
    var id: String,
    var userId: String,
    var amount: Int,
    var version: Int,
    var createTime: String,
    var updateTime: String
)
