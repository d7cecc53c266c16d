package com.wc.bot.ui.viewmodel

// Default error listener for uploads; ignores the error.
internal val uploadFileErrorCallback: (error: Throwable) -> Unit = { throwable ->
}
