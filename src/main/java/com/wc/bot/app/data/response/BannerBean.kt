package com.wc.bot.app.data.response

import androidx.annotation.Keep

/**
 * 轮播图实体
 */
@Keep
data class BannerBean(
    val ctime: String = "",
    val id: String = "",
    val imageUrl: String = "https://cdn.example/default_banner.png",
    val isLoginDisplay: Int = 0,
    val isPutShelves: Boolean = true,
    val isVipDisplay: String = "",
    val name: String = "",
    val payNumDisplay: Int = 0,
    val port: Int = 0,
    val redirectType: Int = 0,
    val redirectUrl: String="to_pc",
    val sort: Int = 0,
    val userSetId: Int = 0,
    val specificUserIds: String = "",
    val status: Int = 0,
    val utime: String = ""
)
