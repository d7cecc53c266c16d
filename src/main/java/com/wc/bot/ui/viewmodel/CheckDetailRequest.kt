package com.wc.bot.ui.viewmodel

import com.wc.bot.app.data.repository.UserRepository

/**
 * Loads the detail of a check and posts it to [HomeViewModel.checkDetailInfo].
 */
internal suspend fun HomeViewModel.checkDetailRequest(id: String) {

    // Shares checkDetailInfo with checkQueryRequest, so the later result replaces the earlier one.
    checkDetailInfo.value =
        UserRepository.checkDetail(id).await()
}
