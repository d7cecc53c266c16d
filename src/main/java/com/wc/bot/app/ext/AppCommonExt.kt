/*
 * Provides shared UI and formatting helpers: toolbar setup, pure number and time conversions, and
 * popups shown after a delay. The toolbar helpers attach click listeners that run the caller's
 * lambda with the toolbar as receiver. Each dialog helper posts a task to the UI thread to run
 * 1000 ms later, looks up the current activity only when that task runs, and then builds and shows
 * an XPopup dialog.
 */
package com.wc.bot.app.ext

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ViewUtils
import com.lxj.xpopup.XPopup
import com.wc.bot.app.R
import com.wc.bot.app.cache.UserInfoCache
import com.wc.bot.app.data.response.IndustryBean
import com.wc.bot.app.utils.PopupHelper
import com.wc.bot.app.widget.CenterSelectIndustryDialog
import com.wc.bot.app.widget.CustomToolBar
import com.wc.bot.app.widget.GuideGiftDialog
import com.wc.bot.app.widget.OldUserRewardDialog
import com.wc.bot.lib_base.ext.allActivity
import com.wc.bot.lib_base.ext.dp2px
import com.wc.bot.lib_base.ext.getColorExt
import com.wc.bot.lib_base.ext.getCurrentActivity
import com.wc.bot.lib_base.ext.logE
import com.wc.bot.ui.activity.MainActivity

/**
 * Returns the same toolbar so further setup calls can be chained onto it.
 */
fun CustomToolBar.initBack(
    titleStr: String = "标题",
    backImg: Int = R.mipmap.ic_back_black,
    toolBarBackGround: Int = getColorExt(R.color.white),
    onBack: CustomToolBar.() -> Unit
): CustomToolBar {
    setCenterTitle(titleStr)
    setImageViewBack(backImg)
    setToolbarBackGround(toolBarBackGround)
    getImageViewBack().setOnClickListener {
        onBack(this)
    }
    return this
}

fun CustomToolBar.initRightImg(
    rightImg: Int,
    onClick: CustomToolBar.() -> Unit
) {
    setImageViewRight(rightImg)
    getImageViewRight().setOnClickListener {
        onClick(this)
    }
}


fun Int.bytesToMB(): Double {
    return String.format(java.util.Locale.US, "%.2f", this / (1024.0 * 1024.0)).toDouble()
}


/**
 * Int 扩展函数：将数字转换为带千位分隔符的字符串
 * 例如：10000 -> "10,000"
 *
 * @return 带逗号分隔的字符串变量
 */
fun Int.withCommas(): String {
    // Uses the device's default locale, so the grouping character follows that locale.
    return String.format("%,d", this)
}

/**
 * Int的扩展函数：将秒数转换为格式化时间字符串
 * 格式：MM:SS
 */
fun Int.toWatch(): String {
    // Minutes are not capped at 59, so 125 gives "02:05" and 3725 gives "62:05".
    val minutes = this / 60
    val seconds = this % 60

    return String.format("%02d:%02d", minutes, seconds)
}

/**
 * Double的扩展函数：返回整数字符串（如果小数位全为0），最多保留两位小数
 * 例如：24.00 → "24"，24.50 → "24.5"，119.69999999999999 → "119.7"
 */
fun Double.showIntString(): String =
    java.math.BigDecimal.valueOf(this).setScale(2, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()

/**
 * String的扩展函数：将格式化时间字符串转换为秒数
 * 只支持 HH:MM:SS 格式
 *
 * @return 转换后的秒数，如果格式不正确则返回0
 */
fun String.timeToSeconds(): Int {
    val parts = this.split(":")

    // Any input without exactly three colon-separated parts returns 0, including an "MM:SS"
    // string.
    if (parts.size != 3) return 0

    return try {
        val hours = parts[0].toInt()
        val minutes = parts[1].toInt()
        // Seconds are parsed as a double and then truncated, so "01:02:03.9" gives 3600 + 120 + 3
        // = 3723; fractional hours or minutes throw and return 0.
        val seconds = parts[2].toDouble().toInt()

        hours * 3600 + minutes * 60 + seconds
    } catch (e: NumberFormatException) {
        0
    }
}


/**
 * Int的扩展函数：将数量转换为热度值格式
 * 规则：
 * - <10000：直接显示原始数字
 * - ≥10000：显示 x.xK 格式
 */
fun Int.toHeatValue(): String {
    return when {
        this >= 10000 -> {
            // For example, 12345 becomes 12.345, which formats as "12.3K".
            val value = this / 1000.0
            String.format("%.1fK", value)
        }
        else -> {
            // 小于10000直接显示原始数字
            this.toString()
        }
    }
}

fun getMainActivityAndGetUserIdentify() {
    // Calls getUserIdentify on the first MainActivity found; does nothing if none is open.
    allActivity.find { it is MainActivity }?.let {
        (it as MainActivity).getUserIdentify()
    }
}

fun showGuideDialog() {
    // The activity is resolved when the delayed task runs, not when this function is called.
    ViewUtils.runOnUiThreadDelayed({
        val activity = getCurrentActivity()
        activity?.localClassName.logE("HttpLog")
        XPopup.Builder(activity).isDestroyOnDismiss(true)
            .popupWidth(ScreenUtils.getScreenWidth() - dp2px(24f))
            .asCustom(GuideGiftDialog(getCurrentActivity()!!)).show()
    }, 1000)
}

fun showOldUserActivityDialog() {
    ViewUtils.runOnUiThreadDelayed({
        val activity = getCurrentActivity()
        activity?.localClassName.logE("HttpLog")
        XPopup.Builder(activity).isDestroyOnDismiss(true)
            .popupWidth(ScreenUtils.getScreenWidth())
            .asCustom(OldUserRewardDialog(getCurrentActivity()!!)).show()
    }, 1000)
}

fun showIndustryDialog(datas : ArrayList<IndustryBean>) {
    ViewUtils.runOnUiThreadDelayed({
        // If no user is cached, nothing is shown.
        val activity = getCurrentActivity()!!
        val userId = UserInfoCache.getUser()?.id
        userId?.let {
            // The dialog appears only if PopupHelper.checkAndShowPopup invokes the lambda for this
            // activity and user id.
            PopupHelper.checkAndShowPopup(activity, it) {
                // 执行你的弹窗逻辑
               XPopup.Builder(activity).isDestroyOnDismiss(true)
                    .popupWidth(ScreenUtils.getScreenWidth())
                    .asCustom(CenterSelectIndustryDialog(activity, datas = datas)).show()
            }
        }
    }, 1000)
}

/**
 * 根据检测类型代码获取对应的描述文本
 */
fun getContentTypeValue(contentType: String): String {
    // Any code not listed maps to the unknown-type text.
    return when (contentType) {
        "0" -> "文字挖错"
        "2" -> "图片合规"
        "3" -> "视频合规"
        "4" -> "文档挖错"
        "22222" -> "大稿件挖错"
        "10" -> "AIGC文字检测"
        "11" -> "AIGC图片检测"
        "12" -> "AIGC视频检测"
        "100" -> "AIGC文档检测"
        "13" -> "音频合规"
        else -> "未知类型"
    }
}
