package com.wc.bot.app.crashguard

import android.os.IBinder
import android.util.Log

// Stand-in whose activity token lookup always yields null.
class ClientTransaction {
    /**
     * Always returns null and logs an error under the "crashguard" tag on every call.
     */
    fun getActivityToken(): IBinder? {
        Log.e("crashguard", "------finish by hook")
        return null
    }
}
