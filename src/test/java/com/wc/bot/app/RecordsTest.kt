/*
 * Exercises the record lists on the Record tab, the file screen and the inspection record screen
 * against the test server, after seeding records through the Records helper once logged in. Tests
 * reach the lists through recordTab and shownList, and count entries with rows, which skips
 * non-record items such as the no-data placeholder. Filters, paging, rename, delete and refresh
 * are driven by clicks or refresh-layout calls and checked by waiting for the adapter data to
 * change, with advance moving the clock between those calls. A last test covers the logged-out
 * tab, where a filter tap sends the user to login.
 */
package com.wc.bot.app

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.wc.bot.app.AppTest.advance
import com.wc.bot.app.AppTest.clickText
import com.wc.bot.app.AppTest.login
import com.wc.bot.app.AppTest.next
import com.wc.bot.app.AppTest.start
import com.wc.bot.app.AppTest.waitFor
import com.wc.bot.app.data.repository.UserRepository
import com.wc.bot.ui.activity.BigDocDetailActivity
import com.wc.bot.ui.activity.FileActivity
import com.wc.bot.ui.activity.InspectionRecordActivity
import com.wc.bot.ui.activity.MainActivity
import com.wc.bot.ui.adapt.FileAdapter
import com.wc.bot.ui.fragment.FileFragment
import com.wc.bot.ui.fragment.RecordFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * A 1600dp-tall display configuration gives the lists more height to lay out rows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class RecordsTest {

    /**
     * Opens MainActivity on the Record tab and returns it with the RecordFragment's root view. The
     * waitFor with an always-false predicate never ends early, so it gives the tab switch a full
     * second to bring the fragment up.
     */
    private fun recordTab(): Pair<MainActivity, View> {
        val activity = start(MainActivity::class.java).get()
        activity.findViewById<BottomNavigationView>(R.id.mainNavigation).selectedItemId = R.id.navigationRecord
        waitFor(1_000) { false }
        return activity to Records.fragment<RecordFragment>(activity).requireView()
    }

    /**
     * Counts only TYPE_NORMAL items, so a list holding just the no-data placeholder gives 0.
     */
    private fun rows(list: RecyclerView): Int = (list.adapter as FileAdapter).data.count { it.itemType == FileAdapter.TYPE_NORMAL }

    /** The list page FileFragment shows now (its ViewPager2 keeps pages as f0, f1, f2). */
    private fun shownList(files: FileFragment): RecyclerView {
        val page = files.requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem
        // The !! throws if the current page's fragment hasn't been created yet, and requireView
        // throws if its view is gone.
        return files.childFragmentManager.findFragmentByTag("f$page")!!.requireView().findViewById(R.id.recycler)
    }

    @Test
    fun recordTabFiltersByStatusAndTypeAndLoadsMorePages() {
        login("13800001201")
        // Sixteen texts and one picture make 17 records, two more than the 15 that the first page
        // shows.
        repeat(16) { Records.text("文稿$it") }
        Records.picture("审核图片")
        val (_, record) = recordTab()
        val list = record.findViewById<RecyclerView>(R.id.recycler)
        val refresh = record.findViewById<SmartRefreshLayout>(R.id.smartRefresh)
        assertTrue(waitFor { rows(list) == 15 })
        advance(Duration.ofSeconds(1))
        // autoLoadMore returns true when it starts loading; the second page brings the count from
        // 15 to 17.
        assertTrue(refresh.autoLoadMore())
        advance(Duration.ofSeconds(1))
        assertTrue(waitFor { rows(list) == 17 })
        advance(Duration.ofSeconds(1))
        // With all 17 loaded, a further autoLoadMore returns false.
        assertFalse(refresh.autoLoadMore())

        // The audit filter leaves only the picture, and the second filter row then offers image
        // but not text.
        record.findViewById<View>(R.id.linearTypeOneHG).performClick()
        assertTrue(waitFor { rows(list) == 1 })
        assertEquals("审核图片", Records.names(list).single())
        assertEquals(View.VISIBLE, record.findViewById<View>(R.id.textTypeTwoImage).visibility)
        assertEquals(View.GONE, record.findViewById<View>(R.id.textTypeTwoText).visibility)
        // There are no video records, so the list holds a single no-data item.
        record.findViewById<View>(R.id.textTypeTwoVideo).performClick()
        assertTrue(waitFor { (list.adapter as FileAdapter).data.singleOrNull()?.itemType == FileAdapter.TYPE_NODATA })

        // Back on the first filter, the first page of 15 text records returns.
        record.findViewById<View>(R.id.linearTypeOneWc).performClick()
        assertTrue(waitFor { rows(list) == 15 })
        // The doc filter shows a tip and, with no doc records, the no-data item.
        record.findViewById<View>(R.id.textTypeTwoDoc).performClick()
        assertEquals(View.VISIBLE, record.findViewById<View>(R.id.textTips).visibility)
        assertTrue(waitFor { (list.adapter as FileAdapter).data.singleOrNull()?.itemType == FileAdapter.TYPE_NODATA })
        record.findViewById<View>(R.id.textTypeTwoText).performClick()
        assertTrue(waitFor { rows(list) == 15 })
        // Every seeded text counts as finished, so the unfinished filter is empty and the finished
        // filter gives back 15.
        record.findViewById<View>(R.id.textUnFinish).performClick()
        assertTrue(waitFor { (list.adapter as FileAdapter).data.singleOrNull()?.itemType == FileAdapter.TYPE_NODATA })
        record.findViewById<View>(R.id.textFinish).performClick()
        assertTrue(waitFor { rows(list) == 15 })
    }

    @Test
    fun fileListsShowTheirAuditTypeByStatusAndRenameAndDelete() {
        login("13800001202")
        Records.text("列表文稿")
        val picture = Records.picture("列表图片")
        // The AIGC check creates one record, which shows on the inspection record screen but not
        // in the picture list.
        runBlocking { UserRepository.checkText("<p>一段交给AIGC检测的文字</p>", "检测文稿", "").await() }

        // With auditType 2 the first page shown lists only the picture, the same list that tab 1
        // returns to after tab 2 shows empty.
        val filesScreen = start(FileActivity::class.java, Intent().putExtra("auditType", 2))
        val files = filesScreen.get()
        val fileFragment = files.supportFragmentManager.fragments.filterIsInstance<FileFragment>().single()
        assertTrue(waitFor { Records.names(shownList(fileFragment)) == listOf("列表图片") })
        assertTrue(AppTest.findText(files.window.decorView, "审核记录") != null)
        val tabs = fileFragment.requireView().findViewById<TabLayout>(R.id.tabLayout)
        tabs.getTabAt(2)!!.view.performClick()
        assertTrue(waitFor { (shownList(fileFragment).adapter as FileAdapter).data.isEmpty() })
        tabs.getTabAt(1)!!.view.performClick()
        assertTrue(waitFor { Records.names(shownList(fileFragment)) == listOf("列表图片") })

        val aigcRecords = start(InspectionRecordActivity::class.java).get()
        val inspection = aigcRecords.supportFragmentManager.fragments.filterIsInstance<FileFragment>().single()
        val list = shownList(inspection)
        assertTrue(waitFor { Records.names(list) == listOf("检测文稿") })
        // Rename and delete both go through the row's more menu and a dialog confirmed with
        // tv_confirm, and the list updates in place.
        Records.row(list, "检测文稿").findViewById<View>(R.id.imageViewMore).performClick()
        clickText(aigcRecords, "重命名")
        aigcRecords.findViewById<EditText>(R.id.et_input).setText("新名检测")
        aigcRecords.findViewById<View>(R.id.tv_confirm).performClick()
        assertTrue(waitFor { Records.names(list) == listOf("新名检测") })
        Records.row(list, "新名检测").findViewById<View>(R.id.imageViewMore).performClick()
        clickText(aigcRecords, "删除")
        aigcRecords.findViewById<View>(R.id.tv_confirm).performClick()
        assertTrue(waitFor { Records.names(list).isEmpty() })
        // A server query afterwards shows that the deletion removed only the checked record.
        val left = runBlocking { UserRepository.getFileList("", 1, 0, -1).await().records.map { it.name } }
        assertEquals(setOf("列表文稿", "列表图片"), left.toSet())

        // The last picture deleted elsewhere: a pull to refresh empties the list and stops.
        runBlocking { UserRepository.deleteFile(listOf(picture)).await() }
        // The picture page's refresh layout is taken from the page tagged f1.
        val pictures = fileFragment.childFragmentManager.findFragmentByTag("f1")!!.requireView()
        val pull = pictures.findViewById<SmartRefreshLayout>(R.id.smartRefresh)
        // autoRefresh returns true when a refresh starts, and the list then empties because its
        // only picture is gone.
        assertTrue(pull.autoRefresh())
        advance(Duration.ofSeconds(1))
        assertTrue(waitFor { Records.names(shownList(fileFragment)).isEmpty() })
        advance(Duration.ofSeconds(1))
        // RefreshState.None means the layout has left refreshing instead of staying stuck after an
        // empty result.
        assertEquals(RefreshState.None, pull.state)
        // A new picture shows when the screen is back, no longer under the empty screen.
        Records.picture("新图片")
        // Cycling the screen through pause and resume reloads the list, which must replace the
        // empty state with the new picture.
        filesScreen.pause().resume()
        assertTrue(waitFor { Records.names(shownList(fileFragment)) == listOf("新图片") })
        assertEquals(null, AppTest.findText(pictures, "暂无数据"))
    }

    @Test
    fun bigDocumentOpensItsDetailWithNameAndContent() {
        login("13800001203")
        Records.text("短文稿")
        // The second argument sets the body length; at 10,000 characters the row is treated as a
        // big document.
        val bigId = Records.text("长篇文稿", 10_000)
        val (activity, record) = recordTab()
        val list = record.findViewById<RecyclerView>(R.id.recycler)
        assertTrue(waitFor { Records.names(list).contains("长篇文稿") })
        val row = Records.row(list, "长篇文稿")
        // The big-document row carries the imageBigDocMark, and tapping it opens
        // BigDocDetailActivity with the record id as the id extra.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.imageBigDocMark).visibility)
        row.performClick()
        val detail = next(activity, BigDocDetailActivity::class.java).get()
        val title = detail.findViewById<TextView>(R.id.textTitle)
        assertTrue(waitFor { title.text.toString() == "长篇文稿" })
        // Robolectric's WebView shadow records the last loadDataWithBaseURL call, so the page data
        // can be checked to hold the full 10,000-character body.
        val page = shadowOf(detail.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL
        assertEquals("<p>" + "字".repeat(10_000) + "</p>", page.data)
        assertEquals(bigId, detail.intent.getStringExtra("id"))
    }

    @Test
    fun loggedOutRecordTabAsksForLoginInsteadOfFiltering() {
        // useServer is called before logout, and no login follows in this test.
        AppTest.useServer()
        AppTest.logout()
        val (activity, record) = recordTab()
        // Logged out, the filter panel is hidden and an empty view is shown instead.
        assertEquals(View.GONE, record.findViewById<View>(R.id.include).visibility)
        assertEquals(View.VISIBLE, record.findViewById<View>(R.id.llEmpty).visibility)
        record.findViewById<View>(R.id.linearTypeOneHG).performClick()
        // The filter tap starts an activity whose class name contains Login rather than reloading
        // the list.
        assertTrue(shadowOf(activity).nextStartedActivity.component!!.className.contains("Login"))
    }
}
