@file:Suppress("DEPRECATION")

package com.wc.bot.lib_base.ext

import android.app.Activity
import android.app.ProgressDialog

/** Every created, not yet destroyed activity, oldest first; the Application keeps it up to date. */
val allActivity = mutableListOf<Activity>()

@JvmName("allActivities")
fun getAllActivity(): MutableList<Activity> = allActivity

val currentActivity: Activity?
    get() = allActivity.lastOrNull()

@JvmName("currentActivityOrNull")
fun getCurrentActivity(): Activity? = currentActivity

fun finishAllActivity() {
    // Iterates a copy, since allActivity can change while activities finish.
    allActivity.toList().forEach { it.finish() }
}

/** The one loading dialog of the app: a new one replaces it, and any activity may dismiss it. */
private var loadingDialog: ProgressDialog? = null

fun Activity.showLoadingExt(message: String = "请求网络中...", onDismiss: (() -> Unit)? = null, cancelable: Boolean = true) {
    runOnUiThread {
        // A repeat call from the same activity only updates the message. onDismiss and cancelable
        // from the first call stay.
        loadingDialog?.takeIf { it.ownerActivity == this && it.isShowing }?.let {
            it.setMessage(message)
            return@runOnUiThread
        }
        // A dialog owned by another activity is dismissed before the new one shows.
        loadingDialog?.dismiss()
        loadingDialog = ProgressDialog(this).apply {
            setOwnerActivity(this@showLoadingExt)
            setMessage(message)
            setCancelable(cancelable)
            setOnDismissListener { onDismiss?.invoke() }
            show()
        }
    }
}

fun Activity.dismissLoadingExt() {
    runOnUiThread {
        loadingDialog?.dismiss()
        loadingDialog = null
    }
}
