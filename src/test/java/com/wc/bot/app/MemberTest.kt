/*
 * Drives the membership, add-on pack and benefits screens from the Mine tab against the test
 * server, and checks prices, orders and member state. Each test logs in with its own phone number
 * and reads that user's server-side record through server.userByPhone, so orders and quotas stay
 * apart between tests. Purchases follow one order of calls. The screen places an order, the test
 * marks it paid on the server, then posts WxPayMessage on the default EventBus, and only after
 * that is the screen expected to finish and the user to be credited. While the order is unpaid the
 * screen stays open and nothing is credited.
 */
package com.wc.bot.app

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wc.bot.app.AppTest.findText
import com.wc.bot.app.AppTest.login
import com.wc.bot.app.AppTest.mineTab
import com.wc.bot.app.AppTest.next
import com.wc.bot.app.AppTest.server
import com.wc.bot.app.AppTest.waitFor
import com.wc.bot.app.cache.UserInfoCache
import com.wc.bot.app.data.message.WxPayMessage
import com.wc.bot.app.data.repository.UserRepository
import com.wc.bot.ui.activity.AppreciationActivity
import com.wc.bot.ui.activity.EquitiesActivity
import com.wc.bot.ui.activity.MemberActivity
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Membership, add-on packs and benefits, reached from the Mine tab, paid only by the test's own call. */
@RunWith(RobolectricTestRunner::class)
@Config(application = APP::class)
class MemberTest {

    @Test
    fun membershipIsOrderedAndBecomesActiveOnlyOnceThePaidCallbackArrives() {
        login("13800002601")
        val user = server.userByPhone("13800002601")
        val main = mineTab()
        // Tapping the VIP info block on the Mine tab opens MemberActivity; next returns that
        // started activity so its views can be read.
        main.get().findViewById<View>(R.id.constraintVIPInfo).performClick()
        val member = next(main.get(), MemberActivity::class.java).get()
        // The card row is found below by product name rather than a fixed position, and
        // findViewHolderForAdapterPosition only finds it once laid out, hence this wait.
        assertTrue(waitFor { findText(member.window.decorView, "标准版月卡") != null })
        // The 标准版月卡 card: 29.9, the full price 39 and the 9.1 saved.
        val monthCard = member.findViewById<RecyclerView>(R.id.recyclerVIP)
            .findViewHolderForAdapterPosition(member.memberAdapter.data.indexOfFirst { it.productName == "标准版月卡" })!!.itemView
        // The saving is the difference of the two prices: 39 − 29.9 = 9.1.
        assertEquals("¥39", monthCard.findViewById<TextView>(R.id.textAllPrice).text.toString())
        assertEquals("立省9.1", monthCard.findViewById<TextView>(R.id.textLS).text.toString())

        // The agreement checkbox has to be ticked first; the next test shows that pay without it
        // only prompts.
        member.findViewById<View>(R.id.cbAgreement).performClick()
        member.findViewById<View>(R.id.constraintPay).performClick()
        // Exactly one order number on the server shows that the pay tap reached order creation.
        assertTrue(waitFor { user.orderNumbers.size == 1 })
        // WeChat is not installed here: the order stays unpaid and the screen stays open.
        waitFor(500) { false }
        assertFalse(member.isFinishing)
        // memberType is still 0 because crediting waits for a paid order.
        assertEquals(0, user.memberType())

        // The order is marked paid before the event is posted, so whatever the post triggers
        // already sees a paid order; the assert fails the test early if marking didn't succeed.
        assertTrue(server.markOrderPaid(user.orderNumbers[0]))
        EventBus.getDefault().post(WxPayMessage())
        assertTrue(waitFor { member.isFinishing })
        assertTrue(ShadowToast.showedToast("支付成功"))
        // memberType 1 is the standard tier, which is what allows the pack purchase below.
        assertEquals(1, user.memberType())

        // Pausing and resuming the Mine tab makes it show the new member state, so the VIP label
        // appears.
        main.pause().resume()
        assertTrue(waitFor { findText(main.get().window.decorView, "VIP会员") != null })

        // A standard member may buy packs: three of the 39.9 pack, totals without floating-point tails.
        main.get().findViewById<View>(R.id.constraintVIPInfo).performClick()
        val packs = next(main.get(), MemberActivity::class.java).get()
        // Waits until canBuyJyb is true and the pack list holds a 39.9 entry, since the pack is
        // then picked by its price.
        assertTrue(waitFor { packs.canBuyJyb && packs.jybAdapter.data.any { it.productActualPrice == 39.9 } })
        val pack = packs.jybAdapter.data.indexOfFirst { it.productActualPrice == 39.9 }
        packs.findViewById<RecyclerView>(R.id.recyclerJYB).findViewHolderForAdapterPosition(pack)!!.itemView.performClick()
        // Two taps on the plus button raise the quantity from 1 to 3.
        repeat(2) { packs.findViewById<View>(R.id.imageAdd).performClick() }
        // 3 × 39.9 is 119.69999999999999 in double arithmetic, so the shown 119.7 must come from
        // rounding.
        assertEquals("119.7", packs.mBind.textPrice.text.toString())
        // The full price is 60 per pack: 3 × 60 = 180, and 180 − 119.7 = 60.3 saved.
        assertEquals("原价 ¥180，已优惠 ¥60.3", packs.mBind.textYHXX.text.toString())
        packs.findViewById<View>(R.id.cbAgreement).performClick()
        packs.findViewById<View>(R.id.constraintPay).performClick()
        // A second order number shows the pack order was placed alongside the earlier membership
        // order.
        assertTrue(waitFor { user.orderNumbers.size == 2 })
    }

    @Test
    fun withoutTheAgreementTickThePayButtonOnlyAsksForIt() {
        login("13800002602")
        val user = server.userByPhone("13800002602")
        val main = mineTab()
        main.get().findViewById<View>(R.id.constraintVIPInfo).performClick()
        val member = next(main.get(), MemberActivity::class.java).get()
        assertTrue(waitFor { findText(member.window.decorView, "标准版月卡") != null })

        // Pay is tapped while the agreement box is still unticked.
        member.findViewById<View>(R.id.constraintPay).performClick()
        waitFor(500) { false }
        assertNotNull(findText(member.window.decorView, "请阅读并同意"))
        // No order reaches the server; only the prompt text appears.
        assertEquals(0, user.orderNumbers.size)
    }

    @Test
    fun addOnPackIsOrderedFromAppreciationAndCreditedWhenPaid() {
        login("13800002701")
        val user = server.userByPhone("13800002701")
        // One order is created and paid before the screen opens, so the pack order placed later is
        // the user's second, read at index 1 below.
        runBlocking { server.markOrderPaid(UserRepository.createOrder(1, 1, "1", 1).await().orderNumber) }
        val main = mineTab()
        main.get().findViewById<View>(R.id.mineLlAppreciation).performClick()
        val pack = next(main.get(), AppreciationActivity::class.java).get()
        assertTrue(waitFor { findText(pack.window.decorView, "100字") != null })
        // Exactly two packs are listed, shown together with the feature section.
        assertEquals(2, pack.mAdapter.data.size)
        assertNotNull(findText(pack.window.decorView, "特色功能"))

        // The first pack starts selected; choosing the second orders both in one unpaid order.
        pack.findViewById<RecyclerView>(R.id.rvBoosterPack).findViewHolderForAdapterPosition(1)!!
            .itemView.findViewById<View>(R.id.cbSelected).performClick()
        // This total is formatted with two decimals, unlike the 119.7 on the member screen.
        assertEquals("49.80", pack.findViewById<TextView>(R.id.tvAllPrice).text.toString())
        pack.findViewById<View>(R.id.textPay).performClick()
        assertTrue(waitFor { user.orderNumbers.size == 2 })
        waitFor(500) { false }
        assertFalse(pack.isFinishing)
        // Nothing is credited to user.total[2] while the order is unpaid.
        assertEquals(0.0, user.total[2], 0.0)

        assertTrue(server.markOrderPaid(user.orderNumbers[1]))
        EventBus.getDefault().post(WxPayMessage())
        assertTrue(waitFor { pack.isFinishing })
        // The quota is read from the locally cached user, so the cache has to be updated after
        // payment for this to pass.
        assertEquals(600L, UserInfoCache.getUser()!!.standardDosageQuota.toLong())
    }

    @Test
    fun benefitsShowTheTierAndRemainingQuotas() {
        login("13800002801")
        val main = mineTab()
        main.get().findViewById<View>(R.id.mineLlEquities).performClick()
        val equities = next(main.get(), EquitiesActivity::class.java).get()
        // The tier label appearing means the benefits data has loaded; only then is the remaining
        // quota text read.
        assertTrue(waitFor { findText(equities.window.decorView, "普通用户") != null })
        assertEquals("100点", equities.findViewById<android.widget.TextView>(R.id.textTYDS).text.toString())
    }
}
