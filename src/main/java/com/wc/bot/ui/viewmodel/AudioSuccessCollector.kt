/*
 * Collects the upload response flow and reports the object's full address.
 */
package com.wc.bot.ui.viewmodel

import com.wc.bot.app.data.response.UploadSignaBean
import kotlinx.coroutines.flow.FlowCollector

private class AudioSuccessCollector(
    private val uploadSuccess: (String) -> Unit,
    private val uploadSignaBean: UploadSignaBean,
    private val url: String
) : FlowCollector<String> {
    /**
     * The value is unused, and the address is always host followed by the key.
     */
    override suspend fun emit(value: String) {
        uploadSuccess.invoke(uploadSignaBean.host + url)
    }
}
