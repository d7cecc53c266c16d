/*
 * Lets a logged-in user pick a local video, upload it, confirm quota and send it for
 * AI-generated-content detection, then shows the probability and verdict. Picking a video calls
 * getUploadSigna, and the uploadSigna observer uploads selectFile[0] and loads the returned URL
 * into the player. Submitting goes through userQuota, the quota dialog and checkVideo, and the
 * answers route to checkDetail or getFileInfo. A fileInfo status of 2 starts a 2-second polling
 * loop that the checkDetailInfo observer stops. The observers and click handlers share mUrl, mId,
 * mName, isChecking, isLoopPending and currentUrl, so each resets or replaces them as the flow
 * moves on.
 */
package com.wc.bot.ui.fragment.aigc

import android.Manifest
import android.app.ProgressDialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.wc.bot.app.base.BaseFragment
import com.wc.bot.app.cache.TokenCache
import com.wc.bot.app.cache.UserInfoCache
import com.wc.bot.app.data.enum_.FileType
import com.wc.bot.app.data.message.SchemeMessage
import com.wc.bot.app.data.response.UserQuotaBean
import com.wc.bot.app.databinding.FragmentAigcVideoBinding
import com.wc.bot.app.utils.VerifyUtil
import com.wc.bot.app.widget.AigcShareDialog
import com.wc.bot.app.widget.CenterApplyPermissionDialog
import com.wc.bot.app.widget.CenterCheckLoadingDialog
import com.wc.bot.app.widget.CenterCommonQuotaDialog
import com.wc.bot.app.widget.GlideEngine
import com.wc.bot.lib_base.ext.getDrawableExt
import com.wc.bot.lib_base.ext.gone
import com.wc.bot.lib_base.ext.toast
import com.wc.bot.lib_base.ext.visible
import com.wc.bot.lib_base.net.LoadStatusEntity
import com.wc.bot.ui.activity.AppreciationActivity
import com.wc.bot.ui.activity.MemberActivity
import com.wc.bot.ui.viewmodel.HomeViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 视频检测
 */
class AigcVideoFragment : BaseFragment<HomeViewModel, FragmentAigcVideoBinding>() {

    /**
     * Picker result; the uploadSigna observer reads element 0, so this must be filled before
     * getUploadSigna answers.
     */
    var selectFile = ArrayList<LocalMedia>()
    /**
     * URL of the uploaded or loaded video, written through setURL; empty means nothing to submit.
     */
    var mUrl: String = ""
    /**
     * Record id; empty means no stored record. saveFile, checkVideoInfo and a status-2 fileInfo
     * replace it, and polling uses it.
     */
    var mId: String = ""
    var mName: String = ""
    lateinit var loadingDialog: CenterCheckLoadingDialog
    lateinit var centerApplyPermissionDialog: CenterApplyPermissionDialog
    /**
     * When true, submit re-fetches file info instead of requesting quota; both reset buttons set
     * it back to false.
     */
    var isProsess = false
    /**
     * Set once the user confirms the permission explanation, so the next selectVideo call opens
     * the picker even without the permission; cleared when the picker opens.
     */
    var isAgree = false

    private var shareDialog: BasePopupView? = null  // 分享弹窗

    companion object {
        /**
         * Stores id under "id"; the default empty string makes initView skip loading a stored
         * record.
         */
        fun newInstance(id:String=""): AigcVideoFragment {
            val fragment = AigcVideoFragment()
            val bundle = Bundle()
            bundle.putString("id", id)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var isChecking = true // 控制检测详情轮询状态

    override fun initView(savedInstanceState: Bundle?) {
        // The guard stops a second register call if initView runs again on this instance;
        // onDestroy unregisters.
        if(!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // The `!!` expects the fragment to come from newInstance, which always writes the "id"
        // argument.
        mId = arguments?.getString("id")!!
        if (mId.length>0){
            mViewModel.getFileInfo(mId,true)
        }
        mBind.textViewSelect.setOnClickListener {
            // Selecting and submitting both need a token; a null or empty token goes to login
            // instead.
            if (TokenCache.token.isNullOrEmpty()) { jumpToLogin();return@setOnClickListener }
            selectVideo()
        }
        mBind.videoPlay.backButton.gone()
        mBind.textViewSubmit.setOnClickListener {
            if (TokenCache.token.isNullOrEmpty()) { jumpToLogin();return@setOnClickListener }
            // Submitting needs a URL first; with one, it either reloads the record or starts the
            // quota check that leads to the quota dialog.
            if (mUrl.isEmpty()){
                toast("请选择检测视频")
            }else{
                if (isProsess){
                    mViewModel.getFileInfo(mId)
                }else{
                    mViewModel.userQuota(FileType.VideoAIGC.type,mUrl)
                }
            }
        }
        // Both reset buttons clear the URL, id, name and process flag together, so the next submit
        // starts a new check from the picker.
        mBind.textViewUpload.setOnClickListener {
            setURL("")
            mId = ""
            mName = ""
            isProsess = false
            changeShow(false)
        }
        mBind.textClean.setOnClickListener {
            setURL("")
            mId = ""
            mName = ""
            isProsess = false
            changeShow(false)
        }
        mBind.textViewShare.setOnClickListener {
            // Skips building a second share dialog while one is already showing.
            if (shareDialog?.isShow == true) return@setOnClickListener
            // The `!!` relies on a check result having been delivered; the share button is made
            // visible in the checkDetailInfo observer.
            shareDialog = XPopup.Builder(requireContext())
                .asCustom(AigcShareDialog(requireContext(),2,
                    mViewModel.checkDetailInfo.value!!
                ))
                .show()
        }
        // Neither touch nor back can close the loader while a check runs; its own back action
        // finishes the host activity instead.
        loadingDialog = XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(CenterCheckLoadingDialog(requireContext())) as CenterCheckLoadingDialog
        loadingDialog.setBackClick {
            activity?.finish()
        }
        mViewModel.getDictList()
    }

    /**
     * Picks dialog text and target by membership. For example, memberTypeId 0 or 999 gets the
     * membership dialog leading to MemberActivity. memberTypeId 1 with valueAddedExtra true gets
     * the add-on pack dialog leading to AppreciationActivity.
     */
    private fun quotaLess(){
        val user = UserInfoCache.getUser()
        //非会员
        if (user?.memberTypeId==0||user?.memberTypeId==999) {
            showOpenVipDialog("开通会员", "付费功能，请开通会员后使用，解锁更多功能。", "去购买", true)
        } else if (user?.valueAddedExtra==false) {
            if (user?.memberTypeId==0||user?.memberTypeId==999) {
                showOpenVipDialog("解锁功能", "解锁图片/视频功能，畅享更多功能。", "去解锁", true)
            } else {
                showOpenVipDialog("解锁功能", "解锁图片/视频功能，畅享更多功能。", "去解锁", false)
            }
        } else {
            if (user?.memberTypeId==999) showOpenVipDialog("开通会员", "您的新人体验会员额度已用完，请先开通会员，尊享首充优惠。", "去购买", true)
            else {
                if (user?.memberTypeId == 0 && user?.rechargeCount == 0){
                    showOpenVipDialog("开通会员", "您的新人体验会员额度已用完，请先开通会员，尊享首充优惠。", "去购买", true)
                }else if (user?.memberTypeId == 0 && user?.rechargeCount!! > 0){
                    showOpenVipDialog("开通会员", "您的会员已过期，请续费，解锁更多会员功能。", "去购买", true)
                }else{
                    if (user?.memberTypeId==1){
                        showOpenVipDialog("购标准加量包","您的额度不足，请购买基础加量包，畅享更多功能，限时优惠!","去购买",false)
                    }else if (user?.memberTypeId==2){
                        showOpenVipDialog("购标准加量包","您的额度不足，请购买基础加量包，畅享更多功能，限时优惠!","去购买",false)
                    }
                }
            }
        }
    }

    /**
     * 设置请求文件地址
     */
    fun setURL(url:String){
        // Only stores the URL; changeShow compares it with currentUrl to decide whether the player
        // reloads.
        mUrl = url
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Error 10006 on the video check means too few diamonds; the message changes once
        // payCount exceeds 1.
        if (loadStatus.requestCode == "aigc/check/video" && loadStatus.errorCode == 10006){
            val user = UserInfoCache.getUser()
            showOpenVipDialog("购买标准加量包",
                if (user?.payCount!!>1) "您的钻石不足，请升级会员权益，畅享更多功能!" else "您的钻石不足，请升级会员权益，畅享更务功能，现在购买全场限时五折优惠!",
                "去购买", false)
        }else{
            // Errors from the result query restart polling instead of surfacing. Video check
            // errors show the message, restore the submit button and close the loader. All other
            // errors go to the base handler.
            if (loadStatus.requestCode != "aigc/check/result"){
                if (loadStatus.requestCode == "aigc/check/video"){
                    toast(loadStatus.errorMessage)
                    mBind.constraintQuestion.gone()
                    mBind.textViewSubmit.visible()
                    mBind.textViewUpload.gone()
                    mBind.textViewShare.gone()
                    loadingDialog.dismiss()
                    return
                }
                super.onRequestError(loadStatus)
            } else {
                startCheckDetailLoop()
            }
        }
    }


    /**
     * True while a delayed pass is queued, so startCheckDetailLoop cannot start a second parallel
     * chain.
     */
    private var isLoopPending = false

    /**
     * isChecking is set before the pending test, so an already-queued pass keeps running instead
     * of stopping.
     */
    private fun startCheckDetailLoop() {
        isChecking = true
        if (isLoopPending) return
        checkDetailLoop()
    }

    /**
     * Each pass clears the pending flag, exits if checking stopped, requests the detail and queues
     * the next pass 2000 ms later. For example, if a result arrives at 3 s, the pass at 4 s sees
     * isChecking false and sends nothing. A null view or a failed post leaves the flag false.
     */
    private fun checkDetailLoop() {
        isLoopPending = false
        if (!isChecking) return
        mViewModel.checkDetail(mId)
        isLoopPending = view?.postDelayed({
            checkDetailLoop()
        }, 2000) == true
    }

    /**
     * Confirm opens MemberActivity when isOpenVip is true and AppreciationActivity otherwise;
     * cancel does nothing. The dialog is destroyed on dismiss.
     */
    private fun showOpenVipDialog(title: String, desc: String, confirmBtnText: String, isOpenVip:Boolean) {
        val popup = XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .asConfirm(title, desc,"取消", confirmBtnText,
                {
                    if (isOpenVip){
                        MemberActivity.startAction(requireContext())
                    }else{
                        AppreciationActivity.startAction(requireContext())
                    }
                },
                { }, false, com.wc.bot.app.R.layout.popup_center_config_recharge)
        // The close image is looked up in the custom recharge layout before showing, so that
        // layout must contain imageClose.
        popup.findViewById<ImageView>(com.wc.bot.app.R.id.imageClose)
            .setOnClickListener { popup.dismiss() }
        popup.show()
    }

    private fun jumpToLogin(){
        VerifyUtil.jumpToLoginActivity(requireContext())
    }

    /**
     * The next action sends the current mUrl, mName and mId to checkVideo and shows the loader.
     * The buy action opens the advanced membership page only when bean.memberType is 2.
     */
    private fun showQuotaDialog(type:Int, bean: UserQuotaBean){
        val next = XPopup.Builder(requireContext())
            .asCustom(CenterCommonQuotaDialog(requireContext(),type,bean)) as CenterCommonQuotaDialog
        next.setNextClick {
            mViewModel.checkVideo(mUrl, mName,mId)
            loadingDialog.show()
        }
        next.setBuyClick {
            MemberActivity.startAction(requireContext(), isAdvanced = bean.memberType == 2)
        }
        next.show()
    }

    override fun initObserver() {
        super.initObserver()
        // A loaded record replaces URL and name and shows the player. Status 1 requests the detail
        // once, status 2 keeps the loader up and starts polling under the record's own id, and any
        // other status just offers submit.
        mViewModel.fileInfo.observe(this) {
            setURL(it.contentUrl)
            mName = it.name
            changeShow(true)
            when(it.status){
                1-> mViewModel.checkDetail(mId)
                2->{
                    mBind.constraintImg.visible()
                    mBind.llAddAll.gone()
                    mBind.textViewSubmit.visible()
                    mBind.textViewUpload.gone()
                    mBind.textViewShare.gone()
                    mId = it.id
                    if (!loadingDialog.isShow){
                        loadingDialog.show()
                    }
                    lifecycleScope.launch {
                        startCheckDetailLoop()
                    }
                }
                else->{
                    mBind.constraintImg.visible()
                    mBind.llAddAll.gone()
                    mBind.textViewSubmit.visible()
                    mBind.textViewUpload.gone()
                    mBind.textViewShare.gone()
                }
            }
        }
        mViewModel.userQuotaInfo.observe(this){
            showQuotaDialog(5,it)
        }
        // Each signature emission opens a non-cancelable horizontal progress dialog and uploads
        // the first picked file. Progress updates the bar, success stores the URL and shows the
        // video, and failure only closes the dialog.
        mViewModel.uploadSigna.observe(this) {
            val pd = ProgressDialog(requireContext())
            pd.setTitle("上传视频中...")
            pd.progress = 0
            pd.setCancelable(false)
            pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            pd.setProgressDrawable(getDrawableExt(com.wc.bot.app.R.drawable.load_msg_progress))
            pd.show()
            mViewModel.uploadFile(selectFile[0].path, selectFile[0].mimeType, it, { progress ->
                pd.progress = progress.progress
            }, { url ->
                pd.dismiss()
                setURL(url)
                changeShow(true)
            }, {
                pd.dismiss()
            })
        }
        // Keeps the saved record's id so later checks and polling target it.
        mViewModel.saveFile.observe(this) {
            toast("保存成功")
            mId = it.id
        }
        // Status 1 fetches the detail once; any other status reloads the file info, which starts
        // polling when that record reports status 2.
        mViewModel.checkVideoInfo.observe(this) {
            mId = it.id
            when (it.status) {
                1 -> mViewModel.checkDetail(it.id)
                else -> mViewModel.getFileInfo(mId)
            }
        }
        // A delivered result ends polling and shows the verdict. The probability is scaled and
        // truncated, for example 0.876 × 100 becomes 87, on both the bar and the text. A result of
        // 1 shows the real verdict; anything else shows the AI one.
        mViewModel.checkDetailInfo.observe(this) {
            // The result's content URL replaces the video only when a record id is present.
            if (mId.length>0) {
                setURL(it.content)
                changeShow(true)
            }
            isChecking = false
            loadingDialog.dismiss()
            mBind.textViewSubmit.gone()
            mBind.textViewUpload.visible()
            mBind.textViewShare.visible()
            mBind.constraintQuestion.visible()
            mBind.customProgress.progress = (it.probability * 100).toInt()
            mBind.textProgress.text = "${(it.probability * 100).toInt()}%"
            if (it.result == 1) {
                mBind.textTitle.text = "真实"
                mBind.textDesc.text = "经过检测，此内容是Al合成的可能性为${(it.probability * 100).toInt()}%，较大概率不是Al合成的结果"
            } else {
                mBind.textTitle.text = "AI合成"
                mBind.textDesc.text = "经过检测，此内容是Al合成的可能性为${(it.probability * 100).toInt()}%，较大概率为AI合成的结果"
            }
        }
    }
    /**
     * With true, the player is shown and reloads only for a new URL; with false, the picker area
     * returns and the result, upload and share controls hide.
     */
    fun changeShow(showImg: Boolean) {
        if (showImg) {
            // Re-armed so the next progress callback pauses playback.
            isFirst = true
            mBind.constraintImg.visible()
            mBind.llAddAll.gone()
            if (currentUrl != mUrl){
                currentUrl = mUrl
                mBind.videoPlay.setUp(mUrl, true, "")
                mBind.videoPlay.setThumbPlay(true)
                mBind.videoPlay.setShowPauseCover(true)
                mBind.videoPlay.setVideoAllCallBack(object : GSYSampleCallBack() {})
                // Playback starts and is paused on the first progress callback, leaving the first
                // frame visible as a preview.
                mBind.videoPlay.startPlayLogic()
                // 首次回调进度时暂停，只显示首帧
                mBind.videoPlay.setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
                    if (isFirst) {
                        mBind.videoPlay.onVideoPause()
                        isFirst = false
                    }
                }
            }
        } else {
            mBind.constraintImg.gone()
            mBind.llAddAll.visible()
            mBind.constraintQuestion.gone()
            mBind.textViewSubmit.visible()
            mBind.textViewUpload.gone()
            mBind.textViewShare.gone()
        }
    }
    /**
     * Cleared by the progress listener after its first pause, so later callbacks let playback
     * continue.
     */
    var isFirst = true
    var pauseVideo: Boolean = true
    /**
     * Last URL set into the player; an equal mUrl skips setUp and restart.
     */
    var currentUrl: String =""

    private fun selectVideo() {
        // Without the read permission, an explanation dialog comes first; confirming re-enters
        // this method with isAgree true.
        if (!checkGalleryPermission() && !isAgree) {
            centerApplyPermissionDialog =
                XPopup.Builder(requireContext())
                    .dismissOnTouchOutside(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(CenterApplyPermissionDialog(requireContext(), 4)) as CenterApplyPermissionDialog
            centerApplyPermissionDialog.setConfirmClick {
                isAgree = true
                selectVideo()
            }
            centerApplyPermissionDialog.show()
        } else {
            isAgree = false
            // Videos only, single selection, 1 to 60 s recordings, clips under 1 s filtered out,
            // and a size cap of 1024³ = 1,073,741,824 bytes.
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setRecordVideoMaxSecond(60)
                .setRecordVideoMinSecond(1)
                .setFilterVideoMinSecond(1)
                .setSelectMaxFileSize(1024L * 1024 * 1024)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        if (null != result) {
                            // Both sides must be at least 300: 1280×720 passes, 320×240 is
                            // rejected with a toast.
                            if (result[0].height>=300 && result[0].width>=300){
                                selectFile = result
                                mViewModel.getUploadSigna(3)
                            }else{
                                toast("请选择视频分辨率不小于300*300")
                            }
                        } else {
                            // A null result clears any earlier pick so no stale file is uploaded.
                            selectFile.clear()
                        }
                    }

                    override fun onCancel() {
                    }
                })
        }
    }

    /**
     * Only READ_EXTERNAL_STORAGE is checked.
     */
    private fun checkGalleryPermission(): Boolean {
        return ContextCompat.checkSelfPermission(requireContext(),
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun onPause() {
        super.onPause()
        // Pauses the player whenever the fragment leaves the foreground.
        mBind.videoPlay.onVideoPause()
    }
    override fun onResume() {
        super.onResume()
    }

    /**
     * Clearing isChecking makes a still-queued polling pass return without a request; then all
     * players are released and EventBus is unregistered.
     */
    override fun onDestroy() {
        super.onDestroy()
        isChecking = false
        GSYVideoManager.releaseAllVideos()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SchemeMessage) {
    }
}
