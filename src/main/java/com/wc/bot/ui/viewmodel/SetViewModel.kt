/*
 * Holds two LiveData fields for observers: the latest app update information and the logout
 * result. Each public method starts an rxHttpRequest whose onRequest block awaits a UserRepository
 * call and stores the result in the matching field.
 */
package com.wc.bot.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.wc.bot.app.data.repository.UserRepository
import com.wc.bot.app.data.response.AppUpdateInformationInfoBean
import com.wc.bot.lib_base.base.BaseViewModel
import com.wc.bot.lib_base.ext.rxHttpRequest

class SetViewModel : BaseViewModel() {
    /**
     * Typed as Any, so observers can react to a value arriving but get no typed content from it.
     */
    val logoutData=MutableLiveData<Any>()

    val appUpdateInformationInfo=MutableLiveData<AppUpdateInformationInfoBean>()

    /**
     * 获取最新版本号
     */
    fun appUpdateInformation() {
        rxHttpRequest {
            onRequest = {
                appUpdateInformationInfo.value = UserRepository.appUpdateInformation().await()
            }
            loadingType = 0
            requestCode = "tSysConfig/getConfigContentByName"
        }
    }
    /**
     * 退出登录
     */
    fun logout() {
        rxHttpRequest {
            onRequest = {
                logoutData.value = UserRepository.logout().await()
            }
            loadingType = 0
            requestCode = "auth/logout"
        }
    }

}
