/*
 * Shows stacked toast views over the current activity's content area, with the newest at the
 * bottom and older ones pushed upward. showTaskToast inflates a view, adds it to the root, queues
 * a ToastInfo at the front of toastQueue and schedules a delayed remove message on the main-thread
 * handler. Removal fades the view out, then drops it from the queue and re-lays out the rest.
 * toastQueue is the shared state, and every change to it is made while synchronized on the list.
 * cancelAllToasts clears everything at once without animating.
 */
package com.wc.bot.app.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.blankj.utilcode.util.ScreenUtils
import com.huoluobo.library_common.ext.LiveDataEvent
import com.ruffian.library.widget.RTextView
import com.wc.bot.app.APP
import com.wc.bot.app.R
import com.wc.bot.lib_base.ext.dp2px
import com.wc.bot.lib_base.ext.getCurrentActivity
import com.wc.bot.lib_base.ext.logE

import java.lang.ref.WeakReference

object ToastManager {
    private var application = APP.getInstance()
    private const val TOAST_DURATION = 5000L
    private const val ANIMATION_DURATION = 300L
    private const val TOAST_HEIGHT = 44f
    private const val TOAST_SPACING = 15f
    private const val TOAST_MARGIN = 80f
    private const val MSG_REMOVE_TOAST = 1
    private const val MSG_UPDATE_POSITIONS = 2
    private lateinit var handler: ToastHandler

    /**
     * Runs on the main looper, so queued removals and position updates touch views on the UI
     * thread; when the weak reference is cleared, the message is dropped.
     */
    private class ToastHandler(toastManager: ToastManager) : Handler(Looper.getMainLooper()) {
        private val toastManagerRef: WeakReference<ToastManager>

        init {
            toastManagerRef = WeakReference<ToastManager>(toastManager)
        }

        override fun handleMessage(msg: Message) {
            val toastManager = toastManagerRef.get()
            if (toastManager == null) return

            when (msg.what) {
                MSG_REMOVE_TOAST -> {
                    val toastInfo = msg.obj as? ToastInfo
                    if (toastInfo != null) {
                        toastManager.removeToast(toastInfo, true)
                    }
                }

                MSG_UPDATE_POSITIONS -> {
                    val context = msg.obj as? Context
                    if (context != null) {
                        toastManager.updateAllToastsPositions(context, false)
                    }
                }
            }
        }
    }

    /**
     * message is the pending auto-dismiss message, whose obj points back to this entry so the
     * handler can find it; isValid turns false as soon as dismissal starts.
     */
    private data class ToastInfo(val view: View, val message: Message, var isValid: Boolean)

    /**
     * Index 0 is the newest toast, and the index decides the stacking height.
     */
    private val toastQueue: MutableList<ToastInfo> = mutableListOf()


    fun showTaskToast(message: String, type: Int = 0) {

        val activityName = getCurrentActivity()?.localClassName
        logE(activityName, "HttpLog")

        /**
         * The handler is created on every call, and removeToast and updateAllToastsPositions use
         * it, so neither may run before the first toast is shown.
         */
        handler = ToastHandler(ToastManager)

        var context = application
        val inflater = LayoutInflater.from(context)
        val view: View = inflater.inflate(R.layout.notification_toast, null)
        val textView = view.findViewById<RTextView>(R.id.textTaskState)
        val clicks = view.findViewById<LinearLayout>(R.id.toast_container)
        val cancel = view.findViewById<RTextView>(R.id.btn_action)

        /**
         * Tapping the body posts the record event and then dismisses, while the action button only
         * dismisses; each searches a copy of the queue by view identity.
         */
        clicks.setOnClickListener {
            LiveDataEvent.recordEvent.postValue(true)
            synchronized(toastQueue) {
                toastQueue.toList().find { info -> info.view === view }?.let {
                    removeToast(it, false)
                }
            }
        }

        cancel.setOnClickListener {
            synchronized(toastQueue) {
                toastQueue.toList().find { it.view === view }?.let {
                    removeToast(it, false)
                }
            }
        }

        /**
         * Type 0 and 1 append a status suffix, and messages over 10 characters are cut to their
         * first 8 plus an ellipsis, so a 12-character message shows 8 characters. Any other type
         * shows the text unchanged.
         */
        when (type) {
            0 -> textView.text =
                if (message.length > 10) "${message.take(8)}... 仍在进行中"
                else "$message 仍在进行中"

            1 -> textView.text =
                if (message.length > 10) "${message.take(8)}... 已完成"
                else "$message 已完成"

            else -> textView.text = message
        }

        /**
         * Without a current activity the toast is never added or queued.
         */
        val rootView = getRootView() ?: run {
            logE(this, "无法获取根视图，Toast无法显示")
            return
        }

        val width = ScreenUtils.getScreenWidth() - dp2px(50f)
        val height = dp2px(TOAST_HEIGHT)
        val layoutParams = FrameLayout.LayoutParams(width, height).apply {
            gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        }

        /**
         * The view is first placed above the existing stack and starts transparent;
         * updateAllToastsPositions below then snaps it to index 0.
         */
        synchronized(toastQueue) {
            val activeToastsCount = toastQueue.count { it.isValid && it.view.parent != null }
            layoutParams.bottomMargin =
                dp2px(TOAST_MARGIN) + (dp2px(TOAST_HEIGHT) + dp2px(TOAST_SPACING)) * activeToastsCount
            view.alpha = 0f
            rootView.addView(view, layoutParams)
        }

        val removeMessage = handler.obtainMessage(MSG_REMOVE_TOAST)
        val toastInfo = ToastInfo(view, removeMessage, true).apply {
            removeMessage.obj = this
        }

        synchronized(toastQueue) {
            // Inserting at the front makes the new toast the bottom one.
            toastQueue.add(0, toastInfo)
            handler.sendMessageDelayed(removeMessage, TOAST_DURATION)

            startFadeInAnimation(view)
            updateAllToastsPositions(context, false)
        }
    }

    private fun removeToast(toastInfo: ToastInfo, isAutoDismiss: Boolean) {
        synchronized(toastQueue) {
            // The validity check makes repeat calls harmless, for example a tap after the timer
            // has already fired.
            if (!toastInfo.isValid) return

            handler.removeMessages(MSG_REMOVE_TOAST, toastInfo)
            // Marking the entry invalid before the fade lets a layout pass during the animation
            // already skip it and close the gap.
            toastInfo.isValid = false
            val view = toastInfo.view

            // A view that is no longer attached cannot be animated, so it is dropped and the stack
            // is laid out straight away.
            if (view.parent != null) {
                startFadeOutAnimation(view, toastInfo)
            } else {
                toastQueue.remove(toastInfo)
                updateAllToastsPositions(application, false)
            }
        }
    }

    private fun startFadeInAnimation(view: View) {
        ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).apply {
            duration = ANIMATION_DURATION
            interpolator = DecelerateInterpolator()
            start()
        }
    }

    private fun startFadeOutAnimation(view: View, toastInfo: ToastInfo) {
        ObjectAnimator.ofFloat(view, "alpha", view.alpha, 0f).apply {
            duration = ANIMATION_DURATION
            interpolator = DecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    synchronized(toastQueue) {
                        (view.parent as? ViewGroup)?.removeView(view)
                        toastQueue.remove(toastInfo)
                        // Only here are positions animated, so the remaining toasts slide down
                        // into the freed slot.
                        updateAllToastsPositions(application, true)
                    }
                }
            })
            start()
        }
    }

    private fun updateAllToastsPositions(context: Context, animate: Boolean) {
        // Calls off the main thread re-post themselves through the handler, because views may only
        // be changed on the UI thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post { updateAllToastsPositions(context, animate) }
            return
        }

        val rootView = getRootView() ?: return

        synchronized(toastQueue) {
            // Entries that are invalid or detached are pruned from the queue here, and the same
            // filtered list supplies the indexes.
            val validToasts = toastQueue.filter { it.isValid && it.view.parent != null }
            toastQueue.retainAll(validToasts)
            validToasts.forEachIndexed { index, toastInfo ->
                val view = toastInfo.view
                val layoutParams = view.layoutParams as? FrameLayout.LayoutParams ?: return@forEachIndexed
                // The value is a bottom margin despite its name. Index 0 gives 80dp, index 1 gives
                // 80 + 44 + 15 = 139dp, and index 2 gives 198dp, with each dp term converted
                // separately.
                val topMargin =
                    dp2px(TOAST_MARGIN) + (dp2px(TOAST_HEIGHT) + dp2px(TOAST_SPACING)) * index

                // When the margin already matches, or animation is off, it is set directly.
                if (animate && layoutParams.bottomMargin != topMargin) {
                    startMoveAnimation(view, layoutParams.bottomMargin, topMargin)
                } else {
                    layoutParams.bottomMargin = topMargin
                    view.layoutParams = layoutParams
                }
            }
        }
    }

    private fun startMoveAnimation(view: View, startMargin: Int, targetMargin: Int) {
        ValueAnimator.ofInt(startMargin, targetMargin).apply {
            duration = ANIMATION_DURATION
            interpolator = DecelerateInterpolator()
            // Reassigning layoutParams on every frame is what requests a new layout for the
            // changed margin.
            addUpdateListener { animation ->
                val layoutParams = view.layoutParams as FrameLayout.LayoutParams
                layoutParams.bottomMargin = animation.animatedValue as Int
                view.layoutParams = layoutParams
            }
            start()
        }
    }

    private fun getRootView(): ViewGroup? {
        return try {
            // Returns the activity's content container, or null if there is no current activity or
            // the lookup throws.
            getCurrentActivity()?.window?.decorView?.findViewById<ViewGroup>(android.R.id.content)
        } catch (e: Exception) {
            logE(this, "获取根视图失败: ${e.message}")
            null
        }
    }

    /**
     * 取消所有待执行的Toast任务
     */
    fun cancelAllToasts() {
        // Before the first toast there is no handler and nothing queued to cancel.
        if (!::handler.isInitialized) return
        // Pending removals are cancelled first so no timer fires for a view that has already been
        // removed.
        synchronized(toastQueue) {
            toastQueue.forEach { toastInfo ->
                handler.removeMessages(MSG_REMOVE_TOAST, toastInfo)
            }
            handler.removeMessages(MSG_UPDATE_POSITIONS)
            // Views are detached immediately with no fade, and their entries are marked invalid so
            // a removal that is still running becomes a no-op.
            toastQueue.forEach { toastInfo ->
                val view = toastInfo.view
                (view.parent as? ViewGroup)?.removeView(view)
                toastInfo.isValid = false
            }
            toastQueue.clear()
        }
    }

}
