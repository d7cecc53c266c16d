/*
 * Holds three required, mutable string settings; no field has a default.
 */
package com.wc.bot.app.data.response

import androidx.annotation.Keep

@Keep
data class ConfigBean(
    var ossDomain:String,
    var baseUrl:String,
    var editorDomain:String
)
