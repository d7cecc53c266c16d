package com.wc.bot.app

import android.app.Activity
import android.os.Looper
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.github.lzyzsd.jsbridge.DefaultHandler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BridgeWebViewTest {
    @Test
    fun pageCallReachesHandlerAndAnswerGoesBack() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val webView = BridgeWebView(activity)
        activity.setContentView(webView)
        val received = mutableListOf<String?>()
        webView.setDefaultHandler(object : DefaultHandler() {})
        webView.registerHandler("JSBridge") { data, cb -> received += data; cb.onCallBack("got:$data") }

        webView.onPageCall("JSBridge", "{\"funName\":\"copy\"}", "page_1")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf<String?>("{\"funName\":\"copy\"}"), received)
        assertEquals(
            "window.WebViewJavascriptBridge._handleResponse(\"page_1\",\"got:{\\\"funName\\\":\\\"copy\\\"}\")",
            shadowOf(webView).lastEvaluatedJavascript
        )

        val answers = mutableListOf<String>()
        webView.send("save", CallBackFunction { answers += it })
        assertEquals("window.WebViewJavascriptBridge._handleMessage(\"save\",\"native_1\")", shadowOf(webView).lastEvaluatedJavascript)
        webView.onPageResponse("native_1", "saved")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("saved"), answers)
    }
}
