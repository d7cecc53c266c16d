/*
 * Reads the frame at time zero of a video path as a Bitmap, returning null when reading fails.
 */
package com.wc.bot.app.utils

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever

object CommonUtil {

    /**
     *  获取视频的第一帧 缩略图
     */
    fun getFirstFrame(videoPath: String): Bitmap? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(videoPath)
            retriever.getFrameAtTime(0L) // 获取第一帧
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            // Runs on success and failure alike, so the retriever is always released.
            retriever.release()
        }
    }


}
