/*
 * Passes the upload error straight to uploadError; nothing in the body suspends.
 */
package com.wc.bot.ui.viewmodel

suspend fun uploadFileErrorHandler(
    error: Throwable,
    uploadError: (Throwable) -> Unit
) {
    uploadError(error)
}
