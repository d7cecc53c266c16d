package com.wc.bot.ui.viewmodel

import com.wc.bot.lib_base.ext.HttpRequestDsl

/**
 * Request setup for creating an order; the request itself does nothing.
 */
internal val createOrderRequest: HttpRequestDsl.() -> Unit = {
    onRequest = {}
    loadingType = 1
    requestCode = "v2/order/create"
}
