package com.wc.bot.app.data.message

/** A WeChat payment finished successfully. */
class WxPayMessage
