/*
 * Collects an upload flow and reports host plus url as the uploaded file's address, ignoring the
 * emitted value.
 */
package com.wc.bot.ui.viewmodel

import com.wc.bot.app.data.response.UploadSignaBean

import kotlinx.coroutines.flow.FlowCollector

class UploadFileSuccessCollectorAlt(
    private val uploadSuccess: (url: String) -> Unit,
    private val uploadSignaBean: UploadSignaBean,
    private val url: String
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Joins host and url as they are, so one of them must supply the separating slash, for
        // example "a.com/" + "f.png".
        uploadSuccess(uploadSignaBean.host + url)
    }
}
