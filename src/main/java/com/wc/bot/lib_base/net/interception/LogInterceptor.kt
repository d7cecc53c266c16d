/*
 * OkHttp interceptor that logs each call's method, URL, status and up to 64 KiB of body; peekBody
 * leaves the body unread for the caller.
 */
package com.wc.bot.lib_base.net.interception

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

class LogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        Log.d("HttpLog", "${request.method} ${request.url} -> ${response.code} ${response.peekBody(64 * 1024).string()}")
        return response
    }
}
