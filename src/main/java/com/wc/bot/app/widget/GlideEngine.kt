/*
 * Implements PictureSelector's ImageEngine by forwarding each load to Glide, with fixed square
 * sizes and a placeholder for album covers and grid cells. Pause and resume are passed to Glide's
 * request manager for the given context. Two nested engines serve the same picker: one copies a
 * picked path into the sandbox and reports the result, and the other returns the source picture as
 * the crop result. Instances come from createGlideEngine, since the constructor is private.
 */
package com.wc.bot.app.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils
import java.io.File

/**
 * PictureSelector's image loading through Glide.
 */
class GlideEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        // Album covers are decoded at 180 by 180 and centre-cropped, while grid cells use 200 by
        // 200, so both fill square slots without loading full-size images.
        Glide.with(context).load(url).override(180, 180).centerCrop()
            .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder).into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).override(200, 200).centerCrop()
            .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder).into(imageView)
    }

    override fun pauseRequests(context: Context) {
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        Glide.with(context).resumeRequests()
    }

    /**
     * Copies a picked file into the app's sandbox, so it can be read by path on Android 10+.
     */
    class MeSandboxFileEngine : UriToFileTransformEngine {
        override fun onUriToFileAsyncTransform(
            context: Context, srcPath: String, mineType: String, call: OnKeyValueResultCallbackListener
        ) {
            // The callback keys the sandbox copy's path by srcPath, so each result is reported
            // against the path it came from.
            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
        }
    }

    /**
     * uCrop is not available in this build: this crop engine hands the original picture back,
     * copied to the destination PictureSelector asks for, as the cropped result.
     */
    class ImageFileCropEngine : CropFileEngine {
        override fun onStartCrop(
            fragment: Fragment, srcUri: Uri, destinationUri: Uri, dataSource: ArrayList<String>, requestCode: Int
        ) {
            // Streams the source bytes into the destination file; both !! assertions throw
            // NullPointerException if the stream cannot be opened or the destination Uri has no
            // path.
            fragment.requireContext().contentResolver.openInputStream(srcUri)!!.use { input ->
                File(destinationUri.path!!).outputStream().use { input.copyTo(it) }
            }
            fragment.onActivityResult(
                requestCode, Activity.RESULT_OK, Intent().putExtra(MediaStore.EXTRA_OUTPUT, destinationUri)
            )
        }
    }

    companion object {
        fun createGlideEngine() = GlideEngine()
    }
}
