/*
 * Request builder and launcher for BaseViewModel. The caller fills a HttpRequestDsl in a lambda,
 * and rxHttpRequest runs onRequest in viewModelScope. A non-zero loadingType brings a loading
 * event before the request and a hide event after it. Any exception except cancellation becomes a
 * LoadStatusEntity on requestError.
 */
package com.wc.bot.lib_base.ext

import androidx.lifecycle.viewModelScope
import com.wc.bot.lib_base.base.BaseViewModel
import com.wc.bot.lib_base.net.LoadStatusEntity
import com.wc.bot.lib_base.net.LoadingDialogEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import rxhttp.wrapper.exception.ParseException
import kotlin.coroutines.cancellation.CancellationException

class HttpRequestDsl {
    /**
     * Must be set in the lambda. Left unset, reading it throws inside the try, and the request
     * ends as a requestError.
     */
    lateinit var onRequest: suspend CoroutineScope.() -> Unit

    /** 0 none, 1 loading dialog, 2 loading layout, 3 the screen's custom loading. */
    var loadingType = 0

    var loadingMessage = "请求网络中..."

    /**
     * Copied into both the loading and error entities so a screen can tell requests apart.
     */
    var requestCode = ""

    var refreshRequest = false
}

/**
 * Runs onRequest in viewModelScope. Loading is announced through loadingChange; a failure becomes a
 * LoadStatusEntity in requestError (errorCode is a ParseException's code, -1 otherwise).
 */
fun BaseViewModel.rxHttpRequest(requestDslClass: HttpRequestDsl.() -> Unit) {
    val dsl = HttpRequestDsl().apply(requestDslClass)
    val loading = LoadingDialogEntity(dsl.loadingType, dsl.loadingMessage, true, dsl.requestCode)
    viewModelScope.launch {
        if (dsl.loadingType != 0) loadingChange.value = loading
        try {
            dsl.onRequest(this)
            if (dsl.loadingType != 0) loadingChange.value = loading.copy(isShow = false)
        } catch (e: Exception) {
            // Cancellation, for example when the ViewModel is cleared, is rethrown, so the
            // coroutine ends with neither a hide event nor an error.
            if (e is CancellationException) throw e
            if (dsl.loadingType != 0) loadingChange.value = loading.copy(isShow = false)
            // A code is kept only from a ParseException whose code parses as an Int: "10006" gives
            // 10006. A non-numeric code, or any other exception, gives -1.
            val code = (e as? ParseException)?.errorCode?.toIntOrNull() ?: -1
            requestError.value = LoadStatusEntity(dsl.requestCode, code, e.message ?: "请求失败", dsl.loadingType)
        }
    }
}

@JvmName("rxHttpRequestOf")
fun rxHttpRequest(viewModel: BaseViewModel, requestDslClass: HttpRequestDsl.() -> Unit) =
    viewModel.rxHttpRequest(requestDslClass)
