/*
 * Sets up an HttpRequestDsl to run FileInfoSuspendBlock for one id, with a loading message and a
 * fixed request code.
 */
package com.wc.bot.ui.viewmodel

import com.wc.bot.lib_base.ext.HttpRequestDsl

class FileInfoRequestBlock(
        private val showLoading:Boolean,
        private val model: HomeViewModel,
        private val id:String
): (HttpRequestDsl) -> Unit{
    override fun invoke(p1: HttpRequestDsl) {
        p1.onRequest=FileInfoSuspendBlock(model,id)
        // Loading type is 1 when showLoading is true, else 0.
        p1.loadingType = if (showLoading) 1 else 0
        p1.loadingMessage="请稍后..."
        p1.requestCode="documentInfo/view"
    }

}
