/*
 * Lets a signed-in user pick one local video, upload it and submit it for a check, or shows a
 * video passed in when the screen is opened. A gallery pick leads to getUploadSigna, and the
 * uploadSigna observer then uploads the first entry of selectFile. A successful upload stores the
 * returned URL through setURL and builds the player preview in changeShow. Submitting calls
 * userQuota, and its observer opens a quota dialog whose next action calls checkVideo. The
 * checkVideoInfo observer then shows a result dialog that closes the screen when dismissed. The
 * selected file, the current URL and the user info are held in fields shared between these
 * callbacks.
 */
package com.wc.bot.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.wc.bot.app.R
import com.wc.bot.app.base.BaseActivity
import com.wc.bot.app.cache.TokenCache
import com.wc.bot.app.cache.UserInfoCache
import com.wc.bot.app.data.enum_.FileType
import com.wc.bot.app.data.response.UserInfoBean
import com.wc.bot.app.data.response.UserQuotaBean
import com.wc.bot.app.databinding.ActivityVideoAigcBinding
import com.wc.bot.app.utils.VerifyUtil
import com.wc.bot.app.widget.CenterApplyPermissionDialog
import com.wc.bot.app.widget.CenterCommonQuotaDialog
import com.wc.bot.app.widget.CenterContentButtonDialog
import com.wc.bot.app.widget.GlideEngine
import com.wc.bot.lib_base.ext.dismissLoadingExt
import com.wc.bot.lib_base.ext.dp2px
import com.wc.bot.lib_base.ext.getDrawableExt
import com.wc.bot.lib_base.ext.getIntArrayExt
import com.wc.bot.lib_base.ext.gone
import com.wc.bot.lib_base.ext.px2dp
import com.wc.bot.lib_base.ext.showLoadingExt
import com.wc.bot.lib_base.ext.toast
import com.wc.bot.lib_base.ext.visible
import com.wc.bot.ui.viewmodel.HomeViewModel

class VideoAIGCActivity : BaseActivity<HomeViewModel, ActivityVideoAigcBinding>() {

    override fun showToolBar(): Boolean {
        return false
    }

    companion object {
        /**
         * Puts the three values into extras named "id", "content" and "name", which initView reads
         * back; a non-empty content opens the screen with its preview already shown.
         */
        fun startAction(context: Context, id: String = "", content: String = "",name: String = "") {
            val intent = Intent(context, VideoAIGCActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("content", content)
            intent.putExtra("name", name)
            context.startActivity(intent)
        }
    }

    lateinit var centerApplyPermissionDialog: CenterApplyPermissionDialog
    var isAgree = false
    var userInfo: UserInfoBean? = null
    /**
     * Picker result kept until the upload signature arrives, because the uploadSigna observer
     * reads element 0 of this list.
     */
    var selectFile: ArrayList<LocalMedia> = arrayListOf()
    var mUrl = ""
    var mId =""
    /**
     * Keeps this default unless the screen is started with a non-empty content extra, because only
     * then is the name extra read.
     */
    var mName ="视频检测"

    override fun initView(savedInstanceState: Bundle?) {
        // Only a non-empty content value also loads the id and name and builds the preview at
        // once; otherwise the screen starts in the empty select state.
        mUrl = "${intent.getStringExtra("content")}"
        if (mUrl.isNotEmpty()) {
            mId = "${intent.getStringExtra("id")}"
            mName = "${intent.getStringExtra("name")}"
            setURL(mUrl)
            changeShow(true)
        }
        // The tool bar is turned off in showToolBar, so the custom bar is moved down by the status
        // bar height to begin below it.
        val layoutParams = mBind.constraintBar.layoutParams as ViewGroup.MarginLayoutParams//取控件当前的布局参数
        layoutParams.setMargins(0, BarUtils.getStatusBarHeight(), 0, 0)
        mBind.constraintBar.layoutParams = layoutParams//使设置好的布局参数应用到控件

        // 返回
        mBind.imageBack.setOnClickListener {
            finish()
        }

        // 选择视频
        mBind.textViewSelect.setOnClickListener {
            // Without a token, picking a video sends the user to login rather than opening the
            // picker.
            if (TokenCache.getToken().isNullOrEmpty()) {
                jumpToLogin()
            } else {
                selectVideo()
            }
        }

        //去除播放器返回按钮
        mBind.videoPlay.backButton.gone()

        // 立即检测
        mBind.textViewSubmit.setOnClickListener {
            if (TokenCache.getToken().isNullOrEmpty()) {
                jumpToLogin()
                return@setOnClickListener
            }
            // The button colour set by setURL only changes how the button looks, so this check is
            // what actually blocks a submit with no video.
            if (mUrl.isEmpty()) {
                toast("请选择检测视频")
                return@setOnClickListener
            }
            mViewModel.userQuota(FileType.VideoAIGC.type, mUrl)
        }

        //清除
        mBind.textClean.setOnClickListener {
            // Clearing the URL greys out the submit button, and changeShow(false) hides the
            // preview and shows the add area again.
            setURL("")
            changeShow(false)
        }
    }

    /**
     * Picks the dialog in order: memberTypeId 999 first, then type 0 with no recharges, then type
     * 0 with recharges; types 1 and 2 get the add-on offer, and any other type gets no dialog.
     */
    private fun quotaLess() {
        //会员不足
        if (userInfo?.memberTypeId == 999) {
            showOpenVipDialog("开通会员", "您的新人体验会员额度已用完，请先开通会员，尊享首充优惠。", "去购买", true)
            return
        }
        if (userInfo?.memberTypeId == 0 && userInfo?.rechargeCount == 0) {
            showOpenVipDialog("开通会员", "您的新人体验会员额度已用完，请先开通会员，尊享首充优惠。", "去购买", true)
            return
        }
        //普通会员过期重新开通
        if (userInfo?.memberTypeId == 0 && userInfo?.rechargeCount!! > 0) {
            showOpenVipDialog("开通会员", "您的会员已过期，请续费，解锁更多会员功能。", "去购买", true)
            return
        }
        when (userInfo?.memberTypeId) {
            1 -> {
                showOpenVipDialog(
                    "购标准加量包",
                    "您的额度不足，请购买基础加量包，畅享更多功能，限时优惠!",
                    "去购买",
                    false
                )
            }
            2 -> {
                showOpenVipDialog(
                    "购标准加量包",
                    "您的额度不足，请购买基础加量包，畅享更多功能，限时优惠!",
                    "去购买",
                    false
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the cached user on each resume, so changes made while another screen was in
        // front are seen by quotaLess.
        userInfo = UserInfoCache.getUser()
    }

    /**
     * isOpenVip picks the confirm target: true opens MemberActivity, false opens
     * AppreciationActivity.
     */
    private fun showOpenVipDialog(
        title: String,
        desc: String,
        confirmBtnText: String,
        isOpenVip: Boolean
    ) {
        val dialog = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .asConfirm(
                title,
                desc,
                "取消",
                confirmBtnText,
                {
                    if (isOpenVip) {
                        MemberActivity.startAction(this)
                    } else {
                        AppreciationActivity.startAction(this)
                    }
                }, {
                }, false, R.layout.popup_center_config_recharge
            )
        // The custom layout has its own imageClose view, and it is wired here to dismiss the
        // popup.
        val contentCl = dialog.show().findViewById<ImageView>(R.id.imageClose)
        contentCl.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }


    /**
     * Sets the field that submit and checkVideo read, and picks the blue colour array for a URL or
     * the unclick array for an empty one.
     */
    fun setURL(url: String) {
        mUrl = url
        if (url.isEmpty()) mBind.textViewSubmit.helper.setBackgroundColorNormalArray(
            getIntArrayExt(R.array.color_blue_array_unclick)
        ) else mBind.textViewSubmit.helper.setBackgroundColorNormalArray(
            getIntArrayExt(R.array.color_blue_array)
        )
    }

    private fun jumpToLogin() {
        VerifyUtil.jumpToLoginActivity(this)
    }


    private fun showQuotaDialog(
        type: Int,
        bean: UserQuotaBean,
    ) {
        // asCustom returns the popup as a general view, so it is cast back to attach the next and
        // buy callbacks.
        val centerCommonQuotaDialog = XPopup.Builder(this)
            .asCustom(CenterCommonQuotaDialog(this, type, bean))
        (centerCommonQuotaDialog as CenterCommonQuotaDialog).apply {
            setNextClick {
                // Sends the current URL, name and id for checking only after the user goes on from
                // the quota dialog.
                mViewModel.checkVideo(mUrl,mName,mId)
            }
            setBuyClick {
                // The last argument is true only when the quota bean reports memberType 2.
                MemberActivity.startAction(this@VideoAIGCActivity, 0,bean.memberType==2)
            }
        }
        centerCommonQuotaDialog.show()
    }

    override fun initObserver() {
        super.initObserver()
        // Every quota reply opens the quota dialog with type 5 and that reply.
        mViewModel.userQuotaInfo.observe(this, { bean ->
            showQuotaDialog(5, bean)
        })

        mViewModel.uploadSigna.observe(this, { bean ->
            // 上传
            val progressDialog = ProgressDialog(this@VideoAIGCActivity)
            progressDialog.setTitle("上传视频中...")
            progressDialog.progress = 0
            progressDialog.setCancelable(false)
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            progressDialog.setProgressDrawable(getDrawableExt(R.drawable.load_msg_progress))
            progressDialog.show()
            // Uploads the first picked file with its mime type and the signature, and shows
            // progress from each callback.
            mViewModel.uploadFile(selectFile[0].path, selectFile[0].mimeType, bean, {
                progressDialog.progress = it.progress
            }, {
                // 成功
                progressDialog.dismiss()
                // The success callback passes the uploaded file's URL, which becomes mUrl and is
                // shown in the player.
                setURL(it)
                changeShow(true)
            }, {
                // 失败
                progressDialog.dismiss()
                toast("失败")
            }
            )
        })

        mViewModel.checkVideoInfo.observe(this, {
            val dialog =
                XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(CenterContentButtonDialog(this))
            // Closing the result dialog in any way also finishes the activity.
            dialog.dismissWith {
                finish()
            }
            dialog.show()
        })
    }

    @SuppressLint("SetTextI18n")
    fun changeShow(showImg: Boolean) {
        if (showImg) {
            //设置播放器URL
            mBind.videoPlay.setUp(mUrl,true,"")
            val imageView = ImageView(this)
            // A blank thumbnail is set first, and the loaded frame replaces it when Glide delivers
            // it.
            mBind.videoPlay.thumbImageView = imageView
            val frameView = ImageView(this)
            mBind.llAddAll.gone()
            showLoadingExt("加载视频中...")
            // Glide decodes mUrl into a bitmap whose size gives the aspect ratio used for the
            // player.
            Glide.with(this).asBitmap().load(mUrl).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap, transition: Transition<in Bitmap>?
                ) {
                    dismissLoadingExt()
                    val width = resource.width
                    val height = resource.height
                    val ratio = width.toFloat() / height
                    val layoutParams = mBind.videoPlay.layoutParams
                    // The longer side is set to the screen width less 68 in the px2dp/dp2px units,
                    // and the shorter side follows the ratio; for example, if that side comes out
                    // as 876, a 1920x1080 frame (ratio 1.777...) gets height 876 / 1.777 = 492,
                    // and a 1080x1920 frame gets width 876 × 0.5625 = 492.
                    if (ratio > 1f) {
                        layoutParams.width = (ScreenUtils.getScreenWidth()
                            .px2dp() - 68.0f).dp2px()
                        layoutParams.height = (layoutParams.width / ratio).toInt()
                    } else {
                        layoutParams.height = (ScreenUtils.getScreenWidth()
                            .px2dp() - 68.0f).dp2px()
                        layoutParams.width = (layoutParams.height * ratio).toInt()
                    }
                    mBind.videoPlay.layoutParams = layoutParams
                    frameView.setImageBitmap(resource)
                    mBind.videoPlay.thumbImageView = frameView
                    mBind.constraintImg.visible()
                }

                override fun onLoadCleared(placeholder: Drawable?) {}

                // On a failed frame load the preview is still shown, but the player keeps its
                // layout size and the blank thumbnail.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    dismissLoadingExt()
                    mBind.constraintImg.visible()
                }
            })
        } else {
            mBind.constraintImg.gone()
            mBind.llAddAll.visible()
            mBind.textViewSubmit.text = "开始检测"
        }
    }

    @SuppressLint("CheckResult")
    private fun selectVideo() {
        // The notice dialog appears only while the permission is missing and the user has not
        // agreed yet; after agreeing, isAgree stays true, so the second call goes straight to the
        // picker.
        if (!checkGalleryPermission() && !isAgree) {
            val centerApplyPermissionDialog =
                XPopup.Builder(this).dismissOnTouchOutside(false).isDestroyOnDismiss(true)
                    .asCustom(CenterApplyPermissionDialog(this, 4))
            this.centerApplyPermissionDialog =
                centerApplyPermissionDialog as CenterApplyPermissionDialog
            this.centerApplyPermissionDialog.setConfirmClick {
                isAgree = true
                selectVideo()
            }
            this.centerApplyPermissionDialog.show()
        } else {
            // Recording is limited to 1 to 60 seconds, shorter videos are filtered out, and files
            // may be up to 1024 × 1024 × 100 = 104,857,600 bytes.
            PictureSelector.create(this)
                // 仅视频
                .openGallery(2)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setRecordVideoMaxSecond(60)
                .setRecordVideoMinSecond(1)
                .setFilterVideoMinSecond(1)
                .setSelectMaxFileSize(1024 * 1024 * 100L)
                // 单选
                .setSelectionMode(1)
                .forResult(object : OnResultCallbackListener<LocalMedia?> {
                    override fun onResult(result: ArrayList<LocalMedia?>?) {
                        if (result != null) {
                            // Only a video whose height and width are both at least 300 is kept
                            // and starts the upload flow; a smaller one leaves selectFile as it
                            // was and only shows a toast.
                            if (result[0]?.height!! >= 300 && result[0]?.width!! >= 300) {
                                selectFile = result as ArrayList<LocalMedia>
                                mViewModel.getUploadSigna(3)
                            } else {
                                toast("请选择视频分辨率不小于300*300")
                            }
                        } else {
                            // A null result empties the list, so a stale pick cannot be uploaded
                            // later.
                            selectFile.clear() // 清空集合
                        }
                    }
                    override fun onCancel() {}
                })
        }
    }

    private fun checkGalleryPermission(): Boolean {
        // Only READ_EXTERNAL_STORAGE is checked to decide if the permission notice is needed.
        return (ContextCompat.checkSelfPermission(
            this, Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED)
    }

    override fun onPause() {
        super.onPause()
        // Pauses playback whenever the screen leaves the foreground.
        mBind.videoPlay.onVideoPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees all players held by GSYVideoManager when the activity is destroyed.
        GSYVideoManager.releaseAllVideos()
    }

}
