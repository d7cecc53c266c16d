/*
 * Downloads the file at the URL passed in the "url" extra into the app's cache with OkHttp, shows
 * progress and the final size, then offers to share it. initView reads the URL, shows the name
 * parsed by extractFileInfoFromUrlEnhanced and starts downloadFile at once. The enqueued callback
 * runs off the main thread, so every toast and view update inside it is posted through
 * runOnUiThread. The downloadFile field is set before the request is sent and is read later by the
 * share button and the completion handler. onDestroy calls cancelDownload to cancel the pending
 * call.
 */
package com.wc.bot.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.gyf.immersionbar.ImmersionBar
import com.wc.bot.app.R
import com.wc.bot.app.base.BaseActivity
import com.wc.bot.app.databinding.ActivityDowloadDocBinding
import com.wc.bot.app.ext.initBack
import com.wc.bot.lib_base.base.BaseViewModel
import com.wc.bot.lib_base.ext.getColorExt
import com.wc.bot.lib_base.ext.gone
import com.wc.bot.lib_base.ext.logE
import com.wc.bot.lib_base.ext.toast
import com.wc.bot.lib_base.ext.visible
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLDecoder
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class DowloadDocActivity :
    BaseActivity<BaseViewModel, ActivityDowloadDocBinding>() {

    /**
     * Raw URL from the intent; an empty string when the extra is missing.
     */
    var downloadPath = ""
    /**
     * Kept so cancelDownload can cancel the request; null before the request starts and after
     * cancelling.
     */
    private var downloadCall: Call? = null
    /**
     * Target file in the cache folder; set by downloadFile before the request is sent, and
     * shareFile checks that it exists.
     */
    private var downloadFile: File? = null


    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("导出"){
            finish()
        }
        mToolbar.setToolbarBackGround(getColorExt(R.color.color_F6F6F6))
        downloadPath = intent.getStringExtra("url") ?: ""
        // 提取文件信息
        val fileInfo = extractFileInfoFromUrlEnhanced(downloadPath)
        // For example ".../report.pdf?v=2" is shown as "report.pdf".
        mBind.textFileName.text = fileInfo.first+"."+fileInfo.second
        downloadFile()
        mBind.textCancel.setOnClickListener {
            finish()
        }
        mBind.textShare.setOnClickListener {
            downloadFile?.run { shareFile(this) }
        }
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this, false)
            .statusBarColor("#f6f6f6")
            .init()
    }

    /**
     * 下载文件核心方法
     */
    fun downloadFile() {
        // 1. 获取应用缓存目录（无需额外权限）
        val cacheDir = this@DowloadDocActivity.externalCacheDir?.absolutePath
            ?: this@DowloadDocActivity.cacheDir.absolutePath


        // A "downloads" subfolder of the external cache, or of the internal cache when no external
        // one exists; mkdirs also creates missing parents.
        val destinationDir = File(cacheDir, "downloads")
        if (!destinationDir.exists()) {
            destinationDir.mkdirs()
        }

        // 2. 提取文件名并构建目标文件
        val fileName = downloadPath.substringAfterLast("/")
        // Uses the raw URL without decoding or stripping, so "a/b.pdf?v=2" saves as "b.pdf?v=2",
        // which can differ from the displayed name.
        downloadFile = File(destinationDir, fileName)

        // 3. 构建OkHttp客户端（带超时配置）
        val client = OkHttpClient.Builder()
            .connectTimeout(300, TimeUnit.SECONDS)
            .readTimeout(300, TimeUnit.SECONDS)
            .writeTimeout(300, TimeUnit.SECONDS)
            .build()

        // 4. 发送GET请求
        val request = Request.Builder()
            .url(downloadPath)
            .build()

        // enqueue runs the request on OkHttp's own threads and returns at once; the Call is stored
        // for cancellation.
        downloadCall = client.newCall(request).apply {
            enqueue(object : Callback {
                // Called for connection, timeout and cancellation errors alike.
                override fun onFailure(call: Call, e: IOException) {
                    // 回到主线程显示错误
                    runOnUiThread {
                        toast("下载失败：${e.message}")
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    // Any status outside 200–299 stops here without writing the file.
                    if (!response.isSuccessful) {
                        runOnUiThread {
                            toast("下载失败：服务器响应错误")
                        }
                        return
                    }

                    try {
                        val inputStream = response.body?.byteStream()
                        val outputStream = FileOutputStream(downloadFile)
                        val buffer = ByteArray(4 * 1024)
                        var totalBytes = 0L
                        // OkHttp reports -1 when the server sends no length; the elvis fallback
                        // only covers a missing body.
                        val contentLength = response.body?.contentLength() ?: 0L

                        var read: Int
                        // read returns -1 at end of stream; a null stream is mapped to -1 so the
                        // loop does not run.
                        while (inputStream?.read(buffer).also { read = it ?: -1 } != -1) {
                            outputStream.write(buffer, 0, read)
                            totalBytes += read

                            // 计算并更新进度
                            val progress = Math.round(totalBytes.toFloat() / contentLength * 100)

                            // 更新UI（在主线程）
                            runOnUiThread {
                                // One UI task is posted per 4 KB chunk; after 2048 of 8192 bytes,
                                // round(2048/8192*100) = 25.
                                mBind.progressBar.progress = progress
                                mBind.textProcess.text = "正在导出... $progress%"
                            }
                        }

                        // Closing the output first means file.length below counts every written
                        // byte.
                        outputStream.close()
                        inputStream?.close()

                        // 下载完成
                        runOnUiThread {
                            mBind.textProcess.text = "导出完成"
                            mBind.textShare.visible()
                            mBind.textCancel.gone()
                            downloadFile?.let { file ->
                                val fileSize = file.length()
                                mBind.textFileSize.text = "文件大小: ${formatFileSize(fileSize)}"
                            }
                        }
                    } catch (e: Exception) {
                        // Catches write or read errors during the copy, reported with the same
                        // toast text as onFailure.
                        runOnUiThread {
                            toast("下载失败：${e.message}")
                        }
                    }
                }
            })
        }
    }

    fun cancelDownload() {
        // Cancelling an enqueued call makes OkHttp deliver onFailure to the callback.
        downloadCall?.cancel()
        downloadCall = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the pending request when the activity is destroyed.
        cancelDownload()
    }

    /**
     * 格式化文件大小，自动转换单位并保留1位小数
     * @param sizeInBytes 文件大小（字节）
     * @return 格式化后的大小字符串（如 "1.5 GB"、"256.0 MB"、"4.2 KB" 或 "128 B"）
     */
    private fun formatFileSize(sizeInBytes: Long): String {
        // Each unit is 1024 of the previous. 1536 bytes gives 1.5 KB, and 5,242,880 gives 5.0 MB.
        // String.format uses the default locale, so the decimal mark can be a comma.
        return when {
            // 小于1KB，显示为B
            sizeInBytes < 1024 -> "$sizeInBytes B"
            // 小于1MB，显示为KB
            sizeInBytes < 1024 * 1024 -> {
                val kbValue = sizeInBytes.toFloat() / 1024
                String.format("%.1f", kbValue) + " KB"
            }

            // 小于1GB，显示为MB
            sizeInBytes < 1024 * 1024 * 1024 -> {
                val mbValue = sizeInBytes.toFloat() / (1024 * 1024)
                "${String.format("%.1f", mbValue)} MB"

            }
            // 大规模文件（1GB及以上），显示为GB
            else -> {
                val gbValue = sizeInBytes.toFloat() / (1024 * 1024 * 1024)
                "${String.format("%.1f", gbValue)} GB"
            }
        }
    }

    /**
     * Logs the path, builds a Uri for the file and opens a system chooser with an ACTION_SEND
     * intent.
     */
    private fun shareFile(file: File) {
        if (!file.exists()) {
            toast("文件不存在，无法分享")
            return
        }
        file.absolutePath.logE()
        val fileUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Android 7.0 (API 24) 及以上使用 FileProvider
            FileProvider.getUriForFile(
                this@DowloadDocActivity,
                packageName + ".fileprovider",
                file
            )
        } else {
            // Android 7.0 以下直接使用 file:// Uri
            Uri.fromFile(file)
        }

        // 创建分享意图
        val shareIntent = Intent(Intent.ACTION_SEND)
        val mimeType = getMimeTypeFile(file.name)
        shareIntent.type = mimeType
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
        // Lets the receiving app read the content Uri without holding storage permission.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        // 启动分享选择器
        try {
            val chooserIntent = Intent.createChooser(shareIntent, "分享文件")
            startActivity(chooserIntent)
        } catch (e: Exception) {
            toast("无法启动分享功能：${e.message}")
        }

    }

    private fun getMimeTypeFile(fileName: String): String {
        // 1. 标准化文件名（转小写）
        val normalizedFileName = fileName.lowercase(Locale.getDefault())
        // 2. 从文件名中提取后缀（不含点）
        // 3. 检查是否成功获取后缀
        val extension = MimeTypeMap.getFileExtensionFromUrl(normalizedFileName)
        if (extension.isNotEmpty()) {
            // 4. 通过后缀获取 MIME 类型
            val mimeTypeMap = MimeTypeMap.getSingleton()
            val mimeType = mimeTypeMap.getMimeTypeFromExtension(extension)
            return mimeType ?: "*/*"
        } else {
            return "*/*"
        }
    }

    /**
     * 增强版文件信息提取（支持复杂URL和多种扩展名格式）
     * @param url 文件URL
     * @return Pair<文件名, 文件扩展名>（如：Pair("document.2023.v1", "pdf")）
     */
    fun extractFileInfoFromUrlEnhanced(url: String): Pair<String, String> {
        // Turns percent escapes and '+' into their characters before splitting, so "my%20file.pdf"
        // gives "my file.pdf".
        val decodedUrl = URLDecoder.decode(url, "UTF-8")
        val fileNameWithPossibleQuery = decodedUrl.substringAfterLast('/')
            .substringBefore('?')
            .substringBefore('#')
        val dotIndex = fileNameWithPossibleQuery.lastIndexOf('.')
        // dotIndex > 0 treats a leading dot as part of the name, not an extension; a trailing dot
        // is also rejected.
        return if (dotIndex > 0 && dotIndex < fileNameWithPossibleQuery.length - 1) {
            val fileName = fileNameWithPossibleQuery.substring(0, dotIndex)
            val extension = fileNameWithPossibleQuery.substring(dotIndex + 1)
                .lowercase(Locale.ROOT)
            // The extension must be 1–5 lowercase letters or digits; "data.backup" fails with six
            // letters and returns ("data.backup", "").
            if (extension.length <= 5 && extension.matches(Regex("[a-z0-9]+"))) {
                Pair(fileName, extension)
            } else {
                Pair(fileNameWithPossibleQuery, "")
            }
        } else {
            Pair(fileNameWithPossibleQuery, "")
        }
    }

    companion object {
        /**
         * Entry point that puts the URL under the "url" key that initView reads.
         */
        fun startAction(context: Context, url: String) {
            val intent = Intent(context, DowloadDocActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }
}
