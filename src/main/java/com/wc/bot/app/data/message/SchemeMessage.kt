package com.wc.bot.app.data.message

/** The audit scheme chosen on the scheme page; type is a FileType.type. */
class SchemeMessage(val name: String, val type: Int)
