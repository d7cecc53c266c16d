package com.wc.bot.ui.viewmodel

import android.os.Build
import java.util.Random

/**
 * True from API level 29 (Android Q) upward.
 */
internal fun checkedAndroid_Q(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}

/**
 * 生成UUID
 */
fun generateUUID(): String {
    // Version-4 layout: each x becomes a random hex digit, y one of 8, 9, a or b, other characters
    // are copied.
    val template = "xxxxxxxx-xxxx-4xxx-yxxx-xxxxxxxxxxxx"
    val lowerCaseDigits = "0123456789abcdef"
    val uuid = StringBuilder(36)
    // java.util.Random is not cryptographically strong, so these ids are not guaranteed
    // unpredictable.
    val random = Random()
    for (i in template.indices) {
        when (val c = template[i]) {
            'x' -> uuid.append(lowerCaseDigits[random.nextInt(lowerCaseDigits.length)])
            'y' -> uuid.append(lowerCaseDigits[8 + random.nextInt(4)])
            else -> uuid.append(c)
        }
    }
    return uuid.toString()
}
