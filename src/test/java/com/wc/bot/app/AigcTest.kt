/*
 * AigcMedia writes test PNG and MP4 files into the cache and answers PictureSelector's picker as a
 * user would. AigcTest runs the text, picture and video checks on AigcComplianceActivity against
 * the test server. Each test logs in, opens one tab, and feeds it content either through pick or
 * through a page call on the text tab's BridgeWebView, then waits for the result views. Records
 * are read back through UserRepository to check what the server stored. Quota on the server is
 * edited directly to reach the refusal paths.
 */
package com.wc.bot.app

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.luck.picture.lib.basic.PictureCommonFragment
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.manager.SelectedManager
import com.luck.picture.lib.utils.DoubleUtils
import com.wc.bot.app.AigcMedia.media
import com.wc.bot.app.AigcMedia.mp4
import com.wc.bot.app.AigcMedia.pick
import com.wc.bot.app.AigcMedia.png
import com.wc.bot.app.AppTest.clickText
import com.wc.bot.app.AppTest.findText
import com.wc.bot.app.AppTest.login
import com.wc.bot.app.AppTest.server
import com.wc.bot.app.AppTest.start
import com.wc.bot.app.AppTest.waitFor
import com.wc.bot.app.data.enum_.AIGCType
import com.wc.bot.app.data.repository.UserRepository
import com.wc.bot.ui.activity.AigcComplianceActivity
import com.wc.bot.ui.activity.AppreciationActivity
import com.wc.bot.ui.activity.LoginPhoneActivity
import com.wc.bot.ui.activity.MemberActivity
import com.wc.bot.ui.fragment.aigc.AigcPictureFragment
import com.wc.bot.ui.fragment.aigc.AigcTextFragment
import com.wc.bot.ui.fragment.aigc.AigcVideoFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.io.RandomAccessFile
import java.time.Duration
import javax.imageio.ImageIO

/** Media the tests write into the app's cache, and the picker answered as a user answers it. */
internal object AigcMedia {
    /** A real PNG of [w]×[h] in the app's cache. */
    fun png(name: String, w: Int, h: Int): File {
        val img = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
        // Each pixel depends on x*y, so the image is not one flat colour.
        for (x in 0 until w) for (y in 0 until h) img.setRGB(x, y, 0x3366cc xor (x * y))
        return File(RuntimeEnvironment.getApplication().cacheDir, name).also { ImageIO.write(img, "png", it) }
    }

    /** A small MP4 (ftyp + moov/mvhd) of [seconds] in the app's cache. */
    fun mp4(name: String, seconds: Int): File {
        // An MP4 box is written as a big-endian 4-byte size (the 8-byte header plus the body),
        // then the 4-byte type, then the body.
        fun box(type: String, body: ByteArray) = java.nio.ByteBuffer.allocate(8 + body.size).putInt(8 + body.size).put(type.toByteArray()).put(body).array()
        // The mvhd body holds version and flags, creation and modification times, a timescale of
        // 1000 units per second and the duration in those units, so 12 seconds gives 12000. The
        // rest of the 100 bytes stays zero.
        val mvhd = java.nio.ByteBuffer.allocate(100).putInt(0).putInt(0).putInt(0).putInt(1000).putInt(seconds * 1000).array()
        // The file is an ftyp box and a moov box holding only mvhd, followed by 2048 filler bytes
        // so the file is not nearly empty.
        val data = box("ftyp", "isom\u0000\u0000\u0002\u0000isommp41".toByteArray()) + box("moov", box("mvhd", mvhd)) + ByteArray(2048) { (it * 31).toByte() }
        return File(RuntimeEnvironment.getApplication().cacheDir, name).also { it.writeBytes(data) }
    }

    /**
     * Duration is in milliseconds, so 17 seconds becomes 17000.
     */
    fun media(f: File, mime: String, w: Int, h: Int, seconds: Int = 0) = LocalMedia().apply {
        path = f.path; realPath = f.path; mimeType = mime; fileName = f.name; size = f.length(); width = w; height = h; duration = seconds * 1000L
    }

    /**
     * Answers the picker the app opens in [open]: PictureSelector's own activity is started from the app's intent,
     * the user's tap on [media] goes through the picker's selection check, and 完成 hands the result (through the
     * app's compress engine when it set one) to the listener the app registered. Returns the picker's refusal tip.
     */
    fun pick(from: Activity, media: LocalMedia, open: () -> Unit): String? {
        // the picker ignores a tap within 600 ms of the previous one (clock time, in a static kept between tests)
        val lastTap = DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }
        // The static is set to zero before the picker opens and again in finally, so no earlier
        // tap, in this test or another, blocks the next one.
        lastTap.setLong(null, 0L)
        try {
            // With the last tap at 0, moving the clock forward 1 s puts this tap more than 600 ms
            // after it.
            AppTest.advance(Duration.ofSeconds(1))
            open()
            val intent = shadowOf(from).nextStartedActivity
            // The app must have started PictureSelector's own activity, and that same intent is
            // then used to build it.
            assertEquals(PictureSelectorSupporterActivity::class.java.name, intent?.component?.className)
            val picker = Robolectric.buildActivity(PictureSelectorSupporterActivity::class.java, intent).setup().get()
            val grid = picker.supportFragmentManager.fragments.first { it is PictureCommonFragment } as PictureCommonFragment
            // Any result other than ADD_SUCCESS means the picker refused the file. The looper is
            // idled so the picker's tip dialog appears, and the dialog's text is returned, or
            // "refused" when no dialog is found.
            if (grid.confirmSelect(media, false) != SelectedManager.ADD_SUCCESS) {
                shadowOf(Looper.getMainLooper()).idle()
                return ShadowDialog.getLatestDialog()?.findViewById<TextView>(com.luck.picture.lib.R.id.tv_content)?.text?.toString() ?: "refused"
            }
            (picker.findViewById<View>(com.luck.picture.lib.R.id.ps_tv_complete)!!.parent as View).performClick()
            // After 完成 is tapped through the label's parent view, the test waits up to 5 s for the
            // picker to close.
            assertTrue(waitFor(5_000) { picker.isFinishing })
            return null
        } finally {
            lastTap.setLong(null, 0L)
        }
    }
}

/** The AIGC checks on AigcComplianceActivity's three tabs, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class AigcTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = AppTest.logout()

    /** AigcComplianceActivity as AigcComplianceActivity.startAction starts it. */
    private fun open(type: Int, id: String = ""): Activity =
        start(AigcComplianceActivity::class.java, Intent(app, AigcComplianceActivity::class.java).putExtra("id", id).putExtra("type", type)).get()

    private fun page(a: Activity, cls: Class<out Fragment>): View =
        (a as FragmentActivity).supportFragmentManager.fragments.first { cls.isInstance(it) }.requireView()

    private fun shown(a: Activity, text: String) = findText(a.window.decorView, text) != null

    private fun visible(page: View, id: Int) = page.findViewById<View>(id)!!.isShown

    private fun text(page: View, id: Int) = page.findViewById<TextView>(id)!!.text.toString()

    /** The text tab's editor page calls the app as the page would, through the bridge's "JSBridge" handler. */
    private fun pageCall(page: View, json: String) =
        page.findViewById<BridgeWebView>(R.id.bridgeWebView)!!.onPageCall("JSBridge", json, "page_1")

    private fun checkText(a: Activity, page: View, text: String): String {
        // The text goes into the JSON unescaped, so it must contain no quote or backslash.
        pageCall(page, "{\"funName\":\"textAIGCFun\",\"content\":\"$text\",\"name\":\"我的文章\"}")
        // The summary counts text.length characters.
        assertTrue(waitFor { shown(a, "本次AIGC文本检测字数：${text.length} 字") })
        clickText(a, "开始审核")
        assertTrue(waitFor { visible(page, R.id.constraintQuestion) })
        // Returns the percent shown once the result is up.
        return text(page, R.id.textProgress)
    }

    @Test
    fun textCheckShowsProbabilityVerdictAndShareCard() {
        login("13800000019")
        val a = open(AIGCType.Text.type)
        val page = page(a, AigcTextFragment::class.java)
        val text = "人工智能正在改变我们的生活。它能写文章、画图画，也能帮助医生看病。"
        val percent = checkText(a, page, text)
        assertTrue(percent.matches(Regex("\\d+%")))
        assertTrue(text(page, R.id.textTitle) in listOf("真实", "AI合成"))
        assertTrue(text(page, R.id.textDesc).contains("可能性为$percent"))
        clickText(a, "分享结果")
        assertTrue(waitFor { shown(a, "此内容是Al合成的可能性为$percent") && shown(a, "朋友圈") })
        clickText(a, "取消")
        // the same content again gives the same probability
        clickText(a, "重新检测")
        assertFalse(visible(page, R.id.constraintQuestion))
        assertEquals(percent, checkText(a, page, text))
    }

    @Test
    fun textPageCallsReachTheirTargets() {
        login("13800000119")
        val a = open(AIGCType.Text.type)
        val page = page(a, AigcTextFragment::class.java)
        val web = page.findViewById<BridgeWebView>(R.id.bridgeWebView)!!
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        pageCall(page, "{\"funName\":\"copy\",\"content\":\"复制这段话\",\"name\":\"\"}")
        // waitFor with a condition that never holds serves as a 500 ms pause, giving the page call
        // time to be handled.
        waitFor(500) { false }
        assertEquals("复制这段话", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())

        pageCall(page, "{\"funName\":\"paste\",\"content\":\"\",\"name\":\"\"}")
        waitFor(500) { false }
        // paste answers the page through the bridge's response call. It addresses callback id
        // page_1 from pageCall and carries the clipboard text as content.
        assertEquals("window.WebViewJavascriptBridge._handleResponse(\"page_1\",\"{\\\"content\\\":\\\"复制这段话\\\"}\")",
            shadowOf(web).lastEvaluatedJavascript)

        pageCall(page, "{\"funName\":\"addServices\",\"content\":\"\",\"name\":\"\"}")
        waitFor(500) { false }
        assertEquals(AppreciationActivity::class.java.name, shadowOf(a).nextStartedActivity?.component?.className)

        // With isSenior true, diamondNotEnough leads to MemberActivity.
        pageCall(page, "{\"funName\":\"diamondNotEnough\",\"isSenior\":true,\"content\":\"\",\"name\":\"\"}")
        waitFor(500) { false }
        assertEquals(MemberActivity::class.java.name, shadowOf(a).nextStartedActivity?.component?.className)

        // When signed out, the login call opens the login screen.
        AppTest.logout()
        pageCall(page, "{\"funName\":\"login\",\"content\":\"未写完的文章\",\"name\":\"\"}")
        waitFor(500) { false }
        assertEquals(LoginPhoneActivity::class.java.name, shadowOf(a).nextStartedActivity?.component?.className)

        pageCall(page, "{\"funName\":\"close\",\"content\":\"\",\"name\":\"\"}")
        waitFor(500) { false }
        assertTrue(a.isFinishing)
    }

    @Test
    fun pictureCheckShowsTheResultAndTheRecordReopens() {
        login("13800000020")
        val a = open(AIGCType.Picture.type)
        val page = page(a, AigcPictureFragment::class.java)
        assertEquals(null, pick(a, media(png("aigc.png", 320, 320), "image/png", 320, 320)) { clickText(a, "选择图片"); clickText(a, "去授权") })
        assertTrue(waitFor { visible(page, R.id.constraintImg) })
        // the app's compress engine made its copy (PictureSelector keeps it only under the app's data/user dir)
        assertTrue(app.cacheDir.list()!!.any { it.startsWith("CMP_") })
        clickText(a, "开始检测")
        assertTrue(waitFor { shown(a, "本次AIGC图片检测共 1 张图") })
        clickText(a, "开始审核")
        assertTrue(waitFor { visible(page, R.id.constraintQuestion) })
        val percent = text(page, R.id.textProgress)
        val title = text(page, R.id.textTitle)
        assertTrue(percent.matches(Regex("\\d+%")))
        assertTrue(title in listOf("真实", "AI合成"))

        // the record opened by its id (as the record lists open it) shows the same result
        val id = runBlocking { UserRepository.getFileList("", 1, 0, -1).await() }.records.first { it.contentType == "11" }.id
        // Opening with a record's id instead of an empty one shows the stored result without a new
        // pick or check.
        val again = open(AIGCType.Picture.type, id)
        val page2 = page(again, AigcPictureFragment::class.java)
        assertTrue(waitFor { visible(page2, R.id.constraintQuestion) })
        assertEquals(percent, text(page2, R.id.textProgress))
        assertEquals(title, text(page2, R.id.textTitle))
        assertTrue(visible(page2, R.id.constraintImg))
    }

    @Test
    fun videoCheckPollsToTheResult() {
        login("13800000021")
        val a = open(AIGCType.Video.type)
        val page = page(a, AigcVideoFragment::class.java)
        // Picks a 12-second video, checks the summary and submits it, then waits for the result.
        fun checkVideo(name: String) {
            assertEquals(null, pick(a, media(mp4(name, 12), "video/mp4", 640, 480, 12)) { clickText(a, "选择视频"); clickText(a, "去授权") })
            assertTrue(waitFor { visible(page, R.id.constraintImg) })
            clickText(a, "开始检测")
            assertTrue(waitFor { shown(a, "本次AIGC视频检测共 1 个视频，共计 12 秒") })
            clickText(a, "开始审核")
            assertTrue(waitFor { visible(page, R.id.constraintQuestion) })
        }
        checkVideo("aigc.mp4")
        assertTrue(text(page, R.id.textProgress).matches(Regex("\\d+%")))
        assertTrue(text(page, R.id.textTitle) in listOf("真实", "AI合成"))
        assertTrue(shown(a, "分享结果"))

        // another video after 重新上传 is checked as a record of its own
        clickText(a, "重新上传")
        // The second video goes through the same pick, summary and submit as the first.
        checkVideo("aigc2.mp4")
        // Each upload became its own record, so there are two video records.
        assertEquals(2, runBlocking { UserRepository.getFileList("", 1, 0, -1).await() }.records.count { it.contentType == "12" })
    }

    @Test
    fun pointsSpentBeforeThePictureCheckLeadToThePackPurchase() {
        val phone = "13800000025"
        login(phone)
        val a = open(AIGCType.Picture.type)
        val fragment = (a as FragmentActivity).supportFragmentManager.fragments.first { it is AigcPictureFragment } as AigcPictureFragment
        pick(a, media(png("spent.png", 320, 320), "image/png", 320, 320)) { clickText(a, "选择图片"); clickText(a, "去授权") }
        assertTrue(waitFor { visible(fragment.requireView(), R.id.constraintImg) })
        clickText(a, "开始检测")
        assertTrue(waitFor { shown(a, "本次AIGC图片检测共 1 张图") })
        // The server's used count is set to its total between the summary and the submit, so the
        // submit finds no quota left.
        server.userByPhone(phone)!!.let { it.used[0] = it.total[0] } // spent on another device meanwhile
        clickText(a, "开始审核")
        assertTrue(waitFor { shown(a, "购买标准加量包") })
        // The loading dialog is no longer showing once the purchase offer appears.
        assertFalse(fragment.loadingDialog.isShow)
    }

    @Test
    fun pictureSmallerThan300x300IsRefusedBeforeUpload() {
        login("13800000022")
        val a = open(AIGCType.Picture.type)
        val page = page(a, AigcPictureFragment::class.java)
        // The picker accepts this picture; the app refuses it afterwards because its width is 200.
        assertEquals(null, pick(a, media(png("small.png", 200, 320), "image/png", 200, 320)) { clickText(a, "选择图片"); clickText(a, "去授权") })
        waitFor(500) { false }
        assertEquals("请选择图片分辨率不小于300*300", ShadowToast.getTextOfLatestToast())
        assertFalse(visible(page, R.id.constraintImg))
    }

    @Test
    fun pictureOver40MbIsRefusedByThePicker() {
        login("13800000023")
        val a = open(AIGCType.Picture.type)
        val page = page(a, AigcPictureFragment::class.java)
        // 41 × 1024 × 1024 = 42,991,616 bytes, which is over the 40MB limit.
        val big = png("big.png", 320, 320).also { RandomAccessFile(it, "rw").use { f -> f.setLength(41L * 1024 * 1024) } }
        val tip = pick(a, media(big, "image/png", 320, 320)) { clickText(a, "选择图片"); clickText(a, "去授权") }
        // The tip is the picker's max-size text formatted with 40MB.
        assertEquals(app.getString(com.luck.picture.lib.R.string.ps_select_max_size, "40MB"), tip)
        waitFor(500) { false }
        assertFalse(visible(page, R.id.constraintImg))
    }

    @Test
    fun notEnoughQuotaOffersMembershipInsteadOfTheCheck() {
        login("13800000024")
        // Quota is used up before the screen opens, so 开始检测 leads straight to the membership
        // offer.
        server.userByPhone("13800000024")!!.let { it.used[0] = it.total[0] }
        val a = open(AIGCType.Picture.type)
        val page = page(a, AigcPictureFragment::class.java)
        pick(a, media(png("quota.png", 320, 320), "image/png", 320, 320)) { clickText(a, "选择图片"); clickText(a, "去授权") }
        assertTrue(waitFor { visible(page, R.id.constraintImg) })
        clickText(a, "开始检测")
        assertTrue(waitFor { shown(a, "开通会员") })
        assertFalse(shown(a, "开始审核"))
        clickText(a, "开通会员")
        val next = shadowOf(a).nextStartedActivity
        assertEquals(MemberActivity::class.java.name, next?.component?.className)
        // The default passed here is true, so reading false shows the app put isAdvanced as false
        // in the intent.
        assertFalse(next!!.getBooleanExtra("isAdvanced", true))
        assertFalse(visible(page, R.id.constraintQuestion))
    }
}
