/*
 * Starts each AIGC screen directly, with the extras its startAction would put in the intent, and
 * follows its flow against the test server. The splash tests read which activity the start button
 * launches from the shadow's queue of started activities. The picture and video tests pick media
 * through AigcMedia.pick and run the check. The detail tests open a record by the id the
 * repository returned, and tearDown logs out after each test.
 */
package com.wc.bot.app

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.wc.bot.app.AigcMedia.media
import com.wc.bot.app.AigcMedia.mp4
import com.wc.bot.app.AigcMedia.pick
import com.wc.bot.app.AigcMedia.png
import com.wc.bot.app.AppTest.clickText
import com.wc.bot.app.AppTest.findText
import com.wc.bot.app.AppTest.login
import com.wc.bot.app.AppTest.next
import com.wc.bot.app.AppTest.start
import com.wc.bot.app.AppTest.waitFor
import com.wc.bot.app.data.repository.UserRepository
import com.wc.bot.ui.activity.AIGCDetailActivity
import com.wc.bot.ui.activity.AIGCSplashActivity
import com.wc.bot.ui.activity.AigcComplianceActivity
import com.wc.bot.ui.activity.DocWebViewActivity
import com.wc.bot.ui.activity.LoginPhoneActivity
import com.wc.bot.ui.activity.PictureAIGCActivity
import com.wc.bot.ui.activity.VideoAIGCActivity
import com.wc.bot.ui.fragment.aigc.AigcPictureFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * AIGCSplash, PictureAIGC, VideoAIGC and AIGCDetail, which nothing in the app starts; each is started with
 * the intent of its own startAction.
 */
@RunWith(RobolectricTestRunner::class)
class AigcScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = AppTest.logout()

    /**
     * True when any view in the window shows the given text.
     */
    private fun shown(a: Activity, text: String) = findText(a.window.decorView, text) != null

    private fun splash(type: Int) = start(AIGCSplashActivity::class.java, Intent(app, AIGCSplashActivity::class.java).putExtra("type", type)).get()

    private fun detail(type: Int, id: String) =
        start(AIGCDetailActivity::class.java, Intent(app, AIGCDetailActivity::class.java).putExtra("type", type).putExtra("id", id)).get()

    /**
     * Takes the next started intent off the activity's queue, so each call sees a new one; returns
     * null when nothing was started.
     */
    private fun startedClass(a: Activity) = shadowOf(a).nextStartedActivity?.component?.className

    @Test
    fun splashStartsTheCheckOfItsKindBehindTheLoginGate() {
        // There is no login here, so the first start is sent to the login screen.
        AppTest.useServer()
        val out = splash(1)
        assertTrue(shown(out, "你的图片、照片是不是出自AI的手笔吧"))
        out.findViewById<View>(R.id.constraintStart).performClick()
        assertEquals(LoginPhoneActivity::class.java.name, startedClass(out))
        // When signed out, the button sends the user to the login screen and closes the splash.
        assertTrue(out.isFinishing)

        login("13800000220")
        val picture = splash(1)
        picture.findViewById<View>(R.id.constraintStart).performClick()
        assertEquals(PictureAIGCActivity::class.java.name, startedClass(picture))
        val video = splash(2)
        assertTrue(shown(video, "你的视频是不是出自Al的手笔吧"))
        video.findViewById<View>(R.id.constraintStart).performClick()
        assertEquals(VideoAIGCActivity::class.java.name, startedClass(video))
        val text = splash(0)
        text.findViewById<View>(R.id.constraintStart).performClick()
        val doc = shadowOf(text).nextStartedActivity
        assertEquals(DocWebViewActivity::class.java.name, doc?.component?.className)
        // Type 0 opens the text check as a web document with isCheck set.
        assertTrue(doc!!.getBooleanExtra("isCheck", false))
    }

    @Test
    fun pictureAigcChecksAndOpensTheResult() {
        login("13800000221")
        // An empty id, content and name start a new check rather than reopening a record.
        val a = start(PictureAIGCActivity::class.java, Intent(app, PictureAIGCActivity::class.java).putExtra("id", "").putExtra("content", "").putExtra("name", "")).get()
        // pick returns null when the picker accepted the file. The lambda taps the app's select
        // button and then its permission prompt.
        assertEquals(null, pick(a, media(png("screen.png", 400, 300), "image/png", 400, 300)) { clickText(a, "选择图片"); clickText(a, "去授权") })
        assertTrue(waitFor { a.findViewById<View>(R.id.constraintImg)!!.isShown })
        clickText(a, "开始检测")
        assertTrue(waitFor { shown(a, "本次AIGC图片检测共 1 张图") })
        clickText(a, "开始审核")
        // Submitting closes this screen and opens the result on the picture tab of
        // AigcComplianceActivity.
        assertTrue(waitFor { a.isFinishing })
        val result = next(a, AigcComplianceActivity::class.java).get()
        val page = (result as FragmentActivity).supportFragmentManager.fragments.first { it is AigcPictureFragment }.requireView()
        assertTrue(waitFor { page.findViewById<View>(R.id.constraintQuestion)!!.isShown })
        assertTrue(page.findViewById<TextView>(R.id.textProgress)!!.text.matches(Regex("\\d+%")))
    }

    @Test
    fun videoAigcChecksThenTheDetailShowsTheFrames() {
        login("13800000222")
        val a = start(VideoAIGCActivity::class.java, Intent(app, VideoAIGCActivity::class.java).putExtra("id", "").putExtra("content", "").putExtra("name", "")).get()
        assertEquals(null, pick(a, media(mp4("screen.mp4", 17), "video/mp4", 640, 480, 17)) { clickText(a, "选择视频"); clickText(a, "去授权") })
        assertTrue(waitFor { a.findViewById<View>(R.id.textViewSubmit)!!.isShown && !shown(a, "选择视频") })
        clickText(a, "开始检测")
        assertTrue(waitFor { shown(a, "本次AIGC视频检测共 1 个视频，共计 17 秒") })
        clickText(a, "开始审核")
        assertTrue(waitFor { shown(a, "检测已提交，请稍后在检测记录中查看结果") })
        clickText(a, "我知道了")
        assertTrue(waitFor { a.isFinishing })

        // The video check's record is found in the user's file list by contentType 12.
        val id = runBlocking { UserRepository.getFileList("", 1, 0, -1).await() }.records.first { it.contentType == "12" }.id
        val d = detail(2, id)
        assertTrue(waitFor { d.findViewById<View>(R.id.constraintVideo)!!.isShown })
        val frames = d.findViewById<RecyclerView>(R.id.recyclerView)!!
        // The 17-second video gives four items in the detail's frame list, and 00:00:05 is shown
        // on the screen.
        assertEquals(4, frames.adapter!!.itemCount)
        assertTrue(shown(d, "00:00:05"))
        val percent = d.findViewById<TextView>(R.id.textProgress)!!.text.toString()
        assertTrue(d.findViewById<TextView>(R.id.textResult)!!.text.contains("此内容是Al合成的可能性为$percent"))
    }

    @Test
    fun detailSharesShowsRulesAndInviteRecords() {
        login("13800000223")
        // The text record is made through the repository, so the detail is opened by the id it
        // returns.
        val record = runBlocking { UserRepository.checkText("<p>这是一段需要检测的文字，看看它是不是AI写的。</p>", "检测文字", "").await() }
        val d = detail(0, record.id)
        assertTrue(waitFor { shown(d, "这是一段需要检测的文字") })
        // The shown percent is the probability times 100, cut to an integer; for example, 0.876
        // shows 87%.
        assertEquals("${(record.probability * 100).toInt()}%", d.findViewById<TextView>(R.id.textProgress)!!.text.toString())

        d.findViewById<View>(R.id.imageShare).performClick()
        assertTrue(waitFor { shown(d, "朋友圈") })
        d.findViewById<View>(R.id.llWeChatFriend)!!.performClick()
        // Choosing WeChat friends closes the share panel.
        assertTrue(waitFor { !shown(d, "朋友圈") })

        clickText(d, "活动规则")
        assertTrue(waitFor { shown(d, "3000字兑换券") })
        clickText(d, "我知道了")

        clickText(d, "邀请记录")
        assertTrue(waitFor { shown(d, "暂无邀请记录") && shown(d, "已邀请0人") })
        // Tapping the empty invite list opens the share panel again.
        d.findViewById<View>(R.id.linearEmpty)!!.performClick()
        assertTrue(waitFor { shown(d, "朋友圈") })
    }
}
