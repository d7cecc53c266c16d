/*
 * Loads message notices page by page and marks chosen notices as read, each through rxHttpRequest,
 * publishing the awaited result to its own LiveData. A page counter persists across list calls: a
 * first call restarts it at 1 and each loaded page advances it.
 */
package com.wc.bot.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.wc.bot.app.data.repository.UserRepository
import com.wc.bot.app.data.response.ApiPagerResponse
import com.wc.bot.app.data.response.MessageNoticeBean
import com.wc.bot.lib_base.base.BaseViewModel
import com.wc.bot.lib_base.ext.rxHttpRequest

class MessageNoticeModel : BaseViewModel() {
    val messageNoticeListData =
        MutableLiveData<ApiPagerResponse<MessageNoticeBean>>()

    // Next page to request; reset on refresh, advanced after each loaded page
    private var pageIndex = 1

    fun messageNoticeList(isFirst: Boolean, isLoading: Boolean = false) {
        if (isFirst) pageIndex = 1
        rxHttpRequest {
            // The counter advances only after the page is assigned, so a failed request leaves it
            // on the same page for the next call.
            onRequest = {
                messageNoticeListData.value = UserRepository.messageNoticeList(pageIndex).await()
                pageIndex++
            }
            // isLoading picks loading type 2 instead of 1.
            loadingType = if (isLoading) 2 else 1
            requestCode = "userMessage/list"
            refreshRequest = isFirst
        }
    }

    val messageNoticeReadData = MutableLiveData<Any>()

    fun messageNoticeRead(ids: List<String>) {
        rxHttpRequest {
            onRequest = {
                messageNoticeReadData.value = UserRepository.messageNoticeRead(ids).await()
            }
            loadingType = 1
            requestCode = "userMessage/read"
        }
    }
}
