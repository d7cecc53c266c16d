package com.wc.bot.ui.viewmodel

import android.net.Uri
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.wc.bot.app.data.response.AIGCResultBean
import com.wc.bot.app.data.response.AdviceBean
import com.wc.bot.app.data.response.ApiPagerResponse
import com.wc.bot.app.data.response.AuditInfoBean
import com.wc.bot.app.data.response.BannerBean
import com.wc.bot.app.data.response.DictBean
import com.wc.bot.app.data.response.FileInfoBean
import com.wc.bot.app.data.response.FreeTimeData
import com.wc.bot.app.data.response.HeatBean
import com.wc.bot.app.data.response.InviteRecodeBean
import com.wc.bot.app.data.response.Membership
import com.wc.bot.app.data.response.RichBean
import com.wc.bot.app.data.response.SavaFileBean
import com.wc.bot.app.data.response.SchemeBean
import com.wc.bot.app.data.response.ShareBean
import com.wc.bot.app.data.response.UploadSignaBean
import com.wc.bot.app.data.response.UserInfoBean
import com.wc.bot.app.data.response.UserQuotaBean
import com.wc.bot.app.data.response.WechatPayBean
import com.wc.bot.lib_base.base.BaseViewModel
import com.wc.bot.lib_base.ext.rxHttpRequest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random
import kotlinx.coroutines.launch
import rxhttp.wrapper.entity.Progress

/**
 * This ViewModel holds one LiveData per endpoint. Each request method assigns its parsed result to
 * one field, and each passes its endpoint path as requestCode.
 */
class HomeViewModel : BaseViewModel() {
    var uploadSigna = MutableLiveData<UploadSignaBean>()
    val editUserInfo = MutableLiveData<Any>()
    var auditInfo = MutableLiveData<AuditInfoBean>()
    var auditAudioInfo = MutableLiveData<FileInfoBean>()
    var adviceList = MutableLiveData<List<AdviceBean>>()
    var anyData = MutableLiveData<Any>()
    var renameFile = MutableLiveData<Any>()
    var deleteFile = MutableLiveData<Any>()
    var saveFile = MutableLiveData<SavaFileBean>()
    var fileInfo = MutableLiveData<FileInfoBean>()
    var fileList = MutableLiveData<ApiPagerResponse<FileInfoBean>>()
    var checkList = MutableLiveData<ApiPagerResponse<FileInfoBean>>()
    var dictList = MutableLiveData<List<DictBean>>()
    val orderInfo = MutableLiveData<WechatPayBean>()
    val paySuccessInfo = MutableLiveData<Any>()
    val toolHeatInfo = MutableLiveData<List<HeatBean>>()
    val schemeInfo = MutableLiveData<ArrayList<SchemeBean>>()
    val checkImageInfo = MutableLiveData<AIGCResultBean>()
    val checkTextInfo = MutableLiveData<AIGCResultBean>()
    val checkVideoInfo = MutableLiveData<AIGCResultBean>()
    val checkDetailInfo = MutableLiveData<AIGCResultBean>()
    val bannerData = MutableLiveData<List<BannerBean>>()
    val shareData = MutableLiveData<ShareBean>()
    val userQuotaInfo = MutableLiveData<UserQuotaBean>()
    val updateHeatInfo = MutableLiveData<Any>()
    val richInfo = MutableLiveData<RichBean>()
    val userInfo = MutableLiveData<UserInfoBean>()
    val inviteRecodeInfo = MutableLiveData<ApiPagerResponse<InviteRecodeBean>>()
    val rechargeListInfo = MutableLiveData<Membership>()
    var documentInfo = MutableLiveData<String>()
    val xmActivity = MutableLiveData<FreeTimeData>()

    /**
     * The parsed config is assigned to xmActivity, so observers are notified on every successful
     * fetch.
     */
    fun getXmActivity_2() {
        rxHttpRequest({
            onRequest = {
                loadXmActivity()
            }
            loadingType = 0
            requestCode = "app/queryConfig"
        })
    }
    /**
     * The user profile is fetched with loadingType 0. The result replaces userInfo.value.
     */
    fun getUserInfo_2() {
        rxHttpRequest({
            onRequest = {loadUserInfo()}
            loadingType = 0
            requestCode = "user/info/v1"
        })
    }

    fun getSchemeList(type: Int) {
        rxHttpRequest({
            onRequest = {
                loadSchemeList(type)
            }
            loadingType = 0
            requestCode = "auditScheme/getSchemeList"
        })
    }

    /**
     * Both values go in the request body, and the parsed result is posted to paySuccessInfo.
     */
    fun queryOrder(id: String, payChannel: Int) {
        rxHttpRequest({
            onRequest = {
                loadQueryOrder(id, payChannel)
            }
            loadingType = 1
            requestCode = "v1/pay/order/query"
        })
    }

    /**
     * moneyId is the product ordered; the created order is posted to orderInfo.
     */
    fun createOrder(
        moneyId: Int? = null,
        dosageIds: ArrayList<Int>? = null,
        extraId: Int? = null,
        payChannel: Int,
        operateSource: Int
    ) {
        rxHttpRequest(createOrderRequest(operateSource, payChannel, moneyId.toString()))
    }

    fun getRechargeList() {
        rxHttpRequest({
            onRequest = {loadRechargeList()}
            loadingType = 1
            requestCode = "custom-money/recharge/list"
        })
    }

    fun getUploadSigna(type: Int) {
        rxHttpRequest({
            onRequest = {
                loadUploadSigna(type)
            }
            loadingType = 0
            requestCode = "upload/getUploadSignature"
        })
    }

    fun auditImage(url: String, id: String, name: String) {
        rxHttpRequest({
            onRequest = {
                auditImageRequest(url, id, name)
            }
            loadingType = 0
            loadingMessage = "审核中..."
            requestCode = "documentInfo/auditImage"
        })
    }
    fun auditAudio(url: String, id: String, name: String) {
        rxHttpRequest({
            onRequest = {
                auditAudioRequest(url, id, name)
            }
            loadingType = 0
            loadingMessage = "审核中..."
            requestCode = "documentInfo/auditAudio"
        })
    }
    /**
     * Video audit results are posted to fileInfo, the same LiveData as auditAudio and getFileInfo,
     * whose observers follow the status.
     */
    fun auditVideo(url: String, id: String, name: String) {
        rxHttpRequest({
            onRequest = {
                auditVideoRequest(url, id, name)
            }
            loadingType = 0
            loadingMessage = "审核中..."
            requestCode = "documentInfo/auditVideo"
        })
    }
    fun getAdviceList(documentId: String) {
        rxHttpRequest({
            onRequest = AdviceListSuspendBlock(this@HomeViewModel, documentId)
            loadingType = 1
            loadingMessage = "获取中..."
            requestCode = "adviceInfo/adviceList"
        })
    }

    /**
     * Only the id and the guide flag are sent.
     */
    fun updateGuide(id: String, isGuide: Boolean) {
        rxHttpRequest({
            onRequest = {
                updateGuideRequest(this@HomeViewModel, id, isGuide)
            }
            loadingType = 0
            requestCode = "user/edit"
        })
    }

    fun renameFile(id: String, name: String) {
        rxHttpRequest({
            onRequest = {
                renameFileRequest(this@HomeViewModel, id, name)
            }
            loadingType = 1
            loadingMessage = "请稍后..."
            requestCode = "documentInfo/rename"
        })
    }

    /**
     * Deletion sends the id as a one-element idList.
     */
    fun deleteFile(id: String) {
        rxHttpRequest({
            onRequest = DeleteFileSuspendBlock(this@HomeViewModel, id)
            loadingType = 1
            loadingMessage = "请稍后..."
            requestCode = "documentInfo/delete"
        })
    }

    /**
     * When showLoading is false, loadingType stays 0, the same value the silent background calls
     * in this class use.
     */
    fun getFileInfo(id: String, showLoading: Boolean = false) {
        rxHttpRequest(FileInfoRequestBlock(showLoading, this, id))
    }


    /**
     * This asks for the document's export and keeps the returned download address in
     * documentInfo.
     */
    fun getDocumentInfo(id: String, showLoading: Boolean = false) {
        rxHttpRequest(DocumentInfoRequestBlock(showLoading, this, id))
    }

    /**
     * With no argument, this requests the "image_audit" dictionary.
     */
    fun getDictList(type: String = "image_audit") {
        rxHttpRequest({
            onRequest = DictListSuspendBlock(this@HomeViewModel, type)
            loadingType = 0
            requestCode = "dictData/list"
        })
    }

    /**
     * content is sent together with the document id, contentType and name. The save result is
     * parsed as SavaFileBean.
     */
    fun saveFile(id: String, content: String, contentType: String, name: String) {
        rxHttpRequest({
            onRequest = {saveFileRequest(this@HomeViewModel, id, content, contentType, name) }
            loadingType = 1
            loadingMessage = "保存中..."
            requestCode = "documentInfo/updateOnline"
        })
    }

    /**
     * An empty status sends no status filter. The isRefresh flag is not sent; it marks the request
     * so the caller can decide between replacing and appending the page in fileList.
     */
    fun getFileList(
        status: String="",
        pageIndex: Int,
        isRefresh: Boolean,
        loadingXml: Boolean = false,
        progressType: Int,
        contentType: Int,
    ) {
        rxHttpRequest(FileListRequestBlock(loadingXml, isRefresh, this, status, pageIndex, progressType, contentType))
    }

    fun getToolHeat() {
        rxHttpRequest({
            onRequest = {loadToolHeat() }
            loadingType = 0
            requestCode = "sys/tool-heat/heat/get"
        })
    }

    fun checkPicture(path: String, name: String,id:String) {
        rxHttpRequest({
            // Picture and text checks share this endpoint and requestCode and differ only in the
            // type field. Their results still go to separate LiveData fields.
            onRequest = {checkPictureRequest(path, name, id) }
            loadingType = 3
            requestCode = "aigc/check/text-image"
        })
    }

    fun checkText(path: String, name: String,id:String) {
        rxHttpRequest({
            // This is the same request as checkPicture except for the type, and the result goes
            // to checkTextInfo.
            onRequest = {checkTextRequest(path, name, id) }
            loadingType = 3
            requestCode = "aigc/check/text-image"
        })
    }

    /**
     * fileBase64 is the checked content (an uploaded file's address or the text).
     */
    fun userQuota(type: Int, fileBase64: String) {
        rxHttpRequest({
            onRequest = {loadUserQuota(type, fileBase64) }
            loadingType = 1
            requestCode = "user/quota/residue-consume"
        })
    }

    fun checkVideo(path: String, name: String, id: String) {
        rxHttpRequest({
            // Video checks use their own endpoint, with the same arguments as the picture and
            // text checks.
            onRequest = {checkVideoRequest(path, name, id) }
            loadingType = 3
            requestCode = "aigc/check/video"
        })
    }

    /**
     * The result detail is looked up by the id alone.
     */
    fun checkDetail(id: String) {
        rxHttpRequest({
            onRequest = {checkDetailRequest(id) }
            loadingType = 1
            loadingMessage = "获取检查结果中..."
            requestCode = "aigc/check/result"
        })
    }

    /**
     * The result is parsed as an AIGCResultBean and posted to checkDetailInfo.
     */
    fun checkQuery(openId: String) {
        rxHttpRequest({
            onRequest = {checkQueryRequest(openId) }
            loadingType = 1
            requestCode = "aigc/check/query"
        })
    }

    /**
     * mPage is sent as current, with a page size of 10.
     */
    fun inviteRecord(userId: String, mPage: Int) {
        rxHttpRequest({
            onRequest = {loadInviteRecord(userId, mPage) }
            loadingType = 1
            requestCode = "aigc/check/invite/record"
        })
    }

    fun getBanner() {
        rxHttpRequest({
            onRequest = BannerSuspendBlock(this@HomeViewModel)
            loadingType = 0
            requestCode = "banner-resource/list"
        })
    }


    /**
     * The share data is generated per document id and posted to shareData.
     */
    fun getShare(documentId: String) {
        rxHttpRequest({
            onRequest = {
                loadShare(documentId)
            }
            loadingType = 0
            requestCode = "share/generate"
        })
    }

    /**
     * The file behind the Uri is uploaded as a multipart form, and the result is parsed as
     * RichBean.
     */
    fun uploadRichText(path: Uri) {
        rxHttpRequest({
            onRequest = {
                uploadRichTextInfo(path)
            }
            loadingType = 0
            requestCode = "documentInfo/uploadRichText"
        })
    }

    /**
     * Only the tool code is sent; the response body is kept as Any.
     */
    fun updateHeat(toolCode: String) {
        rxHttpRequest({
            onRequest = {updateHeatRequest(this@HomeViewModel, toolCode) }
            loadingType = 0
            requestCode = "sys/tool-heat/heat/update"
        })
    }



    /**
     * The type argument should be a MIME type: "image/png" gives the extension "png". A type with
     * no "/" is used whole, so "png" also gives "png".
     */
    fun uploadFile(
        path: String,
        type: String,
        signa: UploadSignaBean,
        onProgress: (Progress) -> Unit = uploadFileProgressCallback,
        onSuccess: (String) -> Unit,
        onFailed: (Throwable) -> Unit = uploadFileErrorCallback
    ) {
        // Stored name: key prefix + date + random id + extension taken from the MIME type
        val fileName: String =
            signa.key + SimpleDateFormat("yyyy-MM-dd").format(
                Date()
            ) + "_" + generateUUID() + "." + type.substringAfterLast("/")
        // The upload runs in viewModelScope, so clearing the ViewModel cancels it. Results reach
        // the caller only through the callbacks, never through a LiveData field.
        viewModelScope.launch {
            try {
                // The signature's host is used directly as the form POST target. The object key is
                // sent in the "key" field, so the stored path is whatever fileName holds. The URL
                // the success callback receives is built locally as host + fileName.
                uploadFileCoroutine(path, signa, fileName, onProgress, onFailed, onSuccess)
            } catch (e: Throwable) {
                // Any Throwable thrown by the request or by uploadSuccess itself ends up here. A
                // throwing success callback is therefore reported as an upload error.
                onFailed(e)
            }
        }
    }

    /**
     * This differs from uploadFile only in how the extension is cut. Here it is the text after the
     * last "." of type, so "voice.mp3" gives "mp3". A value without a dot is used whole.
     */
    fun uploadFileAudio(
        path: String,
        type: String,
        uploadSignaBean: UploadSignaBean,
        onProgress: (Progress) -> Unit = UploadFileAudioProgressIgnore,
        onSuccess: (String) -> Unit,
        onFailure: (Throwable) -> Unit = UploadFileAudioErrorIgnore
    ) {
        // Stored name: key prefix + date + random id + extension taken from the file name
        val fileName: String =
            uploadSignaBean.key + SimpleDateFormat("yyyy-MM-dd").format(
                Date()
            ) + "_" + generateUUID() + "." + type.substringAfterLast(".")
        viewModelScope.launch {
            try {
                com.wc.bot.ui.viewmodel.uploadFileAudio(path, uploadSignaBean, fileName, onProgress, onFailure, onSuccess)
            } catch (e: Throwable) {
                onFailure(e)
            }
        }
    }
}

/**
 * True from API level 29 (Android Q) upward.
 */
internal fun checkedAndroid_Q(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}

/**
 * 生成UUID
 * A random version-4 UUID in its 36-character text form. It keeps two uploads made on the same day
 * under the same key prefix from sharing a file name.
 */
fun generateUUID(): String {
    // Version-4 layout: each x becomes a random hex digit, y one of 8, 9, a or b, other characters
    // are copied.
    val template = "xxxxxxxx-xxxx-4xxx-yxxx-xxxxxxxxxxxx"
    val lowerCaseDigits = "0123456789abcdef"
    val uuid = StringBuilder(36)
    // java.util.Random is not cryptographically strong, so these ids are not guaranteed
    // unpredictable.
    val random = Random()
    for (i in template.indices) {
        when (val c = template[i]) {
            'x' -> uuid.append(lowerCaseDigits[random.nextInt(lowerCaseDigits.length)])
            'y' -> uuid.append(lowerCaseDigits[8 + random.nextInt(4)])
            else -> uuid.append(c)
        }
    }
    return uuid.toString()
}
