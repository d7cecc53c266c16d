/*
 * Fetches a paged list of exchange items and submits an exchange by id through UserRepository,
 * publishing each awaited result into a LiveData the UI observes.
 */
package com.wc.bot.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.wc.bot.app.data.repository.UserRepository
import com.wc.bot.app.data.response.ApiPagerResponse
import com.wc.bot.app.data.response.AwardBean
import com.wc.bot.lib_base.base.BaseViewModel
import com.wc.bot.lib_base.ext.rxHttpRequest

class AwardViewModel : BaseViewModel() {

    val profileExchangeListData: MutableLiveData<ApiPagerResponse<AwardBean>> = MutableLiveData()
    val profileExchangeConvertData: MutableLiveData<Any> = MutableLiveData()

    /**
     * Page to fetch next, starting at 1.
     */
    private var pageIndex = 1

    /**
     * 兑换列表
     */
    fun profileExchangeList(isRefresh: Boolean, loadingXml: Boolean = false) {
        if (isRefresh) {
            pageIndex = 1
        }
        rxHttpRequest {
            // The index advances only after the result is assigned, so a throwing await leaves it
            // unchanged; a refresh fetches page 1 and leaves 2 for the next call.
            onRequest = {
                profileExchangeListData.value = UserRepository.profileExchangeList(pageIndex).await()
                pageIndex += 1
            }
            loadingType = if (loadingXml) 2 else 1
            requestCode = "profile/exchange/list"
            refreshRequest = isRefresh
        }
    }

    /**
     * 权益兑换
     */
    fun profileExchangeConvert(id: String) {
        rxHttpRequest {
            onRequest = {
                profileExchangeConvertData.value = UserRepository.profileExchangeConvert(id).await()
            }
            loadingType = 1
            requestCode = "profile/exchange/convert"
        }
    }
}
