package com.wc.bot.ui.viewmodel

/**
 * Error callback that swallows every failure without reporting it.
 */
private object UploadFileAudioErrorIgnore : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
    }
}
