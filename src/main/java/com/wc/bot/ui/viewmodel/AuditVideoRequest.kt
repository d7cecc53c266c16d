package com.wc.bot.ui.viewmodel

import com.wc.bot.app.data.repository.UserRepository

/**
 * Submits a video for audit and posts the result to [HomeViewModel.fileInfo].
 */
internal suspend fun HomeViewModel.auditVideoRequest(
    url: String, id: String,
    name: String
) {

    // Shares fileInfo with audio audits, so whichever request finishes last sets the value.
    fileInfo.value =
        UserRepository.auditVideo(url, id, name).await()
}
