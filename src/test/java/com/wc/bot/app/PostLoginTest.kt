/*
 * Checks what MainActivity shows after a returning user starts through the splash, which depends
 * on what the server's identify call reports for that user. startLoggedIn logs in, records consent
 * in MMKV, starts the splash as the launcher would and runs its 3 s countdown, yielding the
 * MainActivity it opens. Tests then alternate two kinds of waiting: waitFor gives network replies
 * real time, and advance moves the scheduler clock for delayed popups. State on both sides is
 * asserted: the UI, and the server's user record through AppTest.server.
 */
package com.wc.bot.app

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.wc.bot.app.AppTest.advance
import com.wc.bot.app.AppTest.findText
import com.wc.bot.app.AppTest.waitFor
import com.wc.bot.app.data.Constants
import com.wc.bot.app.data.repository.UserRepository
import com.wc.bot.ui.activity.DocWebViewActivity
import com.wc.bot.ui.activity.MainActivity
import com.wc.bot.ui.activity.SplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import java.io.File
import java.time.Duration

/** After login, v1/order/identify leads MainActivity to the popup MainViewModel picks. */
@RunWith(RobolectricTestRunner::class)
class PostLoginTest {
    /** A returning user: consent given, logged in, the launcher runs the splash into MainActivity. */
    private fun startLoggedIn(phone: String): MainActivity {
        AppTest.login(phone)
        // With "isAgreement" set, the splash skips the consent dialog and goes straight to its
        // countdown.
        AppTest.mmkv().encode("isAgreement", true)
        val splash = AppTest.start(SplashActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        // Three seconds cover the splash countdown, after which it starts MainActivity.
        advance(Duration.ofSeconds(3))
        return AppTest.next(splash.get(), MainActivity::class.java).get()
    }

    @Test
    fun aUserWithoutIndustryGetsTheOldUserRewardAndClaimsIt() {
        // A user whose account the login has just created is no old user: no popup.
        val first = startLoggedIn("13800001001")
        // Two seconds of real time let the post-login requests answer, the one-second advance
        // releases any delayed popup, and the last wait gives it a chance to appear before absence
        // is asserted.
        waitFor(2_000) { false }
        advance(Duration.ofSeconds(1))
        waitFor(500) { false }
        assertEquals(null, findText(first.window.decorView, "老用户回馈奖励"))

        // The same phone on a second start is now an existing account, so identify leads to the
        // reward check.
        val main = startLoggedIn("13800001001")
        // identify (no industry) → userActivity/participateCheck → the reward popup a second later
        waitFor(2_000) { false }
        advance(Duration.ofSeconds(1))
        assertTrue(waitFor { findText(main.window.decorView, "老用户回馈奖励") != null })
        // Showing the popup records nothing; participation is only set once the claim button is
        // pressed.
        assertFalse(AppTest.server.userByPhone("13800001001").participated)

        (findText(main.window.decorView, "老用户回馈奖励")!!.parent as View).findViewById<View>(R.id.textSubmit).performClick()
        assertTrue(waitFor { AppTest.server.userByPhone("13800001001").participated })
        // One more second lets the popup's delayed dismissal run.
        advance(Duration.ofSeconds(1))
        assertEquals(null, findText(main.window.decorView, "老用户回馈奖励"))
    }

    @Test
    fun aUserWithAnIndustryIsAskedAgainAndTheChoiceIsBound() {
        AppTest.login("13800001002")
        // Binding industry "1" beforehand makes identify report an industry. The fetched list
        // supplies the names and ids to compare with, and it needs at least two entries for index
        // 1.
        val industries = runBlocking {
            UserRepository.bindIndustryInfo("1", "").await()
            UserRepository.getIndustryInfo().await()
        }
        val main = startLoggedIn("13800001002")
        // identify (industry 1) → homeConfig/industry/list → the industry dialog a second later
        waitFor(2_000) { false }
        advance(Duration.ofSeconds(1))
        assertTrue(waitFor { findText(main.window.decorView, industries[1].name) != null })

        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        // Row 1 is expected to be industries[1], so the dialog must list industries in the
        // server's order.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        main.findViewById<View>(R.id.textConfirm).performClick()
        assertTrue(waitFor { AppTest.server.userByPhone("13800001002").industryId == industries[1].id })
        // After the binding, MainActivity opens the document page and passes the chosen industry's
        // id along.
        val page = shadowOf(main).nextStartedActivity
        assertEquals(DocWebViewActivity::class.java.name, page.component?.className)
        assertEquals(industries[1].id, page.getStringExtra("industryId"))
    }

    @Test
    fun aCheckLeftRunningIsPolledWithTaskToastsUntilDone() {
        AppTest.login("13800001003")
        runBlocking {
            // an audio check the server is still working on (status 2), as the check screens leave it
            val signa = UserRepository.getUploadSigna(1).await()
            val file = File.createTempFile("voice", ".wav").apply { writeBytes(ByteArray(16_000)); deleteOnExit() }
            // The signed form's key is the signature's prefix plus "voice.wav". auditAudio below
            // is given host + that same key, so both must use the same name for the check to refer
            // to the uploaded file.
            RxHttp.postForm(signa.host).addFile("file", file).add("key", signa.key + "voice.wav").add("policy", signa.policy)
                .add("OSSAccessKeyId", signa.accessid).add("success_action_status", 200).add("signature", signa.signature)
                .toAwait<String>().await()
            UserRepository.auditAudio(signa.host + signa.key + "voice.wav", "", "voice").await()
        }
        // With this flag set, MainActivity polls unfinished checks on start. The test expects the
        // flag to be cleared once the check completes.
        SPUtils.getInstance().put(Constants.NEED_GET_LOAD_FILE, true)
        val main = startLoggedIn("13800001003")
        advance(Duration.ofMillis(500))
        assertTrue(waitFor { findText(main.window.decorView, "音频合规 仍在进行中") != null })

        // documentInfo/view every 3 s: the first answer settles the check, the next round reports it
        advance(Duration.ofSeconds(3))
        // The real-time wait lets the first poll's reply arrive before the next three-second tick
        // starts another round.
        waitFor(1_000) { false }
        advance(Duration.ofSeconds(3))
        assertTrue(waitFor { findText(main.window.decorView, "音频合规 已完成") != null })
        assertFalse(SPUtils.getInstance().getBoolean(Constants.NEED_GET_LOAD_FILE, false))
    }
}
