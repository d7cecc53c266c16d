/*
 * Shows a full-screen popup with a compliance-check result card for an image, video or audio file,
 * and lets the user save that card to the album or send it to WeChat chat or timeline.
 * initPopupContent binds the layout, then fills the preview, title and risk count by `type` and
 * `info.machineResult`. It fills the tag list through showPicError or showListError, which map
 * comma-separated result codes to names using `listDict`. Saving and sharing both snapshot
 * `cardView` to a bitmap when clicked, so the output is whatever the card shows then.
 * shareToWechat adds a JPEG thumbnail from compressBitmap and sends through `APP.instance.api`.
 */
package com.wc.bot.app.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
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
import com.wc.bot.app.data.response.AdviceBean
import com.wc.bot.app.data.response.DictBean
import com.wc.bot.app.data.response.FileInfoBean
import com.wc.bot.app.databinding.DialogSafeShareBinding
import com.wc.bot.lib_base.ext.load
import com.wc.bot.lib_base.ext.toast
import com.wc.bot.lib_base.ext.visible
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import java.io.ByteArrayOutputStream

/**
 * `type` picks the card layout (1 image, 2 video, 3 audio). `list` supplies the risk count and
 * per-code counts for video and audio. `listDict` maps result codes to display names.
 */
class SafeShareDialog(
    context: Context,
    val type: Int,
    val info: FileInfoBean,
    val list: List<AdviceBean>?,
    val listDict: List<DictBean>
    ) :
    FullScreenPopupView(context) {
    /**
     * The popup base inflates this layout into `popupImplView`, which initPopupContent binds
     * below.
     */
    override fun getImplLayoutId(): Int = R.layout.dialog_safe_share
    /**
     * Assigned only in initPopupContent, so the helper methods that touch views must run after it.
     */
    private lateinit var binding: DialogSafeShareBinding

    override fun initPopupContent() {
        super.initPopupContent()
        binding = DialogSafeShareBinding.bind(popupImplView)
        // A tap on the root backdrop closes the popup; the empty listeners on the card and bottom
        // bar make them consume taps so those do not fall through to here.
        binding.main.setOnClickListener { dismiss() }
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvWxFriend.setOnClickListener {
            // The card is captured at click time, after the blur and tags have been applied.
            val bitmap  = ImageUtils.view2Bitmap(binding.cardView)
            shareToWechat(bitmap, false)
        }
        binding.tvWxPYQ.setOnClickListener {
            val bitmap  = ImageUtils.view2Bitmap(binding.cardView)
            shareToWechat(bitmap, true)
        }
        binding.tvShareSave.setOnClickListener {
            // A null result from save2Album is treated as failure.
            if (ImageUtils.save2Album(ImageUtils.view2Bitmap(binding.cardView),Bitmap.CompressFormat.JPEG) != null) {
                toast("保存成功")
            } else {
                toast("保存失败")
            }
        }
        binding.constraintBottom.setOnClickListener {  }
        binding.cardView.setOnClickListener {  }
        binding.textTime.text = "审核时间："+info.auditTime

        // Any other `type` value leaves the card with only the audit time filled.
        if (type == 1){
            binding.imageContent.load(
                url = info.contentUrl,
                blurSampling = 0.2f,
                blurRadius = 10f
            )
            binding.textType.text = "图片安全合规"

            // A null or empty result, or the code "200100", counts as no risk; anything else is
            // read as a comma-separated code list.
            if(info.machineResult.isNullOrEmpty() || info.machineResult == "200100"){
                binding.textResultCount.text = "正常"
                binding.imageSafeResult.setImageResource(R.mipmap.ic_zc)
            }else{
                binding.imageSafeResult.setImageResource(R.mipmap.ic_czfx)
                SpanUtils.with(binding.textResultCount)
                    .append("风险项：")
                    .append("1")
                    .setForegroundColor(Color.parseColor("#E85E5E"))
                    .create()

                showPicError()
            }
        }else if(type == 2){
            // Loads the video's first frame as a bitmap, center-cropped. It is then blurred with
            // the same 0.2 scale and radius 10 used for images.
            Glide.with(this)
                .asBitmap()
                .load(info.contentUrl)
                .apply(RequestOptions().frame(0).centerCrop())
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val blurredBitmap = ImageUtils.fastBlur(ensureArgb8888(resource),0.2f, 10f)
                        binding.imageContent.setImageBitmap(
                            blurredBitmap
                        )
                    }

                    // Nothing is cleared here, so the blurred bitmap stays on the ImageView.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
            binding.textType.text = "视频安全合规"
            binding.imagePlay.visible()
            if(info.machineResult.isNullOrEmpty() || info.machineResult == "200100") {
                binding.textResultCount.text = "正常"
                binding.imageSafeResult.setImageResource(R.mipmap.ic_zc)
            }else{
                binding.imageSafeResult.setImageResource(R.mipmap.ic_czfx)
                SpanUtils.with(binding.textResultCount)
                    .append("风险项：")
                    .append(list?.size.toString())
                    .setForegroundColor(Color.parseColor("#E85E5E"))
                    .create()
            }
            // Tags are built in both branches. With a null result the adapter gets an empty list;
            // with a non-null one it gets only the codes found in `listDict`.
            showListError()
        }else if(type == 3){
            binding.imageContent.load(
                R.mipmap.img_share_audio,
            )
            binding.textType.text = "音频安全合规"
            binding.textAudioName.text = info.name
            binding.textAudioName.visible()
            if(info.machineResult.isNullOrEmpty() || info.machineResult == "200100") {
                binding.textResultCount.text = "正常"
                binding.imageSafeResult.setImageResource(R.mipmap.ic_zc)
            }else{
                binding.imageSafeResult.setImageResource(R.mipmap.ic_czfx)
                SpanUtils.with(binding.textResultCount)
                    .append("风险项：")
                    .append(list?.size.toString())
                    .setForegroundColor(Color.parseColor("#E85E5E"))
                    .create()
            }
            showListError()
        }
    }

    private fun showPicError() {
        // For example, "a,b,a" becomes [a, b] after distinct, and codes missing from `listDict`
        // are dropped. A null result leaves `names` null.
        val resultTypes: List<String>? = info.machineResult?.split(",")
        // If two entries share a dictCode, associateBy keeps the last one.
        val dictMap = listDict.associateBy { it.dictCode }

        // 取出每个 code 对应的名字（去重，找不到的跳过）
        val names = resultTypes
            ?.distinct()
            ?.mapNotNull { dictMap[it]?.dictNameApp }

        binding.flowLayout.adapter = object : TagAdapter<String>(names) {
            override fun getView(parent: FlowLayout, position: Int, t: String): View {
                val textView = LayoutInflater.from(context)
                    .inflate(R.layout.item_tab_text, parent, false) as TextView
                textView.text = t
                return textView
            }
        }
    }

    private fun showListError() {
        val resultTypes: List<String>? = info.machineResult?.split(",")

        val dictMap = listDict.associateBy { it.dictCode }

        // 先得出 names（保持顺序）
        val names: MutableList<String> = resultTypes
            ?.distinct()
            ?.mapNotNull { dictMap[it]?.dictNameApp }
            ?.toMutableList()
            ?:  mutableListOf()

        // Indices in `names` line up with `resultTypes` only when every code is distinct and
        // mapped, which equal sizes prove. Otherwise counts are skipped.
        if(resultTypes != null && resultTypes.size == names.size){
            resultTypes.forEachIndexed { index, code ->
                val filterList = list?.filter { it.machineResult.contains(code) }?.size
                //如果有多条相同的风险项，名字后拼接数量，只显示一次
                if(filterList != null && filterList > 1){
                    // The count is appended with no separator: name "X" with 3 matching advices
                    // becomes "X3". A single match leaves the name unchanged.
                    names[index] = names[index] + filterList
                }
            }
        }

        // 用名字去循环显示
        binding.flowLayout.adapter = object : TagAdapter<String>(names) {
            override fun getView(parent: FlowLayout, position: Int, t: String): View {
                val textView = LayoutInflater.from(context)
                    .inflate(R.layout.item_tab_text, parent, false) as TextView
                textView.text = t
                return textView
            }
        }
    }

    /**
     * Other configs are copied into a new immutable ARGB_8888 bitmap; an ARGB_8888 input is
     * returned as is. Used before fastBlur on the video frame.
     */
    fun ensureArgb8888(bitmap: Bitmap): Bitmap {
        // 如果不是 ARGB_8888，就转换
        return if (bitmap.config != Bitmap.Config.ARGB_8888) {
            bitmap.copy(Bitmap.Config.ARGB_8888, false)
        } else {
            bitmap
        }
    }

    // 分享到微信的方法
    private fun shareToWechat(originalBitmap: Bitmap, isTimeline: Boolean) {
        // 1. 构造分享图片对象

        val imgObj = WXImageObject(originalBitmap)

        // The full bitmap goes in the image object, while the thumbnail is a separately compressed
        // JPEG.
        val msg = WXMediaMessage().apply {
            mediaObject = imgObj

            // 缩略图：jpg 格式，尽量压到 32KB 内
            thumbData = compressBitmap(originalBitmap, 32)
        }

        // 2. 发起请求
        val req = SendMessageToWX.Req().apply {
            // The timestamp gives each request its own transaction string.
            transaction = "img_${System.currentTimeMillis()}"
            message = msg
            scene = if (isTimeline) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        }

        // The request is built first, but it is only sent when WeChat is installed; otherwise a
        // toast is shown and nothing is sent.
        if (!APP.instance.api.isWXAppInstalled){
            toast("请先安装微信")
            return
        }
        APP.instance.api.sendReq(req)
    }

    /**
     * bitmap 按 JPEG 质量逐步压缩，尽量不超过指定 KB 大小（质量最低到 10）
     */
    private fun compressBitmap(bitmap: Bitmap, targetSizeKB: Int): ByteArray {
        // Each pass rewrites the JPEG into this buffer; the result is its final contents.
        val output = ByteArrayOutputStream()
        var quality = 100
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)

        // For a target of 32, the limit is 32768 bytes. Quality steps through 100, 90, down to 10,
        // so there are at most nine recompressions. The quality-10 output is returned even if it
        // is still larger.
        while (output.toByteArray().size > targetSizeKB * 1024 && quality > 10) {
            // Without reset, each new JPEG would be appended after the previous bytes and the size
            // check would grow.
            output.reset()
            quality -= 10
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)
        }

        return output.toByteArray()
    }
}
