/*
 * Checks that ids compiled into R name the expected entries at run time, as full
 * package:type/entry names, including two drawable ids written as plain integers. It also checks
 * that the bottom navigation menu and the main layout inflate under the app theme.
 */
package com.wc.bot.app

import android.view.LayoutInflater
import android.view.Menu
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.SupportMenuInflater
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The hand-written R's ids resolve at run time to the resources the build made of src/main/res. */
@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    /**
     * The Robolectric application, whose resources are the built app's.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun pinnedIdsResolveToTheirNames() {
        val res = app.resources
        assertEquals("com.wc.bot.app:layout/activity_main", res.getResourceName(R.layout.activity_main))
        assertEquals("com.wc.bot.app:style/Theme.WCW", res.getResourceName(R.style.Theme_WCW))
        assertEquals("com.wc.bot.app:anim/fade_in", res.getResourceName(R.anim.fade_in))
        // the two drawables EmptyControlVideo sets by literal id
        assertEquals("com.wc.bot.app:drawable/video_click_pause_selector", res.getResourceName(2131231034))
        assertEquals("com.wc.bot.app:drawable/video_click_error_selector", res.getResourceName(2131231033))
        // Only the array's length is checked, not its colors.
        assertTrue(res.getIntArray(R.array.color_blue_array).size >= 2)
    }

    @Test
    fun bottomMenuHasTheFourTabsInOrder() {
        // SupportMenuInflater fills a plain MenuBuilder, so item order and titles are checked
        // without any activity.
        val ctx = ContextThemeWrapper(app, R.style.Theme_WCW)
        val menu: Menu = MenuBuilder(ctx)
        SupportMenuInflater(ctx).inflate(R.menu.main_navigation, menu)
        assertEquals(listOf(R.id.navigationHome, R.id.navigationTool, R.id.navigationRecord, R.id.navigationMine),
            (0 until menu.size()).map { menu.getItem(it).itemId })
        assertEquals("首页", menu.getItem(0).title.toString())
        // The main layout only has to inflate without throwing; nothing is asserted on the result.
        LayoutInflater.from(ctx).inflate(R.layout.activity_main, null)
    }
}
