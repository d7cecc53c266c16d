package com.wc.bot.ui.viewmodel

import rxhttp.wrapper.entity.Progress

// Default progress listener for uploads; ignores the progress.
internal val uploadFileProgressCallback: (progress: Progress) -> Unit = { progress ->
}
