/*
 * Bundles a list of order-type options with one paged list of Records.
 */
package com.wc.bot.app.data.response

data class RechargeDetailBean(
    var orderTypeSelect: List<OrderTypeSelect>,
    var items: ApiPagerResponse<Records>
)
