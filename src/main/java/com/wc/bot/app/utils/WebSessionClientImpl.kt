/*
 * Lets a Sonic session load content into one bound WebView. bindWebView stores the view, and each
 * load callback forwards to it. A callback does nothing while no view is bound or its required
 * argument is null.
 */
package com.wc.bot.app.utils

import android.os.Bundle
import android.webkit.WebView

import com.tencent.sonic.sdk.SonicSessionClient

import java.util.HashMap

/**
 * 将Sonic会话的加载请求转发给绑定的WebView
 */
class WebSessionClientImpl : SonicSessionClient() {
    /**
     * Stays null until bindWebView is called, so any load before that is silently dropped.
     */
    private var webView: WebView? = null
    fun bindWebView(webView: WebView) {
        this.webView = webView
    }

    override fun loadUrl(url: String?, extraData: Bundle?) {
        if (url != null && null != webView) {
            webView!!.loadUrl(url)
        }
    }

    override fun loadDataWithBaseUrl(baseUrl: String?, data: String?, mimeType: String?, encoding: String?, historyUrl: String?) {
        if (data != null && null != webView) {
            webView!!.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
        }
    }

    override fun loadDataWithBaseUrlAndHeader(baseUrl: String?, data: String?, mimeType: String?, encoding: String?,
                                              historyUrl: String?, headers: HashMap<String, String>?) {
        // Without headers, data is rendered against baseUrl. With headers, data is ignored and
        // baseUrl itself is fetched with those headers, so a null baseUrl loads nothing.
        if (null == headers || headers.isEmpty()) {
            if (data != null && null != webView) webView!!.loadDataWithBaseURL(baseUrl, data, mimeType, encoding,
                historyUrl)
        } else {
            if (baseUrl != null && null != webView) webView!!.loadUrl(baseUrl, headers)
        }
    }

}
