/*
 * Lets the user pick one local video, upload it, show it paused on its first frame, and send it
 * for a review whose flagged items are listed and can be jumped to in the player. Control moves
 * through HomeViewModel. Picking a video asks for an upload signature, and that observer uploads
 * the file and stores the returned address through setURL. Submit asks for quota, and the quota
 * dialog starts auditVideo. The audit result leads to getAdviceList, whose observer fills the
 * bottom bar and the question dialog. The fields mUrl, mId and isProsess are shared: click
 * handlers read them and observers write them.
 */
package com.wc.bot.ui.activity

import android.Manifest
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.BarUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.wc.bot.app.R
import com.wc.bot.app.base.BaseActivity
import com.wc.bot.app.cache.TokenCache
import com.wc.bot.app.cache.UserInfoCache
import com.wc.bot.app.data.enum_.FileType
import com.wc.bot.app.data.response.AdviceBean
import com.wc.bot.app.data.response.DictBean
import com.wc.bot.app.data.response.UserQuotaBean
import com.wc.bot.app.databinding.ActivityVideoWcBinding
import com.wc.bot.app.ext.timeToSeconds
import com.wc.bot.app.utils.VerifyUtil
import com.wc.bot.app.widget.CenterApplyPermissionDialog
import com.wc.bot.app.widget.CenterCommonQuotaDialog
import com.wc.bot.app.widget.GlideEngine
import com.wc.bot.app.widget.VideoQuestionListDialog
import com.wc.bot.lib_base.ext.getDrawableExt
import com.wc.bot.lib_base.ext.getIntArrayExt
import com.wc.bot.lib_base.ext.gone
import com.wc.bot.lib_base.ext.toast
import com.wc.bot.lib_base.ext.visible
import com.wc.bot.lib_base.ext.visibleOrGone
import com.wc.bot.lib_base.net.LoadStatusEntity
import com.wc.bot.ui.viewmodel.HomeViewModel

class VideoWCActivity : BaseActivity<HomeViewModel, ActivityVideoWcBinding>() {

    /**
     * Set when the user confirms the permission explanation dialog, so the next selectVideo call
     * opens the gallery even without the permission. It is reset as soon as the gallery opens.
     */
    var isAgree = false
    /**
     * True while the loaded file has status 2. Submit and the question bar then query getFileInfo
     * again instead of starting a new review.
     */
    var isProsess = false

    companion object {
        /**
         * With the default empty id the screen opens blank. A non-empty id makes initView load
         * that file through getFileInfo.
         */
        fun startAction(context: Context, id: String = "") {
            context.startActivity(Intent(context, VideoWCActivity::class.java).apply {
                putExtra("id", id)
            })
        }
    }

    /**
     * Holds the picked media. The upload-signature observer reads index 0, so this list must be
     * filled before getUploadSigna is called.
     */
    var selectFile = arrayListOf<LocalMedia>()

    /**
     * Built once in initView and reused; the dictList and adviceList observers push their data
     * into it.
     */
    lateinit var videoQuestionListDialog: VideoQuestionListDialog

    lateinit var centerApplyPermissionDialog: CenterApplyPermissionDialog

    /**
     * An empty mUrl means no video is chosen. mId identifies the stored file, and observers
     * replace it with ids from the server.
     */
    var mUrl = ""
    var mId = ""
    var mName = ""

    override fun initView(savedInstanceState: Bundle?) {
        // startAction always puts this extra, an empty string by default.
        mId = intent.getStringExtra("id").toString()
        // Pushes the custom bar below the status bar, because showToolBar turns off the base
        // toolbar.
        mBind.constraintBar.layoutParams = (mBind.constraintBar.layoutParams as ViewGroup.MarginLayoutParams).apply {
            setMargins(0, BarUtils.getStatusBarHeight(), 0, 0)
        }
        mBind.imageBack.setOnClickListener {
            finish()
        }
        mBind.textViewSelect.setOnClickListener {
            // Both selecting and submitting need a login token; without one the user is sent to
            // login first.
            if (TokenCache.token.isNullOrEmpty()) {
                jumpToLogin()
                return@setOnClickListener
            }
            selectVideo()
        }
        //布局内按钮
        mBind.videoPlay.backButton.gone()
        mBind.textViewSubmit.setOnClickListener {
            if (TokenCache.token.isNullOrEmpty()) {
                jumpToLogin()
                return@setOnClickListener
            }
            if (mUrl.isEmpty()) {
                toast("请选择审核视频")
            } else {
                if (isProsess) {
                    mViewModel.getFileInfo(mId)
                } else {
                    //获取额度
                    mViewModel.userQuota(FileType.VideoWC.type, mUrl)
                }
            }
        }

        //清除按钮
        mBind.textClean.setOnClickListener {
            // Clearing resets the URL and the processing flag and shows the add area again. mId is
            // kept, so a later review still sends it.
            setURL("")
            isProsess = false
            changeShow(false)
        }


        mBind.constraintQuestion.setOnClickListener {
            if (isProsess) {
                mViewModel.getFileInfo(mId)
            } else {
                videoQuestionListDialog.show()
            }
        }
        videoQuestionListDialog = XPopup.Builder(this).asCustom(VideoQuestionListDialog(this)) as VideoQuestionListDialog
        videoQuestionListDialog.setDialogItemOnClick {
            // Converts the frame time to milliseconds and adds 1 ms. For example, a frame time of
            // 65 seconds seeks to 65001 ms.
            mBind.videoPlay.seekTo(it.frameTime.timeToSeconds() * 1000L + 1L)
        }
        videoQuestionListDialog.setAgainWCOnClick {
            if (mUrl.isEmpty()) {
                toast("请选择审核视频")
            } else {
                if (isProsess) {
                    mViewModel.getFileInfo(mId)
                } else {
                    //获取额度
                    mViewModel.userQuota(FileType.VideoWC.type, mUrl)
                }
            }
        }

        // The dictionary is fetched on every open and handed to the question dialog by the
        // dictList observer.
        mViewModel.getDictList()

        if(mId.isNotEmpty()){
            mViewModel.getFileInfo(mId)
        }

    }

    /**
     * Only stores the address and switches the submit button between its inactive and active
     * colour arrays; the player is updated by changeShow.
     */
    fun setURL(url:String){
        mUrl = url
        if(mUrl.isEmpty()){
            mBind.textViewSubmit.helper.setBackgroundColorNormalArray(getIntArrayExt(R.array.color_blue_array_unclick))
        }else{
            mBind.textViewSubmit.helper.setBackgroundColorNormalArray(getIntArrayExt(R.array.color_blue_array))
        }
    }

    /**
     * 会员/加量包购买提示弹框
     */
    private fun showOpenVipDialog(title: String, desc: String, confirmBtnText: String, isOpenVip: Boolean) {
        // Outside touches do not close it, and it is destroyed on dismiss, so each call builds a
        // new popup. Confirm opens the membership page when isOpenVip is true and the value-added
        // page otherwise.
        val popup = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .asConfirm(title, desc, "取消", confirmBtnText, {
                if (isOpenVip) {
                    MemberActivity.startAction(this)
                } else {
                    AppreciationActivity.startAction(this)
                }
            }, {}, false, R.layout.popup_center_config_recharge)
        // The close image comes from the custom recharge layout passed above.
        popup.findViewById<ImageView>(R.id.imageClose).setOnClickListener {
            popup.dismiss()
        }
        popup.show()
    }


    /**
     * 跳转至登录页
     */
    private fun jumpToLogin() {
        VerifyUtil.jumpToLoginActivity(this)
    }


    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
    }


    /**
     * 展示额度提示弹框
     */
    private fun showQuotaDialog(type: Int, bean: UserQuotaBean) {
        // Next starts the audit with the current URL and id, using a default name when the loaded
        // file had none.
        val centerCommonQuotaDialog = XPopup.Builder(this)
                .asCustom(CenterCommonQuotaDialog(this, type, bean)) as CenterCommonQuotaDialog
        centerCommonQuotaDialog.setNextClick {
            mViewModel.auditVideo(mUrl,mId,if(mName.isEmpty()) "视频合规" else mName)
        }
        centerCommonQuotaDialog.setBuyClick {
            // Buy opens the membership page with 0 and a flag that is true only when memberType is
            // 2.
            MemberActivity.startAction(this,0, bean.memberType == 2)
        }
        centerCommonQuotaDialog.show()
    }


    override fun initObserver() {
        super.initObserver()

        // Every quota response opens the quota dialog with type 2, and the user decides there
        // whether to go on.
        mViewModel.userQuotaInfo.observe(this) {
            showQuotaDialog(2, it)
        }
        // Loads the file's URL and name and shows the player. Status 1 fetches the advice list by
        // file id. Status 2 records the id and shows the progress bar with no items. Any other
        // status resets the label for a fresh review.
        mViewModel.fileInfo.observe(this) {
            setURL(it.contentUrl)
            mName =  it.name
            changeShow(true)
            when(it.status){
                1 -> {
                    mBind.textViewSubmit.text = "重新审核"
                    isProsess = false
                    mViewModel.getAdviceList(it.id)
                }
                2 -> {
                    toast("视频正在审核中...")
                    isProsess = true
                    mId = it.id
                    changeBottomQuestion(arrayListOf())
                }
                else -> {
                    mBind.textViewSubmit.text = "开始审核"
                    isProsess = false
                }
            }

        }
        mViewModel.uploadSigna.observe(this) {
            // A new non-cancelable horizontal dialog is made for each signature. The empty
            // progress callback never advances it; it is only dismissed 500 ms after success or
            // failure.
            val progressDialog = ProgressDialog(this)
            progressDialog.setTitle("上传视频中...")
            progressDialog.progress = 0
            progressDialog.setCancelable(false)
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            progressDialog.setProgressDrawable(getDrawableExt(R.drawable.load_msg_progress))
            progressDialog.show()
            // The three lambdas are progress, success with the uploaded address, and failure. Only
            // success updates the URL and the player.
            mViewModel.uploadFile(selectFile[0].path, selectFile[0].mimeType, it, {
            }, {
                setURL(it)
                changeShow(true)
                // Posts on the current thread's looper, so this callback must run on a thread that
                // has one.
                Handler(Looper.myLooper()!!).postDelayed({
                    progressDialog.dismiss()
                }, 500)
            }, {
                //失败
                Handler(Looper.myLooper()!!).postDelayed({
                    progressDialog.dismiss()
                }, 500)
            })
        }

        mViewModel.dictList.observe(this) {
            // The cast needs the list to actually be an ArrayList.
            videoQuestionListDialog.setDictData(it as ArrayList<DictBean>)
        }

        // Stores the audited file's id, then loads advice by the documentId of the first advice
        // entry.
        mViewModel.auditInfo.observe(this){
            mId = it.id
            mViewModel.getAdviceList(it.adviceInfoList[0].documentId)
        }

        mViewModel.adviceList.observe(this){
            // Items whose machineResult is "200100" are dropped. For example, 5 items with 2 of
            // them carrying that code leave 3, and 3 is shown as the count.
            val stringList = it.filter {
                it.machineResult != "200100"
            } as ArrayList<AdviceBean>
            changeBottomQuestion(stringList)
            videoQuestionListDialog.setQuestion(stringList)
        }

        // The saved file's id replaces mId, so later submits and refreshes use it.
        mViewModel.saveFile.observe(this){
            toast("保存成功")
            mId = it.id
        }
    }

    var pauseVideo = true
    /**
     * isFirst stays true until the first progress callback pauses the player. currentUrl remembers
     * which URL the player was last set up with.
     */
    var isFirst = true
    var currentUrl = ""
    /**
     * While processing, only the progress text shows. Otherwise the count and time labels show,
     * and the suggestion label is hidden when the count is zero. Passing showBottom false hides
     * the whole bar.
     */
    private fun changeBottomQuestion(stringList: ArrayList<AdviceBean>,showBottom:Boolean = true) {
        if (showBottom) {
            mBind.constraintQuestion.visible()
            mBind.textProcess.visibleOrGone(isProsess)
            mBind.textSuggest.visibleOrGone(!isProsess)
            mBind.textQuestionNumb.visibleOrGone(!isProsess)
            mBind.textStart.visibleOrGone(!isProsess)
            mBind.textEnd.visibleOrGone(!isProsess)
            if (!isProsess) {
                if (stringList.size == 0) {
                    mBind.textSuggest.gone()
                    mBind.textQuestionNumb.text = "0"
                } else {
                    mBind.textSuggest.visible()
                    mBind.textQuestionNumb.text = stringList.size.toString()
                }
            }
        } else {
            mBind.constraintQuestion.gone()
        }

    }

    /**
     * isFirst is reset on every call. So even when the URL is unchanged, the listener already
     * registered pauses the player at its next progress report.
     */
    fun changeShow(showImg: Boolean) {
        if (showImg) {
            isFirst = true
            mBind.constraintImg.visible()
            mBind.llAddAll.gone()
            if(currentUrl != mUrl){
                currentUrl = mUrl
                mBind.videoPlay.setUp(mUrl,true,"")
                mBind.videoPlay.setThumbPlay(true)
                mBind.videoPlay.setShowPauseCover(true)

                mBind.videoPlay.setVideoAllCallBack(object : GSYSampleCallBack() {})
                // Playback starts so a frame is decoded; the listener below pauses at the first
                // progress report, leaving the first frame on screen.
                mBind.videoPlay.startPlayLogic()

                // 首次回调进度时暂停，停在首帧
                mBind.videoPlay.setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
                    if(isFirst){
                        mBind.videoPlay.onVideoPause()
                        isFirst = false
                    }
                }
            }
        } else {
            // Hides the player and question bar, shows the add area again, and restores the start
            // label.
            mBind.constraintImg.gone()
            mBind.llAddAll.visible()
            mBind.constraintQuestion.gone()
            mBind.textViewSubmit.text = "开始审核"
        }
    }


    private fun selectVideo() {
        // The explanation dialog (type 4) appears only when the permission is missing and not yet
        // agreed to. Confirming calls selectVideo again, which takes the else branch because
        // isAgree is now true.
        if(!checkGalleryPermission() && !isAgree){
            centerApplyPermissionDialog = XPopup.Builder(this).dismissOnTouchOutside(false).isDestroyOnDismiss(true).asCustom(CenterApplyPermissionDialog(this,4)) as CenterApplyPermissionDialog
            centerApplyPermissionDialog.setConfirmClick {
                isAgree = true
                selectVideo()
            }
            centerApplyPermissionDialog.show()
        }else{
            isAgree = false
            // Single video selection: recording limited to 1–60 s, clips under 1 s filtered out,
            // and files up to 1024³ = 1073741824 bytes.
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setRecordVideoMaxSecond(60)
                .setRecordVideoMinSecond(1)
                .setFilterVideoMinSecond(1)
                .setSelectMaxFileSize((1024 * 1024 * 1024).toLong())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // A non-null result replaces the selection and requests an upload
                        // signature of type 3; null clears it. A cancel leaves the selection
                        // untouched.
                        if (result != null) {
                            selectFile = result
                            mViewModel.getUploadSigna(3)
                        } else {
                            selectFile.clear()
                        }
                    }
                    override fun onCancel() {

                    }
                })
        }
    }

    /**
     * Checks only READ_EXTERNAL_STORAGE.
     */
    private fun checkGalleryPermission(): Boolean {
        val permission: String = Manifest.permission.READ_EXTERNAL_STORAGE

        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
    }

    override fun onPause() {
        super.onPause()
        // Pauses the player whenever the screen leaves the foreground.
        mBind.videoPlay.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every GSY player when the screen is destroyed.
        GSYVideoManager.releaseAllVideos()
    }

    /**
     * 额度不足时按会员类型给出购买提示
     */
    private fun quotaLess() {
        // Branches are tested in order and the first match wins. For example, memberTypeId 1 with
        // valueAddedExtra false gets the unlock dialog pointing to the value-added page. With
        // valueAddedExtra true it gets the add-on pack dialog instead.
        if (UserInfoCache.user?.memberTypeId == 0 || UserInfoCache.user?.memberTypeId == 999) {
            showOpenVipDialog("开通会员", "付费功能，请开通会员后使用，解锁更多功能。", "去购买", true)
        } else if (UserInfoCache.user?.valueAddedExtra == false) {
            if (UserInfoCache.user?.memberTypeId == 0 || UserInfoCache.user?.memberTypeId == 999) {
                showOpenVipDialog("解锁功能", "解锁图片/视频功能，畅享更多功能。", "去解锁", true)
            } else {
                showOpenVipDialog("解锁功能", "解锁图片/视频功能，畅享更多功能。", "去解锁", false)
            }
        } else if (UserInfoCache.user?.memberTypeId == 999) {
            showOpenVipDialog("开通会员", "您的新人体验会员额度已用完，请先开通会员，尊享首充优惠。", "去购买", true)
        } else if (UserInfoCache.user?.memberTypeId == 0 && UserInfoCache.user?.rechargeCount == 0) {
            showOpenVipDialog("开通会员", "您的新人体验会员额度已用完，请先开通会员，尊享首充优惠。", "去购买", true)
        } else if (UserInfoCache.user?.memberTypeId == 0 && UserInfoCache.user?.rechargeCount!! > 0) {
            showOpenVipDialog("开通会员", "您的会员已过期，请续费，解锁更多会员功能。", "去购买", true)
        } else if (UserInfoCache.user?.memberTypeId == 1) {
            showOpenVipDialog("购标准加量包", "您的额度不足，请购买基础加量包，畅享更多功能，限时优惠!", "去购买", false)
        } else if (UserInfoCache.user?.memberTypeId == 2) {
            showOpenVipDialog("购标准加量包", "您的额度不足，请购买基础加量包，畅享更多功能，限时优惠!", "去购买", false)
        }
    }

    /**
     * The layout's own bar, placed in initView, is used instead of the base toolbar.
     */
    override fun showToolBar(): Boolean {
        return false
    }
}
