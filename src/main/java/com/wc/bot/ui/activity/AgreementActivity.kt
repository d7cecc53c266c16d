/*
 * Loads the user agreement page into a WebView and shows a progress bar and loading text while
 * each page loads. The client keeps every followed link inside the same WebView. The page URL is
 * built by appending a fixed path to APP.ossAddress.
 */
package com.wc.bot.ui.activity

import android.annotation.SuppressLint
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

class AgreementActivity : BaseActivity<BaseViewModel, ActivityAgreementBinding>() {

    companion object {
        fun startAction(context: Context) {
            context.startActivity(Intent(context, AgreementActivity::class.java))
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("用户协议") { finish() }
        mBind.webView.settings.javaScriptEnabled = true
        mBind.webView.webViewClient = object : WebViewClient() {
            // Returning true after loadUrl keeps navigation in this WebView instead of handing the
            // link to another app.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }

            // These callbacks fire for every page, including followed links, so the loading
            // indicators reappear on each navigation and hide when it finishes.
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                mBind.progressBar.visibility = View.VISIBLE
                mBind.loadingText.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String) {
                mBind.progressBar.visibility = View.GONE
                mBind.loadingText.visibility = View.GONE
            }
        }
        // The path is appended to ossAddress as is, so that address must end with a slash for the
        // URL to be well formed.
        val url = APP.ossAddress + "agreement/wc_user_agreement.html"
        url.logE()
        mBind.webView.loadUrl(url)
    }
}
