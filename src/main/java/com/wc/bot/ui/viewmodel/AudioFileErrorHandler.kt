/*
 * File-private variant that hands the throwable straight to uploadError.
 */
package com.wc.bot.ui.viewmodel

private fun audioFileErrorHandler(uploadError: (Throwable) -> Unit, e: Throwable) {
    uploadError.invoke(e)
}
