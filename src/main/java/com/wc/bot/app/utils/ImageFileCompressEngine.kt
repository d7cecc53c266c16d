package com.wc.bot.app.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File

/**
 * Compresses picked pictures by re-encoding them as JPEG at quality 80 into the cache folder
 * (no compression library is available in this build). The key handed back is the media's path
 * as PictureSelector knows it; a picture that cannot be decoded keeps its original file.
 */
class ImageFileCompressEngine : CompressFileEngine {
    override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener) {
        source.forEachIndexed { i, uri ->
            val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            // Index i keeps names distinct when pictures in one batch are written in the same
            // millisecond.
            val file = bitmap?.let { bmp ->
                File(context.cacheDir, "CMP_${System.currentTimeMillis()}_$i.jpg").also { f ->
                    f.outputStream().use { bmp.compress(Bitmap.CompressFormat.JPEG, 80, it) }
                }
            }
            // Called once per source, in order, even when file is null.
            call.onCallback(if (PictureMimeType.isContent(uri.toString())) uri.toString() else uri.path, file?.absolutePath)
        }
    }
}
