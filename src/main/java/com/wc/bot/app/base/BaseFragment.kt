/*
 * Provides a fragment base whose login invalidity path clears the stored token and user info, then
 * posts LoginStateMessage(false) on the default EventBus rather than on LiveDataEvent.
 */
package com.wc.bot.app.base

import androidx.viewbinding.ViewBinding
import com.wc.bot.app.cache.TokenCache
import com.wc.bot.app.cache.UserInfoCache
import com.wc.bot.app.data.message.LoginStateMessage
import com.wc.bot.lib_base.base.BaseVbFragment
import com.wc.bot.lib_base.base.BaseViewModel
import org.greenrobot.eventbus.EventBus

abstract class BaseFragment<VM : BaseViewModel,VB:ViewBinding> : BaseVbFragment<VM,VB>() {
    override fun loginInvalidity() {
        //全局登录失效，直接退出登录
        TokenCache.deleteToken()
        UserInfoCache.deleteUserInfo()
        EventBus.getDefault().post(LoginStateMessage(false))
    }
}
