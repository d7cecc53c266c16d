/*
 * Runs phone-number login through the JVerification one-key login SDK, and falls back to
 * LoginPhoneActivity when verification is off, not initialized, unavailable or unsuccessful.
 * jumpToLoginActivity picks the path and builds LoginSettings with an auth-page event listener. It
 * then installs a full-screen or dialog UI config made by the two builder methods, and calls
 * loginAuth. The dialog path shares state through imageTips: jumpToLoginActivity must create it
 * before getDialogPortraiaitConfig reads it, and the listener later toggles its visibility. A
 * successful login is recorded in SPUtils and the returned token is posted on EventBus.
 */
package com.wc.bot.app.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.LoginSettings
import cn.jiguang.verifysdk.api.PrivacyBean

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.wc.bot.app.R
import com.wc.bot.app.data.message.LoginTokenMessage
import com.wc.bot.lib_base.ext.dismissLoadingExt
import com.wc.bot.lib_base.ext.dp2px
import com.wc.bot.lib_base.ext.gone
import com.wc.bot.lib_base.ext.logE
import com.wc.bot.lib_base.ext.px2dp
import com.wc.bot.lib_base.ext.showLoadingExt
import com.wc.bot.lib_base.ext.visible
import com.wc.bot.ui.activity.LoginPhoneActivity

import org.greenrobot.eventbus.EventBus

object VerifyUtil {
    /**
     * Tip image for dialog mode, created again on each dialog launch in jumpToLoginActivity. Any
     * call to getDialogPortraiaitConfig before the first dialog launch throws, because the
     * lateinit field is still unset. A listener reads whichever instance the field holds when its
     * event arrives.
     */
    private lateinit var imageTips: ImageView

    /**
     * The first matching case wins. With isVerify false, LoginPhoneActivity always opens. If the
     * SDK is not initialized or verification is not enabled for this context, LoginPhoneActivity
     * opens only when isDialog is false; otherwise nothing happens. One-key login runs only when
     * every check passes. isDialog selects the dialog page over the full-screen page, and it also
     * suppresses the loading indicator and every fallback launch.
     */
    fun jumpToLoginActivity(context: Context, isVerify: Boolean = true, isDialog: Boolean = false) {
        // The cast runs before any branch, so a context that is not an AppCompatActivity throws
        // ClassCastException even when isVerify is false.
        val activity = context as AppCompatActivity
        when {
            !isVerify -> context.startActivity(Intent(context, LoginPhoneActivity::class.java))
            !JVerificationInterface.isInitSuccess() -> {
                if (!isDialog) {
                    context.startActivity(Intent(context, LoginPhoneActivity::class.java))
                }
            }
            !JVerificationInterface.checkVerifyEnable(context) -> {
                if (!isDialog) {
                    context.startActivity(Intent(context, LoginPhoneActivity::class.java))
                }
            }
            else -> {
                // The indicator shown here is dismissed by the listener on event 2 and on any
                // event other than 1, 6 and 7.
                if (!isDialog) {
                    activity.showLoadingExt()
                }
                val loginSettings = LoginSettings().apply {
                    isAutoFinish = true   //设置登录完成后是否自动关闭授权页
                    timeout = 15 * 1000   //设置超时时间，单位毫秒
                    authPageEventListener = object : AuthPageEventListener() {
                        // Every event is logged. Event 1 is ignored, 7 and 6 show and hide
                        // imageTips in dialog mode only, and each remaining event dismisses the
                        // loading indicator.
                        override fun onEvent(cmd: Int, msg: String?) {
                            logE("code=$cmd===msg=$msg", "VERIFICATION")
                            when (cmd) {
                                1 -> {
                                }
                                2 -> {
                                    activity.dismissLoadingExt()
                                    if (!isDialog) {
                                        // In full-screen mode, when the call came from
                                        // LoginPhoneActivity itself, that activity is finished on
                                        // event 2. localClassName is matched by substring, so any
                                        // class whose name contains that text also qualifies.
                                        if ((context as Activity).localClassName.contains("LoginPhoneActivity")) {
                                            context.finish()
                                        }
                                    }
                                }
                                7 -> {
                                    if (isDialog) {
                                        // imageTips is touched only in dialog mode, where it has
                                        // already been assigned further down before loginAuth
                                        // starts.
                                        imageTips.visible()
                                    }
                                }
                                6 -> {
                                    if (isDialog) {
                                        imageTips.gone()
                                    }
                                }
                                else -> {
                                    activity.dismissLoadingExt()
                                }
                            }
                        }
                    }
                }

                // This assignment must come before getDialogPortraiaitConfig, because that builder
                // adds imageTips as a custom view.
                if (isDialog) {
                    imageTips = ImageView(context)
                    imageTips.run {
                        setImageResource(R.mipmap.img_check_tips)
                        // An 82x22 dp image, pinned to the bottom-left with a 22 dp start margin
                        // and 66 dp above the bottom.
                        layoutParams = RelativeLayout.LayoutParams(dp2px(82F), dp2px(22F)).apply {
                            addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                            marginStart = dp2px(22f)
                            bottomMargin = dp2px(66f)
                        }
                    }
                    // The two arguments come from separate builder calls, so each config gets its
                    // own welcome, close and link views, while imageTips is one instance shared by
                    // both.
                    JVerificationInterface.setCustomUIWithConfig(
                        getDialogPortraiaitConfig(context),
                        getDialogPortraiaitConfig(context)
                    )
                } else {
                    JVerificationInterface.setCustomUIWithConfig(
                        getFullScreenPortraitConfig(context),
                        getFullScreenPortraitConfig(context)
                    )
                }

                // The callback gets the SDK result code and token. Code 6000 saves isLogin and
                // posts a LoginTokenMessage with the token for EventBus subscribers to finish the
                // login.
                JVerificationInterface.loginAuth(context, loginSettings) { code, loginToken, operator, operatorReturn ->
                    logE("code=$code, loginToken=$loginToken,operator=$operator,operatorReturn=$operatorReturn", "VERIFICATION:loginAuth:")
                    when (code) {
                        6000 -> {// 一键登录成功
                            SPUtils.getInstance().put("isLogin", true)
                            EventBus.getDefault().post(LoginTokenMessage(loginToken))
                        }
                        else -> {
                            // In full-screen mode, any code other than 6000 and 6002 falls back to
                            // LoginPhoneActivity. Code 6002, and every failure in dialog mode,
                            // leaves the user on the current screen.
                            if (code != 6002 && !isDialog) {
                                context.startActivity(Intent(context, LoginPhoneActivity::class.java))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the full-screen auth page. The status and navigation bars are hidden, the SDK logo is
     * replaced by a custom image 114 dp from the top, a close button sits at the top-left and an
     * other-login link sits near the bottom. New views are created on each call. Offsets like
     * 0f.toInt() + 256 equal the bare number, since 0f.toInt() is 0.
     */
    fun getFullScreenPortraitConfig(context: Context): JVerifyUIConfig {
        // 自定义的logo
        val logoView = ImageView(context)
        logoView.setImageResource(R.drawable.img_verify_logo)
        logoView.layoutParams = RelativeLayout.LayoutParams(dp2px(150F), dp2px(48F)).apply {
            addRule(RelativeLayout.CENTER_HORIZONTAL)
            addRule(RelativeLayout.ALIGN_PARENT_TOP)
            topMargin = dp2px(114F)
        }

        // 关闭按钮
        val closeView = ImageView(context)
        closeView.setImageResource(R.mipmap.ic_close_black)
        // 15 dp of padding in a 48 dp box leaves an 18 dp icon area inside a larger touch target.
        closeView.setPadding(dp2px(15F), dp2px(15F), dp2px(15F), dp2px(15F))
        closeView.layoutParams = RelativeLayout.LayoutParams(dp2px(48F), dp2px(48F)).apply {
            addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            addRule(RelativeLayout.ALIGN_PARENT_TOP)
            leftMargin = dp2px(6F)
        }

        // 切换登陆方式
        val otherLoginView = TextView(context)
        otherLoginView.run {
            text = "其他登录方式 >"
            setTypeface(null, Typeface.BOLD)
            setTextColor(Color.parseColor("#666D7F"))
            textSize = 12F
            layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT).apply {
                addRule(RelativeLayout.CENTER_HORIZONTAL)
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                bottomMargin = dp2px(46F)
            }
        }

        // The login button width is the px2dp screen width minus 48; for example, a px2dp result
        // of 360 gives 312. The hint toast is created once here and handed to the SDK.
        val builder = JVerifyUIConfig.Builder().setStatusBarHidden(true) // 隐藏状态栏
            .setNavHidden(true)// 隐藏授权页原默认导航栏
            .setAuthBGImgPath("bg_wc")// 设置授权页背景图
            .setLogoHidden(true) // 隐藏logo
            .setNumFieldOffsetY(0f.toInt() + 256) // 设置手机号码栏y偏移
            .setNumberColor(Color.parseColor("#111E36")) // 设置手机号码字体颜色
            .setNumberSize(32)// 设置手机号码字体大小
            .setSloganOffsetY(0f.toInt() + 296) // 设置slogan栏y偏移
            .setSloganTextColor(Color.parseColor("#BDBEC0")) // 设置slogan字体颜色
            .setSloganTextSize(11) // 设置slogan字体大小
            .setLogBtnImgPath("verify_login_btn_bg")// 设置登录按钮背景图片
            .setLogBtnOffsetY(0f.toInt() + 367) // 设置登录按钮栏y偏移
            .setLogBtnText("本机号码一键登录")// 设置登陆按钮文字
            .setLogBtnHeight(48)// 设置登录按钮高度
            .setLogBtnWidth(px2dp(ScreenUtils.getScreenWidth()) - 48)
            .setLogBtnTextSize(16) // 设置登录按钮文字大小
            .enableHintToast(true, Toast.makeText(context, "请先同意相关协议", Toast.LENGTH_LONG))
            .setLogBtnTextColor(Color.WHITE)// 设置登录按钮文字颜色
            .setCheckedImgPath("login_selected") // 设置checkBox选中时的图片
            .setUncheckedImgPath("login_unselected") // 设置CheckBox未选中时的图片
            .setAppPrivacyColor(Color.parseColor("#9E9E9E"), Color.parseColor("#333333")) //设置协议栏中的应用隐私政策Color
            .setPrivacyMarginL(24)
            .setPrivacyMarginR(24)
            .setPrivacyTextSize(10)
            .setPrivacyCheckboxHidden(false)// 设置隐私条款CheckBox是否隐藏
            .setPrivacyCheckboxSize(16)
            .setPrivacyTopOffsetY(0f.toInt() + 435)// 设置隐私条款y偏移
            .setPrivacyNameAndUrlBeanList(
                arrayListOf(
                    PrivacyBean("用户服务协议", "https://docs.example/agreement/user_agreement.html", ","),
                    PrivacyBean("隐私政策", "https://docs.example/agreement/privacy_policy.html", ",")
                )
            )
            .setPrivacyText("同意", "未注册的手机号将自动注册")
            .setPrivacyWithBookTitleMark(true)
            .setPrivacyTextCenterGravity(false)
            .setPrivacyStatusBarColorWithNav(true) // 设置隐私条款的授权界面头部导航栏背景是否为彩色状态栏
            .setPrivacyNavColor(Color.parseColor("#3D70FF")) // 设置授权界面头部导航栏背景色
            .addCustomView(logoView, false, null)
            .addCustomView(otherLoginView, true, object : JVerifyUIClickCallback {
                // Opens LoginPhoneActivity with the context captured by
                // getFullScreenPortraitConfig, not the context1 the SDK supplies. Nothing here
                // dismisses the auth page.
                override fun onClicked(context1: Context?, view: View?) {
                    context.startActivity(Intent(context, LoginPhoneActivity::class.java))
                }
            })
            .addCustomView(closeView, true, null)
        return builder.build()
    }

    /**
     * Builds the dialog auth page: a welcome text 48 dp from the top, a close button at the
     * top-right, the shared imageTips at the bottom-left and an other-login link 232 dp down. The
     * dialog is the px2dp screen width minus 64 wide and 331 high, so 360 gives 296. The login
     * button is the width minus 112, so 360 gives 248. imageTips must be initialized first.
     */
    fun getDialogPortraiaitConfig(context: Context): JVerifyUIConfig {
        // 欢迎文字
        val logoView = TextView(context)
        logoView.run {
            text = "欢迎使用示例网"
            setTextColor(Color.BLACK)
            textSize = 16F
            layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT).apply {
                addRule(RelativeLayout.CENTER_HORIZONTAL)
                addRule(RelativeLayout.ALIGN_PARENT_TOP)
                topMargin = dp2px(48F)
            }
        }

        // 关闭按钮
        val closeView = ImageView(context)
        closeView.setImageResource(R.mipmap.ic_close_gray)
        // 12 dp of padding in a 40 dp box leaves a 16 dp icon area.
        closeView.setPadding(dp2px(12F), dp2px(12F), dp2px(12F), dp2px(12F))
        closeView.layoutParams = RelativeLayout.LayoutParams(dp2px(40F), dp2px(40F)).apply {
            addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            addRule(RelativeLayout.ALIGN_PARENT_TOP)
        }

        // 切换登陆方式
        val otherLoginView = TextView(context)
        otherLoginView.run {
            text = "其他登录方式 >"
            setTypeface(null, Typeface.BOLD)
            setTextColor(Color.parseColor("#666D7F"))
            textSize = 12F
            layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT).apply {
                addRule(RelativeLayout.CENTER_HORIZONTAL)
                addRule(RelativeLayout.ALIGN_PARENT_TOP)
                topMargin = dp2px(232F)
            }
        }

        // Unlike the full-screen page, the bars are not hidden here, and the privacy block is
        // placed with setPrivacyOffsetY instead of a top offset. The link callback starts
        // LoginPhoneActivity from the context the SDK passes in, not the captured one.
        val builder = JVerifyUIConfig.Builder()
            .setDialogTheme(px2dp(ScreenUtils.getScreenWidth()) - 64, 331, 0, 0, false)
            .setAuthBGImgPath("bg_verify_dialog")
            .setLogoHidden(true) // 隐藏logo
            .setNumFieldOffsetY(0f.toInt() + 88) // 设置手机号码栏y偏移
            .setNumberColor(Color.parseColor("#111E36")) // 设置手机号码字体颜色
            .setNumberSize(28)// 设置手机号码字体大小
            .setSloganOffsetY(0f.toInt() + 124) // 设置slogan栏y偏移
            .setSloganTextColor(Color.parseColor("#BDBEC0")) // 设置slogan字体颜色
            .setSloganTextSize(11) // 设置slogan字体大小
            .setLogBtnImgPath("verify_login_btn_bg")// 设置登录按钮背景图片
            .setLogBtnOffsetY(0f.toInt() + 160) // 设置登录按钮栏y偏移
            .setLogBtnText("同意并继续")// 设置登陆按钮文字
            .setLogBtnHeight(48)// 设置登录按钮高度
            .enableHintToast(true, Toast.makeText(context, "请先同意相关协议", Toast.LENGTH_LONG))
            .setLogBtnWidth(px2dp(ScreenUtils.getScreenWidth()) - 112)
            .setLogBtnTextSize(16) // 设置登录按钮文字大小
            .setLogBtnTextColor(Color.WHITE)// 设置登录按钮文字颜色
            .setCheckedImgPath("login_selected") // 设置checkBox选中时的图片
            .setUncheckedImgPath("login_unselected") // 设置CheckBox未选中时的图片
            .setAppPrivacyColor(Color.parseColor("#9E9E9E"), Color.parseColor("#333333")) //设置协议栏中的应用隐私政策Color
            .setPrivacyMarginL(24)
            .setPrivacyMarginR(24)
            .setPrivacyTextSize(10)
            .setPrivacyCheckboxHidden(false)// 设置隐私条款CheckBox是否隐藏
            .setPrivacyCheckboxSize(16)
            .setPrivacyOffsetY(32)// 设置隐私条款y偏移
            .setPrivacyNameAndUrlBeanList(
                arrayListOf(
                    PrivacyBean("用户服务协议", "https://docs.example/agreement/user_agreement.html", ","),
                    PrivacyBean("隐私政策", "https://docs.example/agreement/privacy_policy.html", ",")
                )
            )
            .setPrivacyText("同意", "未注册的手机号将自动注册")
            .setPrivacyWithBookTitleMark(true)
            .setPrivacyTextCenterGravity(false)
            .setPrivacyStatusBarColorWithNav(true) // 设置隐私条款的授权界面头部导航栏背景是否为彩色状态栏
            .setPrivacyNavColor(Color.parseColor("#3D70FF")) // 设置授权界面头部导航栏背景色
            .addCustomView(logoView, false, null)
            .addCustomView(imageTips, false, null)
            .addCustomView(otherLoginView, true, JVerifyUIClickCallback { context1, _ ->
                context1.startActivity(Intent(context1, LoginPhoneActivity::class.java))
            })
            .addCustomView(closeView, true, null)
        return builder.build()
    }

}
