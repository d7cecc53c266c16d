/*
 * Immutable data class of six String fields; equality compares all six.
 */
package com.wc.bot.app.data.response

data class UploadSignaBean(
        val accessid: String,
        val expire: String,
        val host: String,
        val key: String,
        val policy: String,
        val signature: String
)
