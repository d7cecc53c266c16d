/*
 * Shows the privacy policy page in a WebView with JavaScript enabled. The page URL is built from
 * APP.ossAddress plus a fixed path. A custom WebViewClient keeps link navigation inside the same
 * WebView and shows the progress bar and loading text from each page start until that page
 * finishes.
 */
package com.wc.bot.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.wc.bot.app.APP
import com.wc.bot.app.base.BaseActivity
import com.wc.bot.app.databinding.ActivityPrivacyBinding
import com.wc.bot.app.ext.initBack
import com.wc.bot.lib_base.base.BaseViewModel
import com.wc.bot.lib_base.ext.logE

class PrivacyActivity : BaseActivity<BaseViewModel, ActivityPrivacyBinding>() {

    companion object {
        fun startAction(context: Context) {
            context.startActivity(Intent(context, PrivacyActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 顶部导航栏数据设置
        mToolbar.initBack("隐私协议") {
            finish()
        }

        // 启用JavaScript
        mBind.webView.settings.javaScriptEnabled = true

        // 设置WebViewClient，用于处理页面加载事件
        mBind.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // 在用户点击WebView中的链接时调用
                view.loadUrl(url)
                // Returning true tells the WebView the app handled the URL, so the loadUrl call
                // above opens the link in place.
                return true
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                // 页面开始加载时显示ProgressBar
                mBind.progressBar.visibility = View.VISIBLE
                mBind.loadingText.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String) {
                // 页面加载完成时隐藏ProgressBar
                mBind.progressBar.visibility = View.GONE
                mBind.loadingText.visibility = View.GONE
            }
        }

        // The path is appended directly, so ossAddress must end with a slash for the URL to be
        // valid.
        val url = "${APP.ossAddress}agreement/wc_privacy_policy.html"
        url.logE()
        mBind.webView.loadUrl(url)
    }

}
