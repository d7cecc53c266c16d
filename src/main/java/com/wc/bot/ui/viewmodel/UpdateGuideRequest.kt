/*
 * Awaits the repository guide-flag update for id and stores the result in model.editUserInfo, not
 * in a guide-specific field.
 */
package com.wc.bot.ui.viewmodel

import com.wc.bot.app.data.repository.UserRepository

internal suspend fun updateGuideRequest(model: HomeViewModel, id: String, isGuide: Boolean) {
    model.editUserInfo.value = UserRepository.updateGuide(id, isGuide).await()
}
