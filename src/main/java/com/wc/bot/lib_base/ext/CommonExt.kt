/*
 * App-wide helpers that read resources through appContext, so they work only after the Application
 * has assigned it. Most helpers exist both as a top-level function and as an extension. A distinct
 * @JvmName keeps each pair from compiling to the same static signature.
 */
package com.wc.bot.lib_base.ext

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.pm.PackageInfoCompat
import com.blankj.utilcode.util.ThreadUtils
import com.wc.bot.lib_base.base.appContext

/** Safe from any thread: the toast is shown on the main thread. */
fun toast(msg: String?) {
    // The toast always uses the application context, so no activity has to be alive for it to
    // show.
    ThreadUtils.runOnUiThread { Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show() }
}

/**
 * On the JVM this and toast(String?) would both be static methods taking one string, so the rename
 * is required.
 */
@JvmName("toastText")
fun String.toast() = toast(this)

fun logE(msg: Any?, customTag: String = "mTag") {
    Log.e(customTag, msg.toString())
}

/** Logs the receiver. Inside a class, an unqualified logE(x) with one argument resolves here (tag x). */
@JvmName("logEValue")
fun Any?.logE(customTag: String = "mTag") = logE(this, customTag)

/**
 * Rounds to the nearest pixel by adding 0.5 before truncating: 10 dp at density 2.75 gives 27.5 +
 * 0.5, truncated to 28 px.
 */
fun dp2px(dpValue: Float): Int = (dpValue * appContext.resources.displayMetrics.density + 0.5f).toInt()

@JvmName("dp2pxValue")
fun Float.dp2px(): Int = dp2px(this)

/**
 * Same rounding the other way: 28 px at density 2.75 is 10.18 + 0.5, truncated to 10 dp.
 */
fun px2dp(pxValue: Int): Int = (pxValue / appContext.resources.displayMetrics.density + 0.5f).toInt()

@JvmName("px2dpValue")
fun Int.px2dp(): Int = px2dp(this)

fun getDp(value: Int): Int = dp2px(value.toFloat())

@JvmName("getDpValue")
fun Int.getDp(): Int = getDp(this)

fun getColorExt(color: Int): Int = ContextCompat.getColor(appContext, color)

fun getDrawableExt(drawable: Int): Drawable? = ContextCompat.getDrawable(appContext, drawable)

fun getIntArrayExt(array: Int): IntArray = appContext.resources.getIntArray(array)

fun Context.getAppVersionCode(): Long =
    PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0))

/**
 * versionName can be null in the package info; an empty string is returned in that case.
 */
fun Context.getAppVersionName(): String = packageManager.getPackageInfo(packageName, 0).versionName ?: ""
