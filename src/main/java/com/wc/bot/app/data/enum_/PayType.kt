package com.wc.bot.app.data.enum_

/** type is the payChannel of an order. */
enum class PayType(val type: Int) {
    /**
     * Sent to the server as payChannel, so these numbers must stay fixed.
     */
    WeChat(1),
    AliPay(2)
}
