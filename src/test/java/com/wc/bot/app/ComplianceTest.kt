/*
 * User journeys through the app's picture, video and audio check screens, each run against the
 * test backend with a newly logged-in user. Every test picks a generated file through the real
 * picker, taps start, and confirms in the quota popup. It then reads the result bar and the
 * backend's point ledger. The companion builds the media files in the app's cache folder and
 * supplies view lookups that climb from a matched text to a clickable view, a popup or the result
 * bar. Video and audio audits finish only after polling, so those tests advance Robolectric's
 * clock in half-second steps while they wait.
 */
package com.wc.bot.app

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.lxj.xpopup.core.BasePopupView
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.wc.bot.app.AppTest.advance
import com.wc.bot.app.AppTest.clickText
import com.wc.bot.app.AppTest.findText
import com.wc.bot.app.AppTest.pickMedia
import com.wc.bot.app.AppTest.server
import com.wc.bot.app.AppTest.start
import com.wc.bot.app.AppTest.waitFor
import com.wc.bot.app.data.repository.UserRepository
import com.wc.bot.ui.activity.AppreciationActivity
import com.wc.bot.ui.activity.LoginPhoneActivity
import com.wc.bot.ui.activity.MemberActivity
import com.wc.bot.ui.activity.PictureWCActivity
import com.wc.bot.ui.activity.SafetyComplianceActivity
import com.wc.bot.ui.activity.SchemeWebViewActivity
import com.wc.bot.ui.activity.VideoWCActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/** Picture, video and audio compliance checks and the audit scheme, from the app's own screens. */
@RunWith(RobolectricTestRunner::class)
class ComplianceTest {
    /**
     * One picture audit costs 10 points, taking a new user's 100 down to 90. A second audit of the
     * same file is charged again, yet it shows the same single problem.
     */
    @Test
    fun pictureTabFindsTheProblemAndTheSameFileGivesTheSameResult() {
        val phone = "13800001501"
        AppTest.login(phone)
        val a = compliance(0)
        choose(a, "选择图片")
        pickMedia(a, png(0x123456))
        assertTrue(waitFor { shows(a, "清除") })

        clickText(a, "开始审核")
        startInQuotaDialog(a, "本次图片合规审核共 1 张图")
        assertTrue(waitFor { shows(a, "问题类型") })
        assertEquals("1", screenCount(a))
        assertTrue(shows(a, "问题类型：违禁品"))
        // remain() is a Double, so the comparison allows a tolerance of 0.001.
        assertEquals(90.0, server.userByPhone(phone).remain(), 0.001)

        clickText(a, "重新审核")
        startInQuotaDialog(a, "当前通用点数：90")
        // Both halves are needed: the old result is still on screen, so only a balance under 90
        // shows that the second audit really ran.
        assertTrue(waitFor { server.userByPhone(phone).remain() < 90 && shows(a, "问题类型") })
        assertEquals("1", screenCount(a))
        assertTrue(shows(a, "问题类型：违禁品"))

        // The saved record is read through the app's own repository; the arguments are passed as
        // given, and the first record returned is used.
        val record = runBlocking { UserRepository.getFileList("", 1, -1, 2).await() }.records.first()
        assertEquals("200104", record.machineResult)
        // Opening the screen with the record id loads the stored file and its result without a new
        // pick.
        val reopened = compliance(0, record.id)
        assertTrue(waitFor { screenCount(reopened) == "1" && shows(reopened, "清除") })
    }

    /**
     * This is the first test's flow on the standalone picture screen, where an empty id extra
     * means a new check.
     */
    @Test
    fun pictureWcScreenFindsTheProblem() {
        AppTest.login("13800001502")
        val a = start(PictureWCActivity::class.java, Intent(app, PictureWCActivity::class.java).putExtra("id", "")).get()
        choose(a, "选择图片")
        pickMedia(a, png(0x123456))
        assertTrue(waitFor { shows(a, "清除") })

        clickText(a, "开始审核")
        startInQuotaDialog(a, "本次图片合规审核共 1 张图")
        assertTrue(waitFor { shows(a, "问题类型") })
        assertEquals("1", screenCount(a))
        assertTrue(shows(a, "问题类型：违禁品"))
    }

    @Test
    fun pictureWcQuestionTabsFilterTheList() {
        AppTest.login("13800001509")
        val a = start(PictureWCActivity::class.java, Intent(app, PictureWCActivity::class.java).putExtra("id", "")).get()
        choose(a, "选择图片")
        pickMedia(a, png(0x100038)) // the backend finds 暴恐血腥 and 不良场景 in this one
        assertTrue(waitFor { shows(a, "清除") })
        clickText(a, "开始审核")
        startInQuotaDialog(a, "本次图片合规审核共 1 张图")
        // The tab text carries a risk name and its count, so its appearance means the audit has
        // answered.
        assertTrue(waitFor { shows(a, "不良场景1个") })
        // The question popup's adapter is read directly. Its data is the list of result codes,
        // which the tabs filter in place: 2 rows, then 1 after the single-type tab, then 2 again
        // for all risks.
        val rows = (a as PictureWCActivity).picQuestionListDialog.mAdapter
        assertEquals(2, rows.data.size)
        clickText(a, "不良场景1个")
        assertEquals(listOf("200106"), rows.data)
        clickText(a, "全部风险2个")
        assertEquals(2, rows.data.size)
    }

    /**
     * A 30-second video costs 30 points here, taking 100 down to 70, and the result has two
     * problems.
     */
    @Test
    fun videoTabPollsUntilDoneAndATapSeeksToTheFrame() {
        val phone = "13800001503"
        AppTest.login(phone)
        val a = compliance(1)
        choose(a, "选择视频")
        pickMedia(a, mp4(30))
        assertTrue(waitFor { shows(a, "清除") })

        clickText(a, "开始审核")
        startInQuotaDialog(a, "本次视频合规审核共 1 个视频，共计 30 秒")
        assertTrue(waitFor { shows(a, "审核需要一些时间") })
        // Each round moves Robolectric's clock 500 ms so the screen's poll timer fires again. The
        // loop ends once the waiting note is gone and the bar shows 2.
        assertTrue(waitFor { advance(Duration.ofMillis(500)); !shows(a, "审核需要一些时间") && screenCount(a) == "2" })
        assertEquals(70.0, server.userByPhone(phone).remain(), 0.001)

        a.findViewById<View>(R.id.constraintQuestion).performClick()
        assertTrue(waitFor { shows(a, "风险类型：暴恐血腥") })
        // tap climbs from the time text to its clickable row, and the player then reports 10_001
        // ms as its position.
        tap(a, "00:00:10")
        assertEquals(10_001L, a.findViewById<StandardGSYVideoPlayer>(R.id.videoPlay).currentPositionWhenPlaying)

        clickText(a, "重新审核")
        startInQuotaDialog(a, "本次视频合规审核共 1 个视频，共计 30 秒")
        // A balance below 70 proves the second audit was charged; the screen check alone would
        // pass on the old result.
        assertTrue(waitFor { advance(Duration.ofMillis(500)); server.userByPhone(phone).remain() < 70 && !shows(a, "审核需要一些时间") })
        assertEquals("2", screenCount(a))
    }

    @Test
    fun videoWcScreenShowsTheResultOnceTheAuditIsDone() {
        AppTest.login("13800001504")
        val a = start(VideoWCActivity::class.java, Intent(app, VideoWCActivity::class.java).putExtra("id", "")).get()
        choose(a, "选择视频")
        pickMedia(a, mp4(30))
        assertTrue(waitFor { shows(a, "清除") })

        clickText(a, "开始审核")
        startInQuotaDialog(a, "本次视频合规审核共 1 个视频，共计 30 秒")
        // This screen shows an in-progress note rather than polling by itself. Tapping the note
        // fetches the result, so no clock advance is needed.
        assertTrue(waitFor { shows(a, "视频正在审核中...") })
        tap(a, "视频正在审核中...")
        assertTrue(waitFor { screenCount(a) == "2" })
        assertEquals("重新审核", a.findViewById<TextView>(R.id.textViewSubmit).text.toString())

        a.findViewById<View>(R.id.constraintQuestion).performClick()
        assertTrue(waitFor { shows(a, "风险类型：色情低俗") })
        tap(a, "00:00:10")
        assertEquals(10_001L, a.findViewById<StandardGSYVideoPlayer>(R.id.videoPlay).currentPositionWhenPlaying)
    }

    @Test
    fun audioTabPollsUntilDoneAndATapMovesThePlayTime() {
        val phone = "13800001505"
        AppTest.login(phone)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(20_000, 0) } // the device decodes the 20 s clip
        val a = compliance(2)
        choose(a, "选择音频")
        pickMedia(a, wav(20))
        // The file name appearing shows the audio is in the list, not just that the clear button
        // is up.
        assertTrue(waitFor { shows(a, "清除") && shows(a, "clip.wav") })

        clickText(a, "开始审核")
        startInQuotaDialog(a, "本次音频合规审核共 1 个音频，共计 20 秒")
        assertTrue(waitFor { shows(a, "审核需要一些时间") })
        assertTrue(waitFor { advance(Duration.ofMillis(500)); !shows(a, "审核需要一些时间") && screenCount(a) == "2" })

        a.findViewById<View>(R.id.constraintQuestion).performClick()
        assertTrue(waitFor { shows(a, "风险类型：违禁内容") })
        tap(a, "00:00:15")
        // On the audio screen the row moves the current-time label to 00:15, instead of seeking a
        // video player.
        assertEquals("00:15", a.findViewById<TextView>(R.id.textTimeCurrent).text.toString())

        clickText(a, "重新审核")
        startInQuotaDialog(a, "本次音频合规审核共 1 个音频，共计 20 秒")
        assertTrue(waitFor { advance(Duration.ofMillis(500)); server.userByPhone(phone).remain() < 80 && !shows(a, "审核需要一些时间") })
        assertEquals("2", screenCount(a))
    }

    /**
     * The scheme page is a bridge web page. The test plays the page's selectedAuditScheme call,
     * after which the page closes and the picked name shows on the check screen.
     */
    @Test
    fun schemeChosenOnTheSchemePageShowsOnTheCheckScreen() {
        AppTest.login("13800001506")
        val a = compliance(0)
        assertTrue(waitFor { shows(a, "通用审核方案") })
        advance(Duration.ofSeconds(1))
        clickText(a, "通用审核方案")

        val scheme = AppTest.next(a, SchemeWebViewActivity::class.java).get()
        // The picture tab (type 0) opens the scheme page with type "1".
        assertEquals("1", scheme.intent.getStringExtra("type"))
        scheme.findViewById<BridgeWebView>(R.id.bridgeWebView).onPageCall(
            "JSBridge", """{"funName":"selectedAuditScheme","content":{"id":"2","name":"严格审核方案","type":1}}""", null
        )
        assertTrue(waitFor { scheme.isFinishing })
        assertTrue(shows(a, "严格审核方案"))
    }

    /**
     * 120 seconds of audio needs more than a new user's 100 points. The quota popup therefore
     * offers membership instead of a start button, and nothing is charged.
     */
    @Test
    fun notEnoughQuotaOffersMembershipInsteadOfTheAudit() {
        val phone = "13800001507"
        AppTest.login(phone)
        val a = compliance(2)
        choose(a, "选择音频")
        pickMedia(a, wav(120))
        assertTrue(waitFor { shows(a, "清除") })

        clickText(a, "开始审核")
        assertTrue(waitFor { shows(a, "共计 120 秒") })
        // The start text is searched for only inside the popup that shows the duration, so buttons
        // on the screen behind do not count.
        assertTrue(!shows(popup(a, "共计 120 秒"), "开始审核"))
        clickText(a, "开通会员")
        assertEquals(MemberActivity::class.java.name, shadowOf(a).nextStartedActivity?.component?.className)
        assertEquals(100.0, server.userByPhone(phone).remain(), 0.001)
    }

    /**
     * The backend balance changes after the popup has already quoted 100. used[0] = 90 leaves 10,
     * so the start is refused and a pack purchase is offered, and the balance stays at 10.
     */
    @Test
    fun pointsSpentBeforeTheStartLeadToThePackPurchase() {
        val phone = "13800001508"
        AppTest.login(phone)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(20_000, 0) }
        val a = compliance(2)
        choose(a, "选择音频")
        pickMedia(a, wav(20))
        assertTrue(waitFor { shows(a, "清除") })
        clickText(a, "开始审核")
        assertTrue(waitFor { shows(a, "当前通用点数：100") })

        server.userByPhone(phone).used[0] = 90.0 // spent on another device meanwhile
        startInQuotaDialog(a, "当前通用点数：100")
        assertTrue(waitFor { shows(a, "购买标准加量包") })
        clickText(a, "去购买")
        assertEquals(AppreciationActivity::class.java.name, shadowOf(a).nextStartedActivity?.component?.className)
        assertEquals(10.0, server.userByPhone(phone).remain(), 0.001)
    }

    /**
     * When logged out, the choose button opens login directly, so plain clickText is used and no
     * permission note is answered.
     */
    @Test
    fun choosingAFileNeedsALogin() {
        AppTest.useServer()
        AppTest.logout()
        val a = compliance(1)
        clickText(a, "选择视频")
        assertEquals(LoginPhoneActivity::class.java.name, shadowOf(a).nextStartedActivity?.component?.className)
    }

    companion object {
        /**
         * This is a getter, so each use reads the application of the test now running.
         */
        private val app get() = RuntimeEnvironment.getApplication()

        /** SafetyComplianceActivity as the app starts it (SafetyComplianceActivity.startAction). */
        fun compliance(type: Int, id: String = ""): Activity =
            start(SafetyComplianceActivity::class.java, Intent(app, SafetyComplianceActivity::class.java).putExtra("id", id).putExtra("type", type)).get()

        fun shows(a: Activity, text: String) = shows(a.window.decorView, text)

        /**
         * True when some visible TextView in the tree contains the text; findText decides what
         * counts as visible.
         */
        fun shows(v: View, text: String) = findText(v, text) != null

        /**
         * Taps a choose button, then agrees to the permission note. The picker ignores a call within 600 ms of its last
         * one; its static clock reading survives from earlier tests in this JVM while Robolectric's clock restarts.
         */
        fun choose(a: Activity, button: String) {
            DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
            advance(Duration.ofSeconds(1))
            clickText(a, button)
            // This is the permission note's agree button; the picker opens after it.
            clickText(a, "去授权")
        }

        /** A touch on the text: it lands on the nearest clickable view holding it (a list row, a bar). */
        fun tap(a: Activity, text: String) {
            // Climbs parent by parent from the matched text. A missing text fails on the null
            // assertion. A chain with no clickable view fails with a cast error once the climb
            // passes the top of the view tree.
            var v: View = findText(a.window.decorView, text)!!
            while (!v.isClickable) v = v.parent as View
            v.performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }

        /** The popup that shows [text]. */
        fun popup(a: Activity, text: String): View {
            var v: View = findText(a.window.decorView, text)!!
            // The same climb, stopping at the BasePopupView that holds the text.
            while (v !is BasePopupView) v = v.parent as View
            return v
        }

        fun startInQuotaDialog(a: Activity, text: String) {
            assertTrue(waitFor { shows(a, text) })
            // The start button is looked up inside that popup, so a view with the same id
            // elsewhere is not hit.
            popup(a, text).findViewById<View>(R.id.textStart).performClick()
        }

        /** The problem count on the check screen itself (the question list popup has a view of the same id). */
        fun screenCount(a: Activity): String? {
            val content = a.findViewById<ViewGroup>(android.R.id.content)
            val views = ArrayList<View>()
            // findViewsWithText matches a case-insensitive substring of each view's text.
            content.findViewsWithText(views, "本次审核共发现", View.FIND_VIEWS_WITH_TEXT)
            // Only a shown match counts, and its parent is taken as the bar whose count view is
            // read. If no bar is shown, the result is null.
            val bar = views.firstOrNull { it.isShown }?.parent as? ViewGroup ?: return null
            return bar.findViewById<TextView>(R.id.textQuestionNumb)?.text?.toString()
        }

        fun media(f: File, mime: String, durationMs: Long) = LocalMedia().apply {
            // path and realPath both point at the generated file, so the picker and the app read
            // the same bytes.
            path = f.path
            realPath = f.path
            mimeType = mime
            fileName = f.name
            size = f.length()
            duration = durationMs
        }

        /** An 8×8 PNG of one colour. */
        fun png(rgb: Int): LocalMedia {
            // All 64 pixels share one colour, so the colour alone decides the file's content;
            // 0x123456 and 0x100038 give different files.
            val img = BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB)
            for (x in 0 until 8) for (y in 0 until 8) img.setRGB(x, y, rgb)
            // The fixed name means each call overwrites the previous picture; clip.mp4 and
            // clip.wav below behave the same way.
            val f = File(app.cacheDir, "picture.png")
            ImageIO.write(img, "png", f)
            return media(f, "image/png", 0)
        }

        /** An MP4 of [seconds] (ftyp, moov with the movie header, mdat with sample bytes). */
        fun mp4(seconds: Int): LocalMedia {
            // A box is a 4-byte big-endian length that counts its own 8-byte header, followed by
            // the 4-letter type and then the body. An empty body gives a length of 8.
            fun box(type: String, body: ByteArray) = ByteArrayOutputStream().also { o ->
                DataOutputStream(o).apply { writeInt(8 + body.size); writeBytes(type); write(body) }
            }.toByteArray()
            val mvhd = ByteArrayOutputStream().also { o ->
                DataOutputStream(o).apply {
                    // The seconds argument is written as seconds * 1000, so mp4(30) writes 30000;
                    // the LocalMedia carries the same number as its duration.
                    writeInt(0); writeInt(0); writeInt(0); writeInt(1000); writeInt(seconds * 1000)
                    writeInt(0x00010000); writeShort(0x0100); write(ByteArray(10))
                    for (m in intArrayOf(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000)) writeInt(m)
                    write(ByteArray(24)); writeInt(2)
                }
            }.toByteArray()
            val f = File(app.cacheDir, "clip.mp4")
            f.writeBytes(
                box("ftyp", "isom".toByteArray() + byteArrayOf(0, 0, 2, 0) + "isomiso2mp41".toByteArray()) +
                    box("moov", box("mvhd", mvhd)) + box("mdat", ByteArray(4000) { ((it * 7 + 3) % 251).toByte() })
            )
            return media(f, "video/mp4", seconds * 1000L)
        }

        /** A mono 8 kHz 8-bit PCM WAV of [seconds]. */
        fun wav(seconds: Int): LocalMedia {
            val rate = 8000
            // One byte per sample at 8000 a second: wav(20) holds 160 000 bytes and wav(120) 960
            // 000, with every value between 80 and 176.
            val data = ByteArray(rate * seconds) { (128 + it % 97 - 48).toByte() }
            val o = ByteArrayOutputStream()
            // Writes the n lowest bytes of v, least significant first: le(16, 4) gives 16, 0, 0,
            // 0.
            fun le(v: Int, n: Int) = repeat(n) { o.write(v shr (8 * it) and 0xff) }
            // The length after RIFF is 36 plus the data size, which is 160 036 for wav(20).
            o.write("RIFF".toByteArray()); le(36 + data.size, 4); o.write("WAVEfmt ".toByteArray())
            le(16, 4); le(1, 2); le(1, 2); le(rate, 4); le(rate, 4); le(1, 2); le(8, 2)
            o.write("data".toByteArray()); le(data.size, 4); o.write(data)
            val f = File(app.cacheDir, "clip.wav")
            f.writeBytes(o.toByteArray())
            return media(f, "audio/wav", seconds * 1000L)
        }
    }
}
