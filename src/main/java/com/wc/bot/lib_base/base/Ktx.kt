package com.wc.bot.lib_base.base

import android.app.Application

/** Assigned by the Application in onCreate, before anything else reads it. */
lateinit var appContext: Application

/**
 * Java callers see appContextInstance(). It throws until appContext is assigned.
 */
@JvmName("appContextInstance")
fun getAppContext(): Application = appContext
