/*
 * Tests MainActivity's shell: bottom-tab switching with matching fragments and icons, the two-step
 * back exit, the update dialog and its APK download, and the one-time notice popup. Each test
 * starts MainActivity through AppTest against the shared test server and reads results from the
 * window, the toasts, the dialogs and the server. The @After hook sets the server's latest version
 * back to 0 with no name, so an update announced in one test does not show in later ones.
 */
package com.wc.bot.app

import android.app.ProgressDialog
import android.content.Intent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.wc.bot.app.AppTest.findText
import com.wc.bot.app.AppTest.waitFor
import com.wc.bot.app.data.repository.UserRepository
import com.wc.bot.ui.activity.MainActivity
import com.wc.bot.ui.fragment.HomeNewFragment
import com.wc.bot.ui.fragment.MineFragment
import com.wc.bot.ui.fragment.RecordFragment
import com.wc.bot.ui.fragment.ToolFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The main shell's tabs, back twice to leave, the update check and the notice popup. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    @After
    fun noNewerRelease() = AppTest.server.setLatestVersion(0, "")

    @Test
    fun bottomNavigationSwitchesTheFourTabsAndBackTwiceExits() {
        // Points the app at the test server before MainActivity starts.
        AppTest.useServer()
        val main = AppTest.start(MainActivity::class.java).get()
        val pager = main.findViewById<ViewPager2>(R.id.mainViewPager)
        val menu = main.findViewById<BottomNavigationView>(R.id.mainNavigation).menu
        val tabs = listOf(R.id.navigationHome to HomeNewFragment::class.java, R.id.navigationTool to ToolFragment::class.java,
            R.id.navigationRecord to RecordFragment::class.java, R.id.navigationMine to MineFragment::class.java)
        val selected = listOf(R.mipmap.ic_home_select, R.mipmap.ic_tool_select, R.mipmap.ic_record_select, R.mipmap.ic_mine_select)
        val plain = listOf(R.mipmap.ic_home_default, R.mipmap.ic_tool_default, R.mipmap.ic_record_default, R.mipmap.ic_mine_default)
        // Visiting 1, 2, 3 and then 0 enters every tab from another tab and returns to Home last.
        for (position in listOf(1, 2, 3, 0)) {
            main.findViewById<View>(tabs[position].first).performClick()
            waitFor(300) { false }
            assertEquals(position, pager.currentItem)
            // ViewPager2's FragmentStateAdapter tags each fragment "f" plus its item id, which by
            // default is the position, so "f3" is the Mine fragment.
            val shown = main.supportFragmentManager.findFragmentByTag("f$position")!!
            assertEquals(tabs[position].second, shown.javaClass)
            assertTrue(shown.isResumed && shown.requireView().isShown)
            // Only the current item shows its selected icon, and the other three show their
            // default icons.
            for (i in 0..3) assertEquals((if (i == position) selected else plain)[i], shadowOf(menu.getItem(i).icon).createdFromResId)
        }

        // The first back press only shows the toast, and a second press right after finishes the
        // activity.
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun aNewerReleaseShowsTheUpdateDialogAndItsButtonDownloadsTheApk() {
        // The server now reports version code 1500 named "1.5.0" as the latest release.
        AppTest.useServer().setLatestVersion(1500, "1.5.0")
        val main = AppTest.start(MainActivity::class.java).get()
        assertTrue(waitFor { findText(main.window.decorView, "1.5.0版本更新") != null })
        assertNotNull(findText(main.window.decorView, "新版本 1.5.0 已发布"))

        // The dialog's confirm button starts the download and shows a ProgressDialog.
        main.findViewById<View>(R.id.tvConfirm).performClick()
        waitFor(100) { false }
        val progress = ShadowDialog.getLatestDialog() as ProgressDialog
        assertEquals("下载进度", shadowOf(progress).title)
        // When the download ends, the toast appears, progress reads 100 and the dialog is
        // dismissed.
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast()?.startsWith("apk下载完毕") == true })
        assertEquals(100, progress.progress)
        assertFalse(progress.isShowing)
        // The install request is an ACTION_VIEW intent with the APK MIME type.
        val install = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The toast ends with the file name, which is built from the version code 1500.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("app-1500.apk"))
    }

    @Test
    fun aLoggedInUserSeesTheNoticeOnceAndTheServerRecordsIt() {
        // Logging in before the start lets MainActivity fetch the notice for this user.
        AppTest.login("13800000921")
        val main = AppTest.start(MainActivity::class.java).get()
        assertTrue(waitFor { findText(main.window.decorView, "服务公告") != null })
        assertNotNull(findText(main.window.decorView, "支持图片、视频、音频合规审核"))
        // notice/save: the server hands this user no further notice
        assertTrue(waitFor { runBlocking { UserRepository.getNotice().await() }.id.isEmpty() })
    }
}
