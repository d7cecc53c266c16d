/*
 * Opens a full address passed through `startAction` in a WebView with JavaScript enabled. The
 * toolbar takes its title and back action from the page: each title the WebChromeClient reports
 * replaces the toolbar title.
 */
package com.wc.bot.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.wc.bot.app.base.BaseActivity
import com.wc.bot.app.databinding.ActivityWebViewBinding
import com.wc.bot.app.ext.initBack
import com.wc.bot.lib_base.base.BaseViewModel

class WebViewActivity : BaseActivity<BaseViewModel, ActivityWebViewBinding>() {

    companion object {
        /**
         * `address` must be a complete URL, because it is loaded as given with no host prefix.
         */
        fun startAction(context: Context, address: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("address", address)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.webView.settings.javaScriptEnabled = true
        mBind.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // A null title leaves the toolbar unchanged; each new non-null title calls
                // `initBack` again.
                if (title != null) {
                    mToolbar.initBack(title) { finish() }
                }
            }

        }

        //传入地址并且加载
        mBind.webView.loadUrl(intent.getStringExtra("address").toString())
    }
}
