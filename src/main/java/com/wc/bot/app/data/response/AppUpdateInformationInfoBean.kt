/*
 * Holds app update details: version code and name, update state, update notes and download URL.
 */
package com.wc.bot.app.data.response

data class AppUpdateInformationInfoBean(
    val appVersionCode: Int,
    val appVersionName: String,
    val updateState: Int,
    val updateContent: String,
    val downloadUrl: String,
)
