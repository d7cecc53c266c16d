/*
 * Runs an image compliance check screen: the user picks one local image, or opens a saved record
 * by id, and can submit it for auditing. A picked file goes through permission → gallery →
 * getUploadSigna → uploadSigna observer → uploadFile, which stores the resulting URL in mUrl
 * through setURL and shows the image. Submitting calls userQuota; the quota dialog's next button
 * calls auditImage, and auditInfo fills the issue count bar and picQuestionListDialog. mUrl, mId,
 * mName and selectFile are shared by the click handlers and the observers, so setURL and
 * changeShow must be called together to keep the button colour, the preview and the panels in
 * step.
 */
package com.wc.bot.ui.activity

import android.Manifest
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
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
import com.wc.bot.app.R
import com.wc.bot.app.base.BaseActivity
import com.wc.bot.app.cache.TokenCache
import com.wc.bot.app.cache.UserInfoCache
import com.wc.bot.app.data.enum_.FileType
import com.wc.bot.app.data.response.DictBean
import com.wc.bot.app.data.response.UserQuotaBean
import com.wc.bot.app.databinding.ActivityPictureWcBinding
import com.wc.bot.app.utils.ImageFileCompressEngine
import com.wc.bot.app.utils.VerifyUtil
import com.wc.bot.app.widget.CenterApplyPermissionDialog
import com.wc.bot.app.widget.CenterCommonQuotaDialog
import com.wc.bot.app.widget.GlideEngine
import com.wc.bot.app.widget.QuestionListDialog
import com.wc.bot.lib_base.ext.getDrawableExt
import com.wc.bot.lib_base.ext.getIntArrayExt
import com.wc.bot.lib_base.ext.gone
import com.wc.bot.lib_base.ext.load
import com.wc.bot.lib_base.ext.logE
import com.wc.bot.lib_base.ext.toast
import com.wc.bot.lib_base.ext.visible
import com.wc.bot.lib_base.net.LoadStatusEntity
import com.wc.bot.ui.viewmodel.HomeViewModel

/**
 * 图片违规审核
 */
class PictureWCActivity : BaseActivity<HomeViewModel, ActivityPictureWcBinding>() {

    companion object {
        /**
         * The extra is always put, with "" as the default, so an empty id means a new check and a
         * non-empty id makes initView load that saved record.
         */
        fun startAction(context: Context, id: String = "") {
            val intent = Intent(context, PictureWCActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    lateinit var centerApplyPermissionDialog: CenterApplyPermissionDialog
    /**
     * One-shot flag: set when the user confirms the permission explanation dialog, and reset as
     * soon as the gallery is opened.
     */
    private var isAgree = false
    lateinit var picQuestionListDialog: QuestionListDialog

    /**
     * Holds the gallery result; uploads and previews read only index 0 because the gallery runs in
     * single selection mode.
     */
    var selectFile: ArrayList<LocalMedia> = arrayListOf() //已选文件
    /**
     * URL of the uploaded or loaded image; empty means nothing is ready to audit, which the submit
     * handlers check.
     */
    var mUrl: String = ""
    var mId: String = ""
    /**
     * Record name from fileInfo; showQuotaDialog falls back to "图片合规" while it is empty.
     */
    var mName: String = ""

    override fun initView(savedInstanceState: Bundle?) {

        mId = intent.getStringExtra("id").toString()

        // Pushes the custom bar down by the status bar height, since showToolBar returns false and
        // the bar is drawn by this layout.
        val layoutParams = mBind.constraintBar.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(0, BarUtils.getStatusBarHeight(), 0, 0)
        mBind.constraintBar.layoutParams = layoutParams

        mBind.imageBack.setOnClickListener {
            finish()
        }

        mBind.textViewSelect.setOnClickListener {
            if (TokenCache.getToken().isNullOrEmpty()) {
                jumpToLogin()
            } else {
                selectPicture()
            }
        }

        mBind.textViewSubmit.setOnClickListener {
            if (TokenCache.getToken().isNullOrEmpty()) {
                jumpToLogin()
            } else {
                // The button is also recoloured to its unclick array while mUrl is empty, but it
                // stays clickable, so this check is what blocks the request.
                if (mUrl.isEmpty()) {
                    toast("请选择审核图片")
                } else {
                    mViewModel.userQuota(FileType.PictureWC.type, mUrl)
                }
            }
        }

        mBind.textClean.setOnClickListener {
            // Both calls are needed: setURL clears the URL and greys the button, and
            // changeShow(false) brings back the add area, hides the issue bar and resets the
            // button text.
            setURL("")
            changeShow(false)
        }

        mBind.constraintQuestion.setOnClickListener {
            picQuestionListDialog.show()
        }

        // picQuestionListDialog is lateinit and is used by the question bar click and by the
        // dictList, fileInfo and auditInfo observers, so it has to be assigned here before any of
        // them run.
        picQuestionListDialog = XPopup.Builder(this).asCustom(QuestionListDialog(this)) as QuestionListDialog
        // Re-audit from inside the issue list dialog goes through the same quota step as the
        // submit button.
        picQuestionListDialog.setAgainWC {
            if (mUrl.isEmpty()) {
                toast("请选择图片")
            } else {
                mViewModel.userQuota(FileType.PictureWC.type, mUrl)
            }
        }

        mViewModel.getDictList()
        if (mId.isNotEmpty()) {
            mViewModel.getFileInfo(mId)
        }

        //点击图片打开预览界面
        mBind.imageView.setOnClickListener {
            // A picked file is previewed from its local LocalMedia; a record loaded by id has no
            // selectFile entry, so a LocalMedia is built around mUrl instead.
            if (selectFile.isNotEmpty()) {
                PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(0, false, selectFile)
            } else {
                var localMedia = LocalMedia()
                localMedia.path = mUrl
                PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(0, false, arrayListOf(localMedia))
            }
        }

    }

    private fun quotaLess() {
        // Branches are tested in order and only the first match shows a dialog; the last argument
        // picks MemberActivity (true) or AppreciationActivity (false) in showOpenVipDialog.
        if (UserInfoCache.getUser()?.memberTypeId == 0 || UserInfoCache.getUser()?.memberTypeId == 999) {
            showOpenVipDialog("开通会员", "付费功能，请开通会员后使用，解锁更多功能。", "去购买", true)
        }
        else if (UserInfoCache.getUser()?.valueAddedExtra == false) {
            if (UserInfoCache.getUser()?.memberTypeId == 0 || UserInfoCache.getUser()?.memberTypeId == 999) {
                showOpenVipDialog("解锁功能", "解锁图片/视频功能，畅享更多功能。", "去解锁", true)
            } else {
                showOpenVipDialog("解锁功能", "解锁图片/视频功能，畅享更多功能。", "去解锁", false)
            }
        } else if (UserInfoCache.getUser()?.memberTypeId == 999) {
            showOpenVipDialog("开通会员", "您的新人体验会员额度已用完，请先开通会员，尊享首充优惠。", "去购买", true)
        } else if (UserInfoCache.getUser()?.memberTypeId == 0 && UserInfoCache.getUser()?.rechargeCount == 0) {
            showOpenVipDialog("开通会员", "您的新人体验会员额度已用完，请先开通会员，尊享首充优惠。", "去购买", true)
        } else if (UserInfoCache.getUser()?.memberTypeId == 0 && UserInfoCache.getUser()?.rechargeCount!! > 0 ){
            showOpenVipDialog("开通会员", "您的会员已过期，请续费，解锁更多会员功能。", "去购买", true)
        } else if (UserInfoCache.getUser()?.memberTypeId == 1) {
            showOpenVipDialog("购标准加量包", "您的额度不足，请购买基础加量包，畅享更多功能，限时优惠!", "去购买", false)
        } else if (UserInfoCache.getUser()?.memberTypeId == 2) {
            showOpenVipDialog("购标准加量包", "您的额度不足，请购买基础加量包，畅享更多功能，限时优惠!", "去购买", false)
        }
    }

    /**
     * Sets mUrl and recolours the submit button to show whether an image is ready.
     */
    fun setURL(url: String) {
        this.mUrl = url
        if (url.isEmpty()) {
            mBind.textViewSubmit.helper.setBackgroundColorNormalArray(getIntArrayExt(R.array.color_blue_array_unclick))
        } else {
            mBind.textViewSubmit.helper.setBackgroundColorNormalArray(getIntArrayExt(R.array.color_blue_array))
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only error 10006 from the auditImage request gets the purchase dialog; every other
        // failure goes to the base handling. The text depends on payCount: 2 or more picks the
        // first message, 1 or 0 the second, and a null user throws through !!.
        if (loadStatus.requestCode == "documentInfo/auditImage" && loadStatus.errorCode == 10006) {
            showOpenVipDialog("购买标准加量包", if ((UserInfoCache.getUser()?.payCount)!! > 1) "您的钻石不足，请升级会员权益，畅享更多功能!" else "您的钻石不足，请升级会员权益，畅享更务功能，现在购买全场限时五折优惠!", "去购买", false)
        } else {
            super.onRequestError(loadStatus)
        }
    }

    private fun showOpenVipDialog(title: String, desc: String, confirmBtnText: String, isOpenVip: Boolean) {
        // The cancel action is empty and touches outside are ignored, so the dialog closes only
        // through a button or the imageClose view, which comes from the custom layout
        // popup_center_config_recharge.
        val dialog = XPopup.Builder(this).dismissOnTouchOutside(false).isDestroyOnDismiss(true).asConfirm(title, desc, "取消", confirmBtnText, {
            if (isOpenVip) {
                MemberActivity.startAction(this)
            } else {
                AppreciationActivity.startAction(this)
            }
        }, {

        }, false, R.layout.popup_center_config_recharge)
        dialog.findViewById<ImageView>(R.id.imageClose).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }


    //跳转登录界面
    private fun jumpToLogin() {
        VerifyUtil.jumpToLoginActivity(this@PictureWCActivity)
    }

    /**
     * Shown after userQuota returns; confirming starts the real audit with the current mUrl and
     * mId, which is "" for a new image.
     */
    private fun showQuotaDialog(fromType: Int, bean: UserQuotaBean) {
        val centerDialog = XPopup.Builder(this).asCustom(CenterCommonQuotaDialog(this, fromType, bean)) as CenterCommonQuotaDialog
        centerDialog.setNextClick {
            mViewModel.auditImage(mUrl,mId, if (mName.isEmpty()) "图片合规" else mName)
        }
        centerDialog.setBuyClick {
            // memberType 2 opens the member screen with isAdvanced set.
            MemberActivity.startAction(this, isAdvanced = bean.memberType == 2)
        }
        centerDialog.show()
    }

    override fun initObserver() {
        super.initObserver()

        mViewModel.userQuotaInfo.observe(this) {
            showQuotaDialog(1, it)
        }

        // A loaded record is shown at once; the issue bar is filled only when status is 1, and a
        // machineResult of exactly "200100" leads to an empty issue list.
        mViewModel.fileInfo.observe(this) {
            setURL(it.contentUrl)
            mName = it.name
            changeShow(true)
            if (it.status == 1) {
                //合规
                if (it.machineResult == "200100") {
                    changeBottomQuestion(arrayListOf())
                    picQuestionListDialog.setQuestion(arrayListOf(), it.contentUrl)
                } else {
                    changeBottomQuestion(arrayListOf(it.machineResult))
                    picQuestionListDialog.setQuestion(arrayListOf(it.machineResult), it.contentUrl)
                }
            }

            // Status 1 labels the button "重新审核"; any other status leaves it as "开始审核".
            if (it.status == 1) {
                mBind.textViewSubmit.text = "重新审核"
            } else {
                mBind.textViewSubmit.text = "开始审核"
            }



        }

        mViewModel.uploadSigna.observe(this) {
            // A new non-cancelable progress dialog is created for each signature result; the
            // upload callbacks update and dismiss it.
            val mDialog = ProgressDialog(this)
            mDialog.setTitle("上传图片中...")
            mDialog.progress = 0
            mDialog.setCancelable(false)
            mDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            mDialog.setProgressDrawable(getDrawableExt(R.drawable.load_msg_progress))
            mDialog.show()

            // Sends the compressed copy when the compress engine produced one, otherwise the
            // original path; selectFile is filled in onResult before getUploadSigna is called, so
            // index 0 is present.
            mViewModel.uploadFile(
                if (selectFile[0].isCompressed) selectFile[0].compressPath else selectFile[0].path,
                selectFile[0].mimeType,
                it, {
                    mDialog.progress = it.progress
                }, {
                    logE(it, "mTag:图片地址")
                    mDialog.dismiss()
                    // The image is shown only after the upload returns its URL, so mUrl always
                    // refers to an uploaded file.
                    setURL(it)
                    changeShow(true)
                }, {
                    mDialog.dismiss()
                    toast("失败")
                })
        }

        mViewModel.dictList.observe(this) {
            picQuestionListDialog.setDictData(it as ArrayList<DictBean>)
        }

        mViewModel.auditInfo.observe(this) {
            val stringList = ArrayList<String>()
            // Storing the returned id makes later audits and saves of this image refer to the same
            // record.
            mId = it.id
            // Entries whose machineResult is "200100" are skipped, so the count covers only the
            // other results; for example results "200100" and "X" give a count of 1.
            it.adviceInfoList.forEach { info ->
                if (info.machineResult != "200100") {
                    stringList.add(info.machineResult)
                }
            }
            changeBottomQuestion(stringList)
            picQuestionListDialog.setQuestion(stringList, it.contentUrl)
            picQuestionListDialog.show()
        }

        mViewModel.saveFile.observe(this){
            toast("保存成功")
            mId = it.id
        }

    }

    /**
     * showBottom defaults to true and every call here relies on that default, so the bar is always
     * made visible; an empty list hides textSuggest and shows "0".
     */
    private fun changeBottomQuestion(stringList: ArrayList<String>, showBottom: Boolean = true) {
        if (showBottom) {
            visible(mBind.constraintQuestion)
            if (stringList.size == 0) {
                gone(mBind.textSuggest)
                mBind.textQuestionNumb.text = "0"
            } else {
                visible(mBind.textSuggest)
                mBind.textQuestionNumb.text = stringList.size.toString()
            }

        } else {
            gone(mBind.constraintQuestion)
        }

    }

    override fun showToolBar(): Boolean {
        return false
    }

    /**
     * true shows the image area and loads mUrl into it; false shows the add area, hides the issue
     * bar and resets the button text, so setURL should be called first.
     */
    fun changeShow(showImg: Boolean) {
        if (showImg) {
            visible(mBind.constraintImg)
            gone(mBind.llAddAll)
            mBind.imageView.load(mUrl)
        } else {
            gone(mBind.constraintImg)
            visible(mBind.llAddAll)
            gone(mBind.constraintQuestion)
            mBind.textViewSubmit.text = "开始审核"
        }

    }

    fun isAgree(): Boolean {
        return isAgree
    }

    fun setAgree(isAgree: Boolean) {
        this.isAgree = isAgree
    }

    /**
     * 选择单张本地图片，未授权时先弹出权限说明
     */
    private fun selectPicture() {
        // The explanation dialog appears only when the read permission is missing and the user has
        // not yet agreed; confirming sets isAgree and calls back into this method, which then
        // opens the gallery.
        if (!checkGalleryPermission() && !isAgree) {
            centerApplyPermissionDialog = XPopup.Builder(this).dismissOnTouchOutside(false).isDestroyOnDismiss(true).asCustom(CenterApplyPermissionDialog(this, 5)) as CenterApplyPermissionDialog
            centerApplyPermissionDialog.setConfirmClick {
                setAgree(true)
                selectPicture()
            }
            centerApplyPermissionDialog.show()
        } else {
            // Cleared right away so the explanation is shown again on the next pick if the
            // permission is still missing.
            isAgree = false

            PictureSelector.create(this)
                .openGallery(SelectMimeType.TYPE_IMAGE)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(ImageFileCompressEngine())
                .setSelectMaxFileSize(40960)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // A null result clears any earlier pick; cancelling leaves the earlier
                        // selection in place.
                        if (result != null) {
                            selectFile = result
                            mViewModel.getUploadSigna(1)
                        } else {
                            selectFile.clear()
                        }
                    }

                    override fun onCancel() {}
                })
        }
    }

    private fun checkGalleryPermission(): Boolean {
        // Checks only READ_EXTERNAL_STORAGE.
        return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }

}
