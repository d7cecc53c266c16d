/*
 * Awaits one page of files from UserRepository, filtered by status, audit type and content type,
 * and stores it in the HomeViewModel's fileList.
 */
package com.wc.bot.ui.viewmodel

import com.wc.bot.app.data.repository.UserRepository
import kotlinx.coroutines.CoroutineScope

class FileListSuspendBlock(
        private val model: HomeViewModel,
        private val status:String,
        private val pageIndex:Int,
        private val auditType:Int,
        private val contentType: Int
):suspend (CoroutineScope) -> Unit{
    override suspend fun invoke(p1: CoroutineScope) {
        // Each run replaces fileList with just this page rather than merging it with earlier
        // pages.
        model.fileList.value= UserRepository.getFileList(
            status,
            pageIndex,
            auditType,contentType
        ).await()
    }

}
