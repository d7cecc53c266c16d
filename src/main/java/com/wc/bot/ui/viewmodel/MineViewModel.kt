/*
 * Holds user-related server data as LiveData. Each public method starts rxHttpRequest, whose
 * onRequest block awaits a UserRepository call and stores the result in the matching field, so
 * views observe the fields rather than method results. Every request uses loadingType 0 and a
 * requestCode naming its endpoint path.
 */
package com.wc.bot.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.wc.bot.app.data.repository.UserRepository
import com.wc.bot.app.data.response.ApiPagerResponse
import com.wc.bot.app.data.response.MessageNoticeBean
import com.wc.bot.app.data.response.UploadSignaBean
import com.wc.bot.app.data.response.UserIdentifyBean
import com.wc.bot.app.data.response.UserInfoBean
import com.wc.bot.lib_base.base.BaseViewModel
import com.wc.bot.lib_base.ext.rxHttpRequest

class MineViewModel : BaseViewModel() {

    var uploadSigna = MutableLiveData<UploadSignaBean>()
    val userInfo = MutableLiveData<UserInfoBean>()
    val userIdentify = MutableLiveData<UserIdentifyBean>()
    val weChatQRCodeInfo = MutableLiveData<String>()

    //消息中心
    val messageNoticeListData = MutableLiveData<ApiPagerResponse<MessageNoticeBean>>()

    fun getUploadSigna(type: Int) {
        rxHttpRequest(this) {
            onRequest = { uploadSigna.value = UserRepository.getUploadSigna(type).await() }
            loadingType = 0
            requestCode = "upload/getUploadSignature"
        }
    }

    fun getWeChatQRCode() {
        rxHttpRequest(this) {
            onRequest = { weChatQRCodeInfo.value = UserRepository.getWeChatQRCode().await() }
            loadingType = 0
            requestCode = "tSysConfig/getConfigContentByName"
        }
    }

    /**
     * The two requests run one after the other: userIdentify is requested only after userInfo is
     * set, and if the first await throws, neither value is assigned.
     */
    fun getUserInfo_2() {
        rxHttpRequest(this) {
            onRequest = {
                userInfo.value = UserRepository.getUserInfo().await()
                userIdentify.value = UserRepository.getUserIdentify().await()
            }
            loadingType = 0
            requestCode = "user/info/v1"
        }
    }



    /**
     * Always requests page 1 and keeps no page counter, so each call replaces the list with the
     * first page.
     */
    fun messageNoticeList() {
        rxHttpRequest(this) {
            onRequest = { messageNoticeListData.value = UserRepository.messageNoticeList(1).await() }
            loadingType = 0
            requestCode = "userMessage/list"
        }
    }






}
