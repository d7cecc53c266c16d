/*
 * Uploads a file or content Uri as a multipart form POST to the signature's host, with the policy,
 * access id and signature fields, and reports through the three callbacks. The caller passes the
 * object key as url. On success the reported address is host, a slash and that key, built locally
 * and not read from the response body. Progress and errors go to audioProgressHandler and
 * audioErrorHandler together with the callbacks.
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

suspend fun uploadFileAudio(
    path: String,
    uploadSignaBean: UploadSignaBean,
    url: String,
    uploadData: (progress: Progress) -> Unit,
    uploadError: (error: Throwable) -> Unit,
    uploadSuccess: (it: String) -> Unit
) {
    // Only a content: path on Android Q or later is attached by Uri with the app context. Every
    // other path takes the File branch, including a content: path on older versions.
    if (checkedAndroid_Q() && path.startsWith("content:")) {
        //androidQ 版本上 当进行图片等上传时不能通过File(path)
        RxHttp.postForm(uploadSignaBean.host)
            .addPart(getAppContext(), "file", Uri.parse(path))
            .add("key", url)
            .add("policy", uploadSignaBean.policy)
            .add("OSSAccessKeyId", uploadSignaBean.accessid)
            .add("success_action_status", 200)
            .add("signature", uploadSignaBean.signature)
            .toFlow<String>().onProgress { audioProgressHandler(uploadData, it) }
            .catch { audioErrorHandler(uploadError, it) }
            .collect { uploadSuccess("${uploadSignaBean.host}/$url") }
    } else {
        val file = File(path)
        // A path with no file returns here, and none of the three callbacks runs.
        if (!file.exists()) return
        //普通上传文件及图片等
        RxHttp.postForm(uploadSignaBean.host)
            .addFile("file", file)
            .add("key", url)
            .add("policy", uploadSignaBean.policy)
            .add("OSSAccessKeyId", uploadSignaBean.accessid)
            .add("success_action_status", 200)
            .add("signature", uploadSignaBean.signature)
            .toFlow<String>().onProgress { audioProgressHandler(uploadData, it) }
            .catch { audioErrorHandler(uploadError, it) }
            .collect { uploadSuccess("${uploadSignaBean.host}/$url") }
    }
}
