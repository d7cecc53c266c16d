/*
 * Runs a picture check screen: the user picks or reopens an image, uploads it, spends quota on a
 * check, and sees a probability and verdict. Picking goes through a permission explainer, then the
 * gallery, then a signed upload; the uploaded URL lands in mUrl. Submitting asks the view model
 * for quota, then starts the check from the quota dialog. The check result is fetched through
 * checkDetail and drawn by the checkDetailInfo observer. Opening with an id reloads an earlier
 * file through getFileInfo, polling while its status is 2. mUrl, mId and mName are the shared
 * state that every step reads and the reset buttons clear.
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
import com.wc.bot.app.R
import com.wc.bot.app.base.BaseFragment
import com.wc.bot.app.cache.TokenCache
import com.wc.bot.app.cache.UserInfoCache
import com.wc.bot.app.data.enum_.FileType
import com.wc.bot.app.data.message.SchemeMessage
import com.wc.bot.app.data.response.UserQuotaBean
import com.wc.bot.app.databinding.FragmentAigcPictureBinding
import com.wc.bot.app.utils.ImageFileCompressEngine
import com.wc.bot.app.utils.VerifyUtil
import com.wc.bot.app.widget.AigcShareDialog
import com.wc.bot.app.widget.CenterApplyPermissionDialog
import com.wc.bot.app.widget.CenterCheckLoadingDialog
import com.wc.bot.app.widget.CenterCommonQuotaDialog
import com.wc.bot.app.widget.GlideEngine
import com.wc.bot.lib_base.ext.getDrawableExt
import com.wc.bot.lib_base.ext.gone
import com.wc.bot.lib_base.ext.load
import com.wc.bot.lib_base.ext.logE
import com.wc.bot.lib_base.ext.toast
import com.wc.bot.lib_base.ext.visible
import com.wc.bot.lib_base.net.LoadStatusEntity
import com.wc.bot.ui.activity.AppreciationActivity
import com.wc.bot.ui.activity.MemberActivity
import com.wc.bot.ui.viewmodel.HomeViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AigcPictureFragment : BaseFragment<HomeViewModel, FragmentAigcPictureBinding>() {

    /**
     * newInstance puts only the id into the arguments bundle, and initView reads that key back
     * with a non-null assertion.
     */
    companion object {
        fun newInstance(
            type: Int = 0,
            id: String = "",
            content: String = "",
            name: String = ""
        ): AigcPictureFragment {
            return AigcPictureFragment().apply {
                arguments = Bundle().apply {
                    putString("id", id)
                }
            }
        }
    }

    /**
     * Holds the gallery result; upload reads element 0 of this list, and image preview uses it in
     * place of mUrl while it is non-empty.
     */
    var selectFile = arrayListOf<LocalMedia>()
    /**
     * Address of the image being checked; it is set after upload, from fileInfo.contentUrl, or
     * from checkDetailInfo.content, and an empty value blocks submission.
     */
    var mUrl = ""
    /**
     * Non-empty when this screen shows a stored file; it is passed to checkPicture and decides
     * whether checkDetailInfo replaces the shown image.
     */
    var mId = ""
    var mName = ""
    /**
     * Created in initView, so the observers and onRequestError that show or dismiss it rely on
     * initView having run first.
     */
    lateinit var loadingDialog: CenterCheckLoadingDialog
    lateinit var centerApplyPermissionDialog: CenterApplyPermissionDialog
    private var shareDialog: BasePopupView? = null
    /**
     * Set only after the user confirms the permission explainer, so the recursive selectPicture
     * call goes past the dialog once; it is cleared again on entry to the gallery branch.
     */
    var isAgree = false

    override fun initView(savedInstanceState: Bundle?) {
        // An id that is not empty means a previously checked file; its info arrives through the
        // fileInfo observer, which drives the loading dialog and polling.
        mId = arguments?.getString("id")!!
        if (mId.isNotEmpty()) {
            mViewModel.getFileInfo(mId, true)
        }
        // The guard stops a second register call if the view is set up again; onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mBind.textViewSelect.setOnClickListener {
            if (TokenCache.getToken().isNullOrEmpty()) {
                jumpToLogin()
            } else {
                selectPicture()
            }
        }

        // Submission needs a token and an uploaded mUrl; the quota reply comes back through
        // userQuotaInfo, which opens the dialog that actually starts the check.
        mBind.textViewSubmit.setOnClickListener {
            if (TokenCache.getToken().isNullOrEmpty()) {
                jumpToLogin()
            } else {
                if (mUrl.isEmpty()) {
                    toast("请选择检测图片")
                } else {
                    mViewModel.userQuota(type = FileType.PictureAIGC.type, fileBase64 = mUrl)
                }
            }
        }
        // Both reset buttons clear the URL, id and name and return to the empty picker layout, so
        // the next check is treated as a new file.
        mBind.textViewUpload.setOnClickListener {
            setURL("")
            mId = ""
            mName = ""
            changeShow(false)
        }
        mBind.textClean.setOnClickListener {
            setURL("")
            mId = ""
            mName = ""
            changeShow(false)
        }
        // The button only becomes visible in the checkDetailInfo observer, which is why the detail
        // value is read with a non-null assertion; the isShow check stops a second share dialog
        // from stacking.
        mBind.textViewShare.setOnClickListener {
            if (shareDialog?.isShow == true) {
                return@setOnClickListener
            }
            shareDialog =
                XPopup.Builder(requireContext()).asCustom(
                    AigcShareDialog(
                        requireContext(),
                        1,
                        mViewModel.checkDetailInfo.value!!
                    )
                )
                    .show()
        }
        // The loading dialog cannot be closed by touching outside or by the back key, so its own
        // back action, which finishes the host activity, is the only way out while a check runs.
        loadingDialog = XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(CenterCheckLoadingDialog(requireContext())) as CenterCheckLoadingDialog
        loadingDialog.setBackClick {
            activity?.finish()
        }
        mViewModel.getDictList()
        // A file picked in this session is previewed from its local media; a file reopened by id
        // has no local media, so its URL is wrapped in a fresh LocalMedia.
        mBind.imageView.setOnClickListener {
            if (selectFile.isNotEmpty()) {
                PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(0, false, selectFile)
            } else {
                val localMedia = LocalMedia()
                localMedia.path = mUrl
                PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(0, false, arrayListOf(localMedia))
            }
        }

    }

    private fun quotaLess() {
        if ((UserInfoCache.getUser()?.memberTypeId == 0) ||
            (UserInfoCache.getUser()?.memberTypeId == 999)
        ) {
            showOpenVipDialog(
                "开通会员",
                "付费功能，请开通会员后使用，解锁更多功能。",
                "去购买",
                true
            )
        } else if (UserInfoCache.getUser()?.valueAddedExtra == false) {
            showOpenVipDialog(
                "解锁功能",
                "解锁图片/视频功能，畅享更多功能。",
                "去解锁",
                (UserInfoCache.getUser()?.memberTypeId == 0) || (UserInfoCache.getUser()?.memberTypeId == 999)
            )
        } else {
            if (UserInfoCache.getUser()?.memberTypeId == 999) {
                showOpenVipDialog(
                    "开通会员",
                    "您的新人体验会员额度已用完，请先开通会员，尊享首充优惠。",
                    "去购买",
                    true
                )
            } else if ((UserInfoCache.getUser()?.memberTypeId == 0) && (UserInfoCache.getUser()?.rechargeCount == 0)) {
                showOpenVipDialog(
                    "开通会员",
                    "您的新人体验会员额度已用完，请先开通会员，尊享首充优惠。",
                    "去购买",
                    true
                )
            } else if ((UserInfoCache.getUser()?.memberTypeId == 0) && (UserInfoCache.getUser()?.rechargeCount!! > 0)) {
                showOpenVipDialog(
                    "开通会员",
                    "您的会员已过期，请续费，解锁更多会员功能。",
                    "去购买",
                    true
                )
            } else if ((UserInfoCache.getUser()?.memberTypeId == 1)) {
                showOpenVipDialog(
                    "购标准加量包",
                    "您的额度不足，请购买基础加量包，畅享更多功能，限时优惠!",
                    "去购买",
                    false
                )
            } else if (UserInfoCache.getUser()?.memberTypeId == 2) {
                showOpenVipDialog(
                    "购标准加量包",
                    "您的额度不足，请购买基础加量包，畅享更多功能，限时优惠!",
                    "去购买",
                    false
                )
            }
        }
    }


    fun setURL(url: String) {
        mUrl = url
    }

    /**
     * Both branches for the picture-check request also dismiss the loading dialog shown when the
     * check started; errors from any other request code go to the base handling.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Error code 10006 on the picture check is handled as running out of diamonds and
        // leads to a purchase prompt.
        if (loadStatus.requestCode == "aigc/check/text-image" && loadStatus.errorCode == 10006) {
            // payCount is asserted non-null, and only the prompt text depends on whether it is
            // above 1.
            val content = if (UserInfoCache.getUser()?.payCount!! > 1) {
                "您的钻石不足，请升级会员权益，畅享更多功能!"
            } else {
                "您的钻石不足，请升级会员权益，畅享更务功能，现在购买全场限时五折优惠!"
            }
            loadingDialog.dismiss()
            showOpenVipDialog("购买标准加量包", content, "去购买", false)
        } else if (loadStatus.requestCode == "aigc/check/text-image") {
            // Restores the submit button and hides the result and share controls so the same image
            // can be submitted again.
            toast(loadStatus.errorMessage)
            mBind.constraintQuestion.gone()
            mBind.textViewSubmit.visible()
            mBind.textViewUpload.gone()
            mBind.textViewShare.gone()
            loadingDialog.dismiss()
        } else {
            super.onRequestError(loadStatus)
        }
    }

    /**
     * Builds a new confirm popup on each call (destroyed on dismiss); confirm opens MemberActivity
     * when isOpenVip is true, otherwise AppreciationActivity, and cancel does nothing.
     */
    private fun showOpenVipDialog(
        title: String,
        desc: String,
        confirmBtnText: String,
        isOpenVip: Boolean
    ) {
        val confirmDialog =
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asConfirm(title, desc, "取消", confirmBtnText, {
                    if (isOpenVip) {
                        MemberActivity.startAction(requireContext())
                    } else {
                        AppreciationActivity.startAction(requireContext())
                    }
                }, {

                }, false, R.layout.popup_center_config_recharge)
        // The custom layout carries its own close image, which is wired here before show.
        confirmDialog.findViewById<ImageView>(R.id.imageClose).setOnClickListener {
            confirmDialog.dismiss()
        }
        confirmDialog.show()
    }

    private fun jumpToLogin() {
        VerifyUtil.jumpToLoginActivity(requireContext())
    }

    /**
     * Next starts the check with the current URL, name and id and shows the blocking loading
     * dialog; the outcome arrives through checkImageInfo or onRequestError.
     */
    private fun showQuotaDialog(type: Int, bean: UserQuotaBean) {
        val dialog =
            XPopup.Builder(requireContext()).asCustom(
                CenterCommonQuotaDialog(
                    requireContext(),
                    type,
                    bean
                )
            ) as CenterCommonQuotaDialog
        dialog.setNextClick {
            mViewModel.checkPicture(mUrl, mName, mId)
            loadingDialog.show()
        }
        dialog.setBuyClick {
            // The third argument is true only when the quota bean reports memberType 2.
            MemberActivity.startAction(requireContext(), 0, bean.memberType == 2)
        }
        dialog.show()
    }

    override fun initObserver() {
        super.initObserver()

        // Every fileInfo reply reloads the image and name; the loading dialog stays up only for
        // status 2, which is the state that keeps polling.
        mViewModel.fileInfo.observe(this) {
            setURL(it.contentUrl)
            mBind.imageView.load(mUrl)
            mName = it.name
            if (it.status != 2) loadingDialog.dismiss()
            when (it.status) {
                1 -> {
                    // Status 1 goes straight to fetching the check detail, which the
                    // checkDetailInfo observer renders.
                    mViewModel.checkDetail(mId)
                }

                2 -> {
                    mBind.constraintImg.visible()
                    mBind.llAddAll.gone()
                    mBind.textViewSubmit.visible()
                    mBind.textViewUpload.gone()
                    mBind.textViewShare.gone()
                    mId = it.id
                    if (!loadingDialog.isShow) {
                        loadingDialog.show()
                    }
                    // Poll the file info again until the check has finished
                    lifecycleScope.launch {
                        delay(2000)
                        mViewModel.getFileInfo(mId)
                    }
                }

                else -> {
                    mBind.constraintImg.visible()
                    mBind.llAddAll.gone()
                    mBind.textViewSubmit.visible()
                    mBind.textViewUpload.gone()
                    mBind.textViewShare.gone()
                }
            }

        }

        // The quota bean is only shown here; no check starts until the user presses next in that
        // dialog.
        mViewModel.userQuotaInfo.observe(this) {
            showQuotaDialog(4, it)
        }

        // A signature reply starts the actual upload of the first selected file, preferring the
        // compressed path when the compress engine produced one.
        mViewModel.uploadSigna.observe(this) {
            val progressDialog = ProgressDialog(requireContext())
            progressDialog.setTitle("上传图片中...")
            progressDialog.progress = 0
            progressDialog.setCancelable(false)
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            progressDialog.setProgressDrawable(getDrawableExt(R.drawable.load_msg_progress))
            progressDialog.show()
            mViewModel.uploadFile(if (selectFile[0].isCompressed) selectFile[0].compressPath else selectFile[0].path,
                selectFile[0].mimeType,
                it,
                { progress ->
                    progressDialog.progress = progress.progress
                },
                { url ->
                    logE(url, "mTag:图片地址")
                    progressDialog.dismiss()
                    // The uploaded URL becomes mUrl, which is what submission and the check then
                    // use.
                    setURL(url)
                    changeShow(true)
                },
                { _ ->
                    progressDialog.dismiss()
                    toast("失败")
                })
        }

        // Storing the saved id makes later checkPicture calls refer to this file, and makes
        // checkDetailInfo replace the shown image with its stored content.
        mViewModel.saveFile.observe(this) {
            toast("保存成功")
            mId = it.id
        }

        // The check reply only carries an id; the result itself is fetched by checkDetail and
        // drawn in the checkDetailInfo observer.
        mViewModel.checkImageInfo.observe(this) {
            loadingDialog.dismiss()
            mViewModel.checkDetail(it.id)
        }

        mViewModel.checkDetailInfo.observe(this) {
            // With an empty mId the image already on screen is kept; otherwise the detail's
            // content becomes the shown image.
            if (mId.isNotEmpty()) {
                setURL(it.content)
                changeShow(true)
            }
            mBind.textViewSubmit.gone()
            mBind.textViewUpload.visible()
            mBind.textViewShare.visible()
            mBind.constraintQuestion.visible()
            // The probability is scaled and truncated by toInt, so 0.876 shows as 87 on the bar,
            // the label and in the description.
            mBind.customProgress.setProgress((it.probability * 100).toInt())
            mBind.textProgress.text = "${(it.probability * 100).toInt()}%"
            // A result of 1 selects one title and description; any other value selects the other,
            // both citing the same percentage.
            if (it.result == 1) {
                mBind.textTitle.text = "真实"
                mBind.textDesc.text =
                    "经过检测，此内容是Al合成的可能性为${(it.probability * 100).toInt()}%，较大概率不是Al合成的结果"
            } else {
                mBind.textTitle.text = "AI合成"
                mBind.textDesc.text =
                    "经过检测，此内容是Al合成的可能性为${(it.probability * 100).toInt()}%，较大概率为AI合成的结果"
            }
        }
    }

    /**
     * True shows the image area and loads mUrl; false returns to the picker, also hiding the
     * result panel and share and upload buttons and showing submit.
     */
    fun changeShow(showImg: Boolean) {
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
     * 选取图片
     */
    private fun selectPicture() {
        // Without read permission the explainer dialog is shown first; its confirm sets isAgree
        // and re-enters, which then opens the gallery.
        if (!checkGalleryPermission() && !isAgree) {
            centerApplyPermissionDialog = XPopup.Builder(requireContext())
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(CenterApplyPermissionDialog(requireContext(), 5))
                    as CenterApplyPermissionDialog
            centerApplyPermissionDialog.setConfirmClick {
                isAgree = true
                selectPicture()
            }
            centerApplyPermissionDialog.show()
        } else {
            isAgree = false
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(ImageFileCompressEngine())
                .setSelectMaxFileSize(40960L)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                        if (result != null) {
                            // Both sides must be at least 300 pixels: 1080×250 is rejected with a
                            // toast, while 300×300 passes and requests an upload signature.
                            if ((result[0].height >= 300) && (result[0].width >= 300)) {
                                selectFile = result
                                mViewModel.getUploadSigna(1)
                            } else {
                                toast("请选择图片分辨率不小于300*300")
                            }
                        } else {
                            // A null result drops any earlier selection, so preview falls back to
                            // mUrl.
                            selectFile.clear()
                        }
                    }

                    override fun onCancel() {

                    }

                })
        }
    }

    /**
     * Only READ_EXTERNAL_STORAGE is checked here, and it decides whether the explainer dialog
     * appears.
     */
    private fun checkGalleryPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Unregisters the EventBus subscription made in initView, so no events reach the fragment
     * after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SchemeMessage) {

    }
}
