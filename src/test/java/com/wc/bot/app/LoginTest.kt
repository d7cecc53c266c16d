/*
 * Drives the login screens of the running app under Robolectric against the in-process test server
 * from AppTest, covering SMS-code, password, one-click and WeChat sign-in as well as the refusal
 * paths. Each test starts logged out and registers the class on the default EventBus, so every
 * LoginStateMessage posted during the test is collected in states. Most tests reach
 * LoginPhoneActivity through openLoginFromMine, which also keeps its controller in lastLogin so
 * later steps can drive that screen's lifecycle. The companion helpers tap and type like a user
 * and then let the main looper run, so asynchronous replies arrive before the assertions read the
 * caches or the server. tearDown unregisters and switches one-click test mode off, so neither
 * leaks into the next test.
 */
package com.wc.bot.app

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.blankj.utilcode.util.EncryptUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lxj.xpopup.core.BasePopupView
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.wc.bot.app.AppTest.next
import com.wc.bot.app.AppTest.start
import com.wc.bot.app.AppTest.waitFor
import com.wc.bot.app.cache.TokenCache
import com.wc.bot.app.cache.UserInfoCache
import com.wc.bot.app.data.message.LoginStateMessage
import com.wc.bot.app.data.repository.UserRepository
import com.wc.bot.app.data.response.WeChatTokenBean
import com.wc.bot.app.widget.CenterAgreementPrivacyDialog
import com.wc.bot.app.wxapi.WXEntryActivity
import com.wc.bot.ui.activity.BindPhoneActivity
import com.wc.bot.ui.activity.LoginPhoneActivity
import com.wc.bot.ui.activity.MainActivity
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** Signing in from the Mine tab's login gate (and MainActivity's one-click pre-login). */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * The tests query this server for the SMS codes it issued and the users it holds, so
     * assertions check the server side and not only the UI.
     */
    private val server = AppTest.useServer()
    /**
     * Every login-state flag posted during a test, in order; listOf(true) proves exactly one login
     * event and no later logout event.
     */
    private val states = mutableListOf<Boolean>()

    /**
     * EventBus calls this only while the instance is registered, which is between setUp and
     * tearDown.
     */
    @Subscribe
    fun onLoginState(m: LoginStateMessage) {
        states += m.isLogin
    }

    @Before
    fun setUp() {
        // Logging out before registering keeps any state event posted by the logout itself out of
        // states.
        AppTest.logout()
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        // Undoes the one-click mode that oneClickLogin enables, so a MainActivity started in a
        // later test does not sign in by itself.
        JVerificationInterface.setEnabledForTest(false, null)
    }

    /**
     * Types the phone, taps send-code, then polls the server until it holds a code for that phone,
     * and returns that code so the test types exactly what the server expects; the assert fails
     * the test if none arrives in time.
     */
    private fun LoginPhoneActivity.askCode(phone: String): String {
        type(findViewById(R.id.phoneEtTel), phone)
        tap(findViewById(R.id.phoneTvCode))
        assertTrue(waitFor { server.lastSmsCode(phone) != null })
        return server.lastSmsCode(phone)
    }

    @Test
    fun smsCodeLogin() {
        val phone = "13900000301"
        val (main, login) = openLoginFromMine()
        // One-click is not enabled in this test, so its entry image stays hidden.
        assertEquals(View.GONE, login.findViewById<View>(R.id.imageOneClick).visibility)
        type(login.findViewById(R.id.phoneEtCode), login.askCode(phone))
        // Ticking the agreement before tapping login skips the consent popup that
        // anUntickedAgreementAsksFirst covers.
        tap(login.findViewById(R.id.phoneCbAgreement))
        tap(login.findViewById(R.id.phoneTvLogin))

        assertTrue(waitFor { login.isFinishing })
        assertEquals(phone, UserInfoCache.getUser()!!.phone)
        assertTrue(TokenCache.getToken()!!.isNotEmpty())
        assertEquals(listOf(true), states)
        // The expected name is "用户" followed by the phone's last four digits, e.g. 13900000301
        // gives "用户0301".
        assertTrue(waitFor { main.findViewById<TextView>(R.id.mineTvName).text.toString() == "用户0301" })
    }

    @Test
    fun passwordLogin() {
        val phone = "13900000401"
        // AppTest.login creates the account. While signed in, the test asks for a code with
        // send(phone, 3) and sets the password's lowercase SHA-1 hex with that code. runBlocking
        // and await make both calls finish before the logout.
        AppTest.login(phone)
        runBlocking {
            UserRepository.send(phone, 3).await()
            UserRepository.updatePassword(sha1("abc123"), server.lastSmsCode(phone)).await()
        }
        AppTest.logout()

        val (main, login) = openLoginFromMine()
        tap(login.findViewById(R.id.tabPasswordLogin))
        // The password tab hides the send-code button.
        assertEquals(View.GONE, login.findViewById<View>(R.id.phoneTvCode).visibility)
        type(login.findViewById(R.id.phoneEtTel), phone)
        type(login.findViewById(R.id.phoneEtPassword), "abc123")
        tap(login.findViewById(R.id.phoneCbAgreement))
        tap(login.findViewById(R.id.phoneTvLogin))

        assertTrue(waitFor { login.isFinishing })
        // Comparing ids shows the login matched the existing account rather than creating a new
        // one.
        assertEquals(server.userByPhone(phone).id, UserInfoCache.getUser()!!.id)
        assertEquals(listOf(true), states)
        assertTrue(waitFor { main.findViewById<TextView>(R.id.mineTvName).text.toString() == "用户0401" })
    }

    @Test
    fun oneClickLogin() {
        val phone = "13900000501"
        // Hands the one-click SDK a token the server issued for this phone, so MainActivity can
        // sign in with no screen shown.
        JVerificationInterface.setEnabledForTest(true, server.issueOneClickToken(phone))
        val main = start(MainActivity::class.java).get()

        // The login comes only from starting MainActivity.
        assertTrue(waitFor { states.contains(true) })
        assertEquals(phone, UserInfoCache.getUser()!!.phone)
        assertEquals(server.userByPhone(phone).id, UserInfoCache.getUser()!!.id)
        // No activity was started: one-click finished without opening the login page.
        assertNull(shadowOf(main).nextStartedActivity)
        // The name is read from the Mine tab, so the test switches to it.
        main.findViewById<BottomNavigationView>(R.id.mainNavigation).selectedItemId = R.id.navigationMine
        assertTrue(waitFor { main.findViewById<TextView>(R.id.mineTvName).text.toString() == "用户0501" })
    }

    @Test
    fun wechatLoginAndPhoneBinding() {
        val phone = "13900000601"
        val (_, login) = openLoginFromMine()
        // The controller is kept now because the WeChat hand-off below pauses, stops and restarts
        // this screen.
        val loginScreen = lastLogin
        tap(login.findViewById(R.id.imageWeixin))
        // Tapping WeChat with the agreement unticked shows the consent popup, and confirming it
        // ticks the checkbox.
        val consent = popup<CenterAgreementPrivacyDialog>(login)
        tap(consent.findViewById(R.id.tvConfirm))
        assertTrue(login.findViewById<CheckBox>(R.id.phoneCbAgreement).isChecked)

        // WeChat's own screen covers the app, then calls back WXEntryActivity with the granted code.
        loginScreen.pause().stop()
        // WXEntryActivity handles the callback within create() and finishes at once, as the next
        // assert shows.
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, wechatAuthIntent("wx-code-601")).create()
        assertTrue(entry.get().isFinishing)
        // Brings the login screen back to the foreground, as happens when WeChat returns.
        loginScreen.restart().resume()
        entry.destroy()

        // The code goes to api.weixin.qq.com (a fixed outside host, not reachable here): the request fails.
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() != null })
        // The failed exchange leaves no token, and the login screen stays open.
        assertNull(TokenCache.getToken())
        assertFalse(login.isFinishing)
        // What WeChat's token endpoint answers for that code: the user's openid and unionid.
        login.mViewModel.wechatAppId.value = WeChatTokenBean("at", 7200, "open-601", "rt", "snsapi_userinfo", "union-601")

        // This WeChat has no phone yet (wx/appLoginAuthStatus answers 500221): bind one.
        assertTrue(waitFor { login.isFinishing })
        // The login screen closed by opening BindPhoneActivity, which the test picks up here.
        val bind = next(login, BindPhoneActivity::class.java).get()
        type(bind.findViewById(R.id.phoneEtTel), phone)
        // The bind screen reuses the phone screen's view ids for phone, code and submit.
        tap(bind.findViewById(R.id.phoneTvCode))
        assertTrue(waitFor { server.lastSmsCode(phone) != null })
        type(bind.findViewById(R.id.phoneEtCode), server.lastSmsCode(phone))
        tap(bind.findViewById(R.id.phoneTvLogin))

        // The unionid is kept on the server's user record, and the openid is kept in the cached
        // user.
        assertTrue(waitFor { bind.isFinishing })
        assertEquals(phone, UserInfoCache.getUser()!!.phone)
        assertEquals("union-601", server.userByPhone(phone).unionId)
        assertEquals("open-601", UserInfoCache.getUser()!!.wechatAppOpenId)
        // Even through binding, only one login event is posted.
        assertEquals(listOf(true), states)
    }

    @Test
    fun aBoundWechatSignsStraightIn() {
        val phone = "13900000602"
        AppTest.login(phone)
        // Links the openid and unionid to the account on the server before logging out.
        runBlocking { UserRepository.bindWechat("open-602", "union-602").await() }
        AppTest.logout()

        val (_, login) = openLoginFromMine()
        // With the agreement ticked first, the WeChat tap goes straight on with no popup.
        tap(login.findViewById(R.id.phoneCbAgreement))
        tap(login.findViewById(R.id.imageWeixin))
        login.mViewModel.wechatAppId.value = WeChatTokenBean("at", 7200, "open-602", "rt", "snsapi_userinfo", "union-602")

        assertTrue(waitFor { login.isFinishing })
        assertEquals(phone, UserInfoCache.getUser()!!.phone)
        // No BindPhoneActivity was started, because the ids are already bound.
        assertNull(shadowOf(login).nextStartedActivity)
        assertEquals(listOf(true), states)
    }

    @Test
    fun aCodeNeedsAValidPhone() {
        val (_, login) = openLoginFromMine()
        // An empty phone field is refused with a toast.
        tap(login.findViewById(R.id.phoneTvCode))
        assertEquals("手机号输入有误", ShadowToast.getTextOfLatestToast())
        // Ten digits, one short, is refused in the same way, and no code is sent for it.
        type(login.findViewById(R.id.phoneEtTel), "1390000030")
        tap(login.findViewById(R.id.phoneTvCode))
        assertEquals("手机号输入有误", ShadowToast.getTextOfLatestToast())
        assertNull(server.lastSmsCode("1390000030"))
        // With no code typed, the login button stays disabled.
        assertFalse(login.findViewById<View>(R.id.phoneTvLogin).isEnabled)
    }

    @Test
    fun aWrongCodeIsRefused() {
        val phone = "13900000302"
        val (_, login) = openLoginFromMine()
        val code = login.askCode(phone)
        // Picks a code that differs from the real one: 111111 if the server issued 000000, else
        // 000000.
        type(login.findViewById(R.id.phoneEtCode), if (code == "000000") "111111" else "000000")
        tap(login.findViewById(R.id.phoneCbAgreement))
        tap(login.findViewById(R.id.phoneTvLogin))

        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误或已过期" })
        assertFalse(login.isFinishing)
        assertNull(TokenCache.getToken())
        // A refused code creates no user on the server.
        assertNull(server.userByPhone(phone))
    }

    @Test
    fun anUntickedAgreementAsksFirst() {
        val phone = "13900000303"
        val (_, login) = openLoginFromMine()
        type(login.findViewById(R.id.phoneEtCode), login.askCode(phone))
        tap(login.findViewById(R.id.phoneTvLogin))
        // Cancelling the consent popup leaves the agreement unticked and sends nothing.
        tap(popup<CenterAgreementPrivacyDialog>(login).findViewById(R.id.tvCancel))
        // The condition is never true, so this only runs the looper for 500 ms, long enough for a
        // request to reach the server if one were sent.
        waitFor(500) { false }
        assertNull(TokenCache.getToken())
        assertNull(server.userByPhone(phone))

        tap(login.findViewById(R.id.phoneTvLogin))
        // Confirming the popup ticks the agreement and carries on with the same login.
        tap(popup<CenterAgreementPrivacyDialog>(login).findViewById(R.id.tvConfirm))
        assertTrue(waitFor { login.isFinishing })
        assertEquals(phone, UserInfoCache.getUser()!!.phone)
    }

    @Test
    fun thePasswordRuleAndAWrongPassword() {
        val phone = "13900000402"
        // Logging in and out creates the account without setting a password.
        AppTest.login(phone)
        AppTest.logout()
        val (_, login) = openLoginFromMine()
        tap(login.findViewById(R.id.tabPasswordLogin))
        type(login.findViewById(R.id.phoneEtTel), phone)
        tap(login.findViewById(R.id.phoneCbAgreement))
        // "abcdef" has no digit. The rule toast is read straight after the tap, with no polling,
        // so the check happens before any request.
        type(login.findViewById(R.id.phoneEtPassword), "abcdef")
        tap(login.findViewById(R.id.phoneTvLogin))
        assertEquals("密码必须为6到18位,且必须包含字母和数字", ShadowToast.getTextOfLatestToast())

        // This password has the valid form but is wrong, so the server refuses it.
        type(login.findViewById(R.id.phoneEtPassword), "abc999")
        tap(login.findViewById(R.id.phoneTvLogin))
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "手机号或密码错误" })
        assertNull(TokenCache.getToken())
        assertFalse(login.isFinishing)
    }

    companion object {
        /** Starts the main screen, opens the Mine tab and taps the profile card behind the login gate. */
        fun openLoginFromMine(): Pair<MainActivity, LoginPhoneActivity> {
            val main = AppTest.mineTab().get()
            tap(main.findViewById(R.id.clIntentPersonal))
            // Saved for tests that must drive the login screen's lifecycle.
            lastLogin = next(main, LoginPhoneActivity::class.java)
            return main to lastLogin.get()
        }

        /**
         * Reading this before openLoginFromMine has run throws.
         */
        lateinit var lastLogin: ActivityController<LoginPhoneActivity>

        /** A user taps an enabled view, then the main looper runs a little. */
        fun tap(v: View) {
            // A user cannot tap a disabled view, so the test fails with the view's class and id
            // instead of clicking it.
            assertTrue("${v.javaClass.simpleName} ${v.id} is disabled", v.isEnabled)
            v.performClick()
            // The condition is never true, so this just runs the main looper for 200 ms.
            waitFor(200) { false }
        }

        /**
         * setText fires the EditText's TextWatchers, as typing does.
         */
        fun type(v: EditText, text: String) = v.setText(text)

        /** The popup of class [T] shown over [activity]'s content. */
        inline fun <reified T : BasePopupView> popup(activity: Activity): T {
            val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content)
            // Popups are added as children of the content view, so the last match is the one added
            // most recently.
            val shown = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<T>()
            assertTrue("no ${T::class.java.simpleName} shown", shown.isNotEmpty())
            return shown.last()
        }

        /**
         * EncryptUtils returns uppercase hex, which is lowercased here.
         */
        fun sha1(password: String): String = EncryptUtils.encryptSHA1ToString(password).lowercase()

        /** The intent the WeChat app sends to WXEntryActivity for a granted SendAuth: the SDK's extras and checksum. */
        fun wechatAuthIntent(code: String): Intent {
            val extras = Bundle()
            // errCode 0 is the WeChat SDK's success code, so the callback carries a granted code.
            SendAuth.Resp().apply {
                errCode = 0
                this.code = code
                state = "login_state"
            }.toBundle(extras)
            // content and sdk each feed their own extra and also the value of the last extra, so
            // both must stay the same across all of them.
            val content = "weixin://sendresp?appid=" + APP.WX_APP_ID
            val sdk = com.tencent.mm.opensdk.constants.Build.SDK_INT
            return Intent(RuntimeEnvironment.getApplication(), WXEntryActivity::class.java)
                .putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, sdk, "com.tencent.mm"))
        }
    }
}
