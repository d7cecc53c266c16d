package com.wc.bot.ui.viewmodel

import com.wc.bot.app.data.repository.UserRepository
import com.wc.bot.lib_base.ext.HttpRequestDsl

/**
 * Request setup for creating an order of one unit; the created order is posted to orderInfo.
 */
internal fun HomeViewModel.createOrderRequest(operateSource: Int, payChannel: Int, productId: String): HttpRequestDsl.() -> Unit = {
    onRequest = { orderInfo.value = UserRepository.createOrder(operateSource, payChannel, productId, 1).await() }
    loadingType = 1
    requestCode = "v2/order/create"
}
