/*
 * Exercises the Mine tab of the app under Robolectric against the test server, covering profile
 * text, the activity each entry starts, the unread-message badge, the FAQ and the feedback form.
 * Each test first logs in or out with its own phone number. mineTab then builds the main activity
 * on that tab. Navigation checks go through opens, which reads the intent a click produced, while
 * screens that are actually entered come from AppTest.next. The feedback test selects an image in
 * the real picker by reaching its private click listener, then reads the server's message list to
 * confirm that the submission arrived.
 */
package com.wc.bot.app

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.wc.bot.app.AppTest.clickText
import com.wc.bot.app.AppTest.findText
import com.wc.bot.app.AppTest.login
import com.wc.bot.app.AppTest.logout
import com.wc.bot.app.AppTest.mineTab
import com.wc.bot.app.AppTest.next
import com.wc.bot.app.AppTest.useServer
import com.wc.bot.app.AppTest.waitFor
import com.wc.bot.app.data.repository.UserRepository
import com.wc.bot.ui.activity.AwardActivity
import com.wc.bot.ui.activity.DiamondDetailActivity
import com.wc.bot.ui.activity.EquitiesActivity
import com.wc.bot.ui.activity.FAQActivity
import com.wc.bot.ui.activity.FeedBackActivity
import com.wc.bot.ui.activity.FileActivity
import com.wc.bot.ui.activity.HelpWithFeedBackActivity
import com.wc.bot.ui.activity.InspectionRecordActivity
import com.wc.bot.ui.activity.LoginPhoneActivity
import com.wc.bot.ui.activity.MemberActivity
import com.wc.bot.ui.activity.MessageNoticeActivity
import com.wc.bot.ui.activity.OrderActivity
import com.wc.bot.ui.activity.PersonalActivity
import com.wc.bot.ui.activity.QycgWebViewActivity
import com.wc.bot.ui.activity.SetActivity
import com.luck.picture.lib.PictureSelectorFragment
import com.luck.picture.lib.adapter.PictureImageGridAdapter
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/** Messages and the unread badge, the Mine tab, help, FAQ and feedback. */
@RunWith(RobolectricTestRunner::class)
@Config(application = APP::class)
class MineTest {

    /**
     * Clicks the view with [id], lets 10 ms of scheduler time pass so a posted click handler runs,
     * and compares [cls] with the next intent recorded on [main]. If no intent was recorded, the
     * null class name fails the assertion. Each call pops one recorded intent, so a sequence of
     * calls sees only its own click's start.
     */
    private fun opens(main: Activity, id: Int, cls: Class<out Activity>) {
        main.findViewById<View>(id).performClick()
        AppTest.advance(Duration.ofMillis(10))
        assertEquals(cls.name, shadowOf(main).nextStartedActivity?.component?.className)
    }

    /** A real PNG in the app's cache, as the gallery hands it over. */
    private fun png(name: String): LocalMedia {
        // A 64×64 RGB image written as PNG gives a file with a real nonzero length, and the
        // LocalMedia below reports that same length and size.
        val img = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        val f = File(RuntimeEnvironment.getApplication().cacheDir, name).also { ImageIO.write(img, "png", it) }
        return LocalMedia().apply { path = f.path; realPath = f.path; mimeType = "image/png"; fileName = f.name; size = f.length(); width = 64; height = 64 }
    }

    /** Taps [media] in the single-choice PictureSelector picker the app has just opened, which returns it at once. */
    private fun pick(from: Activity, media: LocalMedia) {
        // The picker screen is whatever activity [from] started last.
        val picker = next(from, PictureSelectorSupporterActivity::class.java).get()
        // first throws if the picker holds no PictureSelectorFragment.
        val grid = picker.supportFragmentManager.fragments.first { it is PictureSelectorFragment }
        // mAdapter and listener are private fields read by reflection, so this helper depends on
        // those exact field names inside the picker library.
        val adapter = PictureSelectorFragment::class.java.getDeclaredField("mAdapter").apply { isAccessible = true }.get(grid)
        val tap = PictureImageGridAdapter::class.java.getDeclaredField("listener").apply { isAccessible = true }.get(adapter)
        (tap as PictureImageGridAdapter.OnItemClickListener).onItemClick(View(picker), 0, media)
        // Single-choice mode returns the item on the first tap, so the picker finishing within 5 s
        // means the selection was handed back.
        assertTrue(waitFor(5_000) { picker.isFinishing })
    }

    /**
     * The unread-message count view on the main activity.
     */
    private fun badge(main: Activity) = main.findViewById<TextView>(R.id.textMessageCount)

    @Test
    fun mineTabShowsTheProfileAndOpensEachEntry() {
        login("13800003301")
        val main = mineTab().get()
        val root = main.window.decorView
        // A freshly logged-in user shows a generated name, 100 points and the non-member recharge
        // label.
        assertEquals("用户3301", main.findViewById<TextView>(R.id.mineTvName).text.toString())
        assertEquals("100", main.findViewById<TextView>(R.id.textTYDS).text.toString())
        assertNotNull(findText(root, "开通示例站VIP"))
        assertEquals("开通会员", main.findViewById<TextView>(R.id.mineTvRecharge).text.toString())

        opens(main, R.id.constraintVIPInfo, MemberActivity::class.java)
        opens(main, R.id.mineLlRecharge, MemberActivity::class.java)
        opens(main, R.id.textInterest, EquitiesActivity::class.java)
        opens(main, R.id.clIntentPersonal, PersonalActivity::class.java)
        opens(main, R.id.clMessage, MessageNoticeActivity::class.java)
        opens(main, R.id.textRecordHistory, DiamondDetailActivity::class.java)
        opens(main, R.id.textOrder, OrderActivity::class.java)
        assertEquals(View.GONE, main.findViewById<View>(R.id.mineLlOrder).visibility) // textOrder and textRecordHistory serve these
        assertEquals(View.GONE, main.findViewById<View>(R.id.mineLlRecord).visibility)
        opens(main, R.id.mineLlAudit, FileActivity::class.java)
        opens(main, R.id.mineLlAIGC, InspectionRecordActivity::class.java)
        opens(main, R.id.mineLlEquities, EquitiesActivity::class.java)
        opens(main, R.id.mineLlAward, AwardActivity::class.java)
        opens(main, R.id.mineLlHelp, HelpWithFeedBackActivity::class.java)
        opens(main, R.id.mineLlQYCG, QycgWebViewActivity::class.java)
        opens(main, R.id.mineLlSet, SetActivity::class.java)
        // For a non-member this entry starts nothing and only shows the members-only toast.
        main.findViewById<View>(R.id.mineLlAppreciation).performClick()
        assertEquals("本功能为会员增值功能，请开通会员后再使用", ShadowToast.getTextOfLatestToast())

        // The service QR dialog; its save (ImageUtils.save2Album) needs the device's media store.
        main.findViewById<View>(R.id.mineLlWeiXin).performClick()
        assertNotNull(findText(root, "保存二维码"))
    }

    @Test
    fun loggedOutEntriesLeadToLogin() {
        // Logged out, entries that need an account start the phone login screen instead of their
        // own page.
        logout()
        useServer()
        val main = mineTab().get()
        assertEquals("立即登录", main.findViewById<TextView>(R.id.mineTvName).text.toString())
        opens(main, R.id.textOrder, LoginPhoneActivity::class.java)
        opens(main, R.id.mineLlAward, LoginPhoneActivity::class.java)
    }

    @Test
    fun messagesAreListedAndMarkedReadWhichClearsTheBadge() {
        login("13800003201")
        val ctrl = mineTab()
        val main = ctrl.get()
        // The welcome message is the only unread one for a new user, hence "1".
        assertEquals("1", badge(main).text.toString())
        main.findViewById<View>(R.id.clMessage).performClick()
        val messages = next(main, MessageNoticeActivity::class.java).get()
        // The list loads asynchronously, and its title carries the unread count in brackets until
        // everything is read.
        assertTrue(waitFor { findText(messages.window.decorView, "消息中心(1)") != null })
        assertNotNull(findText(messages.window.decorView, "欢迎使用"))

        clickText(messages, "全部已读")
        // Marking all messages read removes the count from the title and hides the red dot on the
        // messages screen.
        assertTrue(waitFor { findText(messages.window.decorView, "消息中心(1)") == null })
        assertEquals(View.GONE, messages.findViewById<View>(R.id.viewRedDot).visibility)

        // Pausing and resuming the main activity lets its resume refresh fetch the new unread
        // count. At zero, the badge hides.
        ctrl.pause().resume()
        assertTrue(waitFor { badge(main).visibility == View.GONE })
    }

    @Test
    fun unreadBadgeCountsUnreadMessagesAndCapsAt99() {
        login("13800003202")
        // Each awaited feedbackAdd leaves a notice in the message list (see the feedback test
        // below). The result is 100 notices plus the welcome message, 101 unread in all, which is
        // more than 99, so the badge reads "99+".
        runBlocking { repeat(100) { UserRepository.feedbackAdd("第${it}条建议", 3, listOf()).await() } }
        val main = mineTab().get()
        assertTrue(waitFor { badge(main).text.toString() == "99+" })
        assertEquals(View.VISIBLE, badge(main).visibility)
    }

    @Test
    fun helpOpensTheFaqAndFeedbackIsSent() {
        login("13800003501")
        val main = mineTab().get()
        main.findViewById<View>(R.id.mineLlHelp).performClick()
        val help = next(main, HelpWithFeedBackActivity::class.java).get()

        // FAQ answers start collapsed. An answer's text is absent until the row holding its
        // question is clicked.
        clickText(help, "常见问题")
        val faq = next(help, FAQActivity::class.java).get()
        assertNotNull(findText(faq.window.decorView, "5、挖错网如何保障数据安全？"))
        assertNull(findText(faq.window.decorView, "挖错网可以为您提供电子发票"))
        (findText(faq.window.decorView, "4、购买套餐后，能否开发票？")!!.parent as View).performClick()
        // Expanding the row may be animated, so the answer is waited for, for up to one second.
        assertTrue(waitFor(1_000) { findText(faq.window.decorView, "挖错网可以为您提供电子发票") != null })

        // The help screen is still the current activity, so its second entry can be clicked
        // directly.
        clickText(help, "问题反馈")
        val feedback = next(help, FeedBackActivity::class.java).get()
        clickText(feedback, "请选择问题类型")
        clickText(feedback, "产品建议")
        feedback.findViewById<EditText>(R.id.etMessage).setText("希望增加批量导出功能")
        // The permission is granted before the image is tapped, so the picker opens instead of a
        // permission request.
        shadowOf(feedback.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        feedback.findViewById<View>(R.id.ivImage).performClick()
        pick(feedback, png("shot.png"))
        // The upload counter moves from 0/3 to 1/3 once the picked file is attached.
        assertTrue(waitFor { findText(feedback.window.decorView, "上传图片（1/3）") != null })
        clickText(feedback, "提交")
        assertTrue(waitFor { feedback.isFinishing })
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast())
        // The first page of notices on the server must now hold the acknowledgement for the
        // submitted feedback.
        val msgs = runBlocking { UserRepository.messageNoticeList(1).await().records }
        assertTrue(msgs.any { it.content.toString().contains("产品建议反馈") })
    }

    @Test
    fun feedbackWithoutTextIsRefused() {
        login("13800003502")
        val main = mineTab().get()
        main.findViewById<View>(R.id.mineLlHelp).performClick()
        val help = next(main, HelpWithFeedBackActivity::class.java).get()
        clickText(help, "问题反馈")
        val feedback = next(help, FeedBackActivity::class.java).get()
        clickText(feedback, "请选择问题类型")
        clickText(feedback, "功能异常")
        clickText(feedback, "提交")
        // The condition is never true, so this only lets 500 ms pass for any toast or request to
        // happen.
        waitFor(500) { false }
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        // A refused submission keeps the form open.
        assertFalse(feedback.isFinishing)
        // only the welcome message: no feedback reached the server
        assertEquals(1, runBlocking { UserRepository.messageNoticeList(1).await().records.size })
    }
}
