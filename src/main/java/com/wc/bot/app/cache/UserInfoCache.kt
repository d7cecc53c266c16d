/*
 * Persists the user profile and identity as Gson JSON under the keys "user" and "UserIdentify" in
 * the "app" MMKV store. Getters decode on every read, so each call returns a new object, and edits
 * to it are not saved until setUserInfo or setUserIdentify is called. Null setters store an empty
 * string, which the getters read back as null, the same as after deleteUserInfo or
 * deletUserIdentify.
 */
package com.wc.bot.app.cache

import android.text.TextUtils
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.wc.bot.app.data.response.UserIdentifyBean
import com.wc.bot.app.data.response.UserInfoBean

object UserInfoCache {
    /**
     * Read-only alias of userInfo; both delegate to getUser.
     */
    val user: UserInfoBean?
        @JvmName("user") get() = getUser()

    var userInfo: UserInfoBean?
        @JvmName("userInfo") get() = getUser()
        @JvmName("userInfo") set(value) = setUserInfo(value)

    fun getUser(): UserInfoBean? {
        val json = MMKV.mmkvWithID("app").decodeString("user")
        return if (TextUtils.isEmpty(json)) null else Gson().fromJson(
            json,
            UserInfoBean::class.java
        )
    }

    fun getUserIdentifyBean(): UserIdentifyBean? {
        val json = MMKV.mmkvWithID("app").decodeString("UserIdentify")
        return if (TextUtils.isEmpty(json)) null else Gson().fromJson(
            json,
            UserIdentifyBean::class.java
        )
    }

    fun setUserInfo(userResponse: UserInfoBean?) {
        if (userResponse == null) {
            MMKV.mmkvWithID("app").encode("user", "")
        } else {
            MMKV.mmkvWithID("app").encode("user", Gson().toJson(userResponse))
        }
    }

    fun setUserIdentify(userResponse: UserIdentifyBean?) {
        if (userResponse == null) {
            MMKV.mmkvWithID("app").encode("UserIdentify", "")
        } else {
            MMKV.mmkvWithID("app").encode("UserIdentify", Gson().toJson(userResponse))
        }
    }

    fun deleteUserInfo() {
        MMKV.mmkvWithID("app").removeValueForKey("user")
    }

    fun deletUserIdentify() {
        MMKV.mmkvWithID("app").removeValueForKey("UserIdentify")
    }
}
