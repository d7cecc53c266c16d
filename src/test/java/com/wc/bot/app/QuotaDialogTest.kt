/*
 * Shows CenterCommonQuotaDialog over a bare AppCompatActivity in the app theme and checks its
 * texts and which callback each button runs. The dialog is built with XPopup.Builder.asCustom and
 * cast back, so the callbacks can be set before show(). Each test clicks one button, then expects
 * only that callback to have counted and the dialog to be closed.
 */
package com.wc.bot.app

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lxj.xpopup.XPopup
import com.wc.bot.app.data.response.UserQuotaBean
import com.wc.bot.app.widget.CenterCommonQuotaDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The quota confirmation runs the callback of the button the user taps, then closes. */
@RunWith(RobolectricTestRunner::class)
class QuotaDialogTest {
    /**
     * A FrameLayout content view gives the activity a view tree before any dialog is shown.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get().apply {
        setTheme(R.style.Theme_WCW)
        setContentView(FrameLayout(this))
    }

    /**
     * The tests vary only memberType and the advanced flag. 12.0 appears in the text as 12 and
     * 100.5 stays 100.5, so whole numbers lose their decimals. 30 is the seconds figure.
     */
    private fun quota(advanced: Boolean, memberType: Int) =
        UserQuotaBean(0, 12.0, memberType, 0, 0, 0, 30, 0, 100.5, true, advanced, false)

    /**
     * The dialog's views are looked up through the activity, and !! fails the test if one is not
     * in its view tree.
     */
    private fun text(id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun advancedCheckStartsTheAuditAsPictureWcSetsIt() {
        // These counters show which callback ran and that it ran only once.
        var next = 0
        var buy = 0
        val dialog = XPopup.Builder(activity)
            .asCustom(CenterCommonQuotaDialog(activity, 2, quota(advanced = true, memberType = 1))) as CenterCommonQuotaDialog
        dialog.setNextClick { next++ }
        dialog.setBuyClick { buy++ }
        dialog.show()

        assertEquals("本次视频合规审核共 1 个视频，共计 30 秒", text(R.id.textContentOne))
        assertEquals("预计消耗通用点数：12", text(R.id.textContentTwo))
        assertEquals("当前通用点数：100.5", text(R.id.textContentThree))
        activity.findViewById<View>(R.id.textStart)!!.performClick()
        assertEquals(1, next)
        assertEquals(0, buy)
        assertFalse(dialog.isShow)
    }

    @Test
    fun withoutAdvancedCheckTheBuyButtonRunsAsSchemeWebViewSetsIt() {
        var buy = 0
        val first = XPopup.Builder(activity)
            .asCustom(CenterCommonQuotaDialog(activity, 3, quota(advanced = false, memberType = 2))) as CenterCommonQuotaDialog
        // These are assigned as properties rather than through setNextClick and setBuyClick.
        // nextClick is a no-op so only buy can count.
        first.nextClick = {}
        first.buyClick = { buy++ }
        first.show()

        assertTrue(first.isShow)
        assertEquals("购买加油包", text(R.id.textBuy))
        activity.findViewById<View>(R.id.textBuy)!!.performClick()
        assertEquals(1, buy)
        assertFalse(first.isShow)
    }
}
