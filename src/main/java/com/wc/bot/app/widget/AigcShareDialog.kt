/*
 * Shows a full-screen popup that previews one detection result as a shareable card, and lets the
 * user send that card to WeChat or save it to the album. initPopupContent binds the layout and
 * wires the buttons. It then fills the card according to type: 1 loads a blurred image, 2 loads a
 * blurred first video frame with a play icon, and 3 renders the text and blurs it. Each share
 * button snapshots cardView when it is tapped, and shareToWechat uses compressBitmap to build the
 * thumbnail it needs.
 */
package com.wc.bot.app.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lxj.xpopup.impl.FullScreenPopupView
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.wc.bot.app.APP
import com.wc.bot.app.R
import com.wc.bot.app.data.response.AIGCResultBean
import com.wc.bot.app.databinding.DialogAigcShareBinding
import com.wc.bot.lib_base.ext.load
import com.wc.bot.lib_base.ext.toast
import com.wc.bot.lib_base.ext.visible
import java.io.ByteArrayOutputStream

/**
 * type selects the content branch, and values other than 1, 2 and 3 leave the card content and
 * result text unset. For types 1 and 2, info.content is loaded as the image or video source; for
 * type 3 it is shown as text.
 */
class AigcShareDialog(
    context: Context,
    val type: Int,
    val info: AIGCResultBean
) : FullScreenPopupView(context) {
    private lateinit var binding: DialogAigcShareBinding
    override fun initPopupContent() {
        super.initPopupContent()
        // binding wraps popupImplView, which is inflated from the layout in getImplLayoutId; it is
        // lateinit, so nothing may read it before this method runs.
        binding = DialogAigcShareBinding.bind(popupImplView)
        with(binding) {
            main.setOnClickListener {
                dismiss()
            }

            tvCancel.setOnClickListener {
                dismiss()
            }

            // The card is captured at tap time, so content that is still loading (the Glide frame
            // for type 2, the posted blur for type 3) is missing from the share if it has not
            // finished by then.
            tvWxFriend.setOnClickListener {
                // 生成分享图片
                val shareBitmap = ImageUtils.view2Bitmap(cardView)

                // 分享到微信好友
                shareToWechat(shareBitmap, false)
            }

            tvWxPYQ.setOnClickListener {
                // 生成分享图片
                val shareBitmap = ImageUtils.view2Bitmap(cardView)

                // 分享到微信朋友圈
                shareToWechat(shareBitmap, true)
            }

            tvShareSave.setOnClickListener {
                val shareBitmap = ImageUtils.view2Bitmap(cardView)
                // save2Album returns null when saving fails, which selects the failure toast; the
                // card is stored as JPEG.
                if (ImageUtils.save2Album(shareBitmap, Bitmap.CompressFormat.JPEG) != null) {
                    toast("保存成功")
                } else {
                    toast("保存失败")
                }
            }

            // These empty listeners make both views clickable, so they consume their own taps
            // instead of letting them fall through to a parent's handler.
            constraintBottom.setOnClickListener {}
            cardView.setOnClickListener {}

            when (type) {
                1 -> {
                    // 分享图片
                    imageContent.load(
                        info.content,
                        bitmapBlurLevel = 0.2f,
                        bitmapBlurRadius = 10f
                    )
                    // A result of 1 shows ic_zs_art with the likely-not-AI text; any other value,
                    // including 0, shows ic_ai_art with the likely-AI text.
                    if (info.result == 1) {
                        imageSafeResult.setImageResource(R.mipmap.ic_zs_art)
                        // setForegroundColor colours only the percentage span just appended; a
                        // probability of 0.876 becomes 87.6, and toInt truncates it to 87%.
                        SpanUtils.with(textResult)
                            .append("经过检测\n此内容是Al合成的可能性为")
                            .append("${(info.probability * 100).toInt()}%\n")
                            .setForegroundColor(Color.parseColor("#3D70FF"))
                            .append("较大概率不是Al合成的结果").create()
                    } else {
                        imageSafeResult.setImageResource(R.mipmap.ic_ai_art)
                        SpanUtils.with(textResult)
                            .append("经过检测\n此内容是Al合成的可能性为")
                            .append("${(info.probability * 100).toInt()}%\n")
                            .setForegroundColor(Color.parseColor("#3D70FF"))
                            .append("较大概率为Al合成的结果").create()
                    }
                }

                // frame(0) asks Glide for the frame at time 0, so a video source yields its first
                // frame, centre-cropped.
                2 -> {
                    // 分享视频
                    Glide.with(this@AigcShareDialog)
                        .asBitmap()
                        .load(info.content)
                        .apply(RequestOptions().frame(0).centerCrop())
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                // A bitmap in another config is converted before fastBlur runs;
                                // fastBlur then scales it to 0.2 of its size and blurs with radius
                                // 10, the same settings the image branch passes to load.
                                val fixedBitmap = ensureArgb8888(resource)
                                val bitmap =
                                    ImageUtils.fastBlur(fixedBitmap, 0.2f, 10f)
                                imageContent.setImageBitmap(bitmap)
                            }

                            // Left empty, so imageContent is not reset when the request is
                            // cleared.
                            override fun onLoadCleared(placeholder: Drawable?) {

                            }

                        })
                    imagePlay.visible()
                    if (info.result == 1) {
                        imageSafeResult.setImageResource(R.mipmap.ic_zs_art)
                        SpanUtils.with(textResult)
                            .append("经过检测\n此内容是Al合成的可能性为")
                            .append("${(info.probability * 100).toInt()}%\n")
                            .setForegroundColor(Color.parseColor("#3D70FF"))
                            .append("较大概率不是Al合成的结果").create()
                    } else {
                        imageSafeResult.setImageResource(R.mipmap.ic_ai_art)
                        SpanUtils.with(textResult)
                            .append("经过检测\n此内容是Al合成的可能性为")
                            .append("${(info.probability * 100).toInt()}%\n")
                            .setForegroundColor(Color.parseColor("#3D70FF"))
                            .append("较大概率为Al合成的结果").create()
                    }
                }

                3 -> {
                    // 分享文本
                    textContent.text = info.content
                    textContent.visible()
                    // post defers this until textContent has been laid out, so width and height
                    // hold measured sizes rather than 0.
                    textContent.post {
                        // 创建空Bitmap并添加白色背景
                        val width = textContent.width
                        val height = textContent.height
                        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(bitmap)
                        //设置背景
                        canvas.drawColor(-1)
                        //渲染视图
                        textContent.draw(canvas)
                        // The text, drawn over white, is blurred at scale 0.6 with radius 10 and
                        // set as the background; the text is then cleared so only the blurred
                        // image shows. If blurring throws, the plain text stays visible.
                        try {
                            val blurredBitmap = ImageUtils.fastBlur(bitmap, 0.6f, 10f)
                            textContent.background = BitmapDrawable(resources, blurredBitmap)
                            textContent.text = ""
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    image.visible()
                    if (info.result == 1) {
                        imageSafeResult.setImageResource(R.mipmap.ic_zs_art)
                        SpanUtils.with(textResult)
                            .append("经过检测\n此内容是Al合成的可能性为")
                            .append("${(info.probability * 100).toInt()}%\n")
                            .setForegroundColor(Color.parseColor("#3D70FF"))
                            .append("较大概率不是Al合成的结果").create()
                    } else {
                        imageSafeResult.setImageResource(R.mipmap.ic_ai_art)
                        SpanUtils.with(textResult)
                            .append("经过检测\n此内容是Al合成的可能性为")
                            .append("${(info.probability * 100).toInt()}%\n")
                            .setForegroundColor(Color.parseColor("#3D70FF"))
                            .append("较大概率为Al合成的结果").create()
                    }
                }
            }
        }
    }

    /**
     * A bitmap in a different config is copied into a new immutable ARGB_8888 bitmap; one already
     * in ARGB_8888 is returned as the same instance.
     */
    fun ensureArgb8888(bitmap: Bitmap): Bitmap {
        return if (bitmap.config != Bitmap.Config.ARGB_8888) {
            bitmap.copy(Bitmap.Config.ARGB_8888, false)
        } else {
            bitmap
        }
    }

    /**
     * 分享到微信
     * @param bitmap 要分享的图片
     * @param isTimeline 是否分享到朋友圈
     */
    private fun shareToWechat(bitmap: Bitmap, isTimeline: Boolean) {
        // 初始化图片消息
        val imageObject = WXImageObject(bitmap)
        val msg = WXMediaMessage()
        msg.mediaObject = imageObject

        // 设置缩略图（必须小于32KB）
        // 必须生成缩量图
        msg.thumbData = compressBitmap(bitmap, 32)

        // 构建请求对象
        val req = SendMessageToWX.Req().apply {
            // The transaction carries the current time in milliseconds, so requests from separate
            // taps get distinct ids.
            transaction = "img_${System.currentTimeMillis()}"
            message = msg
            scene = if (isTimeline) {
                SendMessageToWX.Req.WXSceneTimeline // 朋友圈
            } else {
                SendMessageToWX.Req.WXSceneSession // 好友会话
            }
        }
        // The check runs after the request and thumbnail are built, so that work is already done
        // when WeChat is missing; in that case nothing is sent.
        if (!APP.instance.api.isWXAppInstalled) {
            toast("请先安装微信")
            return
        }
        APP.instance.api.sendReq(req)
    }

    /**
     * 压缩图片用于微信缩略图
     * @param bitmap 原始图片
     * @param maxSizeKB 最大字节大小（KB）
     */
    private fun compressBitmap(bitmap: Bitmap, maxSizeKB: Int): ByteArray {
        // Quality starts at 100 and drops by 10 while the JPEG is over maxSizeKB * 1024 bytes,
        // stopping at 10 at the latest, so a large bitmap can still exceed the limit. For 32 the
        // limit is 32768 bytes: outputs of 80 KB at 100, 50 KB at 90 and 30 KB at 80 end at
        // quality 80.
        val output = ByteArrayOutputStream()
        var quality = 100
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)

        // 循环压缩直到满足大小要求
        while (output.toByteArray().size > maxSizeKB * 1024 && quality > 10) {
            // reset discards the previous attempt, so each size check measures only the newest
            // encoding.
            output.reset()
            quality -= 10
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)
        }
        return output.toByteArray()
    }


    /**
     * This layout is inflated into popupImplView, which initPopupContent then binds.
     */
    override fun getImplLayoutId(): Int = R.layout.dialog_aigc_share
}
