package com.wc.bot.ui.viewmodel

import com.wc.bot.app.data.repository.UserRepository

/**
 * Checks an image and posts the result to [HomeViewModel.checkImageInfo].
 */
internal suspend fun HomeViewModel.checkPictureRequest(
    path: String, name: String,
    id: String
) {

    // Arguments go in path, name, id order, unlike the audit calls' url, id, name.
    checkImageInfo.value =
        UserRepository.checkImage(path, name, id).await()
}
