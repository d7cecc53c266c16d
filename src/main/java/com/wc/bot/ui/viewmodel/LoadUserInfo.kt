/*
 * Awaits UserRepository.getUserInfo() and replaces userInfo's value only once the call succeeds.
 */
package com.wc.bot.ui.viewmodel

import com.wc.bot.app.data.repository.UserRepository

internal suspend fun HomeViewModel.loadUserInfo() {
    userInfo.value = UserRepository.getUserInfo().await()
}
