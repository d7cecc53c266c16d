/*
 * Supplies the host-side hooks that the Sonic SDK's SonicRuntime calls during a web session,
 * mostly as fixed answers. No cookies are read or stored, and logs, toasts, error notices and
 * posted tasks are dropped. Every URL counts as a Sonic URL, and the network is always reported as
 * valid. Only the cache directory comes from the base class; the user agent and account string are
 * fixed values.
 */
package com.wc.bot.app.utils

import android.content.Context
import com.tencent.sonic.sdk.SonicRuntime
import com.tencent.sonic.sdk.SonicSessionClient
import java.io.File
import java.io.InputStream

class HostSonicRuntime(context: Context) : SonicRuntime(context) {
    override fun showToast(text: CharSequence?, duration: Int) {}
    override fun getUserAgent(): String {
        return "Mozilla/5.0 (Linux; Android 5.1.1; Nexus 6 Build/LYZ28E) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/61.0.3163.100 Mobile Safari/537.36"
    }

    override fun getCookie(url: String): String? {
        return null
    }

    override fun setCookie(url: String, cookies: List<String>): Boolean {
        return false
    }

    override fun getSonicCacheDir(): File {
        return super.getSonicCacheDir()
    }

    override fun getCurrentUserAccount(): String {
        return "ttpp"
    }

    override fun log(tag: String, level: Int, message: String) {}
    override fun isNetworkValid(): Boolean {
        return true
    }

    /**
     * The task is neither run nor scheduled here.
     */
    override fun postTaskToThread(task: Runnable?, delayMillis: Long) {}
    override fun notifyError(client: SonicSessionClient?, url: String?, errorCode: Int) {}
    override fun createWebResourceResponse(
        mimeType: String,
        encoding: String,
        data: InputStream?,
        headers: Map<String, String?>?
    ): Any? {
        return null
    }

    override fun isSonicUrl(url: String): Boolean {
        return true
    }
}
