/*
 * Drives a login screen with three paths: phone plus SMS code, phone plus password, and WeChat
 * authorization, plus a button that hands off to VerifyUtil's one-click flow. Text listeners call
 * refreshCbLogin, so the login button is enabled only when the fields the current mode needs are
 * filled, and login() validates input and dispatches to LoginViewModel. Observers then store the
 * returned token, close an example DocWebViewActivity below this screen and request user info.
 * When that info arrives, the user is cached, LoginStateMessage(true) is posted and the activity
 * finishes. WeChat results arrive as a WxLoginMessage over EventBus, which is registered only
 * between onStart and onStop.
 */
package com.wc.bot.ui.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.ruffian.library.widget.REditText
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.wc.bot.app.APP
import com.wc.bot.app.R
import com.wc.bot.app.base.BaseActivity
import com.wc.bot.app.cache.TokenCache
import com.wc.bot.app.cache.UserInfoCache
import com.wc.bot.app.data.message.LoginStateMessage
import com.wc.bot.app.data.message.WxLoginMessage
import com.wc.bot.app.data.response.TokenBean
import com.wc.bot.app.databinding.ActivityLoginPhoneBinding
import com.wc.bot.app.ext.getMainActivityAndGetUserIdentify
import com.wc.bot.app.utils.VerifyUtil
import com.wc.bot.app.widget.CenterAgreementPrivacyDialog
import com.wc.bot.lib_base.ext.getAllActivity
import com.wc.bot.lib_base.ext.gone
import com.wc.bot.lib_base.ext.inVisible
import com.wc.bot.lib_base.ext.toast
import com.wc.bot.lib_base.ext.visible
import com.wc.bot.lib_base.net.LoadStatusEntity
import com.wc.bot.ui.viewmodel.LoginViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *
 * 功能描述:登陆界面
 **/
class LoginPhoneActivity : BaseActivity<LoginViewModel, ActivityLoginPhoneBinding>() {
    /**
     * Created in initDialog before any listener can show it; its confirm callback checks the
     * agreement box and re-enters login().
     */
    private lateinit var centerAgreementPrivacyDialog: CenterAgreementPrivacyDialog

    /**
     * True in password mode, false in SMS-code mode; it starts false, so until a tab is picked,
     * refreshCbLogin and login() check the code field.
     */
    var isPassword = false
    /**
     * Set before the agreement dialog is shown so its confirm callback resumes the WeChat path in
     * login(); cleared by login() itself and by the dialog's cancel.
     */
    var weixinLogin = false

    /**
     * Kept from the wechatAppId result so that a later wechatLoginInfo reply containing 500221 can
     * pass both ids to BindPhoneActivity.
     */
    var openId = ""
    var unionid = ""

    override fun initView(savedInstanceState: Bundle?) {
        // The dialog must exist before any click listener below can call show() on it.
        initDialog()

        initEditText(mBind.phoneEtTel)
        initEditText(mBind.phoneEtPassword)
        initEditText(mBind.phoneEtCode)

        // The one-click button is hidden when JVerificationInterface reports the feature
        // unavailable on this device.
        if (!JVerificationInterface.checkVerifyEnable(this)) {
            mBind.imageOneClick.gone()
        }

        // 切换登录模式
        mBind.rgAll.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.tabPasswordLogin -> {
                    mBind.tabPasswordLogin.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    mBind.tabPhoneLogin.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    mBind.phoneEtCode.inVisible()
                    mBind.phoneEtPassword.visible()
                    mBind.phoneTvCode.gone()
                    mBind.cbIsShow.visible()
                    isPassword = true
                    // Re-evaluated because the required fields just changed: password mode needs
                    // phone and password, code mode needs phone and code.
                    refreshCbLogin()
                }
                R.id.tabPhoneLogin -> {
                    mBind.tabPhoneLogin.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    mBind.tabPasswordLogin.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    mBind.phoneEtCode.visible()
                    mBind.phoneEtPassword.gone()
                    mBind.phoneTvCode.visible()
                    mBind.cbIsShow.gone()
                    isPassword = false
                    refreshCbLogin()
                }
            }
        }

        // 返回
        mBind.phoneIvLeft.setOnClickListener { finish() }

        // 获取验证码
        mBind.phoneTvCode.setOnClickListener {
            // Only 11 digits starting with 1 pass isValidAccount; nothing is sent otherwise.
            if (!isValidAccount(mBind.phoneEtTel.text.toString())) {
                toast("手机号输入有误")
            } else {
                mViewModel.send(mBind.phoneEtTel.text.toString(), 2)
                // Stays disabled for the whole countdown, so the code cannot be requested again
                // until onFinish re-enables it.
                mBind.phoneTvCode.isEnabled = false

                object : CountDownTimer(60000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Integer division truncates: with 59,400 ms left, the label reads (59s).
                        mBind.phoneTvCode.text = String.format("(%ds)", millisUntilFinished / 1000)
                    }

                    override fun onFinish() {
                        mBind.phoneTvCode.isEnabled = true
                        mBind.phoneTvCode.text = "获取验证码"
                    }
                }.start()
            }
        }

        // 用户协议和隐私政策选中变色
        val ssb = SpannableString(mBind.textAgreement.text)
        val colorSpan = ForegroundColorSpan(
            resources.getColor(
                R.color.color_3D70FF
            )
        )
        // Each span ends at its index plus the length of the searched phrase, 6 and 4 characters;
        // the color spans and the clickable spans reuse these same ranges.
        val agreementIndex = mBind.textAgreement.text.indexOf("用户服务协议")
        ssb.setSpan(colorSpan, agreementIndex, agreementIndex + 6, 0)
        val privacyIndex = mBind.textAgreement.text.indexOf("隐私政策")
        ssb.setSpan(colorSpan, privacyIndex, privacyIndex + 4, 0)

        // Opens AgreementActivity; updateDrawState keeps the link in the same blue and removes the
        // default underline.
        val agreementSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(
                    Intent(
                        this@LoginPhoneActivity,
                        AgreementActivity::class.java
                    )
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(R.color.color_3D70FF)
                ds.isUnderlineText = false
            }
        }

        val privacySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(
                    Intent(
                        this@LoginPhoneActivity,
                        PrivacyActivity::class.java
                    )
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(R.color.color_3D70FF)
                ds.isUnderlineText = false
            }
        }

        ssb.setSpan(agreementSpan, agreementIndex, agreementIndex + 6, 0)
        ssb.setSpan(privacySpan, privacyIndex, privacyIndex + 4, 0)
        mBind.textAgreement.text = ssb
        // LinkMovementMethod lets the ClickableSpans receive taps; a tap elsewhere on the text
        // reaches the listener below, which toggles the agreement box.
        mBind.textAgreement.movementMethod = LinkMovementMethod.getInstance()
        mBind.textAgreement.setOnClickListener {
            mBind.phoneCbAgreement.isChecked = !mBind.phoneCbAgreement.isChecked
        }

        // 登录
        mBind.phoneTvLogin.setOnClickListener {
            // 不需要绑定手机号直接登录
            if (TokenCache.getToken().isNullOrEmpty() || UserInfoCache.getUser()?.phone.isNullOrEmpty().not()) {
                // 必须同意协议才能登录
                if (!mBind.phoneCbAgreement.isChecked) {
                    // Reached when no token is stored or the cached user already has a phone,
                    // meaning an ordinary login. A stored token with a user lacking a phone goes
                    // to bindPhone instead, and its result refetches user info.
                    centerAgreementPrivacyDialog.show()
                } else {
                    login()
                }
            } else {
                // 需要绑定手机号
                mViewModel.bindPhone(
                    mBind.phoneEtTel.text.toString(),
                    mBind.phoneEtCode.text.toString()
                )
            }

        }

        // 一键登录
        mBind.imageOneClick.setOnClickListener {
            VerifyUtil.jumpToLoginActivity(this@LoginPhoneActivity)
        }

        // 微信登录
        mBind.imageWeixin.setOnClickListener {
            if (!mBind.phoneCbAgreement.isChecked) {
                weixinLogin = true
                centerAgreementPrivacyDialog.show()
            } else {
                weixinLogin = true
                login()
            }
        }
        // Checked shows the password as plain text; unchecked masks it again.
        mBind.cbIsShow.setOnCheckedChangeListener { _, checked ->
            visivle(checked)
        }
    }

    /**
     * Requires at least one digit and one ASCII letter, with 6 to 18 characters of any kind:
     * abc123 passes, while abcdef fails for lacking a digit.
     */
    private val regex = "^(?=.*[0-9])(?=.*[a-zA-Z]).{6,18}$".toRegex()

    /**
     * Every text change in any of the three fields re-runs refreshCbLogin, including a field that
     * is hidden in the current mode.
     */
    private fun initEditText(editText: REditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                refreshCbLogin()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    private fun visivle(checked: Boolean) {
        if (checked) {
            // 显示密码
            mBind.phoneEtPassword.transformationMethod = null
        } else {
            // 隐藏密码
            mBind.phoneEtPassword.transformationMethod =
                PasswordTransformationMethod.getInstance()
        }
        // Puts the cursor back at the end of the password after the transformation swap; the !!
        // assumes the field's text is non-null.
        mBind.phoneEtPassword.setSelection(mBind.phoneEtPassword.text!!.length)
    }

    /**
     * Changes the button only when its enabled state actually flips, so typing does not reload the
     * background on every keystroke. Enabled pairs with the selected background and disabled with
     * the unselected one.
     */
    private fun refreshCbLogin() {
        val helper = mBind.phoneTvLogin.helper
        if (isPassword) {
            if (mBind.phoneEtTel.text.isNullOrEmpty() || mBind.phoneEtPassword.text.isNullOrEmpty()) {
                if (mBind.phoneTvLogin.isEnabled) {
                    mBind.phoneTvLogin.isEnabled = false
                    helper.setBackgroundDrawableNormal(
                        resources.getDrawable(
                            R.mipmap.login_bt_bg_unselected
                        )
                    )
                }
            } else {
                if (!mBind.phoneTvLogin.isEnabled) {
                    mBind.phoneTvLogin.isEnabled = true
                    helper.setBackgroundDrawableNormal(
                        resources.getDrawable(
                            R.mipmap.login_bt_bg_selected
                        )
                    )
                }
            }
        } else {
            if (mBind.phoneEtTel.text.isNullOrEmpty() || mBind.phoneEtCode.text.isNullOrEmpty()) {
                if (mBind.phoneTvLogin.isEnabled) {
                    mBind.phoneTvLogin.isEnabled = false
                    helper.setBackgroundDrawableNormal(
                        resources.getDrawable(
                            R.mipmap.login_bt_bg_unselected
                        )
                    )
                }
            } else {
                if (!mBind.phoneTvLogin.isEnabled) {
                    mBind.phoneTvLogin.isEnabled = true
                    helper.setBackgroundDrawableNormal(
                        resources.getDrawable(
                            R.mipmap.login_bt_bg_selected
                        )
                    )
                }
            }
        }
    }

    private fun initDialog() {
        // Touching outside cannot dismiss the dialog, so it ends only through confirm or cancel.
        centerAgreementPrivacyDialog = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .asCustom(CenterAgreementPrivacyDialog(this)) as CenterAgreementPrivacyDialog
        centerAgreementPrivacyDialog.setConfirmClick {
            mBind.phoneCbAgreement.isChecked = true
            login()
        }

        centerAgreementPrivacyDialog.setCancleClick { weixinLogin = false }
    }

    /**
     * WeChat mode sends an authorization request and returns; the code comes back later through
     * WxLoginMessage. Otherwise, checks run in order and the first failure shows a toast and
     * returns: empty phone, malformed phone, then the current mode's password or code field.
     */
    private fun login() {
        //先判断微信登录还是电话登录
        if (weixinLogin) {
            // Cleared before sending, so the next call takes the phone path unless the WeChat
            // button sets it again.
            weixinLogin = false

            val req: SendAuth.Req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "login_state"
            APP.instance.api.sendReq(req)

            return
        } else {
            when {
                mBind.phoneEtTel.text.isNullOrEmpty() -> {
                    toast("手机号不能为空")
                    return
                }
                !isValidAccount(mBind.phoneEtTel.text.toString()) -> {
                    toast("手机号必须是11位的手机号")
                    return
                }
                isPassword -> {
                    when {
                        mBind.phoneEtPassword.text.isNullOrEmpty() -> {
                            toast("密码不能为空")
                            return
                        }
                        mBind.phoneEtPassword.text.toString().matches(regex).not() -> {
                            toast("密码必须为6到18位,且必须包含字母和数字")
                            return
                        }
                        else -> {
                            val phone = mBind.phoneEtTel.text.toString()
                            // The password is sent as its SHA-1 hex digest, lowercased, not as the
                            // typed text.
                            var password =
                                EncryptUtils.encryptSHA1ToString(mBind.phoneEtPassword.text.toString())
                            password = password.lowercase()
                            mViewModel.loginPassword(
                                phone,
                                password
                            )
                        }
                    }
                }
                else -> {
                    when {
                        mBind.phoneEtCode.text.isNullOrEmpty() -> {
                            toast("验证码不能为空");
                            return
                        }
                        else -> {
                            mViewModel.login(
                                mBind.phoneEtTel.text.toString(),
                                mBind.phoneEtCode.text.toString()
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, not only at creation, so the bars are reset to transparent with
        // dark status text whenever the screen returns.
        ImmersionBar.with(this, false)
            .transparentNavigationBar()
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
    }

    override fun initObserver() {
        super.initObserver()

        // A non-empty token means success: the token and the newRegister flag are stored, an
        // example page below is closed and user info is requested. The screen itself stays open
        // until that info arrives.
        mViewModel.loginData.observe(this) {
            if (it.token.isNotEmpty()) {
                TokenCache.setToken(it.token)
                SPUtils.getInstance().put("newRegister", it.newRegister)
                finishExample()
                mViewModel.getUserInfo_2()
            } else {
                toast("登录失败")
            }
        }

        // Same handling as loginData, for the password login reply.
        mViewModel.loginPasswordData.observe(this) {
            if (it.token.isNotEmpty()) {
                SPUtils.getInstance().put("newRegister", it.newRegister)
                TokenCache.setToken(it.token)
                finishExample()
                mViewModel.getUserInfo_2()
            } else {
                toast("登录失败")
            }
        }


        // Final step of every successful path; the screen finishes only here, after the user is
        // cached and LoginStateMessage(true) is posted.
        mViewModel.userInfo.observe(this) {
            UserInfoCache.setUserInfo(it)
            EventBus.getDefault().post(LoginStateMessage(true))
            getMainActivityAndGetUserIdentify()

            finish()
        }

        mViewModel.bindPhoneData.observe(this) {
            // 绑定手机号成功，重新获取个人信息
            mViewModel.getUserInfo_2()
        }

        //微信登录处理获取信息通知
        mViewModel.wechatLoginInfo.observe(this) {
            //判断返回信息
            if (it.toString().contains("500221")) {
                // Both ids come from the earlier wechatAppId result. The reply is matched as text,
                // so a reply containing neither 500221 nor token triggers nothing.
                BindPhoneActivity.startAction(this, openId, unionid)
                finish()
            } else if (it.toString().contains("token")) {

                // The reply's string form is parsed as TokenBean and then handled like the other
                // logins.
                val wechatTokenBean = Gson().fromJson(it.toString(), TokenBean::class.java)
                SPUtils.getInstance().put("newRegister", wechatTokenBean.newRegister)
                TokenCache.setToken(wechatTokenBean.token)

                finishExample()
                mViewModel.getUserInfo_2()
            }
        }

        //获取微信信息通知
        mViewModel.wechatAppId.observe(this) {
            // Saved before wecharLogin is called, so the ids are ready when wechatLoginInfo
            // answers.
            openId = it.openid
            unionid = it.unionid
            mViewModel.wecharLogin(it.openid, it.unionid)
        }
    }

    // 前一个页面若是示例用的 DocWebViewActivity，则一并关闭
    fun finishExample() {
        // Looks only at the activity directly beneath this one, at size - 2 in the list. It is
        // closed only if its class name contains DocWebViewActivity and isExample() returns true.
        if (getAllActivity()[getAllActivity().size - 2].localClassName.contains("DocWebViewActivity")) {
            if ((getAllActivity()[getAllActivity().size - 2] as DocWebViewActivity).isExample()) {
                getAllActivity()[getAllActivity().size - 2].finish()
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // When the user info request after login fails, the token stored by the login observers is
        // deleted, so no half-finished login stays cached.
        if (loadStatus.requestCode == "user/info/v1") {
            TokenCache.deleteToken()
        }
    }

    /**
     * Accepts exactly 11 digits with a leading 1: 13800000000 passes, while 23800000000 or a
     * 10-digit number fails.
     */
    private fun isValidAccount(account: String): Boolean {
        val regex = Regex("^1\\d{10}$")
        return regex.matches(account)
    }

    /**
     * Delivered on the main thread; the authorization code goes to getWeChatAppId, whose result
     * arrives in the wechatAppId observer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WxLoginMessage) {
        mViewModel.getWeChatAppId(event.code)
    }

    override fun onStart() {
        super.onStart()
        // Registered only while started, so a WxLoginMessage posted while the screen is stopped is
        // not delivered here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * No toolbar is shown; going back is handled by phoneIvLeft.
     */
    override fun showToolBar(): Boolean {
        return false
    }
}
