/*
 * Wraps one phone string, so data-class equality and hashing depend only on it.
 */
package com.wc.bot.app.data.response

data class InviteRecodeBean(
  val phone: String
)
