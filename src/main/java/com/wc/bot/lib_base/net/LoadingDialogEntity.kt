/*
 * rxHttpRequest sends this with isShow true, then a copy with isShow false.
 */
package com.wc.bot.lib_base.net

data class LoadingDialogEntity(
    val loadingType: Int,
    val loadingMessage: String,
    val isShow: Boolean,
    val requestCode: String
)
