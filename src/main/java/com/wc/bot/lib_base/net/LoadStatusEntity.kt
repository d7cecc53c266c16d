package com.wc.bot.lib_base.net

/**
 * A failed request: errorCode is the server's code (a ParseException's code), -1 for any other
 * error.
 */
data class LoadStatusEntity(
    val requestCode: String,
    val errorCode: Int,
    val errorMessage: String,
    val loadingType: Int
)
