/*
 * Starts each plain web page, either directly by its intent or through its startAction from a bare
 * host activity, then checks the toolbar title and the address ShadowWebView recorded as last
 * loaded. Page behaviour is driven by calling the bridge and the WebView clients directly instead
 * of running any page script. Work the bridge posts to the main looper is run by idling it before
 * asserting. The rich-text page is fed a file through the result of its chooser intent.
 */
package com.wc.bot.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.wc.bot.app.AppTest.findText
import com.wc.bot.app.AppTest.server
import com.wc.bot.app.AppTest.waitFor
import com.wc.bot.app.cache.TokenCache
import com.wc.bot.ui.activity.MessageActivity
import com.wc.bot.ui.activity.QycgWebViewActivity
import com.wc.bot.ui.activity.RichTextActivity
import com.wc.bot.ui.activity.SimpleWebViewActivity
import com.wc.bot.ui.activity.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The plain web pages: 企业采购, banner address, simple page, and the two pages started by their own intents. */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest {
    /**
     * A bare started activity to launch from, so AppTest.next can read the intent startAction
     * issued.
     */
    private fun host() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun title(a: Activity) = a.findViewById<android.widget.TextView>(R.id.toolbarTitle).text.toString()

    @Test
    fun qycgOpensThePurchasePageWithTheTokenAndClosesOnTheCloseCall() {
        AppTest.login("13800002501")
        // MineFragment, HomeNewFragment and FileAdapter start it with a plain intent
        val a = AppTest.start(QycgWebViewActivity::class.java).get()
        val web = a.findViewById<BridgeWebView>(R.id.bridgeWebView)
        assertEquals("企业采购", title(a))
        // The purchase address is editor_host plus a fixed route with device and the current token
        // appended.
        assertEquals(APP.editor_host + "#/pages/miniapp/purchase/index?device=android&token=${TokenCache.getToken()}", shadowOf(web).lastLoadedUrl)
        // A bridge call named copy must leave the page open, while close finishes it.
        web.onPageCall("JSBridge", """{"funName":"copy"}""", null)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(a.isFinishing)
        web.onPageCall("JSBridge", """{"funName":"close"}""", null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(a.isFinishing)
    }

    @Test
    fun webViewLoadsTheBannerAddressAndTakesThePageTitle() {
        AppTest.useServer()
        val from = host()
        // The banner address passes to the WebView unchanged.
        WebViewActivity.startAction(from, server.root() + "editor/")
        val a = AppTest.next(from, WebViewActivity::class.java).get()
        val web = a.findViewById<WebView>(R.id.webView)
        assertEquals(server.root() + "editor/", shadowOf(web).lastLoadedUrl)
        // Calling the chrome client directly stands for the page reporting its title, which
        // replaces the toolbar title.
        shadowOf(web).webChromeClient.onReceivedTitle(web, "在线编辑")
        assertEquals("在线编辑", title(a))
        a.findViewById<View>(R.id.imageViewBack).performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun simpleWebViewShowsItsTitleAndLoadsThePathWithProgress() {
        val from = host()
        // A relative path is joined onto the page's fixed base address.
        SimpleWebViewActivity.startAction(from, url = "h5/experientialActivity")
        val a = AppTest.next(from, SimpleWebViewActivity::class.java).get()
        val web = a.findViewById<WebView>(R.id.webView)
        assertEquals("挖错网", title(a))
        assertEquals("https://web.service.example/h5/experientialActivity", shadowOf(web).lastLoadedUrl)
        // The progress bar shows while a page loads and hides when it finishes.
        shadowOf(web).webViewClient.onPageStarted(web, shadowOf(web).lastLoadedUrl, null)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.progressBar).visibility)
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        assertEquals(View.GONE, a.findViewById<View>(R.id.progressBar).visibility)
    }

    @Test
    fun richTextUploadsThePickedFileAndShowsItsText() {
        AppTest.useServer()
        val from = host()
        RichTextActivity.startAction(from)
        val a = AppTest.next(from, RichTextActivity::class.java).get()
        AppTest.clickText(a, "上传文档")
        // Uploading opens a chooser for a result. The file's URI is then handed back as that
        // result.
        val chooser = shadowOf(a).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)
        val file = File(a.cacheDir, "note.txt").apply { writeText("第一段文字\n第二段文字") }
        shadowOf(a).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        val edit = a.findViewById<EditText>(R.id.edit)
        // The file is read asynchronously, and both lines must reach the editor.
        assertTrue(waitFor { edit.text.contains("第二段文字") })
        assertTrue(edit.text.contains("第一段文字"))
    }

    @Test
    fun messageCentreOpensByItsIntentAndGoesBack() {
        val a = AppTest.start(MessageActivity::class.java).get()
        assertEquals("消息中心", title(a))
        // Without any messages, the centre shows its empty text.
        assertNotNull(findText(a.window.decorView, "暂无消息"))
        a.findViewById<View>(R.id.imageViewBack).performClick()
        assertTrue(a.isFinishing)
    }
}
