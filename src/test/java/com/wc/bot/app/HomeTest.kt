/*
 * Drives the main screen's home and tool tabs under Robolectric against the backend replacement
 * reached through AppTest, and checks what each tap starts or changes. Records creates server data
 * through UserRepository the way the screens would, and reads a RecyclerView's attached rows back
 * by their title views. Each test first sets login state with login, logout or useServer, then
 * starts MainActivity so the first loads run against that state. Robolectric's shadow hands out
 * started intents in launch order, so each tap's nextStartedActivity has to be taken before the
 * next tap.
 */
package com.wc.bot.app

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.wc.bot.app.AppTest.clickText
import com.wc.bot.app.AppTest.findText
import com.wc.bot.app.AppTest.login
import com.wc.bot.app.AppTest.logout
import com.wc.bot.app.AppTest.start
import com.wc.bot.app.AppTest.useServer
import com.wc.bot.app.AppTest.waitFor
import com.wc.bot.app.data.repository.UserRepository
import com.wc.bot.ui.activity.AigcComplianceActivity
import com.wc.bot.ui.activity.DocWebViewActivity
import com.wc.bot.ui.activity.MainActivity
import com.wc.bot.ui.activity.MemberActivity
import com.wc.bot.ui.activity.PictureWCActivity
import com.wc.bot.ui.activity.SafetyComplianceActivity
import com.wc.bot.ui.activity.WebViewActivity
import com.wc.bot.ui.fragment.HomeNewFragment
import com.wc.bot.ui.fragment.ToolFragment
import com.zhpan.bannerview.BannerViewPager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Base64

/** Records made through the app's own repository calls, as its screens make them. */
object Records {
    /**
     * Fixed image bytes, written to a temp file for each picture upload.
     */
    private val png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8/5+hHgAHggJ/PchI7wAAAABJRU5ErkJggg==")

    /** A text record (documentInfo/updateOnline, as the editor page saves it) of [chars] characters. */
    fun text(name: String, chars: Int = 20): String = runBlocking {
        // The content is [chars] copies of one character inside <p>…</p>, so the default 20 gives
        // a 27-character string. The returned record id is what the screens are later checked
        // against.
        UserRepository.saveFile("", "<p>" + "字".repeat(chars) + "</p>", "0", name).await().id
    }

    /** A picture compliance record: signature, upload to the signed host, then documentInfo/auditImage. */
    fun picture(name: String): String = runBlocking {
        // The order matters: the signature supplies the host, key prefix, policy and credentials,
        // and the upload has to finish before auditImage is given host + key as the picture's
        // address.
        val signa = UserRepository.getUploadSigna(1).await()
        // deleteOnExit keeps the file until the JVM exits, so it stays readable while the upload
        // runs.
        val file = File.createTempFile("pic", ".png").apply { writeBytes(png); deleteOnExit() }
        // The object key is the signature's key prefix followed by the record name, so a prefix p/
        // and the name 首页图片 give p/首页图片.png. The same string builds the address passed to
        // auditImage.
        val key = signa.key + name + ".png"
        // This is a form POST of the file and the signature's fields to the signed host; the reply
        // is awaited as a string and then discarded.
        RxHttp.postForm(signa.host).addFile("file", file).add("key", key).add("policy", signa.policy)
            .add("OSSAccessKeyId", signa.accessid).add("success_action_status", 200).add("signature", signa.signature)
            .toAwait<String>().await()
        UserRepository.auditImage(signa.host + key, "", name).await().id
    }

    /**
     * Only rows currently attached as children are read, so rows laid out off the list are
     * missing. Rows without a textViewTitle view are skipped.
     */
    fun names(list: RecyclerView): List<String> {
        val out = mutableListOf<String>()
        for (i in 0 until list.childCount) list.getChildAt(i).findViewById<TextView>(R.id.textViewTitle)?.let { out += it.text.toString() }
        return out
    }

    /**
     * This walks the children the same way as names. first throws when no attached row has that
     * title, which fails the test at the lookup.
     */
    fun row(list: RecyclerView, name: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.textViewTitle)?.text?.toString() == name }

    /**
     * single throws if the fragment manager holds no fragment of type T, or more than one, so the
     * tab must already have been created.
     */
    inline fun <reified T : Fragment> fragment(activity: MainActivity): T =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().single()
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class HomeTest {

    /**
     * Because the condition stays false, waitFor runs out its whole 2 000 ms, giving startup
     * requests time to fill the views before they are looked up.
     */
    private fun main(): MainActivity {
        val activity = start(MainActivity::class.java).get()
        waitFor(2_000) { false }
        return activity
    }

    /**
     * The banner view is found inside this same recycler, so it holds the header as well as the
     * record rows.
     */
    private fun homeList(activity: MainActivity): RecyclerView =
        Records.fragment<HomeNewFragment>(activity).requireView().findViewById(R.id.recycler)

    @Test
    fun homeBannersFollowTheirRoutes() {
        login("13800001101")
        val activity = main()
        val pager = homeList(activity).findViewById<BannerViewPager<*>>(R.id.bannerViewPager)
        // The positions tapped below (0 to 2) depend on these three banners and their order.
        assertTrue(waitFor { pager.data.size == 3 })
        // The banner's first child is its ViewPager2, and that pager's own first child is the
        // RecyclerView holding the pages.
        val pages = pager.getChildAt(0) as ViewPager2

        // This jumps to the page without animation and waits for it to bind. It then clicks its
        // view holder and idles the main looper, so the click's activity start or dialog is
        // recorded before the caller checks. !! fails if the page was never laid out.
        fun tap(position: Int) {
            pages.setCurrentItem(position, false)
            waitFor(300) { false }
            (pages.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        tap(0) // 开通会员: redirectType 2
        assertEquals(MemberActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        tap(1) // 用户协议: an http link
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals(AppTest.server.root() + "oss/agreement/wc_user_agreement.html", web.getStringExtra("address"))
        tap(2) // 我的权益: route key to_pc, shown only when logged in
        // This banner does not start an activity. Its address text is searched for in the window's
        // views instead.
        assertNotNull(findText(activity.window.decorView, "https://tips-portal.example/"))
    }

    @Test
    fun homeRecentRecordsOpenRenameAndDelete() {
        login("13800001102")
        // The records are made before main() so the home list's first load already includes them.
        val textId = Records.text("首页文稿")
        val pictureId = Records.picture("首页图片")
        val activity = main()
        val list = homeList(activity)
        assertTrue(waitFor { Records.names(list).containsAll(listOf("首页文稿", "首页图片")) })

        // Each click's intent is taken at once; skipping one would make the next
        // nextStartedActivity return the wrong intent.
        Records.row(list, "首页图片").performClick()
        val picture = shadowOf(activity).nextStartedActivity
        assertEquals(SafetyComplianceActivity::class.java.name, picture.component!!.className)
        assertEquals(0, picture.getIntExtra("type", -1))
        assertEquals(pictureId, picture.getStringExtra("id"))
        Records.row(list, "首页文稿").performClick()
        val doc = shadowOf(activity).nextStartedActivity
        assertEquals(DocWebViewActivity::class.java.name, doc.component!!.className)
        assertEquals(textId, doc.getStringExtra("id"))

        // The more button opens a menu, and clickText picks an entry by its text. et_input and
        // tv_confirm belong to the dialog that follows, and they are found through the activity
        // rather than the row.
        Records.row(list, "首页文稿").findViewById<View>(R.id.imageViewMore).performClick()
        clickText(activity, "重命名")
        activity.findViewById<EditText>(R.id.et_input).setText("改名文稿")
        activity.findViewById<View>(R.id.tv_confirm).performClick()
        assertTrue(waitFor { Records.names(list).contains("改名文稿") })
        // The server's copy is checked too, so a list that changed without a request would fail
        // here.
        assertEquals("改名文稿", runBlocking { UserRepository.getFileInfo(textId).await().name })

        Records.row(list, "首页图片").findViewById<View>(R.id.imageViewMore).performClick()
        clickText(activity, "删除")
        activity.findViewById<View>(R.id.tv_confirm).performClick()
        assertTrue(waitFor { !Records.names(list).contains("首页图片") })
        // Each test logs in with its own phone number, so after the delete this account should
        // hold only the text record made above.
        val left = runBlocking { UserRepository.getFileList("", 1, 0, -1).await().records.map { it.id } }
        assertEquals(listOf(textId), left)

        // The list's more link switches the bottom navigation to the record tab instead of
        // starting an activity.
        list.findViewById<View>(R.id.textMore).performClick()
        assertTrue(waitFor { activity.findViewById<BottomNavigationView>(R.id.mainNavigation).selectedItemId == R.id.navigationRecord })
    }

    /** The device's album (MediaStore): keeps what is inserted; the picture's bytes go to [saved]. */
    class Album : ContentProvider() {
        /**
         * A copy of each insert's values; the test expects exactly one insert.
         */
        val inserted = mutableListOf<ContentValues>()
        val saved = ByteArrayOutputStream()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            // ContentValues(values) copies the map, so later changes by the caller don't alter
            // what was recorded.
            inserted += ContentValues(values)
            // Every insert returns ITEM, the uri the test binds saved to, so whatever the app
            // writes to the returned uri lands in saved.
            return ITEM
        }
        /**
         * The other operations do nothing: update reports one row, delete none, and query and
         * getType return null.
         */
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun getType(uri: Uri): String? = null

        companion object {
            val ITEM: Uri = Uri.parse("content://media/external/images/media/1")
        }
    }

    @Test
    fun contactUsSavesTheServiceCodeToTheAlbum() {
        useServer()
        logout()
        // Registering under MediaStore.AUTHORITY routes the app's media-store inserts to this
        // Album.
        val album = Robolectric.buildContentProvider(Album::class.java).create(MediaStore.AUTHORITY).get()
        // Robolectric's resolver returns album.saved whenever an output stream is opened on ITEM.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerOutputStream(Album.ITEM, album.saved)
        val activity = main()
        val home = Records.fragment<HomeNewFragment>(activity).requireView()
        // cllxwm sits inside the included layout, so it is looked up through the include view.
        home.findViewById<View>(R.id.include).findViewById<View>(R.id.cllxwm).performClick()
        clickText(activity, "保存二维码")
        assertEquals("image/*", album.inserted.single().getAsString(MediaStore.MediaColumns.MIME_TYPE))
        val jpeg = album.saved.toByteArray()
        assertTrue(jpeg.size > 2 && jpeg[0] == 0xFF.toByte() && jpeg[1] == 0xD8.toByte())
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun loggedOutHomeShowsTheLoginEntryAndTheExample() {
        useServer()
        logout()
        val activity = main()
        val home = Records.fragment<HomeNewFragment>(activity).requireView()
        assertEquals(View.GONE, home.findViewById<View>(R.id.smartRefresh).visibility)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.llEmpty).visibility)
        assertNotNull(findText(home, "示例文档"))
        findText(home, "已完成")!!.performClick()
        assertNull(findText(home, "示例文档"))
        home.findViewById<View>(R.id.imageLogin).performClick()
        // Only a class name containing Login is required, so any login activity passes.
        assertTrue(shadowOf(activity).nextStartedActivity.component!!.className.contains("Login"))
    }

    @Test
    fun toolTabShowsToolHeatAndItsCardsOpenTheirTools() {
        login("13800001104")
        runBlocking {
            // The tools are bumped unequally, three times and once, so each label must show its
            // own tool's count.
            repeat(3) { UserRepository.updateHeat("TUPIANJIANCE").await() }
            UserRepository.updateHeat("TUPIANWACUO").await()
        }
        // The expected labels come from the server's counts after the bumps, not from 3 and 1, so
        // any earlier heat on these codes does not matter.
        val heat = runBlocking { UserRepository.getToolHeat().await().associate { it.toolCode to it.heat } }
        // Unlike main(), this keeps the controller so pause().resume() can be driven below.
        val main = start(MainActivity::class.java)
        waitFor(2_000) { false }
        val activity = main.get()
        // Setting selectedItemId switches tabs as a tap would, which creates ToolFragment for the
        // lookup below.
        activity.findViewById<BottomNavigationView>(R.id.mainNavigation).selectedItemId = R.id.navigationTool
        val tool = Records.fragment<ToolFragment>(activity).requireView()
        assertTrue(waitFor { tool.findViewById<TextView>(R.id.textAllAIGCPictureHeat).text.toString() == heat["TUPIANJIANCE"].toString() })
        assertEquals(heat["TUPIANWACUO"].toString(), tool.findViewById<TextView>(R.id.textWCPictureHeat).text.toString())

        // Each category label is clicked before its card. constraintAll is checked as hidden after
        // the WC category is chosen.
        tool.findViewById<View>(R.id.textAIGC).performClick()
        tool.findViewById<View>(R.id.constraintAIGCPicture).performClick()
        val aigc = shadowOf(activity).nextStartedActivity
        assertEquals(AigcComplianceActivity::class.java.name, aigc.component!!.className)
        assertEquals(1, aigc.getIntExtra("type", -1))
        tool.findViewById<View>(R.id.textWC).performClick()
        tool.findViewById<View>(R.id.constraintWCPicture).performClick()
        assertEquals(PictureWCActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertFalse(tool.findViewById<View>(R.id.constraintAll).visibility == View.VISIBLE)

        // Each opened tool reports its heat; back on the tab the labels show the new counts.
        assertTrue(waitFor { runBlocking { UserRepository.getToolHeat().await() }.single { it.toolCode == "TUPIANWACUO" }.heat == heat["TUPIANWACUO"]!! + 1 })
        // Only the WC count is polled on the server. Pausing and resuming the activity is the step
        // the test relies on for both labels to show the new counts.
        main.pause().resume()
        assertTrue(waitFor { tool.findViewById<TextView>(R.id.textAllAIGCPictureHeat).text.toString() == (heat["TUPIANJIANCE"]!! + 1).toString() })
        assertEquals((heat["TUPIANWACUO"]!! + 1).toString(), tool.findViewById<TextView>(R.id.textWCPictureHeat).text.toString())
    }
}
