/*
 * Immutable two-string data class; equals and hashCode compare content and name.
 */
package com.wc.bot.app.data.response

data class RichBean(
        val content: String,
        val name: String
)
