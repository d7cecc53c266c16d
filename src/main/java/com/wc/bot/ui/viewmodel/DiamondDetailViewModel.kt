/*
 * Loads the diamond detail list page by page through UserRepository and posts each awaited page to
 * diamondDetailData.
 */
package com.wc.bot.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.wc.bot.app.data.repository.UserRepository
import com.wc.bot.app.data.response.ApiPagerResponse
import com.wc.bot.app.data.response.DiamondDetailBean
import com.wc.bot.lib_base.base.BaseViewModel
import com.wc.bot.lib_base.ext.rxHttpRequest

/**
 * The type Diamond detail view model.
 */
class DiamondDetailViewModel : BaseViewModel() {

    val diamondDetailData: MutableLiveData<ApiPagerResponse<DiamondDetailBean>> = MutableLiveData()

    private var pageIndex = 1

    /**
     * 钻石明细列表
     */
    fun diamondDetail(refresh: Boolean, showStateLoading: Boolean = false) {
        // A refresh restarts from page 1; otherwise the stored pageIndex continues where the last
        // successful load left off.
        if (refresh) {
            pageIndex = 1
        }
        rxHttpRequest {
            onRequest = {
                diamondDetailData.value = UserRepository.diamondDetail(pageIndex).await()
                pageIndex += 1
            }
            // Unlike the award list, the default here is loadingType 0, not 1.
            loadingType = if (showStateLoading) 2 else 0
            requestCode = "profile/consume/listv2"
            refreshRequest = refresh
        }
    }
}
