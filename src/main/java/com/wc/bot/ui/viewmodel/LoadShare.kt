/*
 * Awaits the share result for documentId; if await throws, shareData keeps its old value.
 */
package com.wc.bot.ui.viewmodel

import com.wc.bot.app.data.repository.UserRepository

internal suspend fun HomeViewModel.loadShare(documentId: String) {
    shareData.value = UserRepository.getShare(documentId).await()
}
