/*
 * Forwards the Progress to uploadData as is; the body never suspends.
 */
package com.wc.bot.ui.viewmodel

import rxhttp.wrapper.entity.Progress

suspend fun uploadFileProgressHandlerAlt(
    progress: Progress,
    uploadData: (progress: Progress) -> Unit
) {
    uploadData(progress)
}
