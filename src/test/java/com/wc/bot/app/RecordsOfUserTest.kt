/*
 * Seeds server state by calling UserRepository directly: a charged text check, an activity reward,
 * coupon exchanges and an order. Each test then opens the matching screen from the Mine tab, or
 * starts it directly, and looks for the seeded data in its list. User balances are read back from
 * AppTest.server, where total[0] starts at 100 for a new user and each exchanged coupon adds 20.
 * The two exchange tests differ only in how many exchanges have already been made that day.
 */
package com.wc.bot.app

import android.view.View
import com.wc.bot.app.AppTest.findText
import com.wc.bot.app.AppTest.login
import com.wc.bot.app.AppTest.logout
import com.wc.bot.app.AppTest.mineTab
import com.wc.bot.app.AppTest.next
import com.wc.bot.app.AppTest.server
import com.wc.bot.app.AppTest.start
import com.wc.bot.app.AppTest.useServer
import com.wc.bot.app.AppTest.waitFor
import com.wc.bot.app.data.repository.UserRepository
import com.wc.bot.ui.activity.AwardActivity
import com.wc.bot.ui.activity.DiamondDetailActivity
import com.wc.bot.ui.activity.OrderActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Consumption records, the award centre and orders, reached from the Mine tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = APP::class)
class RecordsOfUserTest {

    @Test
    fun consumptionRecordsListTheChecksThatWereCharged() {
        login("13800002901")
        // One AIGC text check charges the user, leaving exactly one consumption record.
        runBlocking { UserRepository.checkText("这是一段需要检测是否由人工智能生成的文字。", "检测文稿", "").await() }
        val main = mineTab().get()
        main.findViewById<View>(R.id.textRecordHistory).performClick()
        val records = next(main, DiamondDetailActivity::class.java).get()
        // Records load asynchronously, so the entry's type name is waited for.
        assertTrue(waitFor { findText(records.window.decorView, "AIGC文字检测") != null })
        assertEquals("1 通用点数配额", findText(records.window.decorView, "1 通用点数配额")!!.text.toString())
    }

    @Test
    fun consumptionRecordsShowTheEmptyViewsWithoutRecordsOrLogin() {
        login("13800002902")
        // A logged-in user with no records gets the list's generic empty text.
        val empty = start(DiamondDetailActivity::class.java).get()
        assertTrue(waitFor { findText(empty.window.decorView, "暂无数据") != null })

        // Logged out, the screen shows its own empty layout with a message specific to consumption
        // records.
        logout()
        useServer()
        val loggedOut = start(DiamondDetailActivity::class.java).get()
        assertEquals(View.VISIBLE, loggedOut.findViewById<View>(R.id.llEmpty).visibility)
        assertNotNull(findText(loggedOut.window.decorView, "暂无消费记录"))
    }

    @Test
    fun awardCouponIsExchangedForQuota() {
        login("13800003001")
        // The server's user object is held across the exchange, so total[0] can be read afterwards
        // without another lookup.
        val user = server.userByPhone("13800003001")
        // Fetching the activity reward leaves one registration coupon in the award list.
        runBlocking { UserRepository.getUserActivityReward().await() }
        val main = mineTab().get()
        main.findViewById<View>(R.id.mineLlAward).performClick()
        val award = next(main, AwardActivity::class.java).get()
        assertTrue(waitFor { findText(award.window.decorView, "注册有礼兑换券 * 1") != null })

        award.findViewById<View>(R.id.tvExchange).performClick()
        assertNotNull(findText(award.window.decorView, "兑换20字标准挖错额度"))
        AppTest.clickText(award, "确定")
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "兑换成功" })
        // The starting 100 plus the one exchanged coupon's 20 gives 120.
        assertEquals(120.0, user.total[0], 0.0)
    }

    @Test
    fun aFourthExchangeOnTheSameDayShowsTheDailyLimitDialog() {
        login("13800003002")
        // Four coupons are granted. Three are exchanged directly, which leaves one in the list,
        // and its exchange through the UI is the day's fourth.
        server.grantCoupons("13800003002", 4)
        runBlocking { UserRepository.profileExchangeList(1).await().records.take(3).forEach { UserRepository.profileExchangeConvert(it.id).await() } }
        val main = mineTab().get()
        main.findViewById<View>(R.id.mineLlAward).performClick()
        val award = next(main, AwardActivity::class.java).get()
        assertTrue(waitFor { findText(award.window.decorView, "注册有礼兑换券 * 1") != null })

        award.findViewById<View>(R.id.tvExchange).performClick()
        AppTest.clickText(award, "确定")
        assertTrue(waitFor { findText(award.window.decorView, "今日兑换数量已达上限") != null })
        // Only the three direct exchanges count, 100 + 3 × 20 = 160. The refused fourth adds
        // nothing.
        assertEquals(100.0 + 3 * 20, server.userByPhone("13800003002").total[0], 0.0)
    }

    @Test
    fun ordersListTheUsersOrders() {
        login("13800003101")
        val order = runBlocking { UserRepository.createOrder(1, 1, "1", 1).await() }
        val main = mineTab().get()
        main.findViewById<View>(R.id.textOrder).performClick()
        val orders = next(main, OrderActivity::class.java).get()
        // The order list must show the created order's number and the price for the chosen
        // package.
        assertTrue(waitFor { findText(orders.window.decorView, order.orderNumber) != null })
        assertNotNull(findText(orders.window.decorView, "29.90元"))
    }
}
