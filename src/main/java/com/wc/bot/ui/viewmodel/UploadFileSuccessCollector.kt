package com.wc.bot.ui.viewmodel

import com.wc.bot.app.data.response.UploadSignaBean

import kotlinx.coroutines.flow.FlowCollector

// Reports the full address of the uploaded file (host + path) once the upload emits.
class UploadFileSuccessCollector(
    private val uploadSuccess: (url: String) -> Unit,
    private val uploadSignaBean: UploadSignaBean,
    private val url: String
) : FlowCollector<String> {
    /**
     * The emitted value is ignored. host and url are joined, with a slash added between them when
     * neither supplies one.
     */
    override suspend fun emit(value: String) {
        val host = uploadSignaBean.host
        uploadSuccess(if (host.endsWith("/") || url.startsWith("/")) host + url else "$host/$url")
    }
}
