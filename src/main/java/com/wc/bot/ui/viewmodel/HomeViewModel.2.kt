package com.wc.bot.ui.viewmodel

import android.net.Uri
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
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.launch
import rxhttp.awaitString
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.param.RxHttp.get
import rxhttp.wrapper.param.RxHttp.postForm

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
    var DocumentInfo = MutableLiveData<String>()
    val xmActivity = MutableLiveData<FreeTimeData>()

    /**
     * The parsed config is assigned to xmActivity, so observers are notified on every successful
     * fetch.
     */
    fun getXmActivity() {
        rxHttpRequest({
            onRequest = {
                xmActivity.value = get("app/queryConfig")
                    .awaitResult<FreeTimeData>()
            }
            loadingType = 0
            requestCode = "app/queryConfig"
        })
    }
    /**
     * The user profile is fetched with loadingType 0. The result replaces userInfo.value.
     */
    fun getUserInfo() {
        rxHttpRequest({
            onRequest = {userInfo.value = get("user/info/v1").awaitResult<UserInfoBean>()}
            loadingType = 0
            requestCode = "user/info/v1"
        })
    }

    fun getSchemeList(type: Int) {
        rxHttpRequest({
            onRequest = {
                schemeInfo.value = get("auditScheme/getSchemeList")
                    .add("type",type)
                    .awaitResult<ArrayList<SchemeBean>>()
            }
            loadingType = 0
            requestCode = "auditScheme/getSchemeList"
        })
    }

    /**
     * Both values go in the query string, and the parsed result is posted to paySuccessInfo.
     */
    fun queryOrder(id: String, payChannel: Int) {
        rxHttpRequest({
            onRequest = {
                paySuccessInfo.value = get("v1/pay/order/query")
                    .addQuery("orderSn", id)
                    .addQuery("payChannel", payChannel)
                    .awaitResult<WechatPayBean>()
            }
            loadingType = 1
            requestCode = "v1/pay/order/query"
        })
    }

    /**
     * The loadingType and requestCode settings here match those of a pay order request.
     */
    fun createOrder(
        moneyId: Int? = null,
        dosageIds: ArrayList<Int>? = null,
        extraId: Int? = null,
        payChannel: Int,
        operateSource: Int
    ) {
        rxHttpRequest({
            loadingType = 1
            requestCode = "v1/pay/order/create"
        })
    }

    fun getRechargeList() {
        rxHttpRequest({
            onRequest = {rechargeListInfo.value = get("custom-money/recharge/list").awaitResult<Membership>()}
            loadingType = 1
            requestCode = "custom-money/recharge/list"
        })
    }

    fun getUploadSigna(type: Int) {
        rxHttpRequest({
            onRequest = {
                uploadSigna.value = get("upload/getUploadSignature")
                    .add("type", type)
                    .awaitResult<UploadSignaBean>()
            }
            loadingType = 0
            requestCode = "upload/getUploadSignature"
        })
    }

    fun auditImage(url: String, id: String, name: String) {
        rxHttpRequest({
            onRequest = {
                auditInfo.value = get("documentInfo/auditImage")
                    .add("url", url) //文件链接
                    .add("documentId", id)
                    .add("documentName", name)  // 文件名称
                    .awaitResult<AuditInfoBean>()
            }
            loadingType = 0
            loadingMessage = "审核中..."
            requestCode = "documentInfo/auditImage"
        })
    }
    fun auditAudio(url: String, id: String, name: String) {
        rxHttpRequest({
            onRequest = {
                auditAudioInfo.value = get("documentInfo/auditAudio")
                    .add("url", url) //文件链接
                    .add("documentId", id)
                    .add("documentName", name)  // 文件名称
                    .awaitResult<FileInfoBean>()
            }
            loadingType = 0
            loadingMessage = "审核中..."
            requestCode = "documentInfo/auditAudio"
        })
    }
    /**
     * Video audit results are posted to auditAudioInfo, the same LiveData as auditAudio. An
     * observer of that field cannot tell which of the two calls produced a given value.
     */
    fun auditVideo(url: String, id: String, name: String) {
        rxHttpRequest({
            onRequest = {
                auditAudioInfo.value = get("documentInfo/auditVideo")
                    .add("url", url) //文件链接
                    .add("documentId", id)
                    .add("documentName", name)  // 文件名称
                    .awaitResult<FileInfoBean>()
            }
            loadingType = 0
            loadingMessage = "审核中..."
            requestCode = "documentInfo/auditVideo"
        })
    }
    fun getAdviceList(documentId: String) {
        rxHttpRequest({
            onRequest = {
                adviceList.value = get("adviceInfo/adviceList")
                    .add("documentId", documentId)
                    .awaitResult<List<AdviceBean>>()
            }
            loadingType = 1
            loadingMessage = "获取中..."
            requestCode = "adviceInfo/adviceList"
        })
    }

    /**
     * The request is sent as a form POST, and the Boolean is added as a form value.
     */
    fun updateGuide(id: String, isGuide: Boolean) {
        rxHttpRequest({
            onRequest = {
                editUserInfo.value = postForm("user/edit")
                    .add("id", id)
                    .add("isGuide", isGuide)
                    .awaitResult<Any>()
            }
            loadingType = 0
            requestCode = "user/edit"
        })
    }

    fun renameFile(id: String, name: String) {
        rxHttpRequest({
            onRequest = {
                renameFile.value = postForm("documentInfo/rename")
                    .add("documentName", name)
                    .add("id", id)
                    .awaitResult<Any>()
            }
            loadingType = 1
            loadingMessage = "请稍后..."
            requestCode = "documentInfo/rename"
        })
    }

    /**
     * Deletion is issued as a GET with the id as a parameter.
     */
    fun deleteFile(id: String) {
        rxHttpRequest({
            onRequest = {
                deleteFile.value = get("documentInfo/delete")
                    .add("id", id)
                    .awaitResult<Any>()
            }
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
        rxHttpRequest({
            onRequest = {
                fileInfo.value = get("documentInfo/queryById")
                    .add("id", id)
                    .awaitResult<FileInfoBean>()
            }
            loadingType = if (showLoading) 1 else 0
            requestCode = "documentInfo/queryById"
        })
    }


    /**
     * This hits the same endpoint and requestCode as getFileInfo but keeps the raw response
     * string. Running both at once shares one requestCode.
     */
    fun getDocumentInfo(id: String, showLoading: Boolean = false) {
        rxHttpRequest({
            onRequest = {
                DocumentInfo.value = get("documentInfo/queryById")
                    .add("id", id)
                    .awaitResult<String>()
            }
            loadingType = if(showLoading)1 else 0
            requestCode = "documentInfo/queryById"
        })
    }

    /**
     * With no argument, this requests the "image_audit" dictionary.
     */
    fun getDictList(type: String = "image_audit") {
        rxHttpRequest({
            onRequest = {dictList.value = get("dictData/list")
                .addQuery("dictType",type)
                .awaitResult<List<DictBean>>() }
            loadingType = 0
            requestCode = "dictData/list"
        })
    }

    /**
     * content is sent as documentDelta, together with the document id, contentType and name. The
     * save result is parsed as SavaFileBean.
     */
    fun saveFile(id: String, content: String, contentType: String, name: String) {
        rxHttpRequest({
            onRequest = {saveFile.value = postForm("documentInfo/updateOnline")
                .add("id",id)
                .add("documentDelta",content)
                .add("contentType",contentType)
                .add("documentName", name)
                .awaitResult<SavaFileBean>() }
            loadingType = 1
            loadingMessage = "保存中..."
            requestCode = "documentInfo/updateOnline"
        })
    }

    /**
     * The status field is always sent, and it is an empty string when the caller omits it. The
     * isRefresh flag is not sent; the caller must use it to decide between replacing and appending
     * the page in fileList.
     */
    fun getFileList(
        status: String="",
        pageIndex: Int,
        isRefresh: Boolean,
        loadingXml: Boolean = false,
        auditType: Int,
        contentType: Int,
    ) {
        rxHttpRequest({
            onRequest = {
                fileList.value = get("documentInfo/historyList")
                    .add("pageNo", pageIndex)
                    .add("status", status)
                    .add("auditType", auditType)
                    .add("contentType", contentType)
                    .awaitResult<ApiPagerResponse<FileInfoBean>>()
            }
            loadingType = if(loadingXml) 1 else 0
            requestCode = "documentInfo/historyList"
        })
    }

    fun getToolHeat() {
        rxHttpRequest({
            onRequest = {toolHeatInfo.value = get("sys/tool-heat/heat/get").awaitResult<List<HeatBean>>() }
            loadingType = 0
            requestCode = "sys/tool-heat/heat/get"
        })
    }

    fun checkPicture(path: String, name: String,id:String) {
        rxHttpRequest({
            // Picture and text checks share this endpoint and requestCode and differ only in the
            // contentType field. Their results still go to separate LiveData fields.
            onRequest = {checkImageInfo.value = postForm("aigc/check/text-image")
                .add("downloadUrl", path)
                .add("contentType", 0)
                .add("fileName", name)
                .add("toolCode", id)
                .awaitResult<AIGCResultBean>() }
            loadingType = 3
            requestCode = "aigc/check/text-image"
        })
    }

    fun checkText(path: String, name: String,id:String) {
        rxHttpRequest({
            // This is the same request as checkPicture except that contentType is 1, and the
            // result goes to checkTextInfo.
            onRequest = {checkTextInfo.value = postForm("aigc/check/text-image")
                .add("downloadUrl", path)
                .add("contentType", 1)
                .add("fileName", name)
                .add("toolCode", id)
                .awaitResult<AIGCResultBean>() }
            loadingType = 3
            requestCode = "aigc/check/text-image"
        })
    }

    /**
     * The content argument is sent as the "dosage" form field.
     */
    fun userQuota(contentType: Int, content: String) {
        rxHttpRequest({
            onRequest = {userQuotaInfo.value = postForm("user/quota/residue-consume")
                .add("contentType", contentType)
                .add("dosage", content)
                .awaitResult<UserQuotaBean>() }
            loadingType = 1
            requestCode = "user/quota/residue-consume"
        })
    }

    fun checkVideo(path: String, name: String, id: String) {
        rxHttpRequest({
            // Video checks use their own endpoint, with contentType 5 in the same field layout as
            // the picture and text checks.
            onRequest = {checkVideoInfo.value = postForm("aigc/check/video")
                .add("downloadUrl", path)
                .add("contentType", 5)
                .add("fileName", name)
                .add("toolCode", id)
                .awaitResult<AIGCResultBean>() }
            loadingType = 3
            requestCode = "aigc/check/video"
        })
    }

    /**
     * The result detail is looked up by the id alone.
     */
    fun checkDetail(id: String) {
        rxHttpRequest({
            onRequest = {checkDetailInfo.value = get("aigc/check/result")
                .add("id", id)
                .awaitResult<AIGCResultBean>() }
            loadingType = 1
            loadingMessage = "获取检查结果中..."
            requestCode = "aigc/check/result"
        })
    }

    /**
     * The result is parsed as a paged FileInfoBean response and posted to checkList, separate from
     * fileList.
     */
    fun checkQuery(openId: String) {
        rxHttpRequest({
            onRequest = {checkList.value = get("aigc/check/query")
                .add("openId", openId)
                .awaitResult<ApiPagerResponse<FileInfoBean>>() }
            loadingType = 1
            requestCode = "aigc/check/query"
        })
    }

    /**
     * mPage is sent as pageNo, the same paging field that getFileList uses.
     */
    fun inviteRecord(userId: String, mPage: Int) {
        rxHttpRequest({
            onRequest = {inviteRecodeInfo.value = get("aigc/check/invite/record")
                .add("userId", userId)
                .add("pageNo",mPage)
                .awaitResult<ApiPagerResponse<InviteRecodeBean>>() }
            loadingType = 1
            requestCode = "aigc/check/invite/record"
        })
    }

    fun getBanner() {
        rxHttpRequest({
            onRequest = {bannerData.value = get("banner-resource/list").awaitResult<List<BannerBean>>() }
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
                shareData.value = get("share/generate")
                    .add("documentId", documentId)
                    .awaitResult<ShareBean>()
            }
            loadingType = 0
            requestCode = "share/generate"
        })
    }

    /**
     * The Uri is sent as the documentId parameter of the share endpoint, and the result is parsed
     * as RichBean.
     */
    fun uploadRichText(path: Uri) {
        rxHttpRequest({
            onRequest = {
                richInfo.value = get("share/generate")
                    .add("documentId", path)
                    .awaitResult<RichBean>()
            }
            loadingType = 0
            requestCode = "share/generate"
        })
    }

    /**
     * Only the tool code is sent; the response body is kept as Any.
     */
    fun updateHeat(toolCode: String) {
        rxHttpRequest({
            onRequest = {updateHeatInfo.value = postForm("sys/tool-heat/heat/update")
                .add("toolCode", toolCode)
                .awaitResult<Any>() }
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
        uploadSignaBean: UploadSignaBean,
        uploadData: (Progress) -> Unit = {
        },
        uploadSuccess: (String) -> Unit,
        uploadError: (Throwable) -> Unit = {
        }
    ) {
        // Stored name: key prefix + date + random id + extension taken from the MIME type
        val fileName: String =
            uploadSignaBean.key + SimpleDateFormat("yyyy-MM-dd").format(
                Date()
            ) + "_" + generateUUID() + "." + type.substringAfterLast("/")
        // The upload runs in viewModelScope, so clearing the ViewModel cancels it. Results reach
        // the caller only through the callbacks, never through a LiveData field.
        viewModelScope.launch {
            try {
                // The signature's host is used directly as the form POST target. The object key is
                // sent in the "key" field, so the stored path is whatever fileName holds.
                postForm(uploadSignaBean.host)
                    .add("key", fileName)
                    .addFile("file", File(path))
                    .upload(this) { uploadData(it) }
                    .awaitString()
                // The success callback fires only after awaitString returns. The URL it receives
                // is built locally as host + "/" + fileName, not read from the response body.
                uploadSuccess(uploadSignaBean.host + "/" + fileName)
            } catch (e: Throwable) {
                // Any Throwable thrown by the request or by uploadSuccess itself ends up here. A
                // throwing success callback is therefore reported as an upload error.
                uploadError(e)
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
        uploadData: (Progress) -> Unit = {
        },
        uploadSuccess: (String) -> Unit,
        uploadError: (Throwable) -> Unit = {
        }
    ) {
        // Stored name: key prefix + date + random id + extension taken from the file name
        val fileName: String =
            uploadSignaBean.key + SimpleDateFormat("yyyy-MM-dd").format(
                Date()
            ) + "_" + generateUUID() + "." + type.substringAfterLast(".")
        viewModelScope.launch {
            try {
                postForm(uploadSignaBean.host)
                    .add("key", fileName)
                    .addFile("file", File(path))
                    .upload(this) { uploadData(it) }
                    .awaitString()
                uploadSuccess(uploadSignaBean.host + "/" + fileName)
            } catch (e: Throwable) {
                uploadError(e)
            }
        }
    }
}

/**
 * A random version-4 UUID in its 36-character text form. It keeps two uploads made on the same day
 * under the same key prefix from sharing a file name.
 */
fun generateUUID(): String = UUID.randomUUID().toString()
