/*
 * Runs a picture check and an audio check through ComplianceTest's helpers, then opens each
 * result's share card. The card is built from data that arrives after the result is shown: the
 * record and risk names for pictures, the advice list for audio. Each test therefore finds the
 * fragment's view model and waits for those LiveData values before tapping the share button. The
 * picture test also tries the chat-app share target, which is not installed, and then saves the
 * card through a fake MediaStore provider whose output stream is registered with the shadow
 * content resolver.
 */
package com.wc.bot.app

import android.provider.MediaStore
import android.view.View
import com.wc.bot.app.AppTest.advance
import com.wc.bot.app.AppTest.clickText
import com.wc.bot.app.AppTest.pickMedia
import com.wc.bot.app.AppTest.waitFor
import com.wc.bot.app.ComplianceTest.Companion.choose
import com.wc.bot.app.ComplianceTest.Companion.compliance
import com.wc.bot.app.ComplianceTest.Companion.png
import com.wc.bot.app.ComplianceTest.Companion.popup
import com.wc.bot.app.ComplianceTest.Companion.shows
import com.wc.bot.app.ComplianceTest.Companion.startInQuotaDialog
import com.wc.bot.app.ComplianceTest.Companion.wav
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.wc.bot.ui.fragment.safe.SafeAudioFragment
import com.wc.bot.ui.fragment.safe.SafePictureFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** A check's result card, shared to WeChat (not installed here) or saved to the album. */
@RunWith(RobolectricTestRunner::class)
class ShareResultTest {

    @Test
    fun pictureResultCardGoesToWeChatOrTheAlbum() {
        AppTest.login("13800003601")
        val a = compliance(0)
        choose(a, "选择图片")
        pickMedia(a, png(0x123456))
        // The clear button appears only once the picked file is attached.
        assertTrue(waitFor { shows(a, "清除") })
        clickText(a, "开始审核")
        startInQuotaDialog(a, "本次图片合规审核共 1 张图")
        assertTrue(waitFor { shows(a, "问题类型") })
        popup(a, "问题类型").findViewById<View>(R.id.view).performClick()
        // the card is made of the record and the risk names, which arrive after the result
        val vm = (a as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.filterIsInstance<SafePictureFragment>().single().mViewModel
        assertTrue(waitFor { vm.fileInfo.value != null && vm.dictList.value != null })

        clickText(a, "分享结果")
        val card = popup(a, "图片安全合规")
        // One risk item is counted, and its name is resolved through the dictionary list.
        assertTrue(shows(card, "风险项：1"))
        assertTrue(shows(card, "违禁品"))
        // Only the start of the timestamp is matched, so the assertion does not depend on the
        // current time.
        assertTrue(shows(card, "审核时间：20"))

        clickText(a, "微信好友")
        // With no chat app installed, sharing only shows the install prompt.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast())

        // saved to the album: the card's picture goes into MediaStore's images
        val album = Robolectric.buildContentProvider(HomeTest.Album::class.java).create(MediaStore.AUTHORITY).get()
        // Writes to the provider's item URI are routed into album.saved, so the saved bytes can be
        // checked.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerOutputStream(HomeTest.Album.ITEM, album.saved)
        clickText(a, "保存图片")
        // The card is inserted as a single image row, and its bytes are non-empty.
        assertEquals("image/*", album.inserted.single().getAsString(MediaStore.MediaColumns.MIME_TYPE))
        assertTrue(album.saved.size() > 0)
    }

    @Test
    fun audioResultCardNamesTheFileAndItsRisks() {
        AppTest.login("13800003602")
        // Every media file reports 20000 ms, so the app reads 20 seconds, which matches wav(20)
        // and the quota dialog's text.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(20_000, 0) }
        val a = compliance(2)
        choose(a, "选择音频")
        pickMedia(a, wav(20))
        assertTrue(waitFor { shows(a, "清除") })
        clickText(a, "开始审核")
        startInQuotaDialog(a, "共计 20 秒")
        // Each poll moves the clock 500 ms, so delayed result handling runs while the condition is
        // retried.
        assertTrue(waitFor { advance(Duration.ofMillis(500)); shows(a, "分享结果") })
        // the card lists the risks of the advice list, which arrives after the result
        val vm = (a as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.filterIsInstance<SafeAudioFragment>().single().mViewModel
        assertTrue(waitFor { vm.adviceList.value != null && vm.dictList.value != null })

        clickText(a, "分享结果")
        val card = popup(a, "音频安全合规")
        assertTrue(shows(card, "clip.wav"))
        // The audio card counts two risks and names both.
        assertTrue(shows(card, "风险项：2"))
        assertTrue(shows(card, "色情低俗"))
        assertTrue(shows(card, "违禁内容"))
    }
}
