/*
 * Deletes one file by id through UserRepository and stores the awaited result in the
 * HomeViewModel's deleteFile.
 */
package com.wc.bot.ui.viewmodel

import com.wc.bot.app.data.repository.UserRepository
import kotlinx.coroutines.CoroutineScope

class  DeleteFileSuspendBlock(
    private val model: HomeViewModel,
    private val id:String
):suspend (CoroutineScope) -> Unit{
    override suspend fun invoke(p1: CoroutineScope) {
        // The repository takes a list of ids, so the single id is wrapped in a one-item list.
        model.deleteFile.value= UserRepository.deleteFile(arrayListOf(id)).await()
    }
}
