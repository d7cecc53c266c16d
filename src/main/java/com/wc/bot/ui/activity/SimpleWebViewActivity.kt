/*
 * Shows a web page inside the app for a caller-supplied title and path. `startAction` packs both
 * into the intent, and `initView` sets the toolbar title, turns on JavaScript and loads the path
 * appended to a fixed host. The WebViewClient keeps link navigation inside this WebView and shows
 * the progress bar and loading text from page start until page finish.
 */
package com.wc.bot.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import com.wc.bot.app.base.BaseActivity
import com.wc.bot.app.databinding.ActivityPrivacyBinding
import com.wc.bot.app.ext.initBack
import com.wc.bot.lib_base.base.BaseViewModel
import com.wc.bot.lib_base.ext.logE

class SimpleWebViewActivity : BaseActivity<BaseViewModel, ActivityPrivacyBinding>() {
    companion object {
        /**
         * `url` is a path, not a full address, because `initView` prefixes it with the host;
         * `title` falls back to the default text when omitted.
         */
        fun startAction(context: Context, title: String = "挖错网", url: String) {
            val intent = Intent(context, SimpleWebViewActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra gives null, and `toString()` turns it into the text "null" rather than
        // throwing.
        mToolbar.initBack(intent.getStringExtra("title").toString()) { finish() }
        mBind.webView.settings.javaScriptEnabled = true

        mBind.webView.webViewClient = object : WebViewClient(){
            // Loading the link here and returning true keeps every followed link in this WebView
            // instead of handing it to another app.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                mBind.progressBar.visibility = View.VISIBLE
                mBind.loadingText.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String) {
                mBind.progressBar.visibility = View.GONE
                mBind.loadingText.visibility = View.GONE
            }
        }
        // For example, the extra "a/b.html" is loaded as the host followed by "/a/b.html".
        val url = "https://web.service.example/${intent.getStringExtra("url")}"

        url.logE()
        mBind.webView.loadUrl(url)
    }
}
