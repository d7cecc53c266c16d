/*
 * Awaits UserRepository.getUploadSigna(type) and stores the result in uploadSigna; failures reach
 * the caller.
 */
package com.wc.bot.ui.viewmodel

import com.wc.bot.app.data.repository.UserRepository

internal suspend fun HomeViewModel.loadUploadSigna(type: Int) {
    uploadSigna.value = UserRepository.getUploadSigna(type).await()
}
