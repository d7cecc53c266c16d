/*
 * Carries a record whose numeric isDeleted, status and type fields each sit beside a string view,
 * plus an isSelect flag that defaults to false and can change after construction.
 */
package com.wc.bot.app.data.response

data class IndustryBean(
  val createTime: String,
  val example: String,
  val id: String,
  val isDeleted: Int,
  val isDeletedView: String,
  val name: String,
  val schemeId: String,
  val schemeName: String,
  val status: Int,
  val statusView: String,
  val type: Int,
  val typeView: String,
  var isSelect : Boolean = false,
  val updateTime: String
)
