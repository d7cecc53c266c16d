/*
 * Provides a shared activity base on top of BaseVBActivity that adds a title bar, status and
 * navigation bar styling, a loading dialog and logout handling. getTitleBarView inflates the bar
 * layout and assigns mToolbar. initImmersionBar then reads mToolbar whenever showToolBar is true,
 * so the bar must be inflated before immersion setup runs. On login invalidity it clears the
 * stored token and user info, then posts false to LiveDataEvent.loginEvent.
 */
package com.wc.bot.app.base

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.huoluobo.library_common.ext.LiveDataEvent
import com.lxj.xpopup.XPopup
import com.wc.bot.app.R
import com.wc.bot.app.cache.TokenCache
import com.wc.bot.app.cache.UserInfoCache
import com.wc.bot.app.widget.CenterAIGCLoadingDialog
import com.wc.bot.app.widget.CustomToolBar
import com.wc.bot.lib_base.base.BaseVBActivity
import com.wc.bot.lib_base.base.BaseViewModel
import com.wc.bot.lib_base.net.LoadingDialogEntity

abstract class BaseActivity<VM : BaseViewModel,VB:ViewBinding> : BaseVBActivity<VM, VB>() {
    /**
     * Assigned only in getTitleBarView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mToolbar: CustomToolBar
    /**
     * Holds the most recently created loading dialog, or null until showCustomLoading first runs.
     */
    var dialog: CenterAIGCLoadingDialog? = null


    override fun getTitleBarView(): View? {
        //将自己的布局文件添加到父类
        val layoutView =
            LayoutInflater.from(this).inflate(R.layout.layout_titlebar_view, null)
        mToolbar = layoutView.findViewById(R.id.customToolBar)
        return layoutView
    }

    override fun initImmersionBar() {
        if(showToolBar()){
            mToolbar.setBackgroundResource(R.color.white)
            ImmersionBar.with(this)
                .titleBar(mToolbar)
                .statusBarDarkFont(true)
                .init()
        }
    }

    override fun loginInvalidity() {
        //全局登录失效，直接退出登录
        TokenCache.deleteToken()
        UserInfoCache.deleteUserInfo()
        // Posted only after both caches are cleared, so observers never see stale credentials.
        LiveDataEvent.loginEvent.postValue(false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the white navigation bar and dark status font are applied again
        // each time the activity returns to the foreground.
        ImmersionBar.with(this, false)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
    }

    override fun showCustomLoading(setting: LoadingDialogEntity) {
        // Each call dismisses and replaces the previous dialog, so dismissCustomLoading only
        // needs to dismiss the most recent one.
        dialog?.dismiss()
        dialog = XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .dismissOnTouchOutside(false)
            .asCustom(CenterAIGCLoadingDialog(this))as CenterAIGCLoadingDialog

        dialog?.show()
    }

    override fun dismissCustomLoading(setting: LoadingDialogEntity) {
        // The setting argument is ignored; the reference is kept after dismissal and is replaced
        // on the next show.
        dialog?.dismiss()
    }
}
