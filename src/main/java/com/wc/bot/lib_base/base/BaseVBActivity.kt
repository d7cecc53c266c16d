/*
 * Base screen that creates its ViewModel and view binding by reflection from the subclass's two
 * type arguments, then wires the ViewModel's request events to on-screen feedback. onCreate builds
 * the content, then runs the subclass hooks in a fixed order: initView comes before observe and
 * initObserver, so views set up there exist before any event is handled. Loading is keyed by
 * loadingType, and showLoading and dismissLoading mirror each other. A failed request shows the
 * error layout only for type 2; every other type gets a toast.
 */
package com.wc.bot.lib_base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.wc.bot.lib_base.ext.dismissLoadingExt
import com.wc.bot.lib_base.ext.showLoadingExt
import com.wc.bot.lib_base.ext.toast
import com.wc.bot.lib_base.loadsir.callback.Callback
import com.wc.bot.lib_base.net.LoadStatusEntity
import com.wc.bot.lib_base.net.LoadingDialogEntity
import java.lang.reflect.ParameterizedType

/**
 * Creates VM and inflates VB (VB.inflate(LayoutInflater)) from the type arguments, shows the title
 * bar above the content when showToolBar(), then calls initImmersionBar, initView, initObserver and
 * onBindViewClick. Loading: type 1 the loading dialog, 2 the loading layout over getLoadingView(),
 * 3 showCustomLoading.
 */
abstract class BaseVBActivity<VM : BaseViewModel, VB : ViewBinding> : AppCompatActivity(), RequestUi {
    lateinit var mViewModel: VM
    lateinit var mBind: VB

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the type arguments of the direct superclass. The concrete screen's superclass
        // declaration must therefore list the ViewModel class first and the binding class second.
        // A type variable there fails the Class casts. A further subclass of the screen fails the
        // ParameterizedType cast, because its superclass is not generic.
        val types = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
        mViewModel = ViewModelProvider(this)[types[0] as Class<VM>]
        // The binding class needs a static inflate(LayoutInflater), because invoke is called with
        // a null receiver. In Kotlin this means @JvmStatic on a companion function, as CoreBinding
        // in the tests shows.
        mBind = (types[1] as Class<*>).getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            // The title bar sits above mBind.root, outside the view that the state layouts use by
            // default.
            if (showToolBar()) getTitleBarView()?.let { addView(it) }
            // MATCH_PARENT height lets the content take the space left below the title bar.
            addView(mBind.root, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        })
        initImmersionBar()
        initView(savedInstanceState)
        observe(this, mViewModel)
        initObserver()
        onBindViewClick()
    }

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initObserver() {}

    open fun onBindViewClick() {}

    open fun initImmersionBar() {}

    open fun showToolBar() = true

    open fun getTitleBarView(): View? = null

    /** The view that the loading, empty and error layouts cover. */
    open fun getLoadingView(): View? = null

    open fun getEmptyStateLayout(): Callback? = null

    /**
     * With no getLoadingView() override, every state layout covers the whole binding root.
     */
    open fun showLoadingUi() = (getLoadingView() ?: mBind.root).let { it.showState(it.loadingState()) }

    /**
     * dismissLoading of type 2 ends here, so a request that showed the loading layout returns to
     * the content on success.
     */
    open fun showSuccessUi() = (getLoadingView() ?: mBind.root).showState(null)

    open fun showEmptyUi() = (getLoadingView() ?: mBind.root).let { it.showState(it.emptyState(getEmptyStateLayout())) }

    /**
     * Tapping the error layout calls onLoadRetry, which does nothing unless overridden;
     * OrderActivity, for example, reloads its first page there.
     */
    open fun showErrorUi(errorMessage: String) =
        (getLoadingView() ?: mBind.root).let { it.showState(it.messageState(errorMessage) { onLoadRetry() }) }

    /** Called when the error layout is tapped. */
    open fun onLoadRetry() {}

    open fun showCustomLoading(setting: LoadingDialogEntity) {}

    open fun dismissCustomLoading(setting: LoadingDialogEntity) {}

    override fun showLoading(setting: LoadingDialogEntity) {
        // Any other loadingType, including 0, shows nothing; rxHttpRequest never sends type 0
        // anyway.
        when (setting.loadingType) {
            1 -> showLoadingExt(setting.loadingMessage)
            2 -> showLoadingUi()
            3 -> showCustomLoading(setting)
        }
    }

    /**
     * Keyed by the same loadingType as showLoading, so the kind of loading that was shown is the
     * kind that gets closed.
     */
    override fun dismissLoading(setting: LoadingDialogEntity) {
        when (setting.loadingType) {
            1 -> dismissLoadingExt()
            2 -> showSuccessUi()
            3 -> dismissCustomLoading(setting)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // rxHttpRequest sends the hide event before the error, so for type 2 the error layout
        // follows the success state. Types 0, 1 and 3 have no layout for the message and fall back
        // to a toast.
        if (loadStatus.loadingType == 2) showErrorUi(loadStatus.errorMessage) else toast(loadStatus.errorMessage)
    }

    /**
     * Any loadingType shows the empty layout, built from getEmptyStateLayout() when the screen
     * supplies one.
     */
    override fun onRequestEmpty(loadStatus: LoadStatusEntity) = showEmptyUi()

    /** Called when the server answers that the login is no longer valid. */
    override fun loginInvalidity() {}
}
