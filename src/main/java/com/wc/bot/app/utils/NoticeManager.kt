/*
 * Records in the default MMKV store, per logged-in user, whether a notice popup was seen and when
 * it was last shown. Each key starts with the current user's id from UserInfoCache, or has no id
 * when no user is cached, followed by "-" and the notice id. The time key adds a "-time" suffix.
 */
package com.wc.bot.app.utils

import com.tencent.mmkv.MMKV
import com.wc.bot.app.cache.UserInfoCache

object NoticeManager {

    /**
     * Opened on first access, so MMKV must already be initialized by then.
     */
    val mmkv: MMKV by lazy {
        MMKV.defaultMMKV()
    }

    // 检查用户是否已经看过公告弹窗
    fun hasUserSeenPopup(noticeId: String): Boolean {
        val userKey = if (UserInfoCache.getUser() != null) UserInfoCache.getUser()?.id!! else ""
        return mmkv.getBoolean("${userKey}-${noticeId}", false)
    }

    // 记录用户已经看过公告弹窗
    fun markPopupAsSeen(noticeId: String) {
        val userKey = if (UserInfoCache.getUser() != null) UserInfoCache.getUser()?.id!! else ""
        mmkv.putBoolean("${userKey}-${noticeId}", true)
    }

    // 获取上次展示时间
    fun getLastShowTime(noticeId: String): Long {
        val userKey = if (UserInfoCache.getUser() != null) UserInfoCache.getUser()?.id!! else ""
        return mmkv.getLong("${userKey}-${noticeId}-time", 0L)
    }

    // 更新上次展示时间
    fun updateLastShowTime(noticeId: String, timeInMillis: Long) {
        val userKey = if (UserInfoCache.getUser() != null) UserInfoCache.getUser()?.id!! else ""
        mmkv.putLong("${userKey}-${noticeId}-time", timeInMillis)
    }
}
