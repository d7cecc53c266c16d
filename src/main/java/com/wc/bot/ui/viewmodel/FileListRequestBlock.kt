/*
 * Sets up an HttpRequestDsl to fetch one page of the file list through FileListSuspendBlock,
 * passing the filter and page arguments straight through.
 */
package com.wc.bot.ui.viewmodel

import com.wc.bot.lib_base.ext.HttpRequestDsl

class FileListRequestBlock(
        private val loadingXml:Boolean,
        private val isRefresh:Boolean,
        private val model: HomeViewModel,
        private val status:String,
        private val pageIndex:Int,
        private val auditType:Int,
        private val contentType:Int
):(HttpRequestDsl) -> Unit{
    override fun invoke(p1: HttpRequestDsl) {
        p1.onRequest=FileListSuspendBlock(model,status,pageIndex,auditType,contentType)
        // loadingXml picks loading type 2 rather than 0, and unlike the other request blocks no
        // loading message is set.
        p1.loadingType = if (loadingXml) 2 else 0
        p1.requestCode="documentInfo/page"
        p1.refreshRequest=isRefresh
    }

}
