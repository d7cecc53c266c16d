/*
 * Sets up an HttpRequestDsl to run DocumentInfoSuspendBlock for one id, with a loading message and
 * a fixed request code.
 */
package com.wc.bot.ui.viewmodel

import com.wc.bot.lib_base.ext.HttpRequestDsl

class DocumentInfoRequestBlock(
        private val showLoading:Boolean,
        private val model: HomeViewModel,
        private val id:String
): (HttpRequestDsl) -> Unit{
    override fun invoke(p1: HttpRequestDsl) {
        p1.onRequest=DocumentInfoSuspendBlock(model,id)
        // showLoading true gives loading type 1 and false gives 0.
        p1.loadingType = if (showLoading) 1 else 0
        p1.loadingMessage="请稍后..."
        p1.requestCode="documentInfo/exportCommentDoc"
    }

}
