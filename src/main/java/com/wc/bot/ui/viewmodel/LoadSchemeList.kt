/*
 * Awaits UserRepository.getSchemeList for the given type and stores the result in schemeInfo.
 */
package com.wc.bot.ui.viewmodel

import com.wc.bot.app.data.repository.UserRepository

internal suspend fun HomeViewModel.loadSchemeList(type: Int) {
    schemeInfo.value = UserRepository.getSchemeList(type).await()
}
