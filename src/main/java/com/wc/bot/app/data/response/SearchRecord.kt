/*
 * Mutable name paired with a selection flag that starts false.
 */
package com.wc.bot.app.data.response

class SearchRecord(var name: String, var isSelect: Boolean = false)
