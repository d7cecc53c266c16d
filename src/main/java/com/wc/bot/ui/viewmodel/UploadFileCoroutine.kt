/*
 * Uploads a content Uri or a local file as a multipart form to the signed host, using url as the
 * object key and the policy, access id and signature from uploadSignaBean. The response is then
 * collected as a Flow, with progress going to uploadData, failures to uploadError and completion
 * to uploadSuccess through the helper handlers.
 */
package com.wc.bot.ui.viewmodel

import android.net.Uri
import com.wc.bot.app.data.response.UploadSignaBean
import com.wc.bot.lib_base.base.getAppContext
import java.io.File
import kotlinx.coroutines.flow.catch
import rxhttp.toFlow
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpFormParam

internal suspend fun uploadFileCoroutine(
    path: String,
    uploadSignaBean: UploadSignaBean,
    url: String,
    uploadData: (Progress) -> Unit,
    uploadError: (Throwable) -> Unit,
    uploadSuccess: (String) -> Unit
) {

    var postRequest: RxHttpFormParam
    // When checkedAndroid_Q() holds and path starts with content:, the part is read through the
    // app context from a Uri instead of a File.
    if (checkedAndroid_Q() && path.startsWith("content:")) {
        postRequest = RxHttp.postForm(uploadSignaBean.host).addPart(
            getAppContext(), "file",
            Uri.parse(path)
        )
            .add("key", url)
            .add("policy", uploadSignaBean.policy)
            .add("OSSAccessKeyId", uploadSignaBean.accessid)
            .add("success_action_status", 200)
            .add("signature", uploadSignaBean.signature)
    } else {
        val file = File(path)
        // A missing file ends the call silently, so no request is sent and no callback runs.
        if (!file.exists()) {
            return
        }
        postRequest = RxHttp.postForm(uploadSignaBean.host).addFile("file", file)
            .add("key", url)
            .add("policy", uploadSignaBean.policy)
            .add("OSSAccessKeyId", uploadSignaBean.accessid)
            .add("success_action_status", 200)
            .add("signature", uploadSignaBean.signature)
    }

    // catch comes after onProgress, so errors from the request reach uploadError instead of
    // escaping this suspend function.
    postRequest.toFlow<String>()
        .onProgress { uploadFileProgressHandler(it, uploadData) }// 将进度信息回调
        .catch { e ->
            uploadFileErrorHandler(e, uploadError)
        }
        .collect(UploadFileSuccessCollector(uploadSuccess, uploadSignaBean, url))
}
