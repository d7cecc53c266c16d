/*
 * Pairs a question with its answer; only select is mutable, defaulting to false.
 */
package com.wc.bot.app.data.response

data class QuestionData(val question: String, val answer: String, var select: Boolean = false)
