package com.wc.bot.ui.viewmodel

import com.wc.bot.app.data.repository.UserRepository

/**
 * Submits an image for audit and posts the result to [HomeViewModel.auditInfo].
 */
internal suspend fun HomeViewModel.auditImageRequest(
    url: String, id: String,
    name: String
) {

    // Assigned only after await returns, so a failed call leaves auditInfo unchanged and throws.
    auditInfo.value =
        UserRepository.auditImage(url, id, name).await()
}
