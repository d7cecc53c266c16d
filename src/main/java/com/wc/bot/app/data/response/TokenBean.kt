/*
 * Pairs a mutable token string with a mutable newRegister flag.
 */
package com.wc.bot.app.data.response

data class TokenBean(
    var token: String,
    var newRegister: Boolean
)
