package com.wc.bot.app.data.enum_

/** type is the tab index of AigcComplianceActivity. */
enum class AIGCType(val type: Int) {
    /**
     * The values are tab positions, so adding a tab means adding the matching index here.
     */
    Text(0),
    Picture(1),
    Video(2)
}
