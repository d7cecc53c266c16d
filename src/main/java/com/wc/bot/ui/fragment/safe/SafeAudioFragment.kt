/*
 * Lets a signed-in user pick one local audio file, upload it, submit it for an audit, poll until
 * the audit settles, and play the audio back with a seek bar and time labels. A pick goes through
 * selectPicture, then an upload signature request, then the uploadSigna observer, which uploads
 * the file and stores the returned URL in mUrl. Submitting first asks for quota. The quota dialog
 * starts auditAudio, and the result feeds into getFileInfo and the fileInfo observer, which
 * rebuilds the player and switches the layout by status. The clicks, observers and player
 * callbacks all share mUrl, mId, mName, selectFile, mediaPlayer and the
 * isPlaying/isPrepared/isProsess flags. The lateinit dialogs built in initView must exist before
 * any observer or click touches them.
 */
package com.wc.bot.ui.fragment.safe

import android.Manifest
import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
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
import com.lxj.xpopup.impl.ConfirmPopupView
import com.wc.bot.app.R
import com.wc.bot.app.base.BaseFragment
import com.wc.bot.app.cache.TokenCache
import com.wc.bot.app.cache.UserInfoCache
import com.wc.bot.app.data.enum_.FileType
import com.wc.bot.app.data.message.SchemeMessage
import com.wc.bot.app.data.response.AdviceBean
import com.wc.bot.app.data.response.DictBean
import com.wc.bot.app.data.response.UserQuotaBean
import com.wc.bot.app.databinding.FragmentSafeAudioBinding
import com.wc.bot.app.ext.timeToSeconds
import com.wc.bot.app.utils.VerifyUtil
import com.wc.bot.app.widget.CenterApplyPermissionDialog
import com.wc.bot.app.widget.CenterCheckLoadingDialog
import com.wc.bot.app.widget.CenterCommonQuotaDialog
import com.wc.bot.app.widget.GlideEngine
import com.wc.bot.app.widget.SafeShareDialog
import com.wc.bot.app.widget.VideoQuestionListDialog
import com.wc.bot.lib_base.ext.getDrawableExt
import com.wc.bot.lib_base.ext.gone
import com.wc.bot.lib_base.ext.logE
import com.wc.bot.lib_base.ext.toast
import com.wc.bot.lib_base.ext.visible
import com.wc.bot.lib_base.ext.visibleOrGone
import com.wc.bot.lib_base.net.LoadStatusEntity
import com.wc.bot.ui.activity.AppreciationActivity
import com.wc.bot.ui.activity.MemberActivity
import com.wc.bot.ui.activity.SchemeWebViewActivity
import com.wc.bot.ui.viewmodel.HomeViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SafeAudioFragment : BaseFragment<HomeViewModel, FragmentSafeAudioBinding>() {

    /**
     * Holds the gallery result. Selection mode is SINGLE, so the upload always reads element 0.
     * Each pick replaces the whole list.
     */
    var selectFile = ArrayList<LocalMedia>()
    /**
     * Shows the advice items. Tapping one seeks the player to that item's time.
     */
    lateinit var picQuestionListDialog: VideoQuestionListDialog
    /**
     * Tracked by the fragment rather than read from the player. It is flipped in togglePlayPause
     * and reset on setup and on completion.
     */
    var isPlaying = false
    /**
     * True only while the file status is 2. changeBottomQuestion uses it to hide the question
     * count and its labels.
     */
    var isProsess = false
    /**
     * Set to true only by the onPrepared listener and cleared on setup and release. It stops a
     * play tap from reaching an unprepared player.
     */
    private var isPrepared = false

    //分享弹窗
    private var shareDialog: BasePopupView? = null

    companion object {
        /**
         * Stores the id in arguments. initView reads it back and fetches file info when it is
         * non-empty.
         */
        fun newInstance(id: String) = SafeAudioFragment().apply {
            val bundle = Bundle()
            bundle.putString("id", id)
            arguments = bundle
        }
    }

    /**
     * Can only be closed by an observer dismissing it, or by its back click, which finishes the
     * host activity.
     */
    lateinit var loadingDialog: CenterCheckLoadingDialog
    lateinit var centerApplyPermissionDialog: CenterApplyPermissionDialog
    /**
     * Set when the user confirms the permission explanation. It lets the next selectPicture open
     * the gallery once even without permission, and it is cleared when the gallery opens.
     */
    var isAgree = false

    /**
     * An empty value means no server file yet. It is set from arguments, audit responses, polls
     * and saveFile, and clearSelectFile empties it.
     */
    var mId: String = ""
    /**
     * Remote URL, set after an upload succeeds or from contentUrl. While it is empty, submit and
     * re-check only show a toast.
     */
    var mUrl: String = ""
    var mName: String = ""
    /**
     * Declared var because cleanAudioPlayer releases it and the clean button swaps in a new
     * instance. setupAudioPlayer reuses it through reset().
     */
    var mediaPlayer: MediaPlayer = MediaPlayer()
    /**
     * Bound to the main looper, so the runnable can update views directly.
     */
    private val progressHandler = Handler(Looper.getMainLooper())
    /**
     * Milliseconds, taken from the picked media's duration or from wordNum times 1000. For
     * example, wordNum 95 gives 95000, which shows as "01:35".
     */
    private var totalDuration: Long = 0

    /**
     * Reschedules itself every 1000 ms whether or not audio is playing, and updates the UI only
     * while the player reports playing. The chain ends only when removeCallbacks is called on it.
     */
    private val updateProgressRunnable = object : Runnable {
        override fun run() {
            if (mediaPlayer.isPlaying) {
                val currentPosition = mediaPlayer.currentPosition
                updateSeekBar()
                updateCurrentTime(currentPosition.toLong())
            }
            progressHandler.postDelayed(this, 1000)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Registration is guarded because EventBus throws if the same subscriber registers twice.
        mId = (arguments?.getString("id")).toString()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Outside touches and back presses are both disabled, so this dialog blocks the screen
        // while an audit runs.
        loadingDialog = XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(CenterCheckLoadingDialog(requireContext())) as CenterCheckLoadingDialog
        loadingDialog.setBackClick {
            activity?.finish()
        }
        // Selecting, changing the scheme and submitting require a token. The re-check and upload
        // buttons do not check for one here.
        mBind.textViewSelect.setOnClickListener {
            if (TokenCache.token.isNullOrEmpty()) {
                jumpToLogin()
            } else {
                selectPicture()
            }
        }
        mBind.textSchemeChange.setOnClickListener {
            if (TokenCache.token.isNullOrEmpty()) {
                jumpToLogin()
            } else {
                SchemeWebViewActivity.startAction(
                    requireContext(),
                    "3"
                )
            }
        }
        mBind.textViewSubmit.setOnClickListener {
            if (TokenCache.token.isNullOrEmpty()) {
                jumpToLogin()
                return@setOnClickListener
            }
            if (mUrl.isEmpty()) {
                toast("请选择审核音频")
            } else {
                // Does not audit directly. The userQuotaInfo observer opens the quota dialog, and
                // its next click calls auditAudio.
                mViewModel.userQuota(FileType.AudioWC.type, mUrl)
            }
        }
        mBind.textAgainCheck.setOnClickListener {
            if (mUrl.isEmpty()) {
                toast("请选择审核音频")
            } else {
                mViewModel.userQuota(FileType.AudioWC.type, mUrl)
            }
        }
        mBind.imagePlay.setOnClickListener {
            togglePlayPause()
        }
        // Releases the player, replaces it, resets the play icon, then clears the selection and
        // returns the layout to the empty picker state.
        mBind.textClean.setOnClickListener {
            cleanAudioPlayer()
            // a released player cannot be reused, so start over with a fresh one
            mediaPlayer = MediaPlayer()
            isPlaying = false
            updatePlayButtonIcon()
            clearSelectFile()
        }
        mBind.constraintQuestion.setOnClickListener {
            // picQuestionListDialog is assigned a few lines below. This listener only runs on a
            // tap, after initView has finished.
            picQuestionListDialog.show()
        }
        picQuestionListDialog = XPopup.Builder(requireContext())
            .asCustom(
                VideoQuestionListDialog(
                    requireContext()
                )
            ) as VideoQuestionListDialog
        // Converts the item's frameTime to seconds, then to milliseconds. For example, a value
        // that converts to 75 seeks to 75000 and shows "01:15". The seek bar is then recomputed
        // from the player's actual position.
        picQuestionListDialog.setDialogItemOnClick {
            mediaPlayer.seekTo(it.frameTime.timeToSeconds() * 1000)
            updateCurrentTime(it.frameTime.timeToSeconds() * 1000L)
            updateSeekBar()
        }
        picQuestionListDialog.setAgainWCOnClick {
            if (mUrl.isEmpty()) {
                toast("请选择音频")
            } else {
                mViewModel.userQuota(FileType.AudioWC.type, mUrl)

            }
        }
        // The scheme list needs a login. The dictionary is always fetched, and file info only when
        // an id was passed in.
        if (!TokenCache.token.isNullOrEmpty()) {
            //获取服务方案
            mViewModel.getSchemeList(FileType.AudioWC.type)
        }
//        获取字典信息
        mViewModel.getDictList("audio_audit")
        if (mId.isNotEmpty()) {
            mViewModel.getFileInfo(mId, true)
        }
        mBind.textViewShare.setOnClickListener {
            //如果弹窗不为空并且在显示就不弹出来
            if (shareDialog?.isShow() == true) return@setOnClickListener
            // If fileInfo or dictList hasn't been loaded yet, the tap is ignored. A missing advice
            // list falls back to an empty one.
            val fileInfo = mViewModel.fileInfo.value ?: return@setOnClickListener
            val dictList = mViewModel.dictList.value ?: return@setOnClickListener
            shareDialog = XPopup.Builder(requireContext())
                .asCustom(SafeShareDialog(requireContext(), 3, fileInfo, mViewModel.adviceList.value ?: arrayListOf(), dictList)).show()
        }
        mBind.textViewUpload.setOnClickListener {
            selectPicture()
        }
        // Previews the local pick when there is one. Otherwise it wraps mUrl in a LocalMedia so
        // the same previewer can open the remote file.
        mBind.imageView.setOnClickListener {
            if (selectFile.isNotEmpty()) {
                // 如果获取到了 selectFile 数据，直接预览
                PictureSelector.create(this).openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(
                        0, false,
                        selectFile
                    )
            } else {
                // 把网络地址打包成 LocalMedia 对象进行预览
                val localMedia = LocalMedia()
                localMedia.path = mUrl
                PictureSelector.create(this).openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(
                        0, false,
                        arrayListOf(localMedia)
                    )
            }
        }
    }

    /**
     * A tap before preparation finishes does nothing, but pausing is always allowed. The flag is
     * flipped after the call, and then the icon follows it.
     */
    private fun togglePlayPause() {
        if (!isPlaying && !isPrepared) return
        if (isPlaying) {
            pauseAudio()
        } else {
            playAudio()
        }
        isPlaying = !isPlaying
        updatePlayButtonIcon()
    }

    private fun updatePlayButtonIcon() {
        val iconRes = if (isPlaying) R.mipmap.ic_audio_pause else R.mipmap.ic_audio_play
        mBind.imagePlay.setImageResource(iconRes)
    }

    /**
     * Does not touch the player. With mUrl emptied, submit only shows a toast until a new upload
     * succeeds.
     */
    fun clearSelectFile() {
        selectFile.clear()
        mId = ""
        mName = ""
        setURL("")
        changeShow(false)
    }

    private fun playAudio() {
            mediaPlayer.start()
            startProgressUpdate()

    }

    private fun pauseAudio() {
        mediaPlayer.pause()
        stopProgressUpdate()
    }

    /**
     * Resets the flags, the progress loop and the icon before reset(), so no stale state carries
     * over between files. If reset, setDataSource or prepareAsync throws, the error is printed and
     * isPrepared stays false, so play taps are ignored.
     */
    private fun setupAudioPlayer(audioPath: String) {
        isPlaying = false
        isPrepared = false
        stopProgressUpdate()
        updatePlayButtonIcon()
        try {
            mediaPlayer.reset() // 重置 MediaPlayer
            mediaPlayer.setDataSource(audioPath) // 传入音频路径
            mediaPlayer.prepareAsync()
            // The seek bar works in percent (max 100). The total label comes from totalDuration,
            // not from the player's duration.
            mediaPlayer.setOnPreparedListener {
                isPrepared = true
                mBind.seekBar.max = 100
                updateTotalTime(totalDuration)
            }
            updateCurrentTime(0)
            mBind.seekBar.progress = 0
            resetProgress()
            // Returns the UI to the start. The progress chain keeps being posted but skips updates
            // because the player is no longer playing.
            mediaPlayer.setOnCompletionListener {
                isPlaying = false
                updatePlayButtonIcon()
                mBind.seekBar.progress = 0
                updateCurrentTime(0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Percent of the current position. For example, 30000 of 120000 ms gives 0.25 × 100 = 25.
     */
    private fun updateSeekBar() {
        val progress = (mediaPlayer.currentPosition.toFloat() / mediaPlayer.duration.toFloat() * 100).toInt()
        mBind.seekBar.progress = progress
    }

    /**
     * Goes through togglePlayPause so the flag, the icon and the progress loop stay consistent
     * with the player.
     */
    override fun onPause() {
        super.onPause()
        if (isPlaying) {
            togglePlayPause()
        }
    }

    private fun startProgressUpdate() {
        progressHandler.post(updateProgressRunnable)
    }

    private fun stopProgressUpdate() {
        progressHandler.removeCallbacks(updateProgressRunnable)
    }

    /**
     * Formats milliseconds as mm:ss. For example, 125000 gives 125 s, which is 2 minutes, shown as
     * "02:05". Minutes are not capped, so 3700000 shows "61:40".
     */
    @SuppressLint("SetTextI18n")
    private fun updateCurrentTime(duration: Long) {
        val minutes: Long
        val seconds: Long
        seconds = duration / 1000
        minutes = seconds / 60
        mBind.textTimeCurrent.text = String.format("%02d:%02d", minutes, seconds % 60)
    }

    @SuppressLint("SetTextI18n")
    private fun updateTotalTime(duration: Long) {
        val minutes: Long
        val seconds: Long
        seconds = duration / 1000
        minutes = seconds / 60
        mBind.textTimeAll.text = String.format("%02d:%02d", minutes, seconds % 60)
    }

    @SuppressLint("SetTextI18n")
    private fun resetProgress() {
        updateCurrentTime(0)

    }

    /**
     * A released player cannot be used again. Clearing isPrepared keeps togglePlayPause from
     * starting it.
     */
    private fun cleanAudioPlayer() {
        progressHandler.removeCallbacks(updateProgressRunnable)
        isPrepared = false
        mediaPlayer.release()
    }

    internal fun setURL(url: String) {
        mUrl = url
    }

    /**
     * Only the audit request with error code 10006 gets the purchase dialog. The message depends
     * on whether payCount is above 1. Every other error goes to the base handling.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        when (loadStatus.requestCode) {
            "documentInfo/auditAudio" -> {
                if (loadStatus.errorCode == 10006) {
                    var data = UserInfoCache.getUser()
                    showOpenVipDialog(
                        "购买标准加量包",
                        if ((data?.payCount)!!.toInt() > 1) "您的钻石不足，请升级会员权益，畅享更多功能!" else "您的钻石不足，请升级会员权益，畅享更务功能，现在购买全场限时五折优惠!",
                        "去购买",
                        false
                    )
                } else {
                    super.onRequestError(loadStatus)
                }
            }

            else -> super.onRequestError(loadStatus)
        }
    }

    /**
     * isOpenVip chooses MemberActivity over AppreciationActivity on confirm, and cancel does
     * nothing. The custom layout must contain imageClose, which closes the popup.
     */
    private fun showOpenVipDialog(
        title: String,
        desc: String,
        confirmBtnText: String,
        isOpenVip: Boolean

    ) {
        val popupView: ConfirmPopupView = XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .asConfirm(
                title,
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
        val imageClose = popupView.findViewById<ImageView>(R.id.imageClose)
        imageClose.setOnClickListener {
            popupView.dismiss()
        }
        popupView.show()
    }

    private fun jumpToLogin() {
        VerifyUtil.jumpToLoginActivity(requireContext())
    }

    /**
     * Confirming starts the audit with the current mUrl and mId, which may be empty for a new
     * file. If mName is empty, a default name is used. The loading dialog then stays up until a
     * status-1 result or a non-2 file status dismisses it.
     */
    private fun showQuotaDialog(type: Int, bean: UserQuotaBean) {
        val dialog = XPopup.Builder(requireContext())
            .asCustom(CenterCommonQuotaDialog(requireContext(), type, bean)) as CenterCommonQuotaDialog
        dialog.setNextClick {
            mViewModel.auditAudio(
                mUrl,
                mId,
                if (mName.isEmpty()) "音频合规" else mName
            )
            loadingDialog.show()
        }
        //购买或者开通会员
        dialog.setBuyClick {
            // Opens the advanced membership page only when the quota reports memberType 2.
            MemberActivity.startAction(requireContext(), isAdvanced = bean.memberType == 2)
        }
        dialog.show()
    }

    override fun initObserver() {
        super.initObserver()
        // Uses the first scheme marked thisOne == 1. If none is marked, the label is left
        // unchanged.
        mViewModel.schemeInfo.observe(this) {
            val droitCardInfo = it.find { filter -> filter.thisOne == 1 }
            droitCardInfo?.let { info ->
                //这里修改自己选定的数据
                mBind.textSchemeChange.text = info.schemeName
            }
        }
        //获取额度
        mViewModel.userQuotaInfo.observe(this) {
            showQuotaDialog(6, it)
        }
        //获取文件信息
        mViewModel.fileInfo.observe(this) {
            totalDuration = it.wordNum.toLong() * 1000
            setURL(it.contentUrl)
            //初始化唯一的media
            setupAudioPlayer(it.contentUrl)
            //文件名
            mName = it.name
            changeShow(true)
            when (it.status) {
                1 -> { //合规
                    if (loadingDialog.isShow) loadingDialog.dismiss()
                    mBind.textViewSubmit.gone()
                    mBind.textViewUpload.visible()
                    mBind.textViewShare.visible()
                    isProsess = false
                    //获取文件建议
                    mViewModel.getAdviceList(it.id)
                }

                // Keeps polling every 2000 ms, because each status-2 response schedules the next
                // fetch. The delay runs in the fragment's lifecycleScope, so it is cancelled when
                // the fragment is destroyed.
                2 -> {//审核中
                    isProsess = true
                    mBind.textViewSubmit.visible()
                    mBind.textViewUpload.gone()
                    mBind.textViewShare.gone()
                    mId = it.id
                    if (!loadingDialog.isShow) {
                        loadingDialog.show()
                    }
                    lifecycleScope.launch {
                        delay(2000)
                        mViewModel.getFileInfo(mId)
                    }
                }

                else -> {//不合规
                    if (loadingDialog.isShow) loadingDialog.dismiss()
                    isProsess = false
                    mBind.textViewSubmit.visible()
                    mBind.textViewUpload.gone()
                    mBind.textViewShare.gone()
                }
            }
        }
        //上传音频的OSS
        mViewModel.uploadSigna.observe(this) { uploadSignaBean ->
            val progressDialog = ProgressDialog(requireContext()).apply {
                setTitle("上传音频中...")
                progress = 0
                setCancelable(false)
                setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)

                setProgressDrawable(getDrawableExt(R.drawable.load_msg_progress))
                show()
            }
            uploadSignaBean.let {
                val filePath =
                    if (selectFile[0].isCompressed) selectFile[0].compressPath else selectFile[0].path
                mViewModel.uploadFileAudio(
                    filePath,
                    selectFile[0].fileName,
                    uploadSignaBean,
                    onProgress = { progress ->
                        progressDialog.progress = progress.progress
                    },
                    onSuccess = { it ->
                        logE(it, "mTag:图片地址")
                        progressDialog.dismiss()
                        setURL(it)
                        changeShow(true)
                    },
                    onFailure = {
                        progressDialog.dismiss()
                        toast("失败")
                    }
                )
            }
        }
        mViewModel.dictList.observe(this) {
            picQuestionListDialog.setDictData(it as ArrayList<DictBean>)
        }
        // Entries with machineResult "200100" are dropped before counting, so the shown count is
        // the filtered size. A null or empty list yields a count of "0".
        mViewModel.adviceList.observe(this) {
            if (it.isNullOrEmpty()) {
                changeBottomQuestion(arrayListOf())
                picQuestionListDialog.setQuestion(arrayListOf())
            } else {
                val questionList: ArrayList<AdviceBean> = ArrayList(it.filter { it2 -> it2.machineResult != "200100" })
                changeBottomQuestion(questionList)
                picQuestionListDialog.setQuestion(questionList)
            }
        }
        // Any status other than 1 stores the returned id and fetches file info, which enters the
        // polling loop while that status is 2.
        mViewModel.auditAudioInfo.observe(this) {
            if (it.status == 1) {
                if (loadingDialog.isShow) loadingDialog.dismiss()
                toast("审核成功")
            } else {
                mId = it.id
                mViewModel.getFileInfo(mId)
            }
            logE("审核成功")
        }
        // Keeps the saved file's id, so later audits refer to it.
        mViewModel.saveFile.observe(this) {
            toast("保存成功")
            mId = it.id
        }
    }


    /**
     * Both calls in this fragment use the default showBottom, so the panel is always made visible.
     * The count and its labels are hidden while isProsess is true.
     */
    private fun changeBottomQuestion(
        stringList: ArrayList<AdviceBean>,
        showBottom: Boolean = true
    ) {
        if (showBottom) {
            mBind.constraintQuestion.visible()
            mBind.textQuestionNumb.visibleOrGone(!isProsess)
            mBind.textStart.visibleOrGone(!isProsess)
            mBind.textEnd.visibleOrGone(!isProsess)
            if (!isProsess) {
                if (stringList.size == 0) {
                    mBind.textQuestionNumb.setText("0")
                } else {
                    mBind.textQuestionNumb.setText("${stringList.size}")
                }
            }
        } else {
            mBind.constraintQuestion.gone()
        }
    }

    /**
     * true shows the file card with mName. false restores the empty picker: it hides the
     * questions, resets the submit text and hides upload and share.
     */
    @SuppressLint("SetTextI18n")
    fun changeShow(showImg: Boolean) {
        if (showImg) {
            mBind.constraintImg.visible()
            mBind.textFileName.setText(mName)
            mBind.llAddAll.gone()
        } else {
            mBind.constraintImg.gone()
            mBind.llAddAll.visible()
            mBind.constraintQuestion.gone()
            mBind.textViewSubmit.setText("开始审核")
            mBind.textViewSubmit.visible()
            mBind.textViewUpload.gone()
            mBind.textViewShare.gone()
        }
    }

    /**
     * Without read permission and consent, it shows an explanation dialog. Confirming sets isAgree
     * and calls this method again, which then takes the gallery branch. The gallery is limited to
     * one audio file under the given size limit, with the camera hidden.
     */
    private fun selectPicture() {
        if (!checkGalleryPermission() && !isAgree) {
            centerApplyPermissionDialog =
                XPopup.Builder(requireContext()).dismissOnTouchOutside(false)
                    .isDestroyOnDismiss(true).asCustom(
                        CenterApplyPermissionDialog(
                            requireContext(), 6
                        )
                    ) as CenterApplyPermissionDialog
            centerApplyPermissionDialog.setConfirmClick {
                isAgree = true
                selectPicture()
            }
            centerApplyPermissionDialog.show()
        } else {
            isAgree = false
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofAudio())
                .setSelectMaxFileSize(1024L * 550L)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDisplayCamera(false)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    @SuppressLint("SetTextI18n")
                    override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                        // Clears the previous id, URL and name first. It then stores the new pick,
                        // requests an upload signature and prepares local playback from realPath
                        // while the upload proceeds.
                        if (result != null) {
                            clearSelectFile()
                            selectFile = result
                            mViewModel.getUploadSigna(13)
                            mName = result[0].fileName
                            totalDuration = result[0].duration
                            setupAudioPlayer(selectFile[0].realPath)
                        } else selectFile.clear()
                    }

                    override fun onCancel() {}
                })
        }
    }

    /**
     * 检查相册权限
     */
    private fun checkGalleryPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Delivered on the main thread, so views can be changed directly. Only events for the audio
     * type update the label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SchemeMessage) {
        if (event.type == FileType.AudioWC.type) {
            mBind.textSchemeChange.text = event.name
        }
    }

    /**
     * Unregisters before releasing the player, so no scheme events reach the fragment after it is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        cleanAudioPlayer()
    }
}
