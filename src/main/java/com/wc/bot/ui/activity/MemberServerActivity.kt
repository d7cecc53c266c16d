/*
 * Displays the membership service agreement page from the OSS address in a WebView with JavaScript
 * enabled. A progress bar and loading text are shown while each page loads.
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
import com.wc.bot.app.databinding.ActivityAgreementBinding
import com.wc.bot.app.ext.initBack
import com.wc.bot.lib_base.base.BaseViewModel
import com.wc.bot.lib_base.ext.logE

class MemberServerActivity : BaseActivity<BaseViewModel, ActivityAgreementBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("会员服务协议") {
            finish()
        }
        mBind.webView.settings.javaScriptEnabled = true
        mBind.webView.webViewClient = object : WebViewClient() {
            // Opens every clicked link inside this WebView instead of an external browser;
            // returning true tells the WebView the app has handled the URL.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }

            // Redirects and followed links start a new page too, so the indicator shows again for
            // each load.
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                // 页面开始加载时显示进度条
                mBind.progressBar.visibility = View.VISIBLE
                mBind.loadingText.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String) {
                // 页面加载完成时隐藏进度条
                mBind.progressBar.visibility = View.GONE
                mBind.loadingText.visibility = View.GONE
            }
        }
        // Built by plain concatenation, so ossAddress must end with a slash for the path to be
        // valid.
        val url= "${APP.ossAddress}agreement/wc_membership-service-agreement.html"
        url.logE()
        mBind.webView.loadUrl(url)
    }

    companion object {
        fun startAction(context: Context) {
            context.startActivity(Intent(context, MemberServerActivity::class.java))
        }
    }
}
