/*
 * Awaits the repository heat update for toolCode and assigns the result to model.updateHeatInfo.
 */
package com.wc.bot.ui.viewmodel

import com.wc.bot.app.data.repository.UserRepository

internal suspend fun updateHeatRequest(model: HomeViewModel, toolCode: String) {
    model.updateHeatInfo.value =UserRepository.updateHeat(toolCode).await()
}
