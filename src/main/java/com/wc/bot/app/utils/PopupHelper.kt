/*
 * Decides whether the industry popup may appear for a user, using the dates and day counts stored
 * by IndustryPopupManager. A popup is allowed at most once per calendar day and on at most two
 * days in total. The callback version records the current time and increments the count before
 * invoking onShowPopup. The Boolean version only checks, for the cached user, and writes nothing,
 * so a showing it permits is not counted by it.
 */
package com.wc.bot.app.utils

import android.content.Context
import com.wc.bot.app.cache.UserInfoCache
import java.util.Calendar

object PopupHelper {

    fun checkAndShowPopup(context: Context, userId: String, onShowPopup: () -> Unit) {
        val manager = IndustryPopupManager.getInstance(context)
        val currentDate = Calendar.getInstance().timeInMillis

        // 检查是否是同一天
        val lastPopupDate = manager.getLastPopupDate(userId)
        if (isSameDay(lastPopupDate, currentDate)) {
            return // 如果是同一天，不再显示弹窗
        }

        // 检查弹窗天数是否已经达到上限（2天）
        val popupDays = manager.getPopupDays(userId)
        if (popupDays >= 2) {
            return // 如果已经显示了2天，不再显示弹窗
        }

        // 更新最后显示日期和弹窗天数
        manager.setLastPopupDate(userId, currentDate)
        manager.incrementPopupDays(userId)

        // 调用弹出逻辑
        onShowPopup()
    }

    fun checkAndShowPopup(context: Context): Boolean {
        val userId = UserInfoCache.getUser()?.id!!
        val manager = IndustryPopupManager.getInstance(context)
        val currentDate = Calendar.getInstance().timeInMillis

        // 检查是否是同一天
        val lastPopupDate = manager.getLastPopupDate(userId)
        if (isSameDay(lastPopupDate, currentDate)) {
            return false // 如果是同一天，不再显示弹窗
        }

        // 检查弹窗天数是否已经达到上限（2天）
        val popupDays = manager.getPopupDays(userId)
        if (popupDays >= 2) {
            return false // 如果已经显示了2天，不再显示弹窗
        }

        return true
    }

    /**
     * Compares year and day-of-year in the default time zone. A stored time of 0 for a new user
     * falls in 1970 and so does not match the current day.
     */
    private fun isSameDay(time1: Long, time2: Long): Boolean {
        val cal1 = Calendar.getInstance().apply { timeInMillis = time1 }
        val cal2 = Calendar.getInstance().apply { timeInMillis = time2 }
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)
    }
}
