/*
 * Awaits the recharge list, always requested with 99, and stores it in rechargeListInfo.
 */
package com.wc.bot.ui.viewmodel

import com.wc.bot.app.data.repository.UserRepository

internal suspend fun HomeViewModel.loadRechargeList() {
    rechargeListInfo.value = UserRepository.getRechargeList(99).await()
}
