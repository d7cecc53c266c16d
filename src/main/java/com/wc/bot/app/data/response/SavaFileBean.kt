/*
 * Holds one mutable id string, with data-class equality and copy.
 */
package com.wc.bot.app.data.response

data class SavaFileBean(
    var id: String
)
