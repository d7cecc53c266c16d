/*
 * Fetches the user's identity and profile rights from UserRepository, each in its own request, and
 * publishes them to separate LiveData fields.
 */
package com.wc.bot.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.wc.bot.app.data.repository.UserRepository
import com.wc.bot.app.data.response.ProfileRightBean
import com.wc.bot.app.data.response.UserIdentifyBean
import com.wc.bot.lib_base.base.BaseViewModel
import com.wc.bot.lib_base.ext.rxHttpRequest

/**
 * 我的权益
 */
class EquitiesViewModel : BaseViewModel() {

    val profileRightsData = MutableLiveData<ProfileRightBean>()
    val userIdentify = MutableLiveData<UserIdentifyBean>()

    /**
     * Shares no state with profileRights, so the two may be called in either order, each replacing
     * only its own LiveData value.
     */
    fun getUserInfo() {
        rxHttpRequest {
            onRequest = {
                userIdentify.value = UserRepository.getUserIdentify().await()
            }
            loadingType = 1
            requestCode = "user/info/v1"
        }
    }

    fun profileRights() {
        rxHttpRequest {
            onRequest = {
                profileRightsData.value = UserRepository.profileRights().await()
            }
            loadingType = 1
            requestCode = "profile/my/rights"
        }
    }
}
