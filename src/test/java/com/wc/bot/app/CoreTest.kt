/*
 * Robolectric tests for the request pipeline and TokenCache. The first test checks that a
 * ParseException thrown in a request reaches onRequestError with its numeric code. It then makes a
 * real call to a local BackendServer with an unknown token and expects a 401 error and a single
 * loginInvalidity. The second test checks that setting the token writes it to the MMKV store and
 * that deleteToken clears it.
 */
package com.wc.bot.app

import android.os.Bundle
import android.os.Looper.getMainLooper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.tencent.mmkv.MMKV
import com.wc.bot.app.api.NetUrl
import com.wc.bot.app.cache.TokenCache
import com.wc.bot.app.data.repository.UserRepository
import com.wc.bot.lib_base.base.BaseVBActivity
import com.wc.bot.lib_base.base.BaseViewModel
import com.wc.bot.lib_base.ext.rxHttpRequest
import com.wc.bot.lib_base.net.LoadStatusEntity
import com.wc.bot.server.BackendServer
import kotlinx.coroutines.CoroutineScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rxhttp.wrapper.exception.ParseException

/** A failed request reaches the screen's onRequestError with the server's code; the token cache persists. */
@RunWith(RobolectricTestRunner::class)
@Config(application = APP::class)
class CoreTest {
    /**
     * loadingType stays 0, so no loading events are sent and only requestError reaches the screen.
     */
    class CoreViewModel : BaseViewModel() {
        fun request(code: String, block: suspend CoroutineScope.() -> Unit) = rxHttpRequest {
            onRequest = block
            requestCode = code
        }
    }

    class CoreBinding(private val root: FrameLayout) : ViewBinding {
        override fun getRoot() = root

        companion object {
            @JvmStatic
            fun inflate(inflater: LayoutInflater) = CoreBinding(FrameLayout(inflater.context))
        }
    }

    /**
     * Extends BaseVBActivity directly, so the reflection in onCreate sees CoreViewModel and
     * CoreBinding as the type arguments.
     */
    class CoreActivity : BaseVBActivity<CoreViewModel, CoreBinding>() {
        val errors = mutableListOf<LoadStatusEntity>()
        var loginInvalidities = 0

        override fun initView(savedInstanceState: Bundle?) {}

        /**
         * Records each error instead of taking the base class's toast path for type 0.
         */
        override fun onRequestError(loadStatus: LoadStatusEntity) {
            errors += loadStatus
        }

        override fun loginInvalidity() {
            loginInvalidities++
        }
    }

    @Test
    fun requestErrorsReachOnRequestErrorWithTheServerCode() {
        val activity = Robolectric.buildActivity(CoreActivity::class.java).setup().get()
        activity.mViewModel.request("documentInfo/auditImage") { throw ParseException("10006", "钻石不足", null) }
        // Idling the main looper lets the launched request and the LiveData delivery finish before
        // the assertion.
        shadowOf(getMainLooper()).idle()
        // Expects loadingType 0, because the request set none, and the code string "10006" parsed
        // to an Int.
        assertEquals(LoadStatusEntity("documentInfo/auditImage", 10006, "钻石不足", 0), activity.errors.single())

        val server = BackendServer.start()
        try {
            // Points the base URL at the local server, which the test expects to answer the
            // unknown token with 401.
            NetUrl.DEV_URL = server.root() + "api/"
            TokenCache.token = "unknown-token"
            activity.mViewModel.request("user/info/v1") { UserRepository.getUserInfo().await() }
            // The HTTP call finishes asynchronously, so the test polls for up to 10 s, idling the
            // looper each time so the error gets delivered.
            val deadline = System.currentTimeMillis() + 10_000
            while (activity.errors.size < 2 && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(getMainLooper()).idle()
            }
            // Index 1 is this call's error; index 0 holds the ParseException from the first half.
            assertEquals(401, activity.errors[1].errorCode)
            assertEquals(1, activity.loginInvalidities)
        } finally {
            // Stopped in finally, so a failed assertion still shuts the server down.
            server.stop()
        }
    }

    @Test
    fun tokenCacheKeepsTheTokenAcrossANewRead() {
        // The setter writes through to MMKV under id "app" and key "token", which the next but one
        // assertion reads directly.
        TokenCache.token = "t-1"
        assertEquals("t-1", TokenCache.getToken())
        assertEquals("t-1", MMKV.mmkvWithID("app").decodeString("token"))
        TokenCache.deleteToken()
        assertNull(TokenCache.token)
    }
}
