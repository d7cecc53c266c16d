/*
 * Holds one app version record as fifteen read-only properties, with equality and copy generated
 * from all of them.
 */
package com.wc.bot.app.data.response

/**
 * Only id, upgradeType and fileSize are Int; versionCode and the time fields are plain Strings.
 */
data class QueryUpAppVersionBean(
    val id:Int ,
    val versionName:String,
    val versionCode:String,
    val appUrl:String,
    val upgradeType:Int,
    val terminalType:String,
    val upgradeAt:String,
    val upgradeInfo:String,
    val fileSize:Int,
    val md5:String,
    val remark:String,
    val isDeleted:String,
    val createTime:String,
    val updateTime:String,
    val qrCodeImage:String,
)
