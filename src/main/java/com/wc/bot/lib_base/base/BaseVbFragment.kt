/*
 * Fragment counterpart of BaseVBActivity. The ViewModel is created and observed in onCreate, the
 * binding is inflated in onCreateView inside a wrapper FrameLayout, and the subclass hooks run
 * from onViewCreated. Type 2 loading uses the fragment's own state layouts. Types 1 and 3 go to
 * the host activity, so the fragment must be attached to an AppCompatActivity, and type 3 only
 * does anything when that host is a BaseVBActivity.
 */
package com.wc.bot.lib_base.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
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
 * Creates VM and inflates VB (VB.inflate(LayoutInflater, ViewGroup, Boolean)) from the type
 * arguments, then calls initView, initObserver and onBindViewClick once the view exists. Loading
 * dialogs (types 1 and 3) are the activity's.
 */
abstract class BaseVbFragment<VM : BaseViewModel, VB : ViewBinding> : Fragment(), RequestUi {
    lateinit var mViewModel: VM
    lateinit var mBind: VB
    lateinit var mActivity: AppCompatActivity

    /**
     * A getter, so the reflection runs again on each use. As with the activity, the concrete
     * fragment's superclass declaration must give the ViewModel and binding classes, in that
     * order.
     */
    private val types get() = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not an AppCompatActivity; loading types 1 and 3
        // depend on this reference.
        mActivity = context as AppCompatActivity
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the fragment as the ViewModelProvider owner, so each fragment instance gets its own
        // ViewModel rather than sharing the activity's.
        mViewModel = ViewModelProvider(this)[types[0] as Class<VM>]
        // Runs once per fragment instance, with the fragment as owner; recreating the view does
        // not call it again.
        observe(this, mViewModel)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Needs the binding's static three-argument inflate. attachToParent is false because the
        // root is added to the wrapper below, not to container.
        mBind = (types[1] as Class<*>).getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, inflater, container, false) as VB
        return FrameLayout(inflater.context).apply {
            // The fragment's view is this tagged wrapper, and mBind.root is its only child.
            tag = STATE_TAG
            addView(mBind.root)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These hooks run on every view creation, so they run again against the new mBind whenever
        // the view is recreated.
        initView(savedInstanceState)
        initObserver()
        onBindViewClick()
    }

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initObserver() {}

    open fun onBindViewClick() {}

    /** The view that the loading, empty and error layouts cover. */
    open fun getLoadingView(): View? = null

    open fun getEmptyStateLayout(): Callback? = null

    /**
     * With no getLoadingView() override, the states cover mBind.root inside the wrapper.
     */
    open fun showLoadingUi() = (getLoadingView() ?: mBind.root).let { it.showState(it.loadingState()) }

    open fun showSuccessUi() = (getLoadingView() ?: mBind.root).showState(null)

    open fun showEmptyUi() = (getLoadingView() ?: mBind.root).let { it.showState(it.emptyState(getEmptyStateLayout())) }

    /**
     * The retry tap calls onLoadRetry, which is empty unless the fragment overrides it.
     */
    open fun showErrorUi(errorMessage: String) =
        (getLoadingView() ?: mBind.root).let { it.showState(it.messageState(errorMessage) { onLoadRetry() }) }

    /** Called when the error layout is tapped. */
    open fun onLoadRetry() {}

    override fun showLoading(setting: LoadingDialogEntity) {
        when (setting.loadingType) {
            // The loading dialog is shown with the host activity as its owner, because the dialog
            // belongs to an activity.
            1 -> mActivity.showLoadingExt(setting.loadingMessage)
            2 -> showLoadingUi()
            // If the host is not a BaseVBActivity, the as? cast yields null and type 3 does
            // nothing. dismissLoading behaves the same way.
            3 -> (mActivity as? BaseVBActivity<*, *>)?.showCustomLoading(setting)
        }
    }

    override fun dismissLoading(setting: LoadingDialogEntity) {
        when (setting.loadingType) {
            1 -> mActivity.dismissLoadingExt()
            2 -> showSuccessUi()
            3 -> (mActivity as? BaseVBActivity<*, *>)?.dismissCustomLoading(setting)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Same rule as the activity: only type 2 gets the error layout, and every other type gets
        // a toast.
        if (loadStatus.loadingType == 2) showErrorUi(loadStatus.errorMessage) else toast(loadStatus.errorMessage)
    }

    override fun onRequestEmpty(loadStatus: LoadStatusEntity) = showEmptyUi()

    /** Called when the server answers that the login is no longer valid. */
    override fun loginInvalidity() {}
}
