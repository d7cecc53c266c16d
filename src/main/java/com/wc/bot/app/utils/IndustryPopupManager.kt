/*
 * Keeps per-user popup bookkeeping in a private SharedPreferences file: the time of the last shown
 * popup and a count of the days it was shown, each keyed by appending the user id. A single
 * instance is created lazily through double-checked locking in getInstance. Writes use apply, so
 * they are saved asynchronously.
 */
package com.wc.bot.app.utils

import android.content.Context
import android.content.SharedPreferences

class IndustryPopupManager private constructor(context: Context) {

    private val sharedPref: SharedPreferences = context.getSharedPreferences("PopupPrefs", Context.MODE_PRIVATE)

    fun getLastPopupDate(userId: String): Long {
        return sharedPref.getLong("last_popup_date_$userId", 0L)
    }

    fun setLastPopupDate(userId: String, date: Long) {
        sharedPref.edit().putLong("last_popup_date_$userId", date).apply()
    }

    fun getPopupDays(userId: String): Int {
        return sharedPref.getInt("popup_days_$userId", 0)
    }

    fun incrementPopupDays(userId: String) {
        val days = getPopupDays(userId)
        sharedPref.edit().putInt("popup_days_$userId", days + 1).apply()
    }

    fun clearUserData(userId: String) {
        sharedPref.edit()
            .remove("last_popup_date_$userId")
            .remove("popup_days_$userId")
            .apply()
    }

    companion object {
        @Volatile
        private var instance: IndustryPopupManager? = null

        fun getInstance(context: Context): IndustryPopupManager {
            return instance ?: synchronized(this) {
                // The Context passed on the first call supplies the preferences used by every
                // later call.
                instance ?: IndustryPopupManager(context).also { instance = it }
            }
        }
    }
}
