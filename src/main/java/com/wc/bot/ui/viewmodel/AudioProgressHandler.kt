package com.wc.bot.ui.viewmodel

import rxhttp.wrapper.entity.Progress

/**
 * Passes each progress update straight to uploadData.
 */
internal fun audioProgressHandler(
    uploadData: (Progress) -> Unit, progress: Progress
) {
    uploadData.invoke(progress)
}
