/*
 * Runs the picture check screen. The user either picks one local image or arrives with an image
 * URL, and a quota check gates submission. Picking goes through a permission prompt, the
 * PictureSelector gallery, a 300x300 size check, an upload-signature request and an upload, and
 * the returned URL becomes mUrl. Submitting asks the view model for quota, and its LiveData reply
 * opens a quota dialog whose next action requests the check. The check result opens the compliance
 * screen and closes this one. Every change to mUrl goes through setURL so the submit colour
 * matches it.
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
import com.wc.bot.app.data.enum_.AIGCType
import com.wc.bot.app.data.enum_.FileType
import com.wc.bot.app.data.response.UserInfoBean
import com.wc.bot.app.data.response.UserQuotaBean
import com.wc.bot.app.databinding.ActivityPictureAigcBinding
import com.wc.bot.app.utils.ImageFileCompressEngine
import com.wc.bot.app.utils.VerifyUtil
import com.wc.bot.app.widget.CenterApplyPermissionDialog
import com.wc.bot.app.widget.CenterCommonQuotaDialog
import com.wc.bot.app.widget.GlideEngine
import com.wc.bot.lib_base.ext.getDrawableExt
import com.wc.bot.lib_base.ext.getIntArrayExt
import com.wc.bot.lib_base.ext.load
import com.wc.bot.lib_base.ext.logE
import com.wc.bot.lib_base.ext.gone
import com.wc.bot.lib_base.ext.toast
import com.wc.bot.lib_base.ext.visible
import com.wc.bot.ui.viewmodel.HomeViewModel

class PictureAIGCActivity : BaseActivity<HomeViewModel, ActivityPictureAigcBinding>() {
    /**
     * Assigned only inside selectPicture, just before it is used.
     */
    lateinit var centerApplyPermissionDialog: CenterApplyPermissionDialog

    /**
     * Set once the user confirms the permission explanation dialog. After that, selectPicture
     * opens the gallery directly for the rest of this activity's life.
     */
    var isAgree: Boolean = false

    /**
     * Read by quotaLess to choose which purchase dialog to show.
     */
    var userInfo: UserInfoBean? = null

    /**
     * Gallery result. The uploadSigna observer reads element 0, so this list must be filled before
     * getUploadSigna is called.
     */
    var selectFile = arrayListOf<LocalMedia>()

    /**
     * URL of the image to check. Empty means no image has been chosen yet.
     */
    var mUrl = ""

    /**
     * Passed along with mUrl and mName to checkPicture. mName's default is replaced by the
     * intent's name when the screen opens with content.
     */
    var mId = ""

    var mName = "图片检测"

    override fun showToolBar(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
         // startAction always writes "content", defaulting to empty, so a non-empty value means an
         // image is shown straight away.
         mUrl = intent.getStringExtra("content").toString()
        if (mUrl.isNotEmpty()) {
            mId = intent.getStringExtra("id").toString()
            mName = intent.getStringExtra("name").toString()
            // setURL must run before changeShow(true), because changeShow loads mUrl into the
            // image view.
            setURL(mUrl)
            changeShow(true)
        }
        // Pushes the custom bar down by the status bar height, since showToolBar returns false.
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
        // Needs a token and a URL. This only requests quota; the actual check starts from the
        // quota dialog's next action.
        mBind.textViewSubmit.setOnClickListener {
            if (TokenCache.getToken().isNullOrEmpty()) {
                jumpToLogin()
            } else {
                if (mUrl.isEmpty()) {
                    toast("请选择检测图片")
                } else {
                    mViewModel.userQuota(FileType.PictureAIGC.type, mUrl)
                }
            }
        }
        // Clearing resets the button colour and swaps back to the add area. selectFile is left as
        // it is.
        mBind.textClean.setOnClickListener {
            setURL("")
            changeShow(false)
        }
        // Previews the local selection when there is one. Otherwise mUrl, for example a URL passed
        // to startAction, is wrapped in a LocalMedia so the previewer can show it.
        mBind.imageView.setOnClickListener {
            if (selectFile.isNotEmpty()) {
                PictureSelector.create(this).openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(0, false, selectFile)
            } else {
                val mSelectFile = LocalMedia().apply {
                    path = mUrl
                }
                PictureSelector.create(this).openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(0, false, arrayListOf(mSelectFile))
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Refreshed on every resume so that coming back from a purchase screen picks up the new
        // membership.
        userInfo = UserInfoCache.getUser()
    }


    /**
     * Chooses a dialog from membership. Type 999, or type 0 with zero recharges, gets the new-user
     * message. Type 0 with recharges above zero gets the expired message. Types 1 and 2 get the
     * add-on pack dialog with isOpenVip false, which leads to AppreciationActivity. A null user or
     * any other type shows nothing.
     */
    private fun quotaLess() {
        if (userInfo != null && userInfo?.memberTypeId == 999) {
            showOpenVipDialog(
                "开通会员",
                "您的新人体验会员额度已用完，请先开通会员，尊享首充优惠。",
                "去购买",
                true
            )
        } else {
            if (userInfo != null && userInfo?.memberTypeId == 0 && userInfo?.rechargeCount == 0) {
                showOpenVipDialog(
                    "开通会员",
                    "您的新人体验会员额度已用完，请先开通会员，尊享首充优惠。",
                    "去购买",
                    true
                )
                // Returning here keeps the expired-member check below from also running.
                return
            }
            if (userInfo != null && userInfo?.memberTypeId == 0 && userInfo?.rechargeCount!! > 0) {
                showOpenVipDialog("开通会员", "您的会员已过期，请续费，解锁更多会员功能。", "去购买", true)
                return
            }
            if (userInfo != null && userInfo?.memberTypeId == 1) {
                showOpenVipDialog(
                    "购标准加量包",
                    "您的额度不足，请购买基础加量包，畅享更多功能，限时优惠!",
                    "去购买",
                    false
                )
            } else if (userInfo != null && userInfo?.memberTypeId == 2) {
                showOpenVipDialog(
                    "购标准加量包",
                    "您的额度不足，请购买基础加量包，畅享更多功能，限时优惠!",
                    "去购买",
                    false
                )
            }
        }
    }

    /**
     * Only the button colour follows the URL. The button stays clickable, and the submit handler
     * toasts when mUrl is empty.
     */
    fun setURL(url: String) {
        mUrl = url
        if(url.isEmpty()){
            mBind.textViewSubmit.helper.setBackgroundColorNormalArray(getIntArrayExt(R.array.color_blue_array_unclick))
        }else{
            mBind.textViewSubmit.helper.setBackgroundColorNormalArray(getIntArrayExt(R.array.color_blue_array))
        }
    }

    companion object {
        /**
         * All three extras are always written, with empty defaults, which initView relies on.
         */
        fun startAction(
            context: Context,
            id: String = "",
            content: String = "",
            name: String = ""
        ) {
            val starter = Intent(context, PictureAIGCActivity::class.java).apply {
                putExtra("id", id)
                putExtra("content", content)
                putExtra("name", name)
            }
            context.startActivity(starter)
        }
    }

    private fun jumpToLogin() {
        VerifyUtil.jumpToLoginActivity(this)
    }


    /**
     * 开通会员弹框
     * @param title 弹框标题
     * @param desc 弹框内容
     * @param confirmBtnText 确认按钮内容
     * @param isOpenVip 是否是开通会员
     */
    private fun showOpenVipDialog(
        title: String,
        desc: String,
        confirmBtnText: String,
        isOpenVip: Boolean
    ) {
        // Confirm routes to MemberActivity or AppreciationActivity by isOpenVip, and cancel does
        // nothing. The outside touch is disabled, so the buttons or the close icon are the only
        // ways out.
        val dialog = XPopup.Builder(this@PictureAIGCActivity)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .asConfirm(title,//弹框标题
                desc,//弹框内容
                "取消",//取消内容
                confirmBtnText,//确认按钮内容
                {
                    //确认回调
                    if (isOpenVip) {
                        MemberActivity.startAction(this)
                    } else {
                        AppreciationActivity.startAction(this)
                    }
                },//确认回调
                {
                    //取消回调
                }, false,//是否隐藏取消按钮
                R.layout.popup_center_config_recharge//弹窗布局
            )
        // imageClose lives in the custom popup_center_config_recharge layout, so it is looked up
        // on the dialog itself.
        dialog.findViewById<ImageView>(R.id.imageClose).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * 显示额度弹框
     * @param type 弹框类型
     * @param bean 用户额度信息
     */
    private fun showQuotaDialog(type: Int, bean: UserQuotaBean) {
        // asCustom returns the popup it was given, so the cast below holds.
        val dialog = XPopup.Builder(this)
            .asCustom(CenterCommonQuotaDialog(this,type,bean))
        (dialog as CenterCommonQuotaDialog).setNextClick {
            // Starts the check with whatever mUrl, mName and mId hold at click time.
            mViewModel.checkPicture(mUrl,mName,mId)
        }
        dialog.setBuyClick {
            // Passes 0 and a flag that is true only when memberType is 2.
            MemberActivity.startAction(this, 0, bean.memberType == 2)
        }
        dialog.show()
    }

    override fun initObserver() {
        super.initObserver()
        // Each quota reply opens the dialog with type 4 and the returned quota bean.
        mViewModel.userQuotaInfo.observe(this){
            showQuotaDialog(4, it)
        }

        mViewModel.uploadSigna.observe(this){
            // A new dialog is made for each signature emission and is dismissed on both success
            // and failure. It cannot be cancelled, so the screen is blocked during upload.
            var progressDialog = ProgressDialog(this)
            progressDialog.setTitle("上传图片中...")//设置标题
            progressDialog.progress = 0
            progressDialog.setCancelable(false) //不可取消
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL) //ProgressDialog.STYLE_HORIZONTAL表示水平进度条
            progressDialog.setProgressDrawable(getDrawableExt(R.drawable.load_msg_progress))
            progressDialog.show()
            // Uploads the file written by ImageFileCompressEngine when compression happened, and
            // the original path otherwise.
            val path =
                if (selectFile[0].isCompressed) selectFile[0].compressPath else selectFile[0].path
            mViewModel.uploadFile(
                path,
                selectFile[0].mimeType,
                it,
                onProgress = {
                    progressDialog.progress = it.progress
                },
                onSuccess = {
                    logE(it, "mTag:图片地址")
                    progressDialog.dismiss()
                    setURL(it)
                    changeShow(true)
                },
                onFailed = {
                    progressDialog.dismiss()
                    toast("失败")
                },
            )
        }
        // Hands the check id to the compliance screen. finish() keeps back navigation from
        // returning here.
        mViewModel.checkImageInfo.observe(this){
            AigcComplianceActivity.startAction(this,AIGCType.Picture.type,it.id)
            finish()
        }
    }

    /**
     * true shows the image container and loads mUrl. false shows the add area and restores the
     * submit text.
     */
    fun changeShow(showImg:Boolean){
        if(showImg){
            mBind.constraintImg.visible()
            mBind.llAddAll.gone()
            mBind.imageView.load(mUrl)
        }else{
            mBind.constraintImg.gone()
            mBind.llAddAll.visible()
            mBind.textViewSubmit.text = "开始检测"

        }
    }

    private fun selectPicture() {
        // The explanation dialog appears only when storage permission is missing and not yet
        // agreed. Confirming sets isAgree and calls this again, which then reaches the gallery
        // branch.
        if (!checkGalleryPermission() && !isAgree) {
            centerApplyPermissionDialog = (XPopup.Builder(this)
                .dismissOnTouchOutside(false) //点击外部无法消除弹框
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asCustom(CenterApplyPermissionDialog(this, 5)) as CenterApplyPermissionDialog)
            centerApplyPermissionDialog.setConfirmClick {
                isAgree = true
                selectPicture()
            }
            centerApplyPermissionDialog.show()
        } else {
            // Single selection, images only, with a maximum file size of 1024 * 40 = 40960 passed
            // to the selector.
            PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setImageEngine(
                GlideEngine.createGlideEngine()
            ).setCompressEngine(ImageFileCompressEngine())
                .setSelectMaxFileSize(1024L * 40).setSelectionMode(SelectModeConfig.SINGLE)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        result?.let {
                            // Both sides must be at least 300. For example, 300x299 fails the
                            // height test, shows the toast and leaves the previous selectFile in
                            // place.
                            if (it[0].height >= 300 && it[0].width >= 300) {
                                selectFile = it
                                mViewModel.getUploadSigna(1)
                            }else{
                                toast("请选择图片分辨率不小于300*300")
                            }
                        } ?: let {
                            // A null result drops any earlier selection.
                            selectFile.clear()
                        }

                    }

                    // Cancelling keeps the current selection and URL.
                    override fun onCancel() {

                    }

                })
        }
    }

    /**
     * Only READ_EXTERNAL_STORAGE is checked here.
     */
    private fun checkGalleryPermission() = ContextCompat.checkSelfPermission(
        this, Manifest.permission.READ_EXTERNAL_STORAGE
    ) == PackageManager.PERMISSION_GRANTED
}
