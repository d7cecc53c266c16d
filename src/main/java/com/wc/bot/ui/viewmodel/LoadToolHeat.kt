/*
 * Awaits UserRepository.getToolHeat(), which takes no arguments, and assigns the result to
 * toolHeatInfo.
 */
package com.wc.bot.ui.viewmodel

import com.wc.bot.app.data.repository.UserRepository

internal suspend fun HomeViewModel.loadToolHeat() {
    toolHeatInfo.value = UserRepository.getToolHeat().await()
}
