/*
 * Drives the app's quit dialog through the XPopup builder under Robolectric, on a plain AppCompat
 * activity. It checks that show() puts the dialog's title into the activity's own views, that
 * confirm runs the callback once and takes the dialog out, and that a second show closed with
 * cancel leaves the count unchanged.
 */
package com.wc.bot.app

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lxj.xpopup.XPopup
import com.wc.bot.app.widget.CenterQuitDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class XPopupTest {

    @Test
    fun quitDialogShowsOverTheActivityRunsItsCallbackAndGoesAway() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        activity.setTheme(R.style.Theme_WCW)
        activity.setContentView(FrameLayout(activity))
        val dialog = CenterQuitDialog(activity, "是否退出当前账户")
        var confirmed = 0
        dialog.setConfirmClick { confirmed++ }

        XPopup.Builder(activity).dismissOnTouchOutside(false).asCustom(dialog).show()
        assertTrue(dialog.isShow)
        assertEquals("是否退出当前账户", activity.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        activity.findViewById<View>(R.id.tvConfirm)!!.performClick()
        assertEquals(1, confirmed)
        assertFalse(dialog.isShow())
        // Null means dismiss removed the popup's views from the activity, rather than only hiding
        // them.
        assertNull(activity.findViewById<View>(R.id.tvTitle))

        dialog.show()
        activity.findViewById<View>(R.id.tvCancel)!!.performClick()
        // Still 1: cancel closes the dialog without running the confirm callback.
        assertEquals(1, confirmed)
        assertNull(activity.findViewById<View>(R.id.tvTitle))
    }
}
