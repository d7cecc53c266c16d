/*
 * Fetches the app update information and logs the user out through rxHttpRequest, and exposes each
 * awaited UserRepository result in its own LiveData for observers.
 */
package com.wc.bot.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.wc.bot.app.data.repository.UserRepository
import com.wc.bot.app.data.response.AppUpdateInformationInfoBean
import com.wc.bot.lib_base.base.BaseViewModel
import com.wc.bot.lib_base.ext.rxHttpRequest

class InspectionRecordViewModel : BaseViewModel() {
    val logoutData = MutableLiveData<Any>()
    val appUpdateInformationInfo = MutableLiveData<AppUpdateInformationInfoBean>()

    fun appUpdateInformation() {
        rxHttpRequest {
            // This block sets LiveData.value, which must happen on the main thread, so
            // rxHttpRequest has to run onRequest there.
            onRequest = {
                appUpdateInformationInfo.value = UserRepository.appUpdateInformation().await()
            }
            loadingType = 0
            requestCode = "tSysConfig/getConfigContentByName"
        }
    }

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
