/*
 * Lets the user link a phone number to the account given by the "id" and "unionid" extras, using a
 * code sent to that number. The code button checks the number, asks the view model to send a code
 * (type 2) and locks itself behind a 60-second countdown. The login button checks the fields, then
 * calls wxBindPhone with the phone, code, openId and unionid. A non-empty token in loginData is
 * stored and triggers getUserInfo_2. The userInfo reply is cached, broadcast over EventBus as a
 * logged-in state, and then the screen closes.
 */
package com.wc.bot.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.gyf.immersionbar.ImmersionBar
import com.wc.bot.app.base.BaseActivity
import com.wc.bot.app.cache.TokenCache
import com.wc.bot.app.cache.UserInfoCache
import com.wc.bot.app.data.message.LoginStateMessage
import com.wc.bot.app.databinding.ActivityBindPhoneBinding
import com.wc.bot.app.ext.getMainActivityAndGetUserIdentify
import com.wc.bot.lib_base.ext.allActivity
import com.wc.bot.lib_base.ext.toast
import com.wc.bot.ui.viewmodel.LoginViewModel
import org.greenrobot.eventbus.EventBus

class BindPhoneActivity : BaseActivity<LoginViewModel, ActivityBindPhoneBinding>() {
    var openId = ""
    var unionid = ""
    override fun showToolBar() = false
    override fun initView(savedInstanceState: Bundle?) {
        // If an extra is absent, getStringExtra returns null and toString turns it into the text
        // "null", so these fields are never Kotlin null.
        openId = intent.getStringExtra("id").toString()
        unionid = intent.getStringExtra("unionid").toString()

        mBind.phoneIvLeft.setOnClickListener {
            finish()
        }
        mBind.phoneTvCode.setOnClickListener {
            if (!isValidAccount(mBind.phoneEtTel.text.toString())) {
                toast("请输入正确得手机号")
                mBind.phoneTvErrorPhone.visibility = View.VISIBLE
            } else {
                mViewModel.send(mBind.phoneEtTel.text.toString(), 2)
                mBind.phoneTvErrorPhone.visibility = View.GONE
                // The button stays disabled until the timer's onFinish, so no second code can be
                // requested during the countdown.
                mBind.phoneTvCode.isEnabled = false
                object : CountDownTimer(60000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Integer division drops the fraction, so 45300 ms left shows as "(45s)".
                        mBind.phoneTvCode.text =
                            String.format("(%ds)", millisUntilFinished / 1000)
                    }

                    override fun onFinish() {
                        mBind.phoneTvCode.isEnabled = true
                        mBind.phoneTvCode.text = "获取验证码"
                    }
                }.start()
            }

        }

        mBind.phoneTvLogin.setOnClickListener {
            // Checks run in order and only the first failing one shows a toast, so an empty phone
            // never reaches the regex check.
            if (mBind.phoneEtTel.text.isNullOrEmpty()) {
                toast("手机号不能为空")
            } else if (!isValidAccount(mBind.phoneEtTel.text.toString())) {
                toast("手机号必须是11位的手机号")
            } else if (mBind.phoneEtCode.text.isNullOrEmpty()) {
                toast("验证码不能为空")
            } else {
                mViewModel.wxBindPhone(
                    mBind.phoneEtTel.text.toString(),
                    mBind.phoneEtCode.text.toString(), openId, unionid
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        //透明导航栏和状态栏
        ImmersionBar.with(this, false).transparentNavigationBar()
            .transparentStatusBar()
            .statusBarDarkFont(true)   //设置黑色色状态栏字体
            .init()
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.loginData.observe(this) {
            // An empty token counts as a failed bind, and no user-info request is made.
            if (it.token.isNotEmpty()) {
                //保存新用户信息
                SPUtils.getInstance().put("newRegister", it.newRegister)
                TokenCache.token = it.token
                //关闭文档详情页面
                finishExample()
                //获取用户信息
                mViewModel.getUserInfo_2()
            } else {
                toast("登录失败")
            }
        }
        // Caching the user, posting LoginStateMessage(true) and calling
        // getMainActivityAndGetUserIdentify all happen before this screen finishes.
        mViewModel.userInfo.observe(this) {
            UserInfoCache.userInfo = it
            EventBus.getDefault().post(LoginStateMessage(true))
            getMainActivityAndGetUserIdentify()
            finish()
        }
    }


    //正则校验手机号
    private fun isValidAccount(account: String): Boolean {
        // Accepts exactly 11 digits with a leading 1; 10 digits, 12 digits or any other first
        // digit fail.
        val regex = Regex("^1\\d{10}\$")
        return regex.matches(account)
    }

    companion object {
        /**
         * Both extras default to empty strings when the caller leaves them out.
         */
        fun startAction(
            context: Context,
            id: String = "",
            unionid: String = ""
        ) {
            val intent = Intent(context, BindPhoneActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("unionid", unionid)
            context.startActivity(intent)
        }
    }

    fun finishExample() {
        // Looks at the entry just below the top of allActivity and closes it only if its class
        // name contains DocWebViewActivity and it reports isExample.
        val className = allActivity[allActivity.size - 2].localClassName
        if (className.contains("DocWebViewActivity")) {
            val activity = allActivity[allActivity.size - 2]
            if ((activity as DocWebViewActivity).isExample()) {
                activity.finish()
            }
        }

    }

}
