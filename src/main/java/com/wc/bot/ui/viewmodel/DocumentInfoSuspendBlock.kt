/*
 * Awaits the document info for one id from UserRepository and stores it in the HomeViewModel's
 * documentInfo.
 */
package com.wc.bot.ui.viewmodel

import com.wc.bot.app.data.repository.UserRepository
import kotlinx.coroutines.CoroutineScope

class DocumentInfoSuspendBlock(
        private val model: HomeViewModel,
        private val id:String
):suspend (CoroutineScope) -> Unit{
    override suspend fun invoke(p1: CoroutineScope) {
        model.documentInfo.value= UserRepository.getDocumentInfo(id).await()
    }
}
