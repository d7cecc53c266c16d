/*
 * Function object that saves a bitmap to the photo album as JPEG via ImageUtils.
 */
package com.wc.bot.ui.fragment

import android.graphics.Bitmap
import com.blankj.utilcode.util.ImageUtils

object SaveBitmapToAlbum : Function1<Bitmap,Unit> {
    override fun invoke(bitmap: Bitmap) {
        ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG)
    }
}
