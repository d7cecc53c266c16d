/*
 * Drives the profile, settings and account deletion screens under Robolectric against the test
 * server. Afterwards it checks the server's user records, TokenCache, UserInfoCache and the toasts
 * shown. Each test logs a fresh phone number in, opens a screen from the Mine tab through
 * fromMine, and works that screen by tapping and typing with the LoginTest and AppTest helpers.
 * For the length of a test the instance listens for LoginStateMessage on EventBus. states records
 * each isLogin value it receives, so a test that signs out can assert exactly one false.
 */
package com.wc.bot.app

import android.content.Intent
import android.os.SystemClock
import android.webkit.WebView
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.wc.bot.app.AppTest.next
import com.wc.bot.app.AppTest.waitFor
import com.wc.bot.app.LoginTest.Companion.openLoginFromMine
import com.wc.bot.app.LoginTest.Companion.popup
import com.wc.bot.app.LoginTest.Companion.tap
import com.wc.bot.app.LoginTest.Companion.type
import com.wc.bot.app.LoginTest.Companion.wechatAuthIntent
import com.wc.bot.app.cache.TokenCache
import com.wc.bot.app.cache.UserInfoCache
import com.wc.bot.app.data.message.LoginStateMessage
import com.wc.bot.app.data.repository.UserRepository
import com.wc.bot.app.data.response.WeChatTokenBean
import com.wc.bot.app.widget.CenterApplyPermissionDialog
import com.wc.bot.app.widget.CenterLogoutDialog
import com.wc.bot.app.widget.CenterNameDialog
import com.wc.bot.app.widget.CenterPasswordDialog
import com.wc.bot.app.widget.CenterQuitDialog
import com.wc.bot.app.widget.CenterVersionDialog
import com.wc.bot.app.wxapi.WXEntryActivity
import com.wc.bot.ui.activity.AboutUsActivity
import com.wc.bot.ui.activity.AgreementActivity
import com.wc.bot.ui.activity.LoginPhoneActivity
import com.wc.bot.ui.activity.LogoutActivity
import com.wc.bot.ui.activity.MainActivity
import com.wc.bot.ui.activity.PersonalActivity
import com.wc.bot.ui.activity.PrivacyActivity
import com.wc.bot.ui.activity.SetActivity
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
import rxhttp.wrapper.exception.ParseException
import java.io.File
import java.net.URL
import java.time.Duration

/** The profile, settings and account deletion screens, reached from the Mine tab. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * Gives the tests the server's records, which they read back with userByPhone, lastSmsCode and
     * root and change with setLatestVersion.
     */
    private val server = AppTest.useServer()
    /**
     * Filled in order of arrival by onLoginState. Each test instance gets a new list, and every
     * sign-out path expects it to hold exactly [false].
     */
    private val states = mutableListOf<Boolean>()

    @Subscribe
    fun onLoginState(m: LoginStateMessage) {
        states += m.isLogin
    }

    @Before
    fun setUp() {
        // Logging out before registering keeps any LoginStateMessage posted by that logout out of
        // states.
        AppTest.logout()
        EventBus.getDefault().register(this)
    }

    /**
     * Unregistering stops messages from later tests reaching this instance.
     */
    @After
    fun tearDown() = EventBus.getDefault().unregister(this)

    /** Logs [phone] in, starts the main screen on the Mine tab and taps [entry] there. */
    private fun <T : android.app.Activity> fromMine(phone: String, entry: Int, cls: Class<T>): Pair<MainActivity, ActivityController<T>> {
        AppTest.login(phone)
        val main = AppTest.mineTab().get()
        tap(main.findViewById(entry))
        // MainActivity is returned as well, so tests can check the Mine tab after the opened
        // screen finishes; next gives the controller of the cls activity that main started.
        return main to next(main, cls)
    }

    private fun text(a: android.app.Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    @Test
    fun avatarAndNickname() {
        val phone = "13900000701"
        val personal = fromMine(phone, R.id.clIntentPersonal, PersonalActivity::class.java).second.get()
        // The default nickname and the masked phone both come from the phone digits: the last
        // four, and the first three and last four with four stars between them.
        assertEquals("用户0701", text(personal, R.id.tvNickName))
        assertEquals("139****0701", text(personal, R.id.tvBindPhone))

        // Avatar: the album (after the permission explanation), then the picked and cropped picture is uploaded.
        // PictureSelector ignores a tap within 600 ms of its last one (Robolectric's clock starts near 0).
        val lastPick = DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.getLong(null)
        // If the picker's last tap time is ahead of this test's clock, the clock first catches up
        // to it. For example, a last tap at 1000 ms with the clock at 200 ms advances 800 + 600 =
        // 1400 ms. A last tap already in the past advances only 600 ms.
        AppTest.advance(Duration.ofMillis(maxOf(0, lastPick - SystemClock.elapsedRealtime()) + 600))
        tap(personal.findViewById(R.id.ivHead))
        // The permission explanation dialog must be confirmed before the album opens.
        tap(popup<CenterApplyPermissionDialog>(personal).findViewById(R.id.tvConfirm))
        val picture = File(personal.cacheDir, "head.png").apply { writeBytes(png()) }
        AppTest.pickSingle(personal, LocalMedia().apply {
            path = picture.path
            realPath = picture.path
            mimeType = "image/png"
            fileName = picture.name
            size = picture.length()
        })
        // The upload runs asynchronously, so the test waits until the server holds a portrait for
        // this user.
        assertTrue(waitFor { server.userByPhone(phone).portrait.isNotEmpty() })
        val portrait = server.userByPhone(phone).portrait
        assertTrue(portrait.startsWith(server.root() + "oss/app/image/"))
        // The stored file is read back from its URL and must have the same bytes as the picture
        // that was picked.
        assertTrue(URL(portrait).readBytes().contentEquals(png()))
        assertEquals(portrait, UserInfoCache.getUser()!!.portrait)

        // Nickname.
        tap(personal.findViewById(R.id.llSetNickName))
        val name = popup<CenterNameDialog>(personal)
        type(name.findViewById(R.id.etName), "小明")
        tap(name.findViewById(R.id.tvConfirm))
        assertTrue(waitFor { server.userByPhone(phone).nickName == "小明" })
        assertTrue(waitFor { text(personal, R.id.tvNickName) == "小明" })
        assertEquals("小明", text(personal, R.id.tvSetNickName))
        // Changing the nickname must leave the portrait already stored unchanged.
        assertEquals(portrait, server.userByPhone(phone).portrait)
        // the next avatar upload sends the cached user's nickname
        assertEquals("小明", UserInfoCache.getUser()!!.nickName)
    }

    @Test
    fun passwordSetThenChanged() {
        val phone = "13900000702"
        val personal = fromMine(phone, R.id.clIntentPersonal, PersonalActivity::class.java).second.get()
        // The title shows whether the user has a password yet: 设置密码 before one is set, 修改密码 after.
        assertEquals("设置密码", text(personal, R.id.tvPasswordTitle))
        setPassword(personal, phone, "abc123")
        assertTrue(waitFor { text(personal, R.id.tvPasswordTitle) == "修改密码" })
        assertTrue(UserInfoCache.getUser()!!.isSetPassword)
        // Setting a first password keeps the user signed in on this screen.
        assertFalse(personal.isFinishing)

        // Changing a password that was set signs the user out and opens the login screen.
        setPassword(personal, phone, "xyz789")
        assertTrue(waitFor { personal.isFinishing })
        assertNull(TokenCache.getToken())
        // The change posted exactly one login state message, and it was a sign-out.
        assertEquals(listOf(false), states)
        val login = next(personal, LoginPhoneActivity::class.java).get()
        // The new password is proved by signing in with it on the password tab.
        tap(login.findViewById(R.id.tabPasswordLogin))
        type(login.findViewById(R.id.phoneEtTel), phone)
        type(login.findViewById(R.id.phoneEtPassword), "xyz789")
        tap(login.findViewById(R.id.phoneCbAgreement))
        tap(login.findViewById(R.id.phoneTvLogin))
        assertTrue(waitFor { login.isFinishing })
        // Signing back in restores the same server user in the cache.
        assertEquals(server.userByPhone(phone).id, UserInfoCache.getUser()!!.id)
    }

    /**
     * Goes through the password dialog. It asks for an SMS code, waits for the server to issue it,
     * then types the code and the password twice and confirms. The server must then hold what
     * LoginTest.sha1 gives for the password, not the password itself.
     */
    private fun setPassword(personal: PersonalActivity, phone: String, password: String) {
        tap(personal.findViewById(R.id.llPassword))
        val dialog = popup<CenterPasswordDialog>(personal)
        tap(dialog.findViewById(R.id.tvGainCode))
        assertTrue(waitFor { server.lastSmsCode(phone) != null })
        type(dialog.findViewById(R.id.etCode), server.lastSmsCode(phone))
        type(dialog.findViewById(R.id.etPassword), password)
        type(dialog.findViewById(R.id.etRePassword), password)
        tap(dialog.findViewById(R.id.tvConfirm))
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "修改成功" })
        assertEquals(LoginTest.sha1(password), server.userByPhone(phone).password)
    }

    @Test
    fun wechatBindUnbindAndLogOut() {
        val phone = "13900000703"
        val (main, screen) = fromMine(phone, R.id.clIntentPersonal, PersonalActivity::class.java)
        val personal = screen.get()
        assertEquals("未绑定", text(personal, R.id.tvWeiXin))

        // Bind: WeChat covers the app, then calls back WXEntryActivity with the granted code.
        tap(personal.findViewById(R.id.llWeiXin))
        // Pausing and stopping the screen stands for WeChat coming to the front. WXEntryActivity
        // is then created with the auth intent carrying the code, and the screen is restarted and
        // resumed as it would be when the user returns.
        screen.pause().stop()
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, wechatAuthIntent("wx-code-703")).create()
        screen.restart().resume()
        entry.destroy()
        // api.weixin.qq.com is not reachable here; its answer for that code is given to the screen.
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() != null })
        // Setting a token answer on the view model's LiveData makes the screen send the bind with
        // its union id, which the server stores, as checked below.
        personal.mViewModel.wechatAppId.value = WeChatTokenBean("at", 7200, "open-703", "rt", "snsapi_userinfo", "union-703")
        assertTrue(waitFor { text(personal, R.id.tvWeiXin) == "已绑定" })
        assertEquals("微信绑定成功", ShadowToast.getTextOfLatestToast())
        assertEquals("union-703", server.userByPhone(phone).unionId)

        // Unbind.
        tap(personal.findViewById(R.id.llWeiXin))
        tap(popup<CenterQuitDialog>(personal).findViewById(R.id.tvConfirm))
        assertTrue(waitFor { text(personal, R.id.tvWeiXin) == "未绑定" })
        // Unbinding leaves an empty union id on the server, not a missing one.
        assertEquals("", server.userByPhone(phone).unionId)

        // 退出登录.
        val token = TokenCache.getToken()
        // The token read just above is kept so the end of the session on the server can be checked
        // after the app has dropped it.
        tap(personal.findViewById(R.id.setTvQuit))
        tap(popup<CenterQuitDialog>(personal).findViewById(R.id.tvConfirm))
        assertTrue(waitFor { personal.isFinishing })
        assertNull(TokenCache.getToken())
        assertNull(UserInfoCache.getUser())
        assertEquals(listOf(false), states)
        // The Mine tab of the still-open main screen falls back to its signed-out prompt.
        assertTrue(waitFor { text(main, R.id.mineTvRecharge) == "立即登录" })
        // The server ended that session.
        TokenCache.setToken(token!!)
        // Putting the old token back and asking for the user info must fail with errorCode 401,
        // the code LOGIN_INVALID_CODE stands for. This shows the logout also ended the session on
        // the server.
        val refused = runCatching { runBlocking { UserRepository.getUserInfo().await() } }.exceptionOrNull() as ParseException
        assertEquals("401", refused.errorCode)
        // The stale token is removed so it does not reach later tests.
        TokenCache.deleteToken()
    }

    @Test
    fun settingsScreen() {
        val phone = "13900000801"
        // 4096 bytes written to the cache directory make the shown cache size non-zero before
        // clearing.
        File(RuntimeEnvironment.getApplication().cacheDir, "cached.bin").writeBytes(ByteArray(4096))
        val set = fromMine(phone, R.id.mineLlSet, SetActivity::class.java).second.get()
        assertEquals("V1.4.1", text(set, R.id.setTvVersion))

        // 清除缓存: the size is shown, then cleared.
        val size = text(set, R.id.setTvEmptyNum)
        assertNotEquals("0.0B", size)
        tap(set.findViewById(R.id.setLlEmpty))
        // The toast repeats the size shown before the tap, and the label then reads 0.0B.
        assertEquals("已清理" + size + "缓存", ShadowToast.getTextOfLatestToast())
        assertEquals("0.0B", text(set, R.id.setTvEmptyNum))

        // Version check: up to date, then a newer release is offered.
        tap(set.findViewById(R.id.setLlVersion))
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "已是最新版本" })
        // A newer build on the server makes the version check offer an update. The finally block
        // resets it so other tests still see no update.
        server.setLatestVersion(1411, "1.4.2")
        try {
            tap(set.findViewById(R.id.setLlVersion))
            // popup fails while no CenterVersionDialog is up, so runCatching lets waitFor keep
            // retrying until it appears.
            assertTrue(waitFor { runCatching { popup<CenterVersionDialog>(set) }.isSuccess })
        } finally {
            server.setLatestVersion(0, "")
        }

        // About us: the service phone opens the dialer.
        tap(set.findViewById(R.id.llAboutUs))
        val about = next(set, AboutUsActivity::class.java).get()
        tap(about.findViewById(R.id.tvPhone))
        // The dialer is only started, not run, so the intent is read from the activity's queue of
        // started activities.
        val dial = shadowOf(about).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:4001234567", dial.dataString)

        // Agreement and privacy pages load from the OSS address.
        tap(set.findViewById(R.id.setTvAgreement))
        val agreement = next(set, AgreementActivity::class.java).get()
        val agreementUrl = shadowOf(agreement.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        assertEquals(APP.ossAddress + "agreement/wc_user_agreement.html", agreementUrl)
        // The URL the WebView loaded is fetched directly and must return the agreement page.
        assertTrue(String(URL(agreementUrl).readBytes()).contains("用户协议"))
        tap(set.findViewById(R.id.setTvPrivacy))
        val privacy = next(set, PrivacyActivity::class.java).get()
        assertEquals(APP.ossAddress + "agreement/wc_privacy_policy.html",
            shadowOf(privacy.findViewById<WebView>(R.id.webView)).lastLoadedUrl)

        // 注销账号 opens the deletion screen.
        tap(set.findViewById(R.id.setTvLogout))
        // Only the start of LogoutActivity is checked here; accountDeletion walks through that
        // screen.
        next(set, LogoutActivity::class.java)
    }

    @Test
    fun logOutFromSettings() {
        val (main, screen) = fromMine("13900000802", R.id.mineLlSet, SetActivity::class.java)
        val set = screen.get()
        tap(set.findViewById(R.id.setTvQuit))
        val quit = popup<CenterQuitDialog>(set)
        assertEquals("是否退出当前账户", quit.findViewById<TextView>(R.id.tvTitle).text.toString())
        tap(quit.findViewById(R.id.tvConfirm))
        assertTrue(waitFor { set.isFinishing })
        assertNull(TokenCache.getToken())
        assertNull(UserInfoCache.getUser())
        assertEquals(listOf(false), states)
        // Logging out from settings also resets the Mine tab of the main screen behind it.
        assertTrue(waitFor { text(main, R.id.mineTvRecharge) == "立即登录" })
    }

    @Test
    fun accountDeletion() {
        val phone = "13900000901"
        val set = fromMine(phone, R.id.mineLlSet, SetActivity::class.java).second.get()
        // The old id is read before deletion, to show later that signing up again makes a
        // different user.
        val oldId = server.userByPhone(phone).id
        tap(set.findViewById(R.id.setTvLogout))
        val logout = next(set, LogoutActivity::class.java).get()
        assertTrue(text(logout, R.id.tvMessage).startsWith("您正在申请账号 139****0901"))
        tap(logout.findViewById(R.id.tvConfirm))
        // Deletion needs two confirmations: the button on the screen, then the one in
        // CenterLogoutDialog.
        tap(popup<CenterLogoutDialog>(logout).findViewById(R.id.tvConfirm))

        assertTrue(waitFor { logout.isFinishing })
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast())
        assertNull(TokenCache.getToken())
        assertNull(UserInfoCache.getUser())
        // The server no longer has any user for this phone.
        assertNull(server.userByPhone(phone))
        assertEquals(listOf(false), states)

        // Signing in again with that phone makes a new user.
        val login = openLoginFromMine().second
        type(login.findViewById(R.id.phoneEtTel), phone)
        tap(login.findViewById(R.id.phoneTvCode))
        assertTrue(waitFor { server.lastSmsCode(phone) != null })
        type(login.findViewById(R.id.phoneEtCode), server.lastSmsCode(phone))
        tap(login.findViewById(R.id.phoneCbAgreement))
        tap(login.findViewById(R.id.phoneTvLogin))
        assertTrue(waitFor { login.isFinishing })
        assertNotEquals(oldId, UserInfoCache.getUser()!!.id)
        assertEquals(server.userByPhone(phone).id, UserInfoCache.getUser()!!.id)
        // A fresh sign-up sets newRegister in SPUtils.
        assertTrue(SPUtils.getInstance().getBoolean("newRegister"))
    }

    @Test
    fun theNicknameAndPasswordDialogsRefuseBadInput() {
        val personal = fromMine("13900000704", R.id.clIntentPersonal, PersonalActivity::class.java).second.get()
        tap(personal.findViewById(R.id.llSetNickName))
        // Confirming with an empty name is refused with a toast. As the next popup call shows, the
        // dialog stays open.
        tap(popup<CenterNameDialog>(personal).findViewById(R.id.tvConfirm))
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast())

        tap(popup<CenterNameDialog>(personal).findViewById(R.id.tvCancel))
        tap(personal.findViewById(R.id.llPassword))
        val dialog = popup<CenterPasswordDialog>(personal)
        // With every field empty, the SMS code is the first thing checked.
        tap(dialog.findViewById(R.id.tvConfirm))
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast())
        type(dialog.findViewById(R.id.etCode), "123456")
        type(dialog.findViewById(R.id.etPassword), "abcdef")
        type(dialog.findViewById(R.id.etRePassword), "abcdef")
        tap(dialog.findViewById(R.id.tvConfirm))
        // abcdef has no digit, so it fails the letters-and-digits rule even though it is six
        // characters long.
        assertEquals("密码必须为6到18位,且必须包含字母和数字", ShadowToast.getTextOfLatestToast())
        type(dialog.findViewById(R.id.etPassword), "abc123")
        type(dialog.findViewById(R.id.etRePassword), "abc124")
        tap(dialog.findViewById(R.id.tvConfirm))
        // Two valid passwords that differ are refused next.
        assertEquals("密码不一致", ShadowToast.getTextOfLatestToast())
        type(dialog.findViewById(R.id.etRePassword), "abc123")
        tap(dialog.findViewById(R.id.tvConfirm))
        // Once every local check passes, the server refuses the code 123456 because no code was
        // ever requested for this user. The refusal comes back asynchronously, hence the wait.
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误或已过期" })
        // No password was stored for the user.
        assertNull(server.userByPhone("13900000704").password)
    }

    /** A small valid PNG (one white pixel). */
    private fun png(): ByteArray = android.util.Base64.decode(
        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4//8/AAX+Av4N70a4AAAAAElFTkSuQmCC", 0)
}
