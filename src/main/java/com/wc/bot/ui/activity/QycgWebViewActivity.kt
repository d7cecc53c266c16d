/*
 * Opens the purchase page under APP.editor_host in a BridgeWebView with JavaScript and DOM storage
 * on. The URL fragment carries device=android and, when a token is stored, the token. The page
 * closes this screen by calling the JSBridge handler with funName close.
 */
package com.wc.bot.ui.activity

import android.os.Bundle
import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import com.google.gson.Gson
import com.wc.bot.app.APP
import com.wc.bot.app.base.BaseActivity
import com.wc.bot.app.cache.TokenCache
import com.wc.bot.app.databinding.ActivityQycgWebViewBinding
import com.wc.bot.app.ext.initBack
import com.wc.bot.lib_base.base.BaseViewModel

/**
 * 企业采购: the editor host's purchase page for companies, in the bridge WebView.
 */
class QycgWebViewActivity : BaseActivity<BaseViewModel, ActivityQycgWebViewBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("企业采购") { finish() }
        mBind.bridgeWebView.settings.javaScriptEnabled = true
        mBind.bridgeWebView.settings.domStorageEnabled = true
        mBind.bridgeWebView.webViewClient = BridgeWebViewClient(mBind.bridgeWebView)
        // The message is parsed as DocWebViewActivity.SimpleResponse; any funName other than close
        // is ignored.
        mBind.bridgeWebView.registerHandler("JSBridge") { data, _ ->
            if (Gson().fromJson(data, DocWebViewActivity.SimpleResponse::class.java).funName == "close") finish()
        }
        val token = TokenCache.getToken()
        mBind.bridgeWebView.loadUrl(APP.editor_host + "#/pages/miniapp/purchase/index?device=android" + if (token.isNullOrEmpty()) "" else "&token=$token")
    }
}
