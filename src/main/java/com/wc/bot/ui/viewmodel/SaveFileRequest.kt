/*
 * Awaits the repository save of content, contentType and name under id, then assigns the result to
 * model.saveFile.
 */
package com.wc.bot.ui.viewmodel

import com.wc.bot.app.data.repository.UserRepository

internal suspend fun saveFileRequest(model: HomeViewModel, id: String, content: String, contentType: String, name: String) {
    model.saveFile.value = UserRepository
        .saveFile(id, content, contentType, name)
        .await()
}
