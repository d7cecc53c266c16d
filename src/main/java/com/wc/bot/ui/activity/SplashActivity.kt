/*
 * Launch screen that gates entry on a consent flag stored in MMKV under "isAgreement", then runs a
 * three-second countdown before opening MainActivity. On first run a popup that cannot be
 * dismissed shows the consent text, with links to AgreementActivity and PrivacyActivity. Accepting
 * saves the flag, requests config, initialises WeChat and starts the countdown; refusing opens a
 * second prompt whose refuse button finishes the activity. Config arriving through the observer
 * sets the global hosts and base URL, and `state` decides whether user info is fetched there. Any
 * request error deletes the saved token.
 */
package com.wc.bot.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.tencent.mmkv.MMKV
import com.wc.bot.app.APP
import com.wc.bot.app.R
import com.wc.bot.app.api.NetUrl
import com.wc.bot.app.base.BaseActivity
import com.wc.bot.app.cache.TokenCache
import com.wc.bot.app.cache.UserInfoCache
import com.wc.bot.app.databinding.ActivitySplashBinding
import com.wc.bot.lib_base.ext.visible
import com.wc.bot.lib_base.net.LoadStatusEntity
import com.wc.bot.ui.viewmodel.LoginViewModel

class SplashActivity : BaseActivity<LoginViewModel, ActivitySplashBinding>() {
    /**
     * Held so that the skip button and `onDestroy` can cancel it before `onFinish` opens
     * MainActivity.
     */
    private var timer: CountDownTimer? = null
    val mmkv: MMKV = MMKV.defaultMMKV()
    /**
     * Set once `bootStrap` has been requested, so `onTick` does not request it again.
     */
    var isBootStrap = false
    /**
     * 2 means a token was found at startup, which tells the config observer to fetch user info
     * once config has arrived.
     */
    var state = 0
    override fun initView(savedInstanceState: Bundle?) {
        // Skipping cancels the timer first, otherwise `onFinish` would start MainActivity a second
        // time.
        mBind.textSecond.setOnClickListener {
            timer?.cancel()
            MainActivity.startAction(this)
            finish()
        }
        // On first run the key is absent and reads as false, so the popup shows; after acceptance
        // the else branch runs.
        if (!mmkv.decodeBool("isAgreement")) {
            val str =
                "\t\t\t\t请你务必审慎阅读、充分理解\u201c服务协议\u201d和\u201c隐私政策\u201d各条款，包括但不限于:为了更好的向你提供服务，我们需要收集你的设备标识、操作日志等信息用于分析、优化应用性能。\n" +
                        "\t\t\t\t你可阅读《服务协议》和《隐私政策》了解详细信息。如果你同意，请点击下面按钮开始接受我们的服务。"
            val ss = SpannableString(str)
            val colorSpan = ForegroundColorSpan(resources.getColor(R.color.color_3D70FF))
            // Each link covers six characters, the two title marks and the four characters between
            // them, hence the +6 below.
            val agreementStart = str.indexOf("《服务协议》")
            var privacyStart = str.indexOf("《隐私政策》")
            ss.setSpan(colorSpan, agreementStart, agreementStart + 6, 0)
            ss.setSpan(colorSpan, privacyStart, privacyStart + 6, 0)
            val agreementSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startActivity(Intent(this@SplashActivity, AgreementActivity::class.java))
                }

                //设置协议的文字颜色，去掉下划线
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = resources.getColor(R.color.color_3D70FF)
                    ds.isUnderlineText = false
                }
            }
            val privacySpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startActivity(Intent(this@SplashActivity, PrivacyActivity::class.java))

                }

                //设置协议的文字颜色，去掉下划线
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = resources.getColor(R.color.color_3D70FF)
                    ds.isUnderlineText = false
                }
            }

            ss.setSpan(agreementSpan, agreementStart, agreementStart + 6, 0)
            ss.setSpan(privacySpan, privacyStart, privacyStart + 6, 0)
            // Back and outside touches are disabled, so the user must press one of the two
            // buttons.
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asConfirm("服务协议和隐私政策", ss,
                    "拒绝",
                    "同意并接受",
                    {
                        // Accept: persisting the flag makes later launches skip this popup.
                        mViewModel.getCongig()
                        mmkv.encode("isAgreement", true)
                        APP.instance.wechatInit()
                        countDownJump()
                    },
                    {
                        // Refusing does not leave at once; it gives a second chance through
                        // `tipsShow`.
                        tipsShow()
                    },
                    false, R.layout.popup_center_config_agreement
                )
                .show()
        } else {
            // Returning user: config is requested at once, before the countdown starts.
            mViewModel.getCongig()
            // With a token, `state` becomes 2, and the user-info request waits for the config
            // observer.
            if (!TokenCache.token.isNullOrEmpty()) {
                if (state == 1) {
                    mViewModel.getUserInfo_2()
                } else state = 2
            }
            // The countdown runs whether or not a token exists.
            countDownJump()
        }


    }

    /**
     * Second consent prompt with the same links; accepting repeats the first popup's accept steps,
     * and refusing finishes this screen.
     */
    private fun tipsShow() {
        val str = "进入应用前，你需先同意《服务协议》和《隐私政策》，否则将退出应用。"
        val ss = SpannableString(str)
        val colorSpan = ForegroundColorSpan(resources.getColor(R.color.color_3D70FF))
        val agreementStart = str.indexOf("《服务协议》")
        var privacyStart = str.indexOf("《隐私政策》")
        ss.setSpan(colorSpan, agreementStart, agreementStart + 6, 0)
        ss.setSpan(colorSpan, privacyStart, privacyStart + 6, 0)
        val agreementSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(Intent(this@SplashActivity, AgreementActivity::class.java))
            }

            //设置协议的文字颜色，去掉下划线
            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(R.color.color_3D70FF)
                ds.isUnderlineText = false
            }
        }
        val privacySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(Intent(this@SplashActivity, PrivacyActivity::class.java))
            }

            //设置协议的文字颜色，去掉下划线
            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(R.color.color_3D70FF)
                ds.isUnderlineText = false
            }
        }

        ss.setSpan(agreementSpan, agreementStart, agreementStart + 6, 0)
        ss.setSpan(privacySpan, privacyStart, privacyStart + 6, 0)

        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asConfirm("确认提示", ss,
                "退出应用",
                "同意并继续",
                {
                    mViewModel.getCongig()
                    mmkv.encode("isAgreement", true)
                    APP.instance.wechatInit()
                    countDownJump()
                },
                {
                    finish()
                },
                false, R.layout.popup_center_config_agreement
            )
            .show()
    }


    override fun initObserver() {
        super.initObserver()
        // Every user-info result is written to the cache for other screens.
        mViewModel.userInfo.observe(this) {
            UserInfoCache.userInfo = it
        }
        mViewModel.configData.observe(this) {
            APP.ossAddress = it.ossDomain
            APP.editor_host = it.editorDomain
            NetUrl.DEV_URL = "${it.baseUrl}api/"
            // User info is fetched only after DEV_URL has been set from config, and only when a
            // token was found at startup.
            if (state == 2) {
                mViewModel.getUserInfo_2()
            }
        }
    }

    /**
     * Any failed request on this screen clears the token, so the next launch finds no token and
     * skips the user-info fetch.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        TokenCache.deleteToken()
    }

    override fun onResume() {
        super.onResume()
        //设置状态栏字体颜色
        ImmersionBar.with(this, false)
            .transparentNavigationBar()
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
    }


    //倒计时结束后跳转首页
    private fun countDownJump() {
        // If the device id is already known, bootStrap runs now; otherwise each tick checks again
        // until it appears.
        if (APP.deviceUnique.isNotEmpty()) {
            mViewModel.bootStrap()
            isBootStrap = true
        }
        mBind.textSecond.visible()
        // Three seconds in total, with one tick per second.
        timer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (!isBootStrap && APP.deviceUnique.isNotEmpty()) {
                    mViewModel.bootStrap()
                    isBootStrap = true
                }
                // Whole seconds left, rounded up: 2,950 ms shows 3 and 950 ms shows 1.
                val time = millisUntilFinished / 1000 + 1
                mBind.textSecond.text = "跳过广告 $time"
            }

            override fun onFinish() {
                MainActivity.startAction(this@SplashActivity)
                finish()
            }
        }
        timer?.start()
    }

    /**
     * Cancelling here stops a pending `onFinish` from opening MainActivity after this screen is
     * gone.
     */
    override fun onDestroy() {
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    /**
     * The splash is drawn full screen without the base toolbar.
     */
    override fun showToolBar() = false
}
