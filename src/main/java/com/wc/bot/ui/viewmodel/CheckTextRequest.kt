package com.wc.bot.ui.viewmodel

import com.wc.bot.app.data.repository.UserRepository

/**
 * Checks a text file and posts the result to [HomeViewModel.checkTextInfo].
 */
internal suspend fun HomeViewModel.checkTextRequest(
    path: String, name: String,
    id: String
) {

    // Arguments go in path, name, id order, and checkTextInfo changes only on success.
    checkTextInfo.value =
        UserRepository.checkText(path, name, id).await()
}
