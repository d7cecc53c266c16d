/*
 * Read-only holder for one login token string, sent as a message.
 */
package com.wc.bot.app.data.message

class LoginTokenMessage(val loginToken: String)
