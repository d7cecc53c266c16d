package com.wc.bot.ui.viewmodel

import com.wc.bot.app.data.repository.UserRepository

/**
 * Queries check results for [openId] and posts them to [HomeViewModel.checkDetailInfo].
 */
internal suspend fun HomeViewModel.checkQueryRequest(openId: String) {

    // Also writes checkDetailInfo, so observers cannot tell a query result from a detail.
    checkDetailInfo.value =
        UserRepository.checkQuery(openId).await()
}
