package com.wc.bot.ui.viewmodel

import com.wc.bot.app.data.repository.UserRepository

/**
 * Checks a video and posts the result to [HomeViewModel.checkVideoInfo].
 */
internal suspend fun HomeViewModel.checkVideoRequest(
    path: String, name: String,
    id: String
) {

    // Arguments go in path, name, id order, and checkVideoInfo changes only on success.
    checkVideoInfo.value =
        UserRepository.checkVideo(path, name, id).await()
}
