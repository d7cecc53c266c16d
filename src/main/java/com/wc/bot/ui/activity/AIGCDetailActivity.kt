/*
 * Shows the result of one AIGC check: the launching intent supplies a type and an id, the id is
 * sent to HomeViewModel as a detail request and a share request, and the detail observer renders
 * the checked content as an image, a video with frame list, or HTML text, plus the probability and
 * verdict. Share and invite buttons open a bottom share sheet whose chosen scene is passed to
 * shareToWechat, which builds the page link from the loaded share code. The invite-record button
 * requests page 1, and the inviteRecodeInfo observer either opens a new paged dialog or appends
 * later pages to the open one. An empty invite-record response is handled in onRequestEmpty with
 * an empty dialog instead of the base behavior.
 */
package com.wc.bot.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.wc.bot.app.APP
import com.wc.bot.app.R
import com.wc.bot.app.base.BaseActivity
import com.wc.bot.app.cache.UserInfoCache
import com.wc.bot.app.data.enum_.AIGCType
import com.wc.bot.app.data.response.ApiPagerResponse
import com.wc.bot.app.data.response.FrameInfo
import com.wc.bot.app.databinding.ActivityAigcDetailBinding
import com.wc.bot.app.widget.BottomShareDialog
import com.wc.bot.app.widget.CenterInviteRecordDialog
import com.wc.bot.app.widget.CenterTaskRuleDialog
import com.wc.bot.lib_base.ext.dismissLoadingExt
import com.wc.bot.lib_base.ext.dp2px
import com.wc.bot.lib_base.ext.getDrawableExt
import com.wc.bot.lib_base.ext.gone
import com.wc.bot.lib_base.ext.logE
import com.wc.bot.lib_base.ext.px2dp
import com.wc.bot.lib_base.ext.visible
import com.wc.bot.lib_base.net.LoadStatusEntity
import com.wc.bot.ui.adapt.VideoAIGCAdapter
import com.wc.bot.ui.viewmodel.HomeViewModel

import java.io.ByteArrayOutputStream

/**
 * mViewModel and mBind come from BaseActivity, typed here as HomeViewModel and the generated
 * binding for this screen.
 */
class AIGCDetailActivity : BaseActivity<HomeViewModel, ActivityAigcDetailBinding>() {


    /**
     * Set once in initView and reused for both the detail and share requests.
     */
    private var openId = ""
    override fun initView(savedInstanceState: Bundle?) {
        // The !! throws if the activity is started without the "id" extra, so startAction must be
        // used or the extra set by hand.
        openId = intent.getStringExtra("id")!!
        //  构建布局
        var layoutParams = mBind.constraintBar.layoutParams as ViewGroup.MarginLayoutParams?
        layoutParams!!.setMargins(0, BarUtils.getStatusBarHeight(), 0, 0)
        mBind.constraintBar.layoutParams = layoutParams

        mBind.imageBack.setOnClickListener {
            finish()
        }
        // A transparent base color lets the rounded drawable set on the next line show through the
        // page.
        mBind.webview.setBackgroundColor(0)
        mBind.webview.background = getDrawableExt(R.drawable.shape_aigc_detail)

        val type = intent.getIntExtra("type", 1)

        // For the video type the video container stays hidden here and is only made visible when a
        // detail with contentType 12 arrives.
        if (type == AIGCType.Video.type) {
            //  视频
            mBind.constraintVideo.gone()
            mBind.imageContent.gone()
            mBind.textContent.gone()
        } else if (type == AIGCType.Picture.type) {
            mBind.constraintVideo.gone()
            mBind.imageContent.visible()
            mBind.textContent.gone()
        } else if (type == AIGCType.Text.type) {
            mBind.webview.visible()
            mBind.imageContent.gone()
            mBind.constraintVideo.gone()
        }



        mBind.imageShare.setOnClickListener {
            showShareDialog()
        }
        mBind.imageInvite.setOnClickListener {
            showShareDialog()
        }

        mBind.textAgain.setOnClickListener {
            // The type is read again from the intent, defaulting to 1, to pick which creation
            // screen to reopen; this screen finishes so back does not return to the old result.
            val type = intent.getIntExtra("type", 1)
            if (type == AIGCType.Text.type) {
                //  文本
                DocWebViewActivity.startAction(this@AIGCDetailActivity, "", "", isCheck = true)
                finish()
            } else if (type == AIGCType.Picture.type) {
                //  图片
                PictureAIGCActivity.startAction(this)
                finish()
            } else if (type == AIGCType.Video.type) {
                //  视频
                VideoAIGCActivity.startAction(this)
                finish()
            }
        }
        mBind.textRule.setOnClickListener {
            XPopup.Builder(this@AIGCDetailActivity)
                .dismissOnTouchOutside(false)
                .asCustom(
                    CenterTaskRuleDialog(this@AIGCDetailActivity)
                )
                .show()
        }

        mBind.textRecord.setOnClickListener {
            // Always requests page 1; later pages are requested by the dialog's load-more callback
            // set in initObserver.
            val id = UserInfoCache.user?.id!!
            mViewModel.inviteRecord(id, 1)
        }
        // Both requests are keyed by the same id; the share data they load is only read later,
        // when a share option is chosen.
        mViewModel.checkDetail(openId)

        mViewModel.getShare(openId)
    }

    /**
     * Kept as a field so that pages after the first can be appended to the dialog that page 1
     * opened.
     */
    private var inviteDialog : CenterInviteRecordDialog? = null
    override fun initObserver() {
        super.initObserver()
        mViewModel.inviteRecodeInfo.observe(this) {
            // Page 1 builds a fresh dialog; any other page is only applied if that dialog is still
            // showing, otherwise the response is dropped.
            if (it.current == 1) {
                inviteDialog = XPopup.Builder(this@AIGCDetailActivity)
                    .dismissOnTouchOutside(false)
                    .asCustom(
                        CenterInviteRecordDialog(this@AIGCDetailActivity)
                    ) as CenterInviteRecordDialog

                inviteDialog?.setNumbDate(it)
                inviteDialog?.setLoadMore {
                    val id = UserInfoCache.user?.id!!
                    // Here it is the page number the dialog asks for, not the record response.
                    mViewModel.inviteRecord(id, it)
                }
                inviteDialog?.show()
            } else {
                if (inviteDialog?.isShow() == true) {
                    inviteDialog?.setNumbDate(it)
                }
            }
        }

        mViewModel.checkDetailInfo.observe(this) {
            // contentType 11 loads the content URL as a bitmap and sizes the image view to its
            // aspect ratio.
            if (it.contentType == 11) {
                //  图片
                Glide.with(this)
                    .asBitmap()
                    .load(it.content)
                    .into(object : CustomTarget<Bitmap?>() {

                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap?>?
                        ) {
                            // Width over height, so above 1 means landscape.
                            var ratio = (resource.width.toFloat() / resource.height.toFloat())
                            val layoutParams = mBind.imageContent.layoutParams

                            layoutParams.width = (ScreenUtils.getScreenWidth().px2dp() - 68f).dp2px()
                            if (ratio > 1) {
                                // Landscape: height follows the fixed width; for a width of 876
                                // and an 800x400 bitmap (ratio 2) the height is 438.
                                layoutParams.height = (layoutParams.width / ratio).toInt()
                            } else {
                                // Portrait: height is width divided by ratio plus a 20dp margin,
                                // capped at 500dp, so very tall images do not push the result off
                                // screen.
                                if ((layoutParams.width / ratio).toInt() + 20f.dp2px() > 500f.dp2px()) {
                                    layoutParams.height = 500f.dp2px()
                                } else {
                                    layoutParams.height = (layoutParams.width / ratio).toInt() + 20f.dp2px()
                                }
                            }
                            mBind.imageContent.layoutParams = layoutParams
                            mBind.imageContent.setImageBitmap(resource)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {

                        }
                    })
            } else if (it.contentType == 12) {
                //  视频
                mBind.constraintVideo.visible()
                // contentType 12 treats the content as a video URL and also loads the same URL as
                // a bitmap for the thumbnail and sizing.
                mBind.videoPlay.setUp(it.content, true, "")
                val thumb = ImageView(this)
                Glide.with(this)
                    .asBitmap()
                    .load(it.content)
                    .into(object : CustomTarget<Bitmap?>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap?>?
                        ) {
                            var ratio = (resource.width.toFloat() / resource.height.toFloat())
                            val layoutParams = mBind.videoPlay.layoutParams
                            // Landscape videos fix the width and derive height; portrait ones fix
                            // the height to screen width minus 168dp and derive width, e.g. height
                            // 576 at ratio 0.5625 gives width 324.
                            if (ratio > 1) {
                                layoutParams.width = (ScreenUtils.getScreenWidth().px2dp() - 68f).dp2px()
                                layoutParams.height = (layoutParams.width / ratio).toInt()
                            } else {
                                layoutParams.height = (ScreenUtils.getScreenWidth().px2dp() - 168f).dp2px()
                                layoutParams.width = (layoutParams.height * ratio).toInt()
                            }
                            mBind.videoPlay.layoutParams  = layoutParams
                            thumb.setImageBitmap(resource)
                            mBind.videoPlay.thumbImageView = thumb
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })


                val videoAIGCAdapter = VideoAIGCAdapter()
                mBind.recyclerView.apply {
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    adapter = videoAIGCAdapter
                }
                // The frame list is cast to a mutable list for the adapter; the frames show below
                // the player in a vertical list.
                videoAIGCAdapter.setNewInstance(it.frameInfoList as MutableList<FrameInfo>)
            } else if (it.contentType == 10) {
                //  文本
                // 去除所有的背景颜色
                it.content = it.content!!.replace("background-color\\s*:\\s*#([0-9A-Fa-f]{6})".toRegex()) { matchResult ->
                    val color = matchResult.groups[1]?.value
                    matchResult.value.replace(color!!, "00000000")
                }
                // 将所有的字体颜色设置为白色
                it.content = it.content!!.replace("\\bcolor\\s*:\\s*#([0-9A-Fa-f]{6})".toRegex(), "color:#FFFFFF")
                // Every opening p tag, with whatever attributes it had, is replaced by one with
                // white 9.5pt text; span tags get the same on the next line.
                var substituteStr = it.content!!.replace("<p(.*?)>".toRegex(), "<p style=\"color:#ffffff;font-size:9.5pt\">")
                substituteStr = substituteStr.replace("<span(.*?)>".toRegex(),"<span style=\"color:#ffffff;font-size:9.5pt\">")

                // The text view gets the color-adjusted content, while the web view gets the
                // further rewritten string with p and span styles replaced.
                mBind.textContent.text = Html.fromHtml(it.content)
                mBind.webview.loadDataWithBaseURL(null, substituteStr, "text/html", "UTF-8", null)
            }
            // The probability is scaled to a percentage and truncated, so 0.876 shows as 87 in
            // both the bar and the label.
            mBind.customProgress.progress = (it.probability * 100).toInt()
            mBind.textProgress.text = "${(it.probability * 100).toInt()}%"
            // result 1 selects the real-content icon and wording; every other value selects the
            // AI-generated one.
            if (it.result == 1) {
                mBind.imageResult.setImageResource(R.mipmap.ic_aigc_real)
                mBind.textResult.text = "经过检测，此内容是Al合成的可能性为${(it.probability * 100).toInt()}%，不是Al合成的结果。\n现在将检测结果分享给好友，还能领取兑换券大礼包"
            } else {
                mBind.imageResult.setImageResource(R.mipmap.ic_aigc_ai)
                mBind.textResult.text = "经过检测，此内容是Al合成的可能性为${(it.probability * 100).toInt()}%，确认为Al合成的结果。\n现在将检测结果分享给好友，还能领取兑换券大礼包"
            }
        }
    }

    override fun onRequestEmpty(loadStatus: LoadStatusEntity) {
        // Only the invite-record request code is handled here; every other empty response goes to
        // the base handler.
        if (loadStatus.requestCode == "aigc/check/invite/record") {
            dismissLoadingExt()
            val centerInviteRecordDialog = XPopup.Builder(this@AIGCDetailActivity)
                .dismissOnTouchOutside(false)
                .asCustom(CenterInviteRecordDialog(this@AIGCDetailActivity)) as CenterInviteRecordDialog
            // An empty page still opens the dialog, and its invite button leads to the same share
            // sheet as the share icons.
            centerInviteRecordDialog.setNumbDate(ApiPagerResponse(
                arrayListOf(), 1, 10, 0
            ))
            centerInviteRecordDialog.setInviteClick {
                showShareDialog()
            }
            centerInviteRecordDialog.show()
        } else {
            super.onRequestEmpty(loadStatus)
        }
    }

    override fun showToolBar(): Boolean {
        return false
    }

    private fun showShareDialog() {
        val xPopup = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .asCustom(BottomShareDialog(this)) as BottomShareDialog
        // The sheet reports an int that is passed through unchanged as the share request's scene.
        xPopup.setShareType {
            shareToWechat(it)
        }
        xPopup.show()
    }

    /**
     * 微信或朋友圈
     */
    private fun shareToWechat(type : Int) {
        val url =
            APP.editor_host + "#/pages/editor/h5_sharePage" + "?shareCode=${mViewModel.shareData.value?.shareCode}"
        logE(url)
        val webpage = WXWebpageObject()
        webpage.webpageUrl = url

        val msg = WXMediaMessage(webpage)
        msg.title = "我检测的结果出来啦，快来看看这些东西是不是AI生成的吧！"
        msg.description = ""

        //  设置缩略图
        val bmp = BitmapFactory.decodeResource(resources, R.mipmap.img_wechat_thumb)
        // The thumbnail is scaled to 150x150 and encoded with bmpToByteArray, which also recycles
        // the scaled copy.
        val thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true)
        bmp.recycle()
        msg.thumbData = bmpToByteArray(thumbBmp, true)


        val req = SendMessageToWX.Req().apply {
            // Gives each request a distinct transaction string made of the "webpage" prefix and
            // the current time in milliseconds.
            transaction = buildTransaction("webpage")
            message = msg
            scene = type
        }
        APP.instance.api.sendReq(req)
    }

    private fun buildTransaction(type: String?): String {
        // With a null type the transaction is just the current millisecond count; otherwise the
        // type is prefixed.
        return if (type == null) System.currentTimeMillis()
            .toString() else type + System.currentTimeMillis()
    }


    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 100 has no effect on the output bytes.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        // Recycling happens after compress, so the bytes are already written to the stream.
        if (needRecycle) {
            bmp.recycle()
        }
        val result = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }


    override fun onResume() {
        super.onResume()
        // Reapplied on every resume so the black navigation bar and light status bar text come
        // back after other screens change them.
        ImmersionBar.with(this, false)
            .navigationBarColor(R.color.black)
            .statusBarDarkFont(false)
            .init()
    }


    override fun onPause() {
        super.onPause()
        // Pauses playback whenever the screen leaves the foreground.
        mBind.videoPlay.onVideoPause()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases all player instances held by the GSY manager when this screen is destroyed.
        GSYVideoManager.releaseAllVideos()
    }
    companion object {
        /**
         * Puts the two extras that initView reads: "type" selects the layout and "id" is required
         * for the detail and share requests.
         */
        fun startAction(context: Context, type : Int, id : String) {
            val intent = Intent(context, AIGCDetailActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }
}
