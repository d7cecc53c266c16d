/*
 * Test helpers that run the app under Robolectric against an in-process BackendServer and drive
 * its screens as a user would. useServer points the app's process-wide addresses at that backend
 * and resets static state left over from earlier tests. login builds on useServer to fill the
 * token and user caches. start, next and the pick helpers build activities and then pump the main
 * looper, because Robolectric runs posted work only when the test lets it, and answers from
 * network threads reach the UI only that way.
 */
package com.wc.bot.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import com.luck.picture.lib.utils.DoubleUtils
import com.tencent.mmkv.MMKV
import com.wc.bot.app.api.NetUrl
import com.wc.bot.app.cache.TokenCache
import com.wc.bot.app.cache.UserInfoCache
import com.wc.bot.app.data.repository.UserRepository
import com.wc.bot.server.BackendServer
import com.wc.bot.ui.activity.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Shared by the tests: the backend replacement, the main looper, the screen's views. */
object AppTest {
    /** One backend per test JVM; each test points the app at it again (DEV_URL is process state). */
    val server: BackendServer by lazy { BackendServer.start() }

    /** Points the app at the backend, as the start does, and gives the device an id (Splash waits for one). */
    fun useServer(): BackendServer {
        // All three addresses are the server root with a suffix appended as-is, so API calls,
        // stored-file links and the editor page all reach the same test backend.
        NetUrl.DEV_URL = server.root() + "api/"
        APP.ossAddress = server.root() + "oss/" // the ossDomain that app/config answers
        APP.editor_host = server.root()
        // This is written on every call because Robolectric gives each test a fresh application,
        // and with it a fresh settings store.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        // FileProvider keeps each authority's folders in a static map, but every test gets new folders
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // and PictureSelector's guard against double taps keeps the last tap's time from an earlier test's clock
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        return server
    }

    /** Runs the main looper until [done] or [timeoutMs] passes (network answers come from other threads). */
    fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        // The deadline is wall-clock time, because idle() runs only work that is already due and
        // never moves Robolectric's scheduler clock; advance is what moves that clock.
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            // Each round idles first and then checks done, so a condition that is already true
            // still costs one idle pass. Given a done that is always false, as start and mineTab
            // pass, this just pumps the looper for the whole timeout.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Lets [d] of the app's own timers (countdowns, delayed posts) run. */
    fun advance(d: Duration) = shadowOf(Looper.getMainLooper()).idleFor(d)

    /** Logs a user in through the app's repository, storing what LoginPhoneActivity stores. */
    fun login(phone: String = "13800000001") = runBlocking {
        useServer()
        // Only the backend knows the code, so send must come first. lastSmsCode then reads the
        // code the backend issued for this phone, and login trades it for the token.
        UserRepository.send(phone, 2).await()
        val token = UserRepository.login(phone, server.lastSmsCode(phone)).await()
        // runBlocking with await makes the whole login synchronous, so when login returns both
        // caches already hold this user.
        TokenCache.setToken(token.token)
        UserInfoCache.setUserInfo(UserRepository.getUserInfo().await())
    }

    /**
     * Clears only the app's caches; the backend's user and its points stay as they were.
     */
    fun logout() {
        TokenCache.deleteToken()
        UserInfoCache.deleteUserInfo()
    }

    /** Starts [cls] as Android would (create, start, resume, visible) and lets its first requests answer. */
    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): ActivityController<T> {
        // setup() runs the lifecycle through to visible. Waiting on a condition that never holds
        // then pumps the main looper for a full second, so the requests fired at start can answer.
        val c = Robolectric.buildActivity(cls, intent).setup()
        waitFor(1_000) { false }
        return c
    }

    /** The visible views of [root] whose text contains [text]. */
    fun findText(root: View, text: String): TextView? {
        // Search is depth-first with children in order, and the first match wins. A hidden or gone
        // view prunes its whole subtree, so text under an invisible parent is never found.
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text.toString().contains(text)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    fun clickText(activity: Activity, text: String) {
        val v = findText(activity.window.decorView, text)
        assertTrue("no visible \"$text\"", v != null)
        v!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The activity the app started last, built and started as Android would. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): ActivityController<T> {
        // nextStartedActivity takes the intent off the shadow's queue, so each start can be
        // claimed only once.
        val intent = shadowOf(from).nextStartedActivity
        assertTrue("expected ${cls.simpleName}, got ${intent?.component?.className}", intent?.component?.className == cls.name)
        // The claimed intent is replayed into start, so the new activity sees the extras the app
        // put on it.
        return start(cls, intent)
    }

    fun mmkv(): MMKV = MMKV.defaultMMKV()

    /** Starts MainActivity, closes the notice popup as a user would, and selects the Mine tab. */
    fun mineTab(): ActivityController<MainActivity> {
        val c = start(MainActivity::class.java)
        // If the notice popup does not show within 3 seconds, the safe call below skips the click
        // and the tab is still selected.
        waitFor(3_000) { findText(c.get().window.decorView, "我知道了") != null }
        findText(c.get().window.decorView, "我知道了")?.performClick()
        c.get().findViewById<View>(R.id.navigationMine).performClick()
        waitFor(1_000) { false }
        return c
    }

    /**
     * Picks [media] in the PictureSelector picker that [from] has just opened, as a user ticks it and taps the
     * picker's complete button; the picker hands the pick to the app's result listener and closes.
     */
    fun pickMedia(from: Activity, media: com.luck.picture.lib.entity.LocalMedia) {
        val picker = next(from, com.luck.picture.lib.basic.PictureSelectorSupporterActivity::class.java).get()
        val selector = picker.supportFragmentManager.fragments.first() as com.luck.picture.lib.basic.PictureCommonFragment
        assertTrue("the picker refused ${media.path}", selector.confirmSelect(media, false) == com.luck.picture.lib.manager.SelectedManager.ADD_SUCCESS)
        // One second on Robolectric's clock lets the picker's delayed posts run before the
        // complete button is tapped.
        advance(Duration.ofSeconds(1))
        picker.findViewById<View>(com.luck.picture.lib.R.id.ps_complete_select).performClick()
        assertTrue("the picker did not finish", waitFor { picker.isFinishing })
    }

    /**
     * Taps [media] in a single-choice picker that returns directly (isDirectReturnSingle): the picker selects it and
     * hands it on (crop, sandbox copy) to the app's result listener at once, without a complete button.
     */
    fun pickSingle(from: Activity, media: com.luck.picture.lib.entity.LocalMedia) {
        val picker = next(from, com.luck.picture.lib.basic.PictureSelectorSupporterActivity::class.java).get()
        val selector = picker.supportFragmentManager.fragments.first() as com.luck.picture.lib.basic.PictureCommonFragment
        assertTrue("the picker refused ${media.path}", selector.confirmSelect(media, false) == com.luck.picture.lib.manager.SelectedManager.ADD_SUCCESS)
        // dispatchTransformResult is private, so it is called through reflection. It performs the
        // immediate hand-on that a direct single return gives, with no complete button involved.
        com.luck.picture.lib.basic.PictureCommonFragment::class.java.getDeclaredMethod("dispatchTransformResult")
            .apply { isAccessible = true }.invoke(selector)
        assertTrue("the picker did not finish", waitFor { picker.isFinishing })
    }
}
