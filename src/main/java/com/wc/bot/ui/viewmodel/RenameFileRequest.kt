/*
 * Awaits the repository rename for id and name, then assigns the result to model.renameFile.
 */
package com.wc.bot.ui.viewmodel

import com.wc.bot.app.data.repository.UserRepository

internal suspend fun renameFileRequest(model: HomeViewModel, id: String, name: String) {
    model.renameFile.value =
        UserRepository.renameFile(id, name).await()
}
