/*
 * Keeps at most one horizontal ProgressDialog in a shared field: showing a new one first dismisses
 * the current one, setProgress updates whichever is showing, and cancel dismisses it and clears
 * the field.
 */
package com.wc.bot.app.update

import android.app.ProgressDialog
import android.content.Context

/**
 * The horizontal progress dialog shown while an update downloads.
 */
object HProgressDialogUtils {
    private var dialog: ProgressDialog? = null

    fun showHorizontalProgressDialog(context: Context, title: String, isShowSize: Boolean) {
        cancel()
        dialog = ProgressDialog(context).apply {
            setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            setTitle(title)
            setCancelable(false)
            // A null number format hides the current/max count beside the bar.
            if (!isShowSize) setProgressNumberFormat(null)
            show()
        }
    }

    fun setProgress(progress: Int) {
        dialog?.progress = progress
    }

    fun cancel() {
        dialog?.dismiss()
        dialog = null
    }
}
