package com.wc.bot.app.data

/** SPUtils keys. */
object Constants {
    /** Whether the promotion badges show (from app/queryConfig). */
    const val IS_XM_ACTIVITY = "is_xm_activity"

    /** A started check has to be picked up by the main screen's polling. */
    const val NEED_GET_LOAD_FILE = "need_get_load_file"

    /** The exclusive-benefit popup was shown once. */
    const val EXCLUSIVE_BENEFIT_KEY = "exclusive_benefit_key"
}
