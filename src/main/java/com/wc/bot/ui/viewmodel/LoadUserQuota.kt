/*
 * Fetches the user's quota for a content type and content, storing it in userQuotaInfo.
 */
package com.wc.bot.ui.viewmodel

import com.wc.bot.app.data.repository.UserRepository

suspend fun HomeViewModel.loadUserQuota(contentType: Int, content: String) {
    userQuotaInfo.value = UserRepository.userQuota(contentType, content).await()
}
