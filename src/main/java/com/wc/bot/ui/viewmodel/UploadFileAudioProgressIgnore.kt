/*
 * No-op progress callback for callers that do not track upload progress.
 */
package com.wc.bot.ui.viewmodel

import rxhttp.wrapper.entity.Progress

internal object UploadFileAudioProgressIgnore : (Progress) -> Unit {
    override fun invoke(progress: Progress) {
    }
}
