/*
 * Starts SplashActivity from a launcher intent against the test server and follows the consent
 * dialog, the config calls and the 3 s countdown into MainActivity. The first test points
 * NetUrl.DEV_URL and APP.ossAddress away from the values the server's config returns, so that
 * their change proves the config was loaded. The second test covers refusal, consent kept in MMKV
 * across starts, and a splash destroyed during its countdown. tap clicks the visible view whose
 * whole text matches, because a dialog's message may also contain the button's words.
 */
package com.wc.bot.app

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.wc.bot.app.AppTest.advance
import com.wc.bot.app.AppTest.clickText
import com.wc.bot.app.AppTest.findText
import com.wc.bot.app.AppTest.waitFor
import com.wc.bot.app.api.NetUrl
import com.wc.bot.app.cache.UserInfoCache
import com.wc.bot.app.data.Constants
import com.wc.bot.ui.activity.MainActivity
import com.wc.bot.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The launcher's first run asks for consent, loads the config and counts down into MainActivity. */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest {
    /**
     * The launcher intent names the splash explicitly, the same as an icon tap would.
     */
    private val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClassName("com.wc.bot.app", SplashActivity::class.java.name)

    /** Clicks the visible button that reads exactly [text] (the dialog's message may contain it too). */
    private fun tap(activity: Activity, text: String) {
        // The search is depth first and skips any view that is not VISIBLE, along with its whole
        // subtree. It returns the first TextView in child order whose full text equals [text].
        fun find(v: View): View? = when {
            v.visibility != View.VISIBLE -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // Fails with a NullPointerException if no visible view matches.
        find(activity.window.decorView)!!.performClick()
        waitFor(100) { false }
    }

    @Test
    fun firstRunAgreesThenConfigAndCountdownOpenMain() {
        val server = AppTest.useServer()
        NetUrl.DEV_URL = server.root().replace("127.0.0.1", "localhost") + "api/"
        APP.ossAddress = ""
        val splash = AppTest.start(SplashActivity::class.java, launcher).get()
        assertNotNull(findText(splash.window.decorView, "服务协议和隐私政策"))

        clickText(splash, "同意并接受")
        assertTrue(AppTest.mmkv().decodeBool("isAgreement"))
        // app/config moves the API to the server's own baseUrl; bootstrap then stores queryConfig's freeTime
        assertTrue(waitFor { NetUrl.DEV_URL == server.root() + "api/" && SPUtils.getInstance().contains(Constants.IS_XM_ACTIVITY) })
        assertEquals(server.root() + "oss/", APP.ossAddress)
        assertNotNull(findText(splash.window.decorView, "跳过广告"))

        // The countdown ends after 3 s, finishes the splash and starts MainActivity.
        advance(Duration.ofSeconds(3))
        assertTrue(splash.isFinishing)
        AppTest.next(splash, MainActivity::class.java)
    }

    @Test
    fun refusingTwiceClosesWithoutConsentAndAgreeingOnceSkipsTheDialogNextTime() {
        AppTest.useServer()
        val first = AppTest.start(SplashActivity::class.java, launcher).get()
        // A first refusal only shows a second warning. Exiting from that warning closes the app
        // without storing consent or starting anything.
        tap(first, "拒绝")
        assertNotNull(findText(first.window.decorView, "否则将退出应用"))
        tap(first, "退出应用")
        assertTrue(first.isFinishing)
        assertFalse(AppTest.mmkv().decodeBool("isAgreement"))
        assertNull(shadowOf(first).nextStartedActivity)

        // the next start asks again; agreeing this time, a returning user with a token then gets no dialog
        val second = AppTest.start(SplashActivity::class.java, launcher).get()
        clickText(second, "同意并接受")
        advance(Duration.ofSeconds(3))
        assertTrue(second.isFinishing)

        // Logging in gives a token, and the cached user info is deleted, so this splash must fetch
        // the user again and skip the dialog.
        AppTest.login()
        UserInfoCache.deleteUserInfo()
        val third = AppTest.start(SplashActivity::class.java, launcher).get()
        assertNull(findText(third.window.decorView, "服务协议和隐私政策"))
        assertTrue(waitFor { UserInfoCache.getUser()?.phone == "13800000001" })
        advance(Duration.ofSeconds(3))
        AppTest.next(third, MainActivity::class.java)

        // a splash left during its countdown opens nothing afterwards
        val fourth = AppTest.start(SplashActivity::class.java, launcher)
        // Pops recorded start intents until none are left, so the check below sees only what this
        // splash starts after it is destroyed.
        while (shadowOf(fourth.get()).nextStartedActivity != null) Unit // the second splash's start of MainActivity
        fourth.pause().stop().destroy()
        // The countdown's time passes after destruction, and no MainActivity start may follow.
        advance(Duration.ofSeconds(3))
        assertNull(shadowOf(fourth.get()).nextStartedActivity)
    }
}
