package com.wc.bot.lib_base.loadsir.callback

/** A state layout: onCreateView returns its layout resource. */
abstract class Callback {
    /**
     * Must return a layout resource id. emptyState inflates it without a parent.
     */
    abstract fun onCreateView(): Int
}
