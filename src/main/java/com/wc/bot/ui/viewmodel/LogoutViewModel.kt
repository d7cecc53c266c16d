/*
 * Sends an unregister request through rxHttpRequest and publishes the awaited response to
 * unRegisterData for observers.
 */
package com.wc.bot.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.wc.bot.app.data.repository.UserRepository
import com.wc.bot.lib_base.base.BaseViewModel
import com.wc.bot.lib_base.ext.rxHttpRequest

class LogoutViewModel : BaseViewModel() {
    val unRegisterData = MutableLiveData<Any>()
    fun unregister() {
        rxHttpRequest {
            // If the await throws, the assignment is skipped and observers see no new value.
            onRequest = { unRegisterData.value = UserRepository.unRegister().await() }
            loadingType = 0
            requestCode = "auth/unregister"
        }
    }
}
