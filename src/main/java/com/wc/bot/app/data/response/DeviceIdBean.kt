/*
 * Holds a device identifier result as three mutable boolean flags and three ID strings.
 */
package com.wc.bot.app.data.response

data class DeviceIdBean(
    var support: Boolean,
    var limit: Boolean,
    var isArchSupport: Boolean,
    var OAID: String,
    var VAID: String,
    var AAID: String
)
