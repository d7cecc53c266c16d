/*
 * Wraps a single Boolean freeTime flag in a data class.
 */
package com.wc.bot.app.data.response

data class FreeTimeData(
  val freeTime: Boolean
)
