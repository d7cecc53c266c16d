/*
 * Lets a signed-in user pick one image, upload it and send its URL for an image audit, then shows
 * the issues found and the share and re-upload actions. A pick goes through selectPicture, which
 * stores the result in selectFile and asks for an upload signature. The uploadSigna observer
 * uploads the file and sets mUrl. Submit asks for quota first, and only the quota dialog's next
 * action calls auditImage; the auditInfo observer then stores mId and reloads the record through
 * fileInfo. The fields mUrl, mId, mName and selectFile are the state that all these callbacks
 * share, and the EventBus registration made in initView is removed in onDestroy.
 */
package com.wc.bot.ui.fragment.safe

import android.Manifest
import android.app.ProgressDialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.wc.bot.app.R
import com.wc.bot.app.base.BaseFragment
import com.wc.bot.app.cache.TokenCache
import com.wc.bot.app.cache.UserInfoCache
import com.wc.bot.app.data.enum_.FileType
import com.wc.bot.app.data.message.SchemeMessage
import com.wc.bot.app.data.response.DictBean
import com.wc.bot.app.data.response.UserQuotaBean
import com.wc.bot.app.databinding.FragmentSafePictureBinding
import com.wc.bot.app.utils.ImageFileCompressEngine
import com.wc.bot.app.utils.VerifyUtil
import com.wc.bot.app.widget.CenterApplyPermissionDialog
import com.wc.bot.app.widget.CenterCheckLoadingDialog
import com.wc.bot.app.widget.CenterCommonQuotaDialog
import com.wc.bot.app.widget.GlideEngine
import com.wc.bot.app.widget.QuestionListDialog
import com.wc.bot.app.widget.SafeShareDialog
import com.wc.bot.lib_base.ext.getDrawableExt
import com.wc.bot.lib_base.ext.gone
import com.wc.bot.lib_base.ext.load
import com.wc.bot.lib_base.ext.logE
import com.wc.bot.lib_base.ext.toast
import com.wc.bot.lib_base.ext.visible
import com.wc.bot.lib_base.net.LoadStatusEntity
import com.wc.bot.ui.activity.AppreciationActivity
import com.wc.bot.ui.activity.MemberActivity
import com.wc.bot.ui.activity.SchemeWebViewActivity
import com.wc.bot.ui.viewmodel.HomeViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @description : 图片合规
 */
class SafePictureFragment : BaseFragment<HomeViewModel, FragmentSafePictureBinding>() {

    /**
     * Assigned only in selectPicture, when the gallery permission is missing and the user has not
     * yet agreed.
     */
    lateinit var centerApplyPermissionDialog: CenterApplyPermissionDialog
    /**
     * Built in initView and shown when an audit starts; the auditInfo observer dismisses it.
     */
    lateinit var loadingDialog: CenterCheckLoadingDialog
    /**
     * Set true when the user confirms the permission explanation, so the recursive selectPicture
     * call skips the dialog and opens the gallery. It is reset to false each time the gallery
     * opens.
     */
    var isAgree = false
    /**
     * Holds the picker result; the uploadSigna observer reads element 0 and the image click
     * previews it.
     */
    var selectFile = ArrayList<LocalMedia>()
    /**
     * Remote URL of the uploaded or loaded image; empty means there is nothing to submit. It is
     * written only through setURL.
     */
    var mUrl = ""
    private var shareDialog: BasePopupView? = null
    /**
     * Record id from the arguments, an audit result or a save; it is passed to auditImage and
     * cleared by clearSelectFile.
     */
    var mId = ""
    /**
     * Name sent with the audit; when empty, showQuotaDialog sends a default label instead.
     */
    var mName = ""

    /**
     * 问题列表弹框
     */
    lateinit var picQuestionListDialog: QuestionListDialog

    companion object {
        /**
         * Stores the id under the "id" key that initView reads back into mId.
         */
        fun newInstance(id: String): SafePictureFragment {
            val fragment = SafePictureFragment()
            val bundle = Bundle()
            bundle.putString("id", id)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mId = arguments?.getString("id").toString()
        // The isRegistered guard stops a second register call if initView runs again; onDestroy
        // undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mBind.textViewSelect.setOnClickListener {
            val token = TokenCache.token
            if (token.isNullOrEmpty()) {
                jumpToLogin()
                return@setOnClickListener
            }
            selectPicture()
        }
        // This has no login check, unlike the select button. It is only made visible after a
        // record with status 1 or an audit result is shown.
        mBind.textViewUpload.setOnClickListener {
            selectPicture()
        }
        mBind.textViewSubmit.setOnClickListener {
            val token = TokenCache.token
            if (token.isNullOrEmpty()) {
                jumpToLogin()
                return@setOnClickListener
            }
            // mUrl is a non-null String, so this is only an empty check.
            if (mUrl.isNullOrEmpty()) {
                "请选择审核图片".toast()
            } else {
                // Starts the quota check rather than the audit; the answer arrives in the
                // userQuotaInfo observer, which opens showQuotaDialog.
                mViewModel.userQuota(FileType.PictureWC.type, mUrl)
            }
        }
        mBind.textClean.setOnClickListener {
            clearSelectFile()
        }
        mBind.textViewShare.setOnClickListener {
            if (shareDialog?.isShow == true) {
                return@setOnClickListener
            }
            // Sharing does nothing until the file info and the dictionary list have been loaded,
            // and the button is only made visible after a record is shown. The isShow check keeps
            // repeated taps from stacking dialogs.
            val fileInfo = mViewModel.fileInfo.value ?: return@setOnClickListener
            val dictList = mViewModel.dictList.value ?: return@setOnClickListener
            // Keeping the popup in shareDialog lets the isShow check above see it on later taps.
            shareDialog = XPopup.Builder(requireContext()).asCustom(
                SafeShareDialog(requireContext(), 1, fileInfo, emptyList(), dictList)
            ).show()
        }
        //更换方案
        mBind.textSchemeChange.setOnClickListener {
            val token = TokenCache.token
            if (token.isNullOrEmpty()) {
                jumpToLogin()
                return@setOnClickListener
            }
            // The chosen scheme comes back as a SchemeMessage, which onMessageEvent handles.
            SchemeWebViewActivity.startAction(requireContext(), "1")
        }

        mBind.constraintQuestion.setOnClickListener {
            // picQuestionListDialog is assigned further down in initView, and clicks can only
            // arrive after initView has finished.
            picQuestionListDialog.show()
        }
        // A repeat check follows the same quota-then-audit path as submit.
        mBind.textAgainCheck.setOnClickListener {
            if (mUrl.isNotEmpty()) {
                mViewModel.userQuota(FileType.PictureWC.type, mUrl)
            } else {
                "请选择图片".toast()
            }
        }
        // The cast is needed because asCustom returns the base popup type.
        picQuestionListDialog = XPopup.Builder(context)
            .asCustom(QuestionListDialog(this.requireContext())) as QuestionListDialog
        // Touch and back cannot dismiss it, so its back click, which finishes the host activity,
        // is the only way out while an audit is pending.
        loadingDialog = XPopup.Builder(context).dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(CenterCheckLoadingDialog(requireContext())) as CenterCheckLoadingDialog
        loadingDialog.setBackClick {
            activity?.finish()
        }
        // The question dialog's repeat action reuses the quota flow on the current mUrl.
        picQuestionListDialog.setAgainWC {
            if (mUrl.isNullOrEmpty()) {
                "请选择图片".toast()
            } else {
                mViewModel.userQuota(FileType.PictureWC.type, mUrl)
            }
        }
        // Schemes are fetched only for a signed-in user; the result lands in the schemeInfo
        // observer.
        if (!TokenCache.token.isNullOrEmpty()) {
            //获取方案列表
            mViewModel.getSchemeList(FileType.PictureWC.type)
        }
        // The dictionary list feeds both the question dialog, through the dictList observer, and
        // the share dialog.
        mViewModel.getDictList()
        // A non-empty id loads that record, and the fileInfo observer then fills in the URL, name
        // and buttons.
        if (mId.length > 0) {
            mViewModel.getFileInfo(mId, true)
        }
        // A local pick is previewed from selectFile. A record loaded by id has no local file, so
        // mUrl is wrapped in a LocalMedia to preview it.
        mBind.imageView.setOnClickListener {
            if (selectFile.isNotEmpty()) {
                PictureSelector.create(this).openPreview().setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(0, false, selectFile)
            } else {
                val localMedia = LocalMedia()
                localMedia.path = mUrl
                PictureSelector.create(this).openPreview().setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(0, false, arrayListOf(localMedia))
            }

        }
    }

    /**
     * Resets the selection, record id, name and URL, and returns the view to its empty state.
     * selectPicture calls it before storing a new pick, so a new image is not audited under the
     * previous record's id and name.
     */
    fun clearSelectFile() {
        selectFile.clear()
        mId = ""
        mName = ""
        setURL("")
        changeShow(false)
    }

    /**
     * Picks an upgrade prompt from the cached user's memberTypeId; the isOpenVip flag decides
     * whether confirm opens MemberActivity or AppreciationActivity.
     */
    private fun quotaLess() {
        // Types 0 and 999 skip this block and reach the membership prompt at the end.
        if (UserInfoCache.user?.memberTypeId != 0 && UserInfoCache.user?.memberTypeId != 999) {
            // Within the block, a valueAddedExtra of false gets the unlock prompt before any
            // type-specific check.
            if (UserInfoCache.user?.valueAddedExtra == false) {
                showOpenVipDialog(
                    "解锁功能", "解锁图片/视频功能，畅享更多功能。", "去解锁",
                    UserInfoCache.user?.memberTypeId == 0 || UserInfoCache.user?.memberTypeId == 999
                )
                return
            }
            if (UserInfoCache.user?.memberTypeId == 999) {
                showOpenVipDialog("开通会员", "您的新人体验会员额度已用完，请先开通会员，尊享首充优惠。", "去购买", true)
                return
            }
            if (UserInfoCache.user?.memberTypeId == 0 && UserInfoCache.user?.rechargeCount == 0) {
                showOpenVipDialog("开通会员", "您的新人体验会员额度已用完，请先开通会员，尊享首充优惠。", "去购买", true)
                return
            }
            if (UserInfoCache.user?.memberTypeId == 0 && UserInfoCache.user?.rechargeCount!! > 0) {
                showOpenVipDialog("开通会员", "您的会员已过期，请续费，解锁更多会员功能。", "去购买", true)
                return
            }
            // Types 1 and 2 both get the add-on pack prompt with isOpenVip false, so confirm opens
            // AppreciationActivity.
            if (UserInfoCache.user?.memberTypeId == 1) {
                showOpenVipDialog("购标准加量包", "您的额度不足，请购买基础加量包，畅享更多功能，限时优惠!", "去购买", false)
                return
            }
            if (UserInfoCache.user?.memberTypeId == 2) {
                showOpenVipDialog("购标准加量包", "您的额度不足，请购买基础加量包，畅享更多功能，限时优惠!", "去购买", false)
            }
            // Any other type inside this block shows no dialog.
            return
        }
        //普通用户
        showOpenVipDialog("开通会员", "付费功能，请开通会员后使用，解锁更多功能。", "去购买", true)
    }

    fun setURL(url: String) {
        mUrl = url
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // An auditImage failure with error code 10006 shows a purchase prompt instead of the
        // default error handling. The text depends on whether payCount is above 1.
        if (loadStatus.requestCode == "documentInfo/auditImage" && loadStatus.errorCode == 10006) {
            showOpenVipDialog(
                "购买标准加量包",
                if (UserInfoCache.user?.payCount!! > 1) "您的钻石不足，请升级会员权益，畅享更多功能!" else "您的钻石不足，请升级会员权益，畅享更务功能，现在购买全场限时五折优惠!",
                "去购买", false
            )
            return
        }
        super.onRequestError(loadStatus)
    }

    /**
     * Builds a fresh confirm popup on each call, destroyed on dismiss; cancel does nothing, and
     * the close image in the custom layout also dismisses it.
     */
    private fun showOpenVipDialog(
        title: String,
        desc: String,
        confirmBtnText: String,
        isOpenVip: Boolean
    ) {
        val dialogView = XPopup.Builder(context).dismissOnTouchOutside(false).isDestroyOnDismiss(
            true
        )
            .asConfirm(title, desc, "取消", confirmBtnText, {
                if (isOpenVip) {
                    MemberActivity.startAction(requireContext())
                } else {
                    AppreciationActivity.startAction(requireContext())
                }
            }, {

            }, false, R.layout.popup_center_config_recharge)
        // This lookup relies on popup_center_config_recharge containing a view with id imageClose.
        dialogView.findViewById<ImageView>(R.id.imageClose).setOnClickListener {
            dialogView.dismiss()
        }
        dialogView.show()
    }

    private fun jumpToLogin() {
        VerifyUtil.jumpToLoginActivity(requireContext())
    }

    /**
     * The next action is the only place that starts auditImage; it shows loadingDialog until the
     * auditInfo observer dismisses it. The buy action opens MemberActivity in advanced mode when
     * memberType is 2.
     */
    private fun showQuotaDialog(type: Int, it: UserQuotaBean) {
        val centerQuotaDialog = XPopup.Builder(requireContext()).asCustom(
            CenterCommonQuotaDialog(requireContext(), type, it)
        ) as CenterCommonQuotaDialog
        centerQuotaDialog.setNextClick {
            mViewModel.auditImage(mUrl, mId, if (mName.isEmpty()) "图片合规" else mName)
            loadingDialog.show()
        }
        centerQuotaDialog.setBuyClick {
            /// 跳转购买
            MemberActivity.startAction(requireContext(), isAdvanced = it.memberType == 2)
        }
        centerQuotaDialog.show()
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.schemeInfo.observe(this) {
            // The scheme flagged thisOne == 1 is the current one; with no match, the label stays
            // unchanged.
            val currentSchemeInfo = it?.firstOrNull { it.thisOne == 1 }
            currentSchemeInfo?.let {
                mBind.textSchemeChange.text = it.schemeName
            }
        }
        mViewModel.userQuotaInfo.observe(this) {
            showQuotaDialog(1, it)
        }

        // Restores the URL and name and shows the image. For status 1, a machineResult of "200100"
        // gives an empty issue list, count 0, and any other value gives a one-item list, count 1.
        mViewModel.fileInfo.observe(this) {
            setURL(it.contentUrl)
            mName = it.name
            changeShow(true)
            if (it.status == 1) {
                if (it.machineResult == "200100") {
                    changeBottomQuestion(arrayListOf())
                    picQuestionListDialog.setQuestion(arrayListOf(), it.contentUrl)
                } else {
                    changeBottomQuestion(arrayListOf(it.machineResult))
                    picQuestionListDialog.setQuestion(arrayListOf(it.machineResult), it.contentUrl)
                }
            }
            // Status 1 swaps submit for re-upload and share; any other status shows submit only.
            if (it.status == 1) {
                mBind.textViewSubmit.gone()
                mBind.textViewUpload.visible()
                mBind.textViewShare.visible()
            } else {
                mBind.textViewSubmit.visible()
                mBind.textViewUpload.gone()
                mBind.textViewShare.gone()
            }
        }

        // Each signature uploads selectFile[0], which selectPicture fills just before requesting
        // the signature. The dialog is not cancelable and closes on success or failure. On success
        // the returned URL becomes mUrl and is shown.
        mViewModel.uploadSigna.observe(this) {
            ///上传图片
            val progressDialog = ProgressDialog(requireContext())
            with(progressDialog) {
                setTitle("上传图片中...")
                setProgress(0)
                setCancelable(false)
                setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
                setProgressDrawable(
                    getDrawableExt(R.drawable.load_msg_progress)
                )
                show()
            }
            // The compressed copy is uploaded when the compress engine produced one.
            val flag = selectFile[0].isCompressed
            val path = if (flag) selectFile[0].compressPath else selectFile[0].path
            val mimeType = selectFile[0].mimeType
            mViewModel.uploadFile(
                path,
                mimeType,
                signa = it,
                onProgress = {
                    progressDialog.progress = it.progress
                },
                onSuccess = {
                    it.logE("mTag:图片地址")
                    progressDialog.dismiss()
                    setURL(it)
                    changeShow(true)
                },
                onFailed = {
                    progressDialog.dismiss()
                    "失败".toast()
                }
            )
        }
        // The cast is what setDictData needs, so the value must be an ArrayList at runtime.
        mViewModel.dictList.observe(this) {
            picQuestionListDialog.setDictData(it as ArrayList<DictBean>)
        }
        // Dismisses the loader, stores the new record id and reloads the record. Results equal to
        // "200100" are left out of the list: for ["200100","A","B"] the count shows 2 and the
        // dialog lists A and B.
        mViewModel.auditInfo.observe(this) {
            if (loadingDialog.isShow) {
                loadingDialog.dismiss()
            }
            val listData = arrayListOf<String>()
            mId = it.id
            mViewModel.getFileInfo(mId) //重新获取一次 进行刷新列表
            it.adviceInfoList.forEach { item ->
                if (item.machineResult != "200100") {
                    listData.add(item.machineResult)
                }
            }
            mBind.textViewSubmit.gone()
            mBind.textViewUpload.visible()
            mBind.textViewShare.visible()
            changeBottomQuestion(listData)
            picQuestionListDialog.setQuestion(listData, it.contentUrl)
            picQuestionListDialog.show()
        }
        // Keeps the saved record's id so later audits send it.
        mViewModel.saveFile.observe(this) {
            "保存成功".toast()
            mId = it.id
        }
    }

    /**
     * 底部显示展开问题列表
     */
    private fun changeBottomQuestion(stringList: ArrayList<String>, showBottom: Boolean = true) {
        // Every caller uses the default true, so the bar is shown with the list size as its count.
        if (showBottom) {
            mBind.constraintQuestion.visible()
            if (stringList.size == 0) {
                mBind.textQuestionNumb.text = "0"
            } else {
                mBind.textQuestionNumb.text = stringList.size.toString()
            }
        } else {
            mBind.constraintQuestion.gone()
        }
    }

    /**
     * 显示图片
     */
    fun changeShow(showImg: Boolean) {
        // True loads mUrl into the image view but leaves the buttons to the caller. False restores
        // the empty picker state and shows only submit.
        if (showImg) {
            mBind.constraintImg.visible()
            mBind.llAddAll.gone()
            mBind.imageView.load(mUrl)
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
     * Without the read permission, an explanation dialog is shown first, and its confirm re-enters
     * this method with isAgree set.
     */
    private fun selectPicture() {
        if (!checkGalleryPermission() && !isAgree) {
            //动态权限申请
            centerApplyPermissionDialog =
                XPopup.Builder(requireContext()).dismissOnTouchOutside(false).isDestroyOnDismiss(
                    true
                )
                    .asCustom(
                        CenterApplyPermissionDialog(requireContext(), 5)
                    ) as CenterApplyPermissionDialog
            centerApplyPermissionDialog.setConfirmClick {
                isAgree = true
                selectPicture()
            }
            centerApplyPermissionDialog.show()
        } else {
            isAgree = false
            //打开相册
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(ImageFileCompressEngine())
                .setSelectMaxFileSize(1024L * 40)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // clearSelectFile must run before the assignment, because it empties
                        // selectFile and would otherwise clear the new result. getUploadSigna(1)
                        // then triggers the uploadSigna observer.
                        if (result != null) {
                            //选择了文件
                            /// 清空
                            clearSelectFile()
                            selectFile = result
                            mViewModel.getUploadSigna(1)
                        } else {
                            // A null result leaves no selection.
                            selectFile.clear()
                        }
                    }

                    override fun onCancel() {
                    }
                })
        }
    }

    /**
     * 检测权限
     */
    private fun checkGalleryPermission(): Boolean {
        // Only READ_EXTERNAL_STORAGE is checked.
        return ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Delivered on the main thread so it can update the view; events for other file types are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SchemeMessage) {
        if (event.type == FileType.PictureWC.type) {
            mBind.textSchemeChange.text = event.name
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView so the bus stops holding this fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

}
