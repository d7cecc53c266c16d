/*
 * No-op error callback for callers that discard upload failures.
 */
package com.wc.bot.ui.viewmodel

internal object UploadFileAudioErrorIgnore : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
    }
}
