/*
 * Builds the signing headers for an API request. The string to sign joins the URL, the query
 * parameters sorted by key, then either the raw request body or the JSON of data without its
 * "file" entry, then a millisecond timestamp and an 8-character nonce. That string is signed with
 * HMAC-SHA1 using the secret, Base64-encoded and URI-encoded, and returned with the timestamp,
 * nonce, platform type and appId. mapToStringCustom is a separate hand-built JSON writer for flat
 * maps.
 */
package com.wc.bot.app.utils

import android.net.Uri
import com.blankj.utilcode.util.EncodeUtils
import com.google.gson.Gson
import com.wc.bot.lib_base.ext.logE
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object SignatureUtils {
    private const val appId = "YOUR_APP_ID"  // 替换为实际的appId
    private const val secret = "YOUR_APP_SECRET" // 替换为实际的密钥

    fun generateSignature(data: Map<String, Any>, url: String, params: Map<String, Any>, requestBodyStr: String): Map<String, String> {
        var url = url
        val appTerminalType = getPlatformType()
        val dataSign = dataSort(data)
        val keys = params.keys.toList().sorted()
        val paramList = mutableListOf<String>()
        for (key in keys) {
            paramList.add("$key=${params[key]}")
        }
        // The "?" is added only when there are parameters; for example, url /a with params {b=2,
        // a=1} becomes "/a?a=1&b=2".
        if (paramList.isNotEmpty()) {
            url = "${url}?"
        }
        url = url + paramList.joinToString(separator = "&")
        if (requestBodyStr.isNotEmpty()) {
            url += requestBodyStr
        } else if (dataSign.isNotEmpty()) {
            url += Gson().toJson(dataSign) // 将data转换为JSON字符串
        }

        val timestamp1 = System.currentTimeMillis().toString()
        url += timestamp1
        // The nonce is the first 8 characters of a random UUID, so it holds only hex digits.
        val nonce = UUID.randomUUID().toString().substring(0, 8)
        url += nonce
        logE(url,"mTag:str")
        val sign = calculateHmacSha1(url, secret)
        val finalSign: String = Uri.encode(EncodeUtils.base64Encode2String(sign))
        logE(finalSign,"mTag:finalSign")
        return mapOf(
            "signature" to finalSign,
            "timestamp" to timestamp1,
            "nonce" to nonce,
            "appTerminalType" to appTerminalType,
            "appId" to appId
        )
    }

    fun mapToStringCustom(data: Map<String, Any?>): String {
        val stringBuilder = StringBuilder("{")

        // Only strings are quoted; numbers and booleans are written bare, and any other type,
        // including null, throws IllegalArgumentException. An empty map gives "{}".
        data.forEach { (key, value) ->
            stringBuilder.append("\"$key\":")
            when (value) {
                is String -> stringBuilder.append("\"$value\",") // 字符串需要加引号
                is Int, is Long, is Float, is Double, is Boolean -> stringBuilder.append("$value,")
                else -> throw IllegalArgumentException("Unsupported data type")
            }
        }

        // 删除最后的逗号，并闭合大括号
        if (stringBuilder.length > 1) {
            stringBuilder.deleteCharAt(stringBuilder.length - 1)
        }
        stringBuilder.append("}")
        return stringBuilder.toString()
    }

    private fun calculateHmacSha1(data: String, secret: String): ByteArray {
        return try {
            val secretKey = SecretKeySpec(secret.toByteArray(Charsets.UTF_8), "HmacSHA1")
            val mac = Mac.getInstance("HmacSHA1")
            mac.init(secretKey)
            mac.doFinal(data.toByteArray(Charsets.UTF_8))
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            // On failure this returns an empty byte array, so generateSignature produces an
            // encoded empty signature instead of throwing.
            ByteArray(0)
        } catch (e: InvalidKeyException) {
            e.printStackTrace()
            ByteArray(0)
        }
    }

    private fun dataSort(data: Map<String, Any?>): Map<String, Any?> {
        val sortedData = mutableMapOf<String, Any?>()
        for ((key, value) in data) {
            if (key != "file") {
                sortedData[key] = value
            }
        }
        return sortedData
    }
    private fun getPlatformType(): String {
        return "android"
    }
}
