/*
 * Runs as a coroutine block that awaits the advice list for one document id from UserRepository
 * and stores it in the HomeViewModel's adviceList.
 */
package com.wc.bot.ui.viewmodel

import com.wc.bot.app.data.repository.UserRepository
import kotlinx.coroutines.CoroutineScope

class AdviceListSuspendBlock(
        private val model: HomeViewModel,
        private val documentId:String
):suspend (CoroutineScope) -> Unit{
    override suspend fun invoke(p1: CoroutineScope) {
        model.adviceList.value= UserRepository.getAdviceList(documentId).await()
    }
}
