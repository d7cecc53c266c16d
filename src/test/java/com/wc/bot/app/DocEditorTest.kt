/*
 * Drives the bridge web page that edits text. Each test opens DocWebViewActivity through its own
 * startAction from a bare host activity, then plays the page's side of the JS bridge by calling
 * onPageCall with the JSON a page would send. Results are read from Robolectric's shadows: the URL
 * last loaded, the last script evaluated, the activities started and the toasts. They are also
 * read from the backend's users and orders. Export is followed all the way to a shared file read
 * back through the app's FileProvider.
 */
package com.wc.bot.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SPUtils
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.wc.bot.app.AppTest.findText
import com.wc.bot.app.AppTest.server
import com.wc.bot.app.AppTest.waitFor
import com.wc.bot.app.cache.TokenCache
import com.wc.bot.app.cache.UserInfoCache
import com.wc.bot.app.data.Constants
import com.wc.bot.app.data.message.WxPayMessage
import com.wc.bot.app.data.repository.UserRepository
import com.wc.bot.ui.activity.AigcComplianceActivity
import com.wc.bot.ui.activity.AppreciationActivity
import com.wc.bot.ui.activity.DocWebViewActivity
import com.wc.bot.ui.activity.DowloadDocActivity
import com.wc.bot.ui.activity.LoginPhoneActivity
import com.wc.bot.ui.activity.MemberActivity
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The text editor page and its bridge calls; export, download and share. */
@RunWith(RobolectricTestRunner::class)
class DocEditorTest {
    /**
     * This is a getter, so it reads editor_host after useServer or login has pointed it at the
     * backend; every expected URL starts with it.
     */
    private val editor get() = APP.editor_host + "#/pages/miniapp/text-audit/index?device=android"

    /** Opens the editor the way the app's screens do, through DocWebViewActivity.startAction. */
    private fun open(action: (Context) -> Unit): ActivityController<DocWebViewActivity> {
        // A plain AppCompatActivity stands in for the calling screen. startAction only needs it as
        // the context, and next then builds the editor from the intent it started.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        action(host)
        return AppTest.next(host, DocWebViewActivity::class.java)
    }

    private fun web(a: DocWebViewActivity) = a.findViewById<BridgeWebView>(R.id.bridgeWebView)

    /** The page's WebViewJavascriptBridge.callHandler("JSBridge", json, callback). */
    private fun call(a: DocWebViewActivity, json: String, callbackId: String? = null) {
        web(a).onPageCall("JSBridge", json, callbackId)
        // Bridge handlers post to the main looper, so it is idled before the test inspects their
        // effects.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun started(from: DocWebViewActivity): Intent? {
        var intent: Intent? = null
        // Keeps the first started intent and returns it, or returns null after waitFor's default
        // 10 s.
        waitFor { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        return intent
    }

    @Test
    fun editorLoadsWithTheTokenAndItsCallsReachTheirTargets() {
        AppTest.login("13800002301")
        val doc = open { DocWebViewActivity.startAction(it, "1", "") }.get()
        // The token comes from the login just made. type=1 appears because startAction was given
        // "1", and pageType=0 follows it.
        assertEquals("$editor&token=${TokenCache.getToken()}&type=1&pageType=0", shadowOf(web(doc)).lastLoadedUrl)

        call(doc, """{"funName":"copy","content":"这是一段待检测的文字"}""")
        assertEquals("这是一段待检测的文字", ClipboardUtils.getText().toString())
        call(doc, """{"funName":"paste"}""", "page_1")
        // The expected text is escaped twice: the reply JSON is a string inside the JavaScript
        // call, so its quotes reach the page as backslash-quote.
        assertEquals("window.WebViewJavascriptBridge._handleResponse(\"page_1\",\"{\\\"content\\\":\\\"这是一段待检测的文字\\\"}\")",
            shadowOf(web(doc)).lastEvaluatedJavascript)

        call(doc, """{"funName":"addServices"}""")
        assertEquals(AppreciationActivity::class.java.name, started(doc)?.component?.className)
        call(doc, """{"funName":"gotoJYBCenterFun"}""")
        val member = started(doc)!!
        assertEquals(MemberActivity::class.java.name, member.component?.className)
        assertTrue(member.getBooleanExtra("isAdvanced", false))

        val before = server.userByPhone("13800002301")!!.remain()
        call(doc, """{"funName":"textAIGCFun","content":"这是一段待检测的文字","name":"我的文字"}""")
        // The AIGC check first shows a quota popup with the word count; its start button is found
        // by id on the editor's own window.
        assertTrue(waitFor { findText(doc.window.decorView, "本次AIGC文本检测字数：") != null })
        doc.findViewById<View>(R.id.textStart).performClick()
        val result = started(doc)!!
        assertEquals(AigcComplianceActivity::class.java.name, result.component?.className)
        assertTrue(result.getStringExtra("id")!!.isNotEmpty())
        assertTrue(server.userByPhone("13800002301")!!.remain() < before)
        assertTrue(doc.isFinishing)
    }

    @Test
    fun loginCallOpensLoginAndTheReturnReloadsWithTokenAndContent() {
        AppTest.useServer()
        AppTest.logout()
        val c = open { DocWebViewActivity.startAction(it, "", "") }
        val doc = c.get()
        // When logged out, the URL carries no token and no type, because startAction was given an
        // empty type.
        assertEquals("$editor&pageType=0", shadowOf(web(doc)).lastLoadedUrl)

        call(doc, """{"funName":"login","content":"登录前写的字"}""")
        assertEquals(LoginPhoneActivity::class.java.name, started(doc)?.component?.className)
        AppTest.login("13800002302")
        // These steps replay a return from the login screen. The reload adds the new token and the
        // text the page passed to the login call, URI-encoded.
        c.pause().stop().restart().resume()
        assertEquals("$editor&pageType=0&token=${TokenCache.getToken()}&content=${Uri.encode("登录前写的字")}", shadowOf(web(doc)).lastLoadedUrl)
    }

    @Test
    fun onlyAnExampleExtraMakesAnExampleAndTheCheckEntryOpensTheCheckPage() {
        AppTest.login("13800002303")
        // FileTypeFragment reopens an AIGC text record with example = null and isCheck = true
        val record = open { DocWebViewActivity.startAction(it, "", "42", null, null, true, "正文") }.get()
        assertFalse(record.isExample())
        // The check flag switches the path to the textAIGCCheck page and carries the docId and the
        // content.
        assertEquals(APP.editor_host + "#/pages/miniapp/textAIGCCheck/index?device=android&token=${TokenCache.getToken()}&docId=42&pageType=0&content=${Uri.encode("正文")}",
            shadowOf(web(record)).lastLoadedUrl)

        // Only a non-null example argument makes isExample true and puts example=example at the
        // end of the URL.
        val example = open { DocWebViewActivity.startAction(it, "", "", null, "example") }.get()
        assertTrue(example.isExample())
        assertTrue(shadowOf(web(example)).lastLoadedUrl.endsWith("&pageType=0&example=example"))
    }

    @Test
    fun guideHoldsBackUntilDoneThenOffersTheMembershipOrder() {
        AppTest.login("13800002304")
        val doc = open { DocWebViewActivity.startAction(it, "", "", isGuide = true) }.get()
        // A guide run adds userGuide=NOTGUIDE, and back is refused with a toast until the page
        // reports the guide done.
        assertTrue(shadowOf(web(doc)).lastLoadedUrl.endsWith("&pageType=0&userGuide=NOTGUIDE"))
        doc.onBackPressedDispatcher.onBackPressed()
        assertFalse(doc.isFinishing)
        assertEquals("请完成新手引导", ShadowToast.getTextOfLatestToast())

        call(doc, """{"funName":"doneNewerGuideFun"}""")
        // doneNewerGuideFun marks the user guided on the backend and brings up the first offer;
        // the user cache is refreshed afterwards.
        assertTrue(waitFor { doc.findViewById<View>(R.id.textRegister) != null && server.userByPhone("13800002304")!!.guided })
        assertTrue(waitFor { UserInfoCache.getUser()!!.isGuide })
        // closing the first offer shows the second one
        doc.findViewById<View>(R.id.imageClose).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(doc.findViewById<View>(R.id.textCancel))
        doc.findViewById<View>(R.id.textRegister).performClick()
        // Registering creates exactly one order for this user on the backend.
        assertTrue(waitFor { server.userByPhone("13800002304")!!.orderNumbers.size == 1 })
        // the order goes to WeChat, which can't pay here: it stays unpaid until the test pays it
        assertTrue(server.markOrderPaid(server.userByPhone("13800002304")!!.orderNumbers[0]))

        doc.onBackPressedDispatcher.onBackPressed()
        assertTrue(doc.isFinishing)
    }

    @Test
    fun payCallPricesTheOrderAndOnlyAPaidOrderRefreshesTheMember() {
        AppTest.login("13800002305")
        val doc = open { DocWebViewActivity.startAction(it, "", "") }.get()
        call(doc, """{"funName":"gotoPayFun"}""")
        // gotoPayFun shows the price popup, whose text carries the amount.
        assertTrue(waitFor { findText(doc.window.decorView, "¥29.90 立即开通") != null })
        doc.findViewById<View>(R.id.textSubmit).performClick()
        val orders = server.userByPhone("13800002305")!!.orderNumbers
        // the second order is the one sent to WeChat
        assertTrue(waitFor { orders.size == 2 && doc.orderNumb == orders[1] })
        assertEquals(0, UserInfoCache.getUser()!!.memberTypeId)

        assertTrue(server.markOrderPaid(orders[1]))
        // The pay message makes the editor read the user again. Because markOrderPaid has marked
        // the order paid, the member type becomes 1 and the editor closes.
        EventBus.getDefault().post(WxPayMessage())
        assertTrue(waitFor { doc.isFinishing })
        assertEquals(1, UserInfoCache.getUser()!!.memberTypeId)
    }

    @Test
    fun toHomeIndexAsksTheMainScreenToReloadAndCloses() {
        AppTest.login("13800002306")
        // The flag is set to false first, so a true value afterwards can only come from the
        // toHomeIndex call.
        SPUtils.getInstance().put(Constants.NEED_GET_LOAD_FILE, false)
        val doc = open { DocWebViewActivity.startAction(it, "1", "") }.get()
        call(doc, """{"funName":"toHomeIndex"}""")
        assertTrue(SPUtils.getInstance().getBoolean(Constants.NEED_GET_LOAD_FILE))
        assertTrue(doc.isFinishing)
    }

    @Test
    fun exportDownloadsTheDocumentAndSharesItThroughTheFileProvider() {
        AppTest.login("13800002401")
        // The document is saved through the repository, so its id is a real backend id and the
        // export finds its text.
        val id = runBlocking { UserRepository.saveFile("", "<p>导出的正文</p>", "0", "导出文档").await().id }
        val doc = open { DocWebViewActivity.startAction(it, "1", id) }.get()
        call(doc, """{"funName":"exportAnnotationDraft","content":{"docId":"$id"}}""")
        val intent = started(doc)!!
        assertEquals(DowloadDocActivity::class.java.name, intent.component?.className)
        // The download address is the oss root that useServer set, followed by export/<id>.doc.
        assertEquals(server.root() + "oss/export/$id.doc", intent.getStringExtra("url"))

        val dl = AppTest.start(DowloadDocActivity::class.java, intent).get()
        assertTrue(waitFor { findText(dl.window.decorView, "导出完成") != null })
        assertNotNull(findText(dl.window.decorView, "$id.doc"))
        // The file lands in downloads under the external cache folder, or under the internal one
        // when there is no external folder.
        val file = File(dl.externalCacheDir ?: dl.cacheDir, "downloads/$id.doc")
        assertTrue(file.readText().contains("导出的正文"))

        AppTest.clickText(dl, "分享文件")
        val chooser = shadowOf(dl).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the ACTION_SEND intent in EXTRA_INTENT.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.wc.bot.app.fileprovider", uri.authority)
        assertTrue(share.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // Reading the URI gives the file's text, which shows the provider maps it onto the
        // download. This depends on useServer clearing FileProvider's static cache.
        assertEquals(file.readText(), String(dl.contentResolver.openInputStream(uri)!!.readBytes()))
    }

    @Test
    fun exportCallOpensTheDownloadOnlyForAWebAddress() {
        AppTest.login("13800002402")
        val doc = open { DocWebViewActivity.startAction(it, "1", "") }.get()
        // A file: address is refused with a toast and nothing starts, while the backend's web
        // address opens the download screen.
        call(doc, """{"funName":"exportDocToAppFunc","exportDocUrl":"file:///sdcard/a.doc"}""")
        assertEquals("下载地址无效，请重试", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(doc).nextStartedActivity)
        call(doc, """{"funName":"exportDocToAppFunc","exportDocUrl":"${server.root()}oss/export/1.doc"}""")
        assertEquals(DowloadDocActivity::class.java.name, started(doc)?.component?.className)
    }
}
