/*
 * Walks through a first launch of the app under Robolectric, with native graphics so views draw
 * into real bitmaps. start() launches SplashActivity from a launcher intent and accepts consent.
 * It then waits for DEV_URL to point at the backend replacement, advances the clock three seconds,
 * and builds MainActivity from the intent the splash started. Each show() lays the window out at
 * the display size, prints the visible view tree and writes a PNG numbered by shot under
 * target/screenshots.
 */
package com.wc.bot.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.wc.bot.app.AppTest.advance
import com.wc.bot.app.AppTest.waitFor
import com.wc.bot.app.api.NetUrl
import com.wc.bot.ui.activity.MainActivity
import com.wc.bot.ui.activity.SplashActivity
import com.wc.bot.ui.fragment.HomeNewFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Not a *Test class, so surefire skips it; RunApp runs it. Starts the backend replacement, launches
 * SplashActivity as the launcher does, agrees to the consent dialog as a first-run user, runs the
 * countdown into MainActivity and prints (and saves a PNG of) each screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class StartScreens {
    private var shot = 0

    @Test
    fun start() {
        val server = AppTest.useServer()
        println("Backend replacement at ${server.root()}, NetUrl.DEV_URL = ${NetUrl.DEV_URL}")
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(BuildConfig.APPLICATION_ID, SplashActivity::class.java.name)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        waitFor(500) { false }
        show(splash, "splash, first run: the consent dialog")

        AppTest.clickText(splash, "同意并接受")
        // The waits' results are ignored here, so a slow config load still produces a screenshot
        // instead of failing.
        waitFor { NetUrl.DEV_URL == server.root() + "api/" }
        waitFor(500) { false }
        show(splash, "splash, consent given: config loaded, countdown")

        // Three seconds of clock finish the countdown. The started intent is taken from the shadow
        // and built by hand, because Robolectric does not start it.
        advance(Duration.ofSeconds(3))
        val intent = shadowOf(splash).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // This is a lambda because the fragment exists only after the pager creates it; as? yields
        // null until then.
        val home = { main.supportFragmentManager.findFragmentByTag("f0") as? HomeNewFragment }
        // This waits until the home view model holds banners, so the screenshot shows them.
        waitFor { home()?.let { it.mViewModel.bannerData.value?.isNotEmpty() } == true }
        waitFor(1_500) { false }
        show(main, "MainActivity, home tab")
        println("  Banners (banner-resource/list): " + home()?.mViewModel?.bannerData?.value?.joinToString { it.name + " " + it.imageUrl })
        server.stop()
    }

    private fun show(activity: Activity, title: String) {
        val root = activity.window.decorView
        val w = root.resources.displayMetrics.widthPixels
        val h = root.resources.displayMetrics.heightPixels
        // The window is measured and laid out exactly at the display's pixel size (360 by 640 at
        // mdpi). The bitmap and the visibility checks in dump then see a laid-out tree.
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, w, h)
        println()
        println("== Screen ${++shot}: $title (${activity.javaClass.simpleName})")
        dump(activity.findViewById(android.R.id.content), "  ")
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        // mkdirs creates target/screenshots on first use, and a rerun overwrites files of the same
        // number.
        val out = File("target/screenshots/screen-$shot.png").apply { parentFile.mkdirs() }
        out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  Screenshot: ${out.absolutePath}")
    }

    /** The views the user can see: visible, on screen, with their ids and texts. */
    private fun dump(v: View, indent: String) {
        // getGlobalVisibleRect is false for a view with no part on screen, so its whole subtree is
        // skipped.
        if (v.visibility != View.VISIBLE || !v.getGlobalVisibleRect(Rect())) return
        // Ids with a zero top byte are generated ones with no resource entry, and
        // getResourceEntryName would throw on them. Only ids with a package byte are named.
        val id = if (v.id != View.NO_ID && v.id ushr 24 != 0) " #" + v.resources.getResourceEntryName(v.id) else ""
        // Newlines are escaped so each view prints on one line.
        val text = if (v is TextView && v.text.isNotEmpty()) " \"${v.text.toString().replace("\n", "\\n")}\"" else ""
        println("$indent${v.javaClass.simpleName}$id$text")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$indent  ")
    }
}
