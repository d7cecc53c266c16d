/*
 * Forwards an upload failure unchanged to the supplied uploadError callback.
 */
package com.wc.bot.ui.viewmodel

internal fun audioErrorHandler(uploadError: (Throwable) -> Unit, e: Throwable) {
    uploadError.invoke(e)
}
