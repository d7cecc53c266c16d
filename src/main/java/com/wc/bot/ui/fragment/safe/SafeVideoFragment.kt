/*
 * Lets a signed-in user pick one local video, upload it, submit it for a compliance audit, wait
 * for the result and browse the flagged items. Selection runs from selectVideo through the picker
 * to getUploadSigna; the uploadSigna observer then uploads the file and stores its URL. Submitting
 * asks for quota first, and the quota dialog's next action starts auditVideo. The fileInfo
 * observer drives the screen from the audit status and re-polls while an audit is running. mUrl,
 * mId, mName and isProsess are shared by the click handlers and observers. EventBus registration
 * in initView is paired with unregistering in onDestroy.
 */
package com.wc.bot.ui.fragment.safe

import android.Manifest
import android.app.ProgressDialog
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.wc.bot.app.R
import com.wc.bot.app.base.BaseFragment
import com.wc.bot.app.cache.TokenCache
import com.wc.bot.app.cache.UserInfoCache
import com.wc.bot.app.data.enum_.FileType
import com.wc.bot.app.data.message.SchemeMessage
import com.wc.bot.app.data.response.AdviceBean
import com.wc.bot.app.data.response.DictBean
import com.wc.bot.app.data.response.UserQuotaBean
import com.wc.bot.app.databinding.FragmentSafeVideoBinding
import com.wc.bot.app.ext.timeToSeconds
import com.wc.bot.app.utils.VerifyUtil
import com.wc.bot.app.widget.CenterApplyPermissionDialog
import com.wc.bot.app.widget.CenterCheckLoadingDialog
import com.wc.bot.app.widget.CenterCommonQuotaDialog
import com.wc.bot.app.widget.CenterServiceDialog
import com.wc.bot.app.widget.GlideEngine
import com.wc.bot.app.widget.SafeShareDialog
import com.wc.bot.app.widget.VideoQuestionListDialog
import com.wc.bot.lib_base.ext.getDrawableExt
import com.wc.bot.lib_base.ext.gone
import com.wc.bot.lib_base.ext.toast
import com.wc.bot.lib_base.ext.visible
import com.wc.bot.lib_base.ext.visibleOrGone
import com.wc.bot.lib_base.net.LoadStatusEntity
import com.wc.bot.ui.fragment.SaveBitmapToAlbum
import com.wc.bot.ui.activity.AppreciationActivity
import com.wc.bot.ui.activity.MemberActivity
import com.wc.bot.ui.activity.SchemeWebViewActivity
import com.wc.bot.ui.viewmodel.HomeViewModel

import java.util.ArrayList

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Every server call goes through HomeViewModel, and every result comes back through the LiveData
 * observers set up in initObserver, so click handlers only start requests and observers update the
 * UI.
 */
class SafeVideoFragment : BaseFragment<HomeViewModel, FragmentSafeVideoBinding>() {
    /**
     * Replaced on each picker result; the upload observer reads only index 0, which
     * single-selection mode fills.
     */
    var selectFile = arrayListOf<LocalMedia>()
    private var shareDialog: BasePopupView? = null
    /**
     * Set when the user confirms the permission explanation, so the recursive selectVideo call
     * opens the picker even without the permission; it is reset before the picker opens.
     */
    var isAgree = false
    /**
     * An empty mUrl means no video is chosen; the submit, re-check and question-dialog handlers
     * test for this before doing anything.
     */
    var mUrl = ""
    /**
     * Holds the audit document id, taken from the arguments, auditInfo, saveFile or a status-2
     * fileInfo; polling reads it.
     */
    var mId = ""
    var mName = ""
    /**
     * True only while the last fileInfo had status 2; taps then re-query that file instead of
     * asking for quota again.
     */
    var isProsess = false
    lateinit var centerApplyPermissionDialog: CenterApplyPermissionDialog
    lateinit var videoQuestionListDialog: VideoQuestionListDialog
    lateinit var loadingDialog: CenterCheckLoadingDialog
    var pauseVideo = true;
    /**
     * The URL last loaded into the player; changeShow reloads only when mUrl differs, so repeated
     * fileInfo results during polling do not reload the player.
     */
    var currentUrl = ""
    /**
     * Lets the progress listener pause and seek to 1 ms on the first callback after
     * changeShow(true), so a new video shows its opening frame instead of playing.
     */
    var isFirst = true

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.getString("id").toString().run {
            mId = this
        }
        // EventBus throws if a subscriber registers twice, so the check keeps a repeated initView
        // from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Only the appended customer-service tail is coloured and clickable; tapping it opens
        // CenterServiceDialog with the code stored in SPUtils under "weChatCode".
        SpanUtils.with(mBind.textTips)
            .append("支持格式：rmvb、mp4、mov、m4v、avi、flv 大小不超过1G，时长不超过60分钟\n支持视频中文字、画面、声音安全合规审核；视频审核每5秒取一帧， 如需定制需求，请")
            .append(" 联系客服").setForegroundColor(Color.parseColor("#3D70FF"))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    XPopup.Builder(requireContext())
                        .dismissOnTouchOutside(false)
                        .asCustom(
                            CenterServiceDialog(
                                this@SafeVideoFragment.requireContext(), SPUtils.getInstance()
                                    .getString(
                                        "weChatCode", ""
                                    )
                            )
                        ).run {
                            (this as CenterServiceDialog).setSaveClick(SaveBitmapToAlbum)
                            (this as CenterServiceDialog).show()
                        }
                }

                // ClickableSpan underlines its text by default; this override turns that off.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }).create()
        mBind.textViewSelect.setOnClickListener {
            if (TokenCache.token.isNullOrEmpty()) {
                jumpToLogin()
                return@setOnClickListener
            }
            selectVideo()
        }
        // The loading dialog ignores outside touches and the back key, so its back action, which
        // finishes the whole activity, is the only way out while an audit is polled.
        loadingDialog = XPopup.Builder(context).dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(CenterCheckLoadingDialog(requireContext())) as CenterCheckLoadingDialog
        loadingDialog.setBackClick {
            activity?.finish()
        }
        // The quota result arrives in the userQuotaInfo observer, which opens the quota dialog;
        // the audit itself starts only from that dialog.
        mBind.textAgainCheck.setOnClickListener {
            if (mUrl.isEmpty()) {
                toast("请选择审核视频")
                return@setOnClickListener
            }
            mViewModel.userQuota(FileType.VideoWC.type, mUrl)
        }
        mBind.textViewUpload.setOnClickListener {
            selectVideo()
        }
        mBind.textViewShare.setOnClickListener {
            // Guards against stacking a second share dialog while one is open. Sharing does
            // nothing until fileInfo and dictList have been loaded.
            if (shareDialog != null && shareDialog?.isShow!!) {
                return@setOnClickListener
            }
            val fileInfo = mViewModel.fileInfo.value ?: return@setOnClickListener
            val dictList = mViewModel.dictList.value ?: return@setOnClickListener
            // A missing advice list becomes an empty list, so the dialog can open before advice
            // has loaded.
            shareDialog = XPopup.Builder(requireContext()).asCustom(
                SafeShareDialog(
                    requireContext(),
                    2,
                    fileInfo,
                    mViewModel.adviceList.value ?: arrayListOf<AdviceBean>(),
                    dictList
                )
            ).show()
        }
        gone(mBind.videoPlay.backButton)
        // Picks one of three paths: with no URL it only warns; while polling (isProsess) it
        // fetches the file again; otherwise it requests quota. For example, just after an upload
        // mUrl is set and isProsess is false, so quota is requested.
        mBind.textViewSubmit.setOnClickListener {
            if (TokenCache.token.isNullOrEmpty()) {
                jumpToLogin()
                return@setOnClickListener
            }
            if (mUrl.isEmpty()) {
                toast("请选择审核视频")
            } else if (isProsess) {
                mViewModel.getFileInfo(mId)
            } else {
                mViewModel.userQuota(FileType.VideoWC.type, mUrl)
            }
        }
        mBind.textSchemeChange.setOnClickListener {
            if (TokenCache.token.isNullOrEmpty()) {
                jumpToLogin()
                return@setOnClickListener
            }
            SchemeWebViewActivity.startAction(requireContext(), "2")
        }
        // Returns to the upload layout but keeps mId and mName, unlike clearSelectFile.
        mBind.textClean.setOnClickListener {
            setURL("")
            isProsess = false
            changeShow(false)
        }
        // While an audit runs, the bar only refreshes status; once it is done it opens the list of
        // flagged items.
        mBind.constraintQuestion.setOnClickListener {
            if (isProsess) {
                mViewModel.getFileInfo(mId)
            } else {
                videoQuestionListDialog.show()
            }
        }
        videoQuestionListDialog = XPopup.Builder(requireContext())
            .asCustom(VideoQuestionListDialog(requireContext())) as VideoQuestionListDialog
        videoQuestionListDialog.setDialogItemOnClick {
            // Converts the item's frame time to milliseconds plus one: if timeToSeconds returns
            // 65, the player seeks to 65001 ms.
            mBind.videoPlay.seekTo(it.frameTime.timeToSeconds() * 1000L + 1L)
        }
        // Uses the same three-way choice as the submit button.
        videoQuestionListDialog.setAgainWCOnClick {
            if (mUrl.isEmpty()) {
                toast("请选择审核视频")
            } else if (isProsess) {
                mViewModel.getFileInfo(mId)
            } else {
                mViewModel.userQuota(FileType.VideoWC.type, mUrl)
            }
        }
        // The scheme list needs a token, but the dictionary is always fetched; an id passed in as
        // an argument loads that file straight away.
        if (!TokenCache.token.isNullOrEmpty()) mViewModel.getSchemeList(FileType.VideoWC.type)
        mViewModel.getDictList() // 获取字典列表
        if (mId.isNotEmpty()) mViewModel.getFileInfo(mId, true)
    }

    /**
     * Only stores the URL; the player changes only when changeShow(true) runs afterwards.
     */
    fun setURL(url: String) {
        mUrl = url
    }


    /**
     * 显示开通会员的弹窗
     *
     * @param title 弹窗标题
     * @param desc 弹窗描述信息
     * @param confirmBtnText 确认按钮文本
     * @param isOpenVip 确认按钮点击跳转
     *
     */
    private fun showOpenVipDialog(
        title: String, desc: String, confirmBtnText: String, isOpenVip: Boolean
    ) {
        // isDestroyOnDismiss makes each call build a new popup. Confirming opens MemberActivity
        // when isOpenVip is true and AppreciationActivity otherwise; cancelling does nothing.
        val confirmPopup = XPopup.Builder(requireContext()).dismissOnTouchOutside(
            false
        ).isDestroyOnDismiss(true)
            .asConfirm(title,
                desc,
                "取消",
                confirmBtnText,
                {
                    if (isOpenVip) {
                        MemberActivity.startAction(requireContext())
                    } else {
                        AppreciationActivity.startAction(requireContext())
                    }
                },
                { },
                false,
                R.layout.popup_center_config_recharge
            )
        // The custom layout's imageClose view gets its own dismiss listener here.
        confirmPopup.findViewById<ImageView>(R.id.imageClose).setOnClickListener {
            confirmPopup.dismiss()
        }
        confirmPopup.show()
    }

    private fun jumpToLogin() {
        VerifyUtil.jumpToLoginActivity(requireContext())
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
    }

    /**
     * 额度不足提示
     */
    private fun showQuotaDialog(type: Int, bean: UserQuotaBean) {
        (XPopup.Builder(requireContext())
            .asCustom(
                CenterCommonQuotaDialog(
                    requireContext(), type, bean
                )
            ) as CenterCommonQuotaDialog).run {
                // Starts the audit, named "视频合规" when mName is empty, and shows the loading
                // dialog; only the fileInfo observer dismisses it again.
                setNextClick {
                    mViewModel.auditVideo(mUrl, mId, mName.ifEmpty { "视频合规" })
                    loadingDialog.show()
                }
                setBuyClick {
                    // Opens the advanced membership page only when the quota bean's memberType is
                    // 2.
                    MemberActivity.startAction(requireContext(), isAdvanced = bean.memberType == 2)
                }
                show()
            }
    }

    override fun initObserver() {
        super.initObserver()
        // The label shows the first scheme whose thisOne is 1; if there is none, the label stays
        // as it was.
        mViewModel.schemeInfo.observe(this) {
            it.firstOrNull { it.thisOne == 1 }?.let { data ->
                mBind.textSchemeChange.text = data.schemeName
            }
        }
        // Every quota result opens the quota dialog with type 2, whether or not quota remains.
        mViewModel.userQuotaInfo.observe(this) {
            showQuotaDialog(2, it)
        }
        // Each result reloads URL and name and shows the player area before branching on status,
        // so the layout fits the latest server state.
        mViewModel.fileInfo.observe(this) {
            setURL(it.contentUrl)
            mName = it.name
            changeShow(true)
            when (it.status) {
                1 -> { // 审核完成
                    if (loadingDialog.isShow) loadingDialog.dismiss()
                    gone(mBind.textViewSubmit)
                    visible(mBind.textViewUpload)
                    visible(mBind.textViewShare)
                    isProsess = false
                    // The advice request fills both the question bar and the question dialog
                    // through the adviceList observer.
                    mViewModel.getAdviceList(documentId = it.id)
                }

                2 -> { // 审核中
                    visible(mBind.textViewSubmit)
                    gone(mBind.textViewUpload)
                    gone(mBind.textViewShare)
                    isProsess = true
                    mId = it.id
                    if (!loadingDialog.isShow) loadingDialog.show()
                    // 审核未完成，稍后再次查询结果
                    lifecycleScope.launch {
                        delay(3000L)
                        mViewModel.getFileInfo(mId)
                    }
                }

                else -> {
                    if (loadingDialog.isShow) loadingDialog.dismiss()
                    visible(mBind.textViewSubmit)
                    gone(mBind.textViewUpload)
                    gone(mBind.textViewShare)
                    isProsess = false
                }
            }
        }
        // A new progress dialog is built per signature. The first selected file is uploaded with
        // that signature; success stores the returned URL and shows the player, while failure only
        // closes the dialog.
        mViewModel.uploadSigna.observe(this) { signa ->
            val mProgressDialog: ProgressDialog?
            mProgressDialog = ProgressDialog(requireContext())
            mProgressDialog.setTitle("上传视频中...")
            mProgressDialog.setProgress(0)
            mProgressDialog.setCancelable(false) //不能手动取消加载进度条。
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL) //进度条的样式为水平。还有另外的样式。
            mProgressDialog.setProgressDrawable(getDrawableExt(R.drawable.load_msg_progress)) //修改进度条颜色样式。
            mProgressDialog.show()
            mViewModel.uploadFile(selectFile[0].path,
                selectFile[0].mimeType,
                signa, {
                    mProgressDialog.progress = it.progress
                },
                {
                    mProgressDialog.dismiss()
                    setURL(it)
                    changeShow(true)
                },
                {
                    mProgressDialog.dismiss()
                })
        }
        // Passes the dictionary to the question dialog so it can label the items.
        mViewModel.dictList.observe(this) {
            videoQuestionListDialog.setDictData(it as ArrayList<DictBean>)
        }
        // After an audit starts, the new id is stored and advice is requested for the documentId
        // of the first adviceInfoList entry.
        mViewModel.auditInfo.observe(this) {
            mId = it.id
            mViewModel.getAdviceList(documentId = it.adviceInfoList[0].documentId)
        }
        mViewModel.adviceList.observe(this) {
            // Entries whose machineResult is "200100" are left out of both the count and the
            // dialog list; the same filter runs once for each.
            changeBottomQuestion(it.filter { it.machineResult != "200100" } as ArrayList<AdviceBean>)
            videoQuestionListDialog.setQuestion(it.filter { it.machineResult != "200100" } as ArrayList<AdviceBean>)
        }
        // Stores the saved file's id so later re-checks and polling use it.
        mViewModel.saveFile.observe(this) {
            toast("保存成功")
            mId = it.id
        }
    }

    /**
     * While isProsess is set, the bar shows only the progress text; otherwise it shows the count.
     * For example, three remaining entries display "3", and both branches show "0" for an empty
     * list.
     */
    private fun changeBottomQuestion(
        list: ArrayList<AdviceBean>, showBottom: Boolean = true
    ) {
        if (showBottom) {
            visible(mBind.constraintQuestion)
            visibleOrGone(mBind.textProcess, isProsess)
            visibleOrGone(mBind.textQuestionNumb, !isProsess)
            visibleOrGone(mBind.textStart, !isProsess)
            visibleOrGone(mBind.textEnd, !isProsess)
            if (!isProsess) {
                if (list.size == 0) {
                    mBind.textQuestionNumb.text = "0"
                } else {
                    mBind.textQuestionNumb.text = list.size.toString()
                }
            }
        } else {
            gone(mBind.constraintQuestion)
        }
    }

    /**
     * True shows the player and loads mUrl only if it changed; false restores the upload layout
     * and resets the buttons.
     */
    fun changeShow(showImg: Boolean) {
        if (showImg) {
            isFirst = true
            visible(mBind.constraintImg)
            gone(mBind.llAddAll)
            if (currentUrl != mUrl) {
                currentUrl = mUrl
                mBind.videoPlay.setUp(
                    mUrl, true, ""
                )
                mBind.videoPlay.setThumbPlay(true)
                mBind.videoPlay.setShowPauseCover(true)
                mBind.videoPlay.setVideoAllCallBack(
                    object : GSYSampleCallBack() {}
                )
                // Playback starts so the first frame can render; the listener then pauses at 1 ms
                // while isFirst is set.
                mBind.videoPlay.startPlayLogic()
                mBind.videoPlay.setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
                    if (isFirst) {
                        mBind.videoPlay.onVideoPause()
                        mBind.videoPlay.seekTo(1L)
                        isFirst = false
                    }
                }
            }
        } else {
            gone(mBind.constraintImg)
            visible(mBind.llAddAll)
            gone(mBind.constraintQuestion)
            mBind.textViewSubmit.text = "开始审核"
            visible(mBind.textViewSubmit)
            gone(mBind.textViewUpload)
            gone(mBind.textViewShare)
        }
    }

    /**
     * Without READ_EXTERNAL_STORAGE, the first call shows an explanation dialog (type 4), and
     * confirming calls this method again, which then reaches the picker branch.
     */
    private fun selectVideo() {
        if (!checkGalleryPermission() && !isAgree) {
            val destroyOnDismiss = XPopup.Builder(requireContext()).dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
            centerApplyPermissionDialog =
                destroyOnDismiss.asCustom(CenterApplyPermissionDialog(requireContext(), 4)) as CenterApplyPermissionDialog
            centerApplyPermissionDialog.setConfirmClick {
                isAgree = true
                selectVideo()
            }
            centerApplyPermissionDialog.show()
        } else {
            isAgree = false

            // The picker allows video only and one selection, files up to 1024 * 1024 * 1024 =
            // 1073741824 bytes, and recordings of 1 to 60 seconds; videos under 1 second are
            // filtered out.
            PictureSelector.create(this).openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideEngine.createGlideEngine()).setRecordVideoMaxSecond(60)
                .setRecordVideoMinSecond(1).setFilterVideoMinSecond(1).setSelectMaxFileSize(
                    1024 * 1024 * 1024
                ).setSelectionMode(SelectModeConfig.SINGLE).forResult(object :
                    OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        if (result !== null) {
                            // clearSelectFile resets id, name, URL and layout first, so a previous
                            // audit is not carried over to the new video; getUploadSigna(3) then
                            // sets off the upload in the uploadSigna observer.
                            clearSelectFile()
                            selectFile = result
                            mViewModel.getUploadSigna(3)
                        } else {
                            selectFile.clear()
                        }
                    }

                    // Cancelling keeps the previous selection and screen unchanged.
                    override fun onCancel() {

                    }
                })
        }
    }

    /**
     * Resets every piece of per-video state and returns to the upload layout.
     */
    fun clearSelectFile() {
        selectFile.clear()
        mId = ""
        mName = ""
        setURL("")
        isProsess = false
        changeShow(false)
    }

    private fun checkGalleryPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 切换任务时，暂停视频
     */
    override fun onPause() {
        super.onPause()
        mBind.videoPlay.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Releases every GSY player, not just this one, and unregisters the subscriber registered in
     * initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    /**
     * 额度不足提示，不调接口的提醒
     */
    private fun quotaLess() {
        // Checks run in order and the first match shows its dialog and returns. For example, a
        // user with valueAddedExtra true and memberTypeId 1 reaches the standard-pack dialog,
        // whose confirm opens AppreciationActivity.
        if (UserInfoCache.user?.memberTypeId == 0 || UserInfoCache.user?.memberTypeId == 999) {
            showOpenVipDialog(
                "开通会员",
                "付费功能，请开通会员后使用，解锁更多功能。",
                "去购买",
                true
            )
            return
        }
        // Users whose value-added extra is not unlocked get the unlock dialog before any quota
        // message.
        if (UserInfoCache.user?.valueAddedExtra == false) {
            if (UserInfoCache.user?.memberTypeId != 0 && UserInfoCache.user?.memberTypeId != 999) {
                showOpenVipDialog(
                    "解锁功能", "解锁图片/视频功能，畅享更多功能。", "去解锁", false
                )
            } else {
                showOpenVipDialog(
                    "解锁功能", "解锁图片/视频功能，畅享更多功能。", "去解锁", true
                )
            }
            return
        }
        if (UserInfoCache.user?.memberTypeId == 999) {
            showOpenVipDialog(
                "开通会员",
                "您的新人体验会员额度已用完，请先开通会员，尊享首充优惠。",
                "去购买",
                true
            )
            return
        }

        if (UserInfoCache.user?.memberTypeId == 0 && UserInfoCache.user?.rechargeCount == 0) {
            showOpenVipDialog(
                "开通会员", "您的新人体验会员额度已用完，请先开通会员，尊享首充优惠。", "去购买", true
            )
            return
        }
        if (UserInfoCache.user?.memberTypeId == 0 && UserInfoCache.user?.rechargeCount!! > 0) {
            showOpenVipDialog(
                "开通会员", "您的会员已过期，请续费，解锁更多会员功能。", "去购买", true
            )
            return
        }
        if (UserInfoCache.user?.memberTypeId == 1) {
            showOpenVipDialog(
                "购标准加量包",
                "您的额度不足，请购买基础加量包，畅享更多功能，限时优惠!",
                "去购买",
                false
            )
            return
        }
        if (UserInfoCache.user?.memberTypeId == 2) {
            showOpenVipDialog(
                "购标准加量包",
                "您的额度不足，请购买基础加量包，畅享更多功能，限时优惠!",
                "去购买",
                false
            )
            return
        }
    }

    companion object {
        /**
         * Stores the id under "id", which initView reads back into mId.
         */
        fun newInstance(id: String): SafeVideoFragment {
            val fragment = SafeVideoFragment()
            val args = Bundle()
            args.putString("id", id)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Runs on the main thread; only messages for the video type change the scheme label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SchemeMessage) {
        if (event.type == FileType.VideoWC.type) {
            mBind.textSchemeChange.text = event.name
        }
    }
}
