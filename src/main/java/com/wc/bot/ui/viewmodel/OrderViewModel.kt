/*
 * Loads recharge records one page at a time into rechargeDetailData, with pageIndex kept between
 * calls as the next page to fetch.
 */
package com.wc.bot.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.wc.bot.app.data.repository.UserRepository
import com.wc.bot.app.data.response.RechargeDetailBean
import com.wc.bot.lib_base.base.BaseViewModel
import com.wc.bot.lib_base.ext.rxHttpRequest

class OrderViewModel : BaseViewModel() {

    val rechargeDetailData = MutableLiveData<RechargeDetailBean>()

    var pageIndex = 1

    fun rechargeDetail(
        isRefresh: Boolean,
        loadingXml: Boolean = false
    ) {
        // A refresh fetches page 1 and leaves pageIndex at 2, so the next non-refresh call fetches
        // page 2; the increment follows the await, so a failed request does not advance it.
        if (isRefresh) pageIndex = 1
        rxHttpRequest(this) {
            onRequest = {
                rechargeDetailData.value = UserRepository.rechargeDetail(pageIndex).await()
                pageIndex++
            }
            loadingType = if (loadingXml) 2 else 0
            requestCode = "v1/order/list2"
            refreshRequest = isRefresh
        }
    }

}
