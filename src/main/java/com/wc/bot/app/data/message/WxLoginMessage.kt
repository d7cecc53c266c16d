package com.wc.bot.app.data.message

/** The code of a WeChat authorization. */
class WxLoginMessage(val code: String)
