/*
 * Suspends on UserRepository.inviteRecord(userId, mPage) and stores the awaited result in
 * inviteRecodeInfo.
 */
package com.wc.bot.ui.viewmodel

import com.wc.bot.app.data.repository.UserRepository

internal suspend fun HomeViewModel.loadInviteRecord(userId: String, mPage: Int) {
    inviteRecodeInfo.value = UserRepository.inviteRecord(userId, mPage).await()
}
