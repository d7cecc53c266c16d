/*
 * Read-only holder for one login flag, sent as a message.
 */
package com.wc.bot.app.data.message

class LoginStateMessage(val isLogin: Boolean)
