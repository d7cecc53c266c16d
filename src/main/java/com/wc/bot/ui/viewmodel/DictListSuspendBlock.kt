/*
 * Awaits the dictionary data for the given type from UserRepository and stores it in the
 * HomeViewModel's dictList.
 */
package com.wc.bot.ui.viewmodel

import com.wc.bot.app.data.repository.UserRepository
import kotlinx.coroutines.CoroutineScope

class DictListSuspendBlock(
        private val model: HomeViewModel,
        private val type:String
):suspend (CoroutineScope) -> Unit{
    override suspend fun invoke(p1: CoroutineScope) {
        model.dictList.value= UserRepository.getDictData(type).await()
    }
}
