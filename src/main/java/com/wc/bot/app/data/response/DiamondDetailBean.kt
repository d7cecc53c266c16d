package com.wc.bot.app.data.response

//怡钻记录



data class DiamondDetailBean(
    var id: String,
    var userId: String,
    var statusName: String,
    var advancedConsume: String = "",
    var universalConsume: String = "",
    var contentType: Int,
    var contentTypeName: String,
    var quotaType: Int,
    var moduleConsume: String = "",
    var quotaTypeName: String,
    var amount: Int = 0, //花费怡钻数量
    var documentId: String,
    var documentName: String,
    var documentCtime: String,
    var auditTime: String,
    var ctime: String
)
