/*
 * Suspends until UserRepository.queryOrder answers for id and payChannel, then sets
 * paySuccessInfo.
 */
package com.wc.bot.ui.viewmodel

import com.wc.bot.app.data.repository.UserRepository

internal suspend fun HomeViewModel.loadQueryOrder(id: String, payChannel: Int) {
    paySuccessInfo.value = UserRepository.queryOrder(id, payChannel).await()
}
