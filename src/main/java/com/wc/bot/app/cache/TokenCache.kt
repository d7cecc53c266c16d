/*
 * Keeps the login token in the "app" MMKV store; setting token to null writes an empty string,
 * which getToken then reports as null.
 */
package com.wc.bot.app.cache

import com.tencent.mmkv.MMKV

object TokenCache {
    var token: String?
        @JvmName("token") get() = getToken()
        @JvmName("token") set(value) = setToken(value.orEmpty())

    fun getToken(): String? {
        val token =
            MMKV.mmkvWithID("app").decodeString("token")
        return if (token.isNullOrEmpty()) null else token
    }

    fun setToken(token: String) {
        MMKV.mmkvWithID("app").encode("token", token)
    }

    fun deleteToken() {
        MMKV.mmkvWithID("app").removeValueForKey("token")
    }
}
