/*
 * Signs each outgoing OkHttp request and adds app, device and auth headers before passing it on.
 * intercept reads a JSON body into a field map and cuts the request URL down to the path under
 * NetUrl.DEV_URL. It hands both to SignatureUtils.generateSignature; requests that are not JSON,
 * or have no body, are signed with no fields. The timestamp, appId, appTerminalType, nonce and
 * signature entries of the returned map become headers. The token from TokenCache, version info,
 * channel and the address from getBroadcastIpAddress are added alongside them.
 */
package com.wc.bot.app.api

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.tencent.vasdolly.helper.ChannelReaderUtil
import com.wc.bot.app.APP
import com.wc.bot.app.cache.TokenCache
import com.wc.bot.app.utils.SignatureUtils
import com.wc.bot.lib_base.base.appContext
import com.wc.bot.lib_base.ext.getAppVersionCode
import com.wc.bot.lib_base.ext.getAppVersionName
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import java.io.IOException
import java.net.NetworkInterface
import java.net.SocketException

class HeadInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        var signParams = mapOf<String, String>()
        // Only a body whose content-type subtype is json is read and signed with its fields; form,
        // multipart and bodyless requests take the else branch and are signed over the URL path
        // alone.
        if (originalRequest.body != null && originalRequest.body?.contentType()?.subtype == "json") {
            val bodyFields = mutableMapOf<String, JsonElement>()
            try {
                //获取请求参数并解析
                val buffer = Buffer()
                originalRequest.body?.writeTo(buffer)
                val jsonString = buffer.readUtf8()
                //解码json
                val gson = GsonBuilder().setPrettyPrinting().create()
                // A JSON array or bare value here makes Gson throw JsonSyntaxException; like a read
                // failure, the request then goes out with no apiSign headers. An empty body gives null.
                val jsonObject = gson.fromJson(jsonString, JsonObject::class.java)
                jsonObject?.entrySet()?.forEach { field ->
                    bodyFields[field.key] = field.value
                }
                //生产签名
                val urlStr = originalRequest.url.toUrl().toString()
                val serverUrl = NetUrl.DEV_URL
                val netUrl = if (urlStr.startsWith(serverUrl)) {
                    urlStr.substring(serverUrl.length - 1)
                } else {
                    ""
                }

                // A body such as {}, or one that parses to null, leaves no fields, so an empty
                // string replaces the raw text in the signature input.
                signParams = if (bodyFields.isEmpty()) {
                    SignatureUtils.generateSignature(bodyFields, netUrl, emptyMap(), "")
                } else {
                    SignatureUtils.generateSignature(bodyFields, netUrl, emptyMap(), jsonString)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: JsonParseException) {
                e.printStackTrace()
            }
        } else {
            val urlStr = originalRequest.url.toUrl().toString()
            val serverUrl = NetUrl.DEV_URL
            val netUrl = if (urlStr.startsWith(serverUrl)) {
                urlStr.substring(serverUrl.length - 1)
            } else {
                ""
            }
            signParams = SignatureUtils.generateSignature(emptyMap(), netUrl, emptyMap(), "")
        }
        // Starts from a copy of the original request, so its headers are kept; addHeader appends
        // rather than replaces, so a header the caller already set would be sent twice.
        val builder = chain.request().newBuilder()
        //header添加Auth-Token
        val token = TokenCache.getToken()
        if (token != null) {
            builder.addHeader("Auth-Token", token)
        }
        // 添加动态的 header
        signParams.get("timestamp")?.let {
            builder.addHeader("apiSign-timestamp", it)
        }
        signParams.get("appId")?.let {
            builder.addHeader("apiSign-appId", it)
        }
        signParams.get("appTerminalType")?.let {
            builder.addHeader("app-terminal-type", it)
        }
        //header添加App-Version-Code
        builder.addHeader("app-version-code", appContext.getAppVersionCode().toString())
        //header添加App-Version
        builder.addHeader("appVersion", appContext.getAppVersionName())
        signParams.get("nonce")?.let {
            builder.addHeader("apiSign-nonce", it)
        }
        signParams.get("signature")?.let {
            builder.addHeader("apiSign-sign", it)
        }
        builder.addHeader("Login-Channel", "APP")
        builder.addHeader("deviceId", APP.deviceUnique)
        // When the APK carries no channel value, a fixed fallback channel is sent instead.
        if (ChannelReaderUtil.getChannel(APP.instance).isNullOrEmpty()) {
            builder.addHeader("channel", "adwcgf001")
        } else {
            builder.addHeader("channel", ChannelReaderUtil.getChannel(APP.instance))
        }
        // 再添加 appName 和 oaid
        builder.addHeader("appName", "com.wc.bot.app")
        builder.addHeader("oaid", APP.deviceUnique)

        // 获取广播地址，写入请求头 clientIp
        val clientIp = getBroadcastIpAddress()
        if (clientIp != null) {
            builder.addHeader("clientIp", clientIp)
        }
        return chain.proceed(builder.build())
    }


    /**
     * Walks the interfaces in the order the system lists them and returns the broadcast address of
     * the first up, non-loopback interface that has one; IPv6 addresses have no broadcast, so only
     * IPv4 addresses can match.
     */
    fun getBroadcastIpAddress(): String? {
        try {
            // 获取网络接口
            val networkInterfaces = NetworkInterface.getNetworkInterfaces()

            while (networkInterfaces.hasMoreElements()) {
                val network = networkInterfaces.nextElement()

                // 只获取启用的非回路接口
                if (network.isUp && !network.isLoopback) {
                    // 遍历接口的所有地址
                    for (address in network.interfaceAddresses) {
                        val inetAddress = address.broadcast
                        if (inetAddress != null) {
                            return inetAddress.hostAddress// 返回第一个广播地址
                        }
                    }
                }
            }
        } catch (ex: SocketException) {
            ex.printStackTrace()
        }

        // Reached when no interface has a broadcast address or enumeration threw, giving an empty
        // string rather than null.
        return ""
    }

}
