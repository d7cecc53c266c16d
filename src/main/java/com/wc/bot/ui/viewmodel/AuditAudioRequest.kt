package com.wc.bot.ui.viewmodel

import com.wc.bot.app.data.repository.UserRepository

/**
 * Submits an audio file for audit and posts the result to [HomeViewModel.fileInfo].
 */
internal suspend fun HomeViewModel.auditAudioRequest(
    url: String, id: String,
    name: String
) {

    // Assigned only after await returns, so a failed call leaves fileInfo unchanged and throws.
    fileInfo.value =
        UserRepository.auditAudio(url, id, name).await()
}
