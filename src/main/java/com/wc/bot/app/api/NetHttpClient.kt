/*
 * Builds the shared OkHttp client setup, returned unbuilt so callers can extend it. It sets
 * cookies persisted to a file in the external cache directory, a 15 s connect timeout and 30 s
 * read and write timeouts. HeadInterceptor runs ahead of LogInterceptor, so the logged requests
 * already carry the added headers.
 */
package com.wc.bot.app.api

import com.wc.bot.lib_base.base.appContext
import com.wc.bot.lib_base.net.interception.LogInterceptor
import okhttp3.OkHttpClient
import rxhttp.wrapper.cookie.CookieStore
import java.io.File
import java.util.concurrent.TimeUnit

object NetHttpClient {

    fun getDefaultOkHttpClient(): OkHttpClient.Builder {
        return OkHttpClient.Builder()
            .cookieJar(CookieStore(File(appContext.externalCacheDir, "RxHttpCookie")))
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(HeadInterceptor())
            .addInterceptor(LogInterceptor())
    }

}
