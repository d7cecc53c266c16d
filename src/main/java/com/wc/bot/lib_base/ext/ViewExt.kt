/*
 * View helpers: visibility shortcuts, a click listener that drops repeated clicks, and Glide image
 * loading with an optional box blur. load builds one Glide request from its arguments and adds
 * BlurTransformation only for a positive radius. The transformation's cache key includes sampling
 * and radius, so differently blurred copies of one image are cached separately.
 */
package com.wc.bot.lib_base.ext

import android.graphics.Bitmap
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.inVisible() {
    visibility = View.INVISIBLE
}

fun View.visibleOrGone(flag: Boolean) {
    visibility = if (flag) View.VISIBLE else View.GONE
}

fun visible(vararg views: View) = views.forEach { it.visible() }

fun gone(vararg views: View) = views.forEach { it.gone() }

@JvmName("visibleOrGoneView")
fun visibleOrGone(view: View, flag: Boolean) = view.visibleOrGone(flag)

/** Each view ignores a click that comes within interval ms of its last handled click. */
fun setOnclickNoRepeat(vararg views: View?, interval: Long = 500, onClick: (View) -> Unit) {
    views.forEach { view ->
        var lastClick = -interval
        // Null entries in views get no listener.
        view?.setOnClickListener {
            val now = SystemClock.uptimeMillis()
            // Clicks at 0, 300 and 600 ms with interval 500: the first and third run, while the
            // second is dropped and does not move lastClick.
            if (now - lastClick >= interval) {
                lastClick = now
                onClick(it)
            }
        }
    }
}

@JvmName("setOnclickNoRepeatArray")
fun Array<out View>.setOnclickNoRepeat(interval: Long = 500, onClick: (View) -> Unit) =
    setOnclickNoRepeat(*this, interval = interval, onClick = onClick)

/** Loads url (a URL, path, resource id …) with Glide; blurRadius > 0 blurs it after scaling by blurSampling. */
fun ImageView.load(url: Any?, placeholder: Int = 0, error: Int = 0, blurSampling: Float = 1f, blurRadius: Float = 0f) {
    val request = Glide.with(this).load(url).placeholder(placeholder).error(error)
    (if (blurRadius > 0f) request.transform(BlurTransformation(blurSampling, blurRadius.toInt())) else request).into(this)
}

fun ImageView.load(url: Any?, bitmapBlurLevel: Float, bitmapBlurRadius: Float) =
    load(url, blurSampling = bitmapBlurLevel, blurRadius = bitmapBlurRadius)

private class BlurTransformation(private val sampling: Float, private val radius: Int) : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Blurs a scaled-down copy: sampling 0.25 on a 400×200 image gives 100×50, and maxOf keeps
        // at least 1×1. The result keeps that reduced size; outWidth and outHeight are not used.
        val w = maxOf(1, (toTransform.width * sampling).toInt())
        val h = maxOf(1, (toTransform.height * sampling).toInt())
        val src = IntArray(w * h)
        Bitmap.createScaledBitmap(toTransform, w, h, true).getPixels(src, 0, w, 0, 0, w, h)
        val out = IntArray(w * h)
        // Work grows with w·h·(2·radius+1)²: radius 10 on 100×50 reads 441 pixels for each of 5000
        // outputs.
        for (y in 0 until h) for (x in 0 until w) {
            val sum = IntArray(4)
            var n = 0
            // Box blur. Each output pixel averages its neighbours within radius, clipped at the
            // edges, where n counts only pixels that lie inside the image.
            for (yy in maxOf(0, y - radius)..minOf(h - 1, y + radius)) for (xx in maxOf(0, x - radius)..minOf(w - 1, x + radius)) {
                val c = src[yy * w + xx]
                // Splits ARGB by shifting 24, 16, 8 and 0 bits; k = 0 is alpha.
                for (k in 0..3) sum[k] += (c ushr (24 - 8 * k)) and 0xff
                n++
            }
            // Packs the four channel averages back in the same order.
            out[y * w + x] = (0..3).fold(0) { acc, k -> acc or ((sum[k] / n) shl (24 - 8 * k)) }
        }
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key changes with sampling and radius, so a cached bitmap blurred with other settings
        // is not reused.
        messageDigest.update("blur $sampling $radius".toByteArray())
    }
}
