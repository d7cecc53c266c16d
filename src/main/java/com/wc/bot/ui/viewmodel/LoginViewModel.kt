/*
 * Runs the login, WeChat, SMS, config, guide and bootstrap requests for the screens that observe
 * it. Each method hands rxHttpRequest a block whose onRequest awaits one UserRepository call and
 * stores the result in a MutableLiveData field. The UI reacts to a changed field, not to a return
 * value. Fields are set with .value, which LiveData allows only on the main thread. Some fields
 * get values from more than one method, and bootStrap makes two calls in sequence.
 */
package com.wc.bot.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SPUtils
import com.wc.bot.app.data.Constants
import com.wc.bot.app.data.repository.UserRepository
import com.wc.bot.app.data.response.ConfigBean
import com.wc.bot.app.data.response.TokenBean
import com.wc.bot.app.data.response.UserInfoBean
import com.wc.bot.app.data.response.WeChatTokenBean
import com.wc.bot.lib_base.base.BaseViewModel
import com.wc.bot.lib_base.ext.rxHttpRequest

/**
 * Holds no state besides its LiveData fields, so each request overwrites the previous value of its
 * field.
 */
class LoginViewModel : BaseViewModel() {
    /** 用户登录 **/
    val loginData = MutableLiveData<TokenBean>()

    /** 用户登录 密码 **/
    val loginPasswordData = MutableLiveData<TokenBean>()

    /** 获取配置 **/
    val configData = MutableLiveData<ConfigBean>()

    /** 获取 用户信息 **/
    val userInfo = MutableLiveData<UserInfoBean>()

    /** 发送短信 **/
    val sendMsg = MutableLiveData<Any>()

    /** 是否新手引导 **/
    val guideData = MutableLiveData<Boolean>()

    /** 绑定手机号 **/
    val bindPhoneData = MutableLiveData<Any>()

    /** 微信登录信息 **/
    val wechatLoginInfo = MutableLiveData<Any>()

    /** 用户微信绑定手机 **/
    val wechatBindPhone = MutableLiveData<Any>()

    /** bootStrap **/
    val bootStrapData = MutableLiveData<Any>()

    /** access_token **/
    val wechatAppId = MutableLiveData<WeChatTokenBean>()

    /** 修改用户信息 **/
    val editUserInfo = MutableLiveData<Any>()


    /**
     * 用户登录 验证码登录
     */
    fun login(phoneNumber: String, sms: String) {
        // Shares loginData and the "auth/login" requestCode with wxBindPhone, so a loginData
        // observer receives tokens from both code login and WeChat phone binding.
        rxHttpRequest {
            onRequest = {
                loginData.value = UserRepository.login(phoneNumber, sms).await()
            }
            loadingType = 1
            loadingMessage = "正在登录中....."
            requestCode = "auth/login"
        }
    }

    /**
     * 用户登录 密码登录
     */
    fun loginPassword(phone: String, password: String) {
        // Uses its own loginPasswordData but keeps the same "auth/login" requestCode as the other
        // two login paths.
        rxHttpRequest {
            onRequest = {
                loginPasswordData.value = UserRepository.loginPassword(phone, password).await()
            }
            loadingType = 1
            loadingMessage = "正在登录中....."
            requestCode = "auth/login"
        }
    }

    /**
     * 获取配置
     */
    fun getCongig() {
        // Uses loadingType 0 with no loadingMessage, like send, bindPhone, getUserInfo_2,
        // updateGuide and bootStrap.
        rxHttpRequest {
            onRequest = {
                configData.value = UserRepository.getCongig().await()
            }
            loadingType = 0
            requestCode = "app/config"
        }
    }

    /**
     * 是否新手引导
     */
    fun isNoviceGuide() {
        // The guide flag goes to guideData, which is shown with the same loading message as the
        // login calls.
        rxHttpRequest {
            onRequest = {
                guideData.value = UserRepository.isNoviceGuide().await()
            }
            loadingType = 1
            loadingMessage = "正在登录中....."
            requestCode = "user/isNoviceGuide"
        }
    }

    /**
     * 微信绑定手机号
     */
    fun wxBindPhone(phoneNumber: String, sms: String, openId: String, unionid: String) {
        rxHttpRequest {
            onRequest = {
                loginData.value = UserRepository.wxBindPhone(phoneNumber, sms, openId, unionid).await()
            }
            loadingType = 1
            loadingMessage = "正在登录中....."
            requestCode = "auth/login"
        }
    }

    /**
     * 获取微信 token
     */
    fun getWeChatAppId(code: String) {
        // This is the only method in the class that sets no requestCode; the awaited
        // WeChatTokenBean goes to wechatAppId.
        rxHttpRequest {
            onRequest = {
                wechatAppId.value = UserRepository.getWechatToken(code).await()
            }
            loadingType = 1
            loadingMessage = "请稍后....."
        }
    }
    /**
     * 微信登录
     */
    fun wecharLogin(code: String, unionid: String) {
        // The code and unionid are passed to weChatLogin unchanged, and the untyped result lands
        // in wechatLoginInfo.
        rxHttpRequest {
            onRequest = {
                wechatLoginInfo.value = UserRepository.weChatLogin(code, unionid).await()
            }
            loadingType = 1
            loadingMessage = "正在登录中....."
            requestCode = "wx/appLoginAuthStatus"
        }
    }

    /**
     * 发送短信
     */
    fun send(phone: String, type: Int) {
        // The type argument is forwarded as is to UserRepository.send, which decides what it
        // selects.
        rxHttpRequest {
            onRequest = {
                sendMsg.value = UserRepository.send(phone, type).await()
            }
            loadingType = 0
            requestCode = "sms/send"
        }
    }

    /**
     * 绑定手机号
     */
    fun bindPhone(phone: String, smsCode: String) {
        rxHttpRequest {
            onRequest = {
                bindPhoneData.value = UserRepository.bindPhone(phone, smsCode).await()
            }
            loadingType = 0
            requestCode = "user/bindPhone"
        }
    }

    /**
     * Fills userInfo, which no other method in this class writes.
     */
    fun getUserInfo_2() {
        rxHttpRequest {
            onRequest = {
                userInfo.value = UserRepository.getUserInfo().await()
            }
            loadingType = 0
            requestCode = "user/info/v1"
        }
    }

    /**
     * 更新新手引导状态
     */
    fun updateGuide(id: String, isGuide: Boolean) {
        // The result of the guide update is published to editUserInfo, not to guideData.
        rxHttpRequest {
            onRequest = {
                editUserInfo.value = UserRepository.updateGuide(id, isGuide).await()
            }
            loadingType = 0
            requestCode = "user/edit"
        }
    }

    fun bootStrap() {
        rxHttpRequest {
            // The two awaits run in order, and bootStrapData is set before getXmActivity is
            // requested. If the second call throws, bootStrapData already holds the new value and
            // freeTime is not written to SPUtils under Constants.IS_XM_ACTIVITY.
            onRequest = {
                bootStrapData.value = UserRepository.bootStrap().await()

                val xmActivity = UserRepository.getXmActivity().await()

                SPUtils.getInstance().put(Constants.IS_XM_ACTIVITY, xmActivity.freeTime)
            }
            loadingType = 0
            requestCode = "user/edit"
        }
    }
}
