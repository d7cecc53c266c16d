/*
 * Sends the Uri's string form for upload and stores the result in richInfo.
 */
package com.wc.bot.ui.viewmodel

import android.net.Uri
import com.wc.bot.app.data.repository.UserRepository

suspend fun HomeViewModel.uploadRichTextInfo(path: Uri) {
    richInfo.value = UserRepository.uploadRichText(path.toString()).await()
}
