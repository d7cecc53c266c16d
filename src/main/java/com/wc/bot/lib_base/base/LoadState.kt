/*
 * Turns BaseViewModel's loading and error LiveData into calls on a RequestUi, and draws loading,
 * empty and error states over a content view. observe sends each requestError to a handler chosen
 * by its errorCode, so an empty first page and an invalid login take their own paths. showState
 * wraps the content view once in a tagged FrameLayout that takes its place in the parent; later
 * calls only swap the overlay above it. loadingState, emptyState and messageState build the
 * overlay views it is given.
 */
package com.wc.bot.lib_base.base

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.wc.bot.lib_base.loadsir.callback.Callback
import com.wc.bot.lib_base.net.LoadStatusEntity
import com.wc.bot.lib_base.net.LoadingDialogEntity

/** The code of a list's empty first page (ResponseParser). */
internal const val EMPTY_CODE = 99999

/** The server's code for a login that is no longer valid. */
internal const val LOGIN_INVALID_CODE = 401

/**
 * Marks the FrameLayout that showState creates, so a later call can tell its own wrapper apart
 * from any other FrameLayout parent.
 */
internal const val STATE_TAG = "lib_base_state"

/** The screen side of a request: what the base classes do for BaseViewModel's loading and errors. */
interface RequestUi {
    fun showLoading(setting: LoadingDialogEntity)
    fun dismissLoading(setting: LoadingDialogEntity)
    fun onRequestError(loadStatus: LoadStatusEntity)
    fun onRequestEmpty(loadStatus: LoadStatusEntity)
    fun loginInvalidity()
}

internal fun RequestUi.observe(owner: LifecycleOwner, viewModel: BaseViewModel) {
    viewModel.loadingChange.observe(owner) { if (it.isShow) showLoading(it) else dismissLoading(it) }
    viewModel.requestError.observe(owner) {
        // Example: errorCode 99999 calls only onRequestEmpty. Code 401 calls loginInvalidity and
        // then still calls onRequestError, so the screen shows the failure as well. Any other code
        // calls onRequestError alone.
        when (it.errorCode) {
            EMPTY_CODE -> onRequestEmpty(it)
            LOGIN_INVALID_CODE -> {
                loginInvalidity()
                onRequestError(it)
            }
            else -> onRequestError(it)
        }
    }
}

/**
 * Shows state (loading, empty or error) over this view, or removes it when state is null. The view
 * is put in a FrameLayout at its place the first time.
 */
internal fun View.showState(state: View?) {
    // A wrapper counts as present only when the parent is a FrameLayout carrying STATE_TAG; a
    // plain FrameLayout parent is never reused.
    var frame = (parent as? FrameLayout)?.takeIf { it.tag == STATE_TAG }
    if (frame == null) {
        // Clearing a state that was never shown needs no wrapper, so nothing changes.
        if (state == null) return
        // The view must already sit in a ViewGroup. Its index and layout params are read before it
        // is removed, so the frame can take exactly that slot and size in the parent.
        val parent = parent as ViewGroup
        val index = parent.indexOfChild(this)
        val params = layoutParams
        parent.removeViewAt(index)
        frame = FrameLayout(context).also { it.tag = STATE_TAG }
        frame.addView(this, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        parent.addView(frame, index, params)
    }
    // Every child above index 0 is an earlier overlay. Removing them keeps at most one state on
    // screen, and with a null state this step alone brings the content back.
    while (frame.childCount > 1) frame.removeViewAt(1)
    state?.let {
        // An overlay without its own background is given white, so the content beneath does not
        // show through.
        if (it.background == null) it.setBackgroundColor(Color.WHITE)
        frame.addView(it, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
    }
}

internal fun View.loadingState(): View = FrameLayout(context).apply {
    addView(ProgressBar(context), FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
}

/**
 * With a callback, its layout resource is inflated with no parent; without one, a centred text is
 * used instead.
 */
internal fun View.emptyState(callback: Callback?): View =
    callback?.let { LayoutInflater.from(context).inflate(it.onCreateView(), null) } ?: messageState("暂无数据")

internal fun View.messageState(message: String, onClick: (() -> Unit)? = null): View = TextView(context).apply {
    text = message
    gravity = Gravity.CENTER
    onClick?.let { setOnClickListener { _ -> it() } }
}
