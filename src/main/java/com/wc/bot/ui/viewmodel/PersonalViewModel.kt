/*
 * Exposes user-account operations to the UI through LiveData. Each public request method runs a
 * repository call inside rxHttpRequest, awaits it and writes the result to its matching
 * MutableLiveData, which screens observe. The same block also sets a loading type, a request code
 * and sometimes a loading message for each call. File upload takes two steps: getUploadSigna
 * publishes an UploadSignaBean, and the caller passes that bean to uploadFile. uploadFile builds a
 * dated, random object key, posts a signed form to the bean's host and reports through callbacks
 * instead of LiveData.
 */
package com.wc.bot.ui.viewmodel

import android.net.Uri
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.wc.bot.app.data.repository.UserRepository
import com.wc.bot.app.data.response.FeedBackTypeBean
import com.wc.bot.app.data.response.UpdatePasswordBean
import com.wc.bot.app.data.response.UploadSignaBean
import com.wc.bot.app.data.response.UserIdentifyBean
import com.wc.bot.app.data.response.UserInfoBean
import com.wc.bot.app.data.response.WeChatTokenBean
import com.wc.bot.lib_base.base.BaseViewModel
import com.wc.bot.lib_base.base.getAppContext
import com.wc.bot.lib_base.ext.logE
import com.wc.bot.lib_base.ext.rxHttpRequest
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import rxhttp.toFlow
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.param.RxHttp

class PersonalViewModel : BaseViewModel() {

    val userIdentify = MutableLiveData<UserIdentifyBean>()
    val bindWechatSuccess = MutableLiveData<Any>()
    val unBindWechatSuccess = MutableLiveData<Any>()
    val wechatAppId = MutableLiveData<WeChatTokenBean>()
    val logoutData = MutableLiveData<Any>()
    val sendMsg = MutableLiveData<Any>()
    val updatePasswordData = MutableLiveData<UpdatePasswordBean>()
    val editUserInfo = MutableLiveData<Any>()
    val updateNickNameInfo = MutableLiveData<Any>()
    var uploadSigna = MutableLiveData<UploadSignaBean>()
    val userInfo = MutableLiveData<UserInfoBean>()
    val feedBackTypeBean = MutableLiveData<ArrayList<FeedBackTypeBean>>()
    val feedBackSuccess = MutableLiveData<Any>()

    /**
     * Sends the text, the numeric type and the image list in one request, and feedBackSuccess
     * receives the repository result.
     */
    fun feedBackAdd(feedbackDetail: String,type: Int,  feedbackImgList : List<String>){
        rxHttpRequest {
            onRequest = {
                feedBackSuccess.value = UserRepository.feedbackAdd(feedbackDetail,type, feedbackImgList).await()
            }
            loadingType = 1
            requestCode = "feedback/add"
        }
    }
    fun getFeedbackType() {
        rxHttpRequest {
            onRequest = {
                feedBackTypeBean.value = UserRepository.getFeedbackType().await()
            }
            loadingType = 1
            requestCode = "feedback/enum/type"
        }
    }

    /**
     * Loads profile and identity one after the other. The identity request starts only after
     * userInfo has been set, so observers of userInfo are updated first. Both requests share the
     * request code user/info/v1.
     */
    fun getUserInfo_2() {
        rxHttpRequest {
            onRequest = {
                userInfo.value = UserRepository.getUserInfo().await()
                userIdentify.value = UserRepository.getUserIdentify().await()
            }
            loadingType = 0
            requestCode = "user/info/v1"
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

    /**
     * Exchanges the code for a WeChatTokenBean. Unlike the other calls, it sets a loading message
     * but no request code.
     */
    fun getWeChatAppId(code: String){
        rxHttpRequest {
            onRequest = {
                wechatAppId.value = UserRepository.getWechatToken(code).await()
            }
            loadingType = 1
            loadingMessage = "请稍后....."
        }
    }

    /**
     * Binds with both the code and the unionid, and bindWechatSuccess receives the repository
     * result.
     */
    fun bindWechat(code: String,unionid: String){
        rxHttpRequest {
            onRequest = {
                bindWechatSuccess.value = UserRepository.bindWechat(code, unionid).await()
            }
            loadingType = 1
            loadingMessage = "请稍后..."
            requestCode = "wx/bdWechatAppStatus"
        }
    }

    fun unBindWechat(){
        rxHttpRequest {
            onRequest = {
                unBindWechatSuccess.value = UserRepository.unBindWechat().await()
            }
            loadingType = 1
            loadingMessage = "请稍后..."
            requestCode = "wx/userAppUnbinding"
        }
    }

    fun send(phone: String,type: Int){
        rxHttpRequest {
            onRequest = {
                sendMsg.value= UserRepository.send(phone, type).await()
            }
            loadingType = 0
            requestCode = "sms/send"
        }
    }

    fun updatePassword(password : String, code: String){
        rxHttpRequest {
            onRequest = {
                updatePasswordData.value= UserRepository.updatePassword(password,code).await()
            }
            loadingType = 1
            requestCode = "auth/updatePassword"
        }
    }

    fun editUserInfo(id : String, portrait : String, nickname : String, isGuide: Boolean){
        rxHttpRequest {
            onRequest = {
                editUserInfo.value= UserRepository.editUserInfo(id, portrait , nickname, isGuide).await()
            }
            loadingType = 0
            requestCode = "user/edit"
        }
    }

    /**
     * Makes the same repository call with the same request code as editUserInfo, but writes to
     * updateNickNameInfo, so an observer can tell a nickname update apart from a full profile
     * edit.
     */
    fun updateNickName(id : String, portrait : String, nickname : String, isGuide: Boolean){
        rxHttpRequest {
            onRequest = {
                updateNickNameInfo.value= UserRepository.editUserInfo(id, portrait , nickname, isGuide).await()
            }
            loadingType = 0
            requestCode = "user/edit"
        }
    }

    /**
     * Step one of an upload: the published bean supplies the host, key prefix, policy, accessid
     * and signature that uploadFile puts into its form.
     */
    fun getUploadSigna(type: Int){
        rxHttpRequest {
            onRequest = {
                uploadSigna.value = UserRepository.getUploadSigna(type).await()
            }
            loadingType = 0
            requestCode = "upload/getUploadSignature"
        }
    }

    /**
     * Progress goes to uploadData and errors go to uploadError. On success, uploadSuccess receives
     * the host followed by the generated key, not the response body. The two optional callbacks
     * default to doing nothing.
     */
    fun uploadFile(path: String,type: String,uploadSignaBean: UploadSignaBean, uploadData: (progress: Progress) -> Unit = {}, uploadSuccess: (uploadFileJsonData: String)-> Unit, uploadError: (exception: Throwable) -> Unit = {}){
        logE(path,"aaa")
        logE(type,"aaa")
        val format = SimpleDateFormat("yyyy-MM-dd")
        // The object key is the bean's key prefix, then the current date in yyyy-MM-dd form, then
        // "_", a random UUID, "." and the text after the last "/" in type. For example, type
        // "image/jpeg" gives the suffix jpeg, and a type with no "/" is used whole.
        val url = uploadSignaBean.key+format.format(Date())+"_" + generateUUID() + "." + type.substringAfterLast("/")
        logE(url,"aaa")
        // Because the upload runs in viewModelScope, clearing the ViewModel cancels it, and every
        // callback is invoked from that coroutine.
        viewModelScope.launch {
            // On Android Q+ a content URI is uploaded as a part instead of a file
            if(checkedAndroid_Q() && path.startsWith("content:")){
                // Both branches send the same form fields and differ only in how the file part is
                // added. catch handles an upstream error after calling uploadError, so collect
                // receives no value and uploadSuccess is not called.
                RxHttp.postForm(uploadSignaBean.host)
                    .addPart(getAppContext(),"file", Uri.parse(path))
                    .add("key", url)
                    .add("policy", uploadSignaBean.policy)
                    .add("OSSAccessKeyId", uploadSignaBean.accessid)
                    .add("success_action_status", 200)
                    .add("signature", uploadSignaBean.signature)
                    .toFlow<String>()
                    .onProgress{ uploadData(it)}
                    .catch{ uploadError(it)}
                    .collect { value ->
                        uploadSuccess(uploadSignaBean.host+url)
                    }
            }else{
                val file = File(path)
                // A path with no existing file ends the coroutine without invoking any of the
                // three callbacks.
                if(!file.exists()) return@launch
                RxHttp.postForm(uploadSignaBean.host)
                    .addFile("file", file)
                    .add("key", url)
                    .add("policy", uploadSignaBean.policy)
                    .add("OSSAccessKeyId", uploadSignaBean.accessid)
                    .add("success_action_status", 200)
                    .add("signature", uploadSignaBean.signature)
                    .toFlow<String>()
                    .onProgress{ uploadData(it)}
                    .catch{ uploadError(it)}
                    .collect { value ->
                        uploadSuccess(uploadSignaBean.host+url)
                    }
            }
        }
    }

    /**
     * Returns true on API level 29 (Q) and above.
     */
    private fun checkedAndroid_Q() : Boolean{
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }

    // Random version-4 style UUID string
    fun generateUUID(): String {
        // In the template, each x becomes a random hex digit and y becomes one of 8, 9, a or b.
        // The fixed 4 and the dashes are copied as they are, which gives 36 characters.
        val chars = "xxxxxxxx-xxxx-4xxx-yxxx-xxxxxxxxxxxx".toCharArray()
        val hexDigits = "0123456789abcdef".toCharArray()
        val uuid = StringBuilder(36)
        val random = Random()
        for (i in chars.indices) {
            val c = chars[i]
            // For y, nextInt(4) returns 0 to 3, so the index falls between 8 and 11. For example,
            // a draw of 2 gives index 10, which is 'a'.
            uuid.append(
                when (c) {
                    'x' -> hexDigits[random.nextInt(16)]
                    'y' -> hexDigits[random.nextInt(4) + 8]
                    else -> c
                }
            )
        }
        return uuid.toString()
    }

}
