/*
 * Awaits UserRepository.getXmActivity() and stores the result in xmActivity; exceptions propagate
 * to the caller.
 */
package com.wc.bot.ui.viewmodel

import com.wc.bot.app.data.repository.UserRepository

internal suspend fun HomeViewModel.loadXmActivity() {
    xmActivity.value = UserRepository.getXmActivity().await()
}
