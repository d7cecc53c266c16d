/*
 * Collects a feedback report made of a chosen problem type, a message and up to three uploaded
 * images, and submits it through PersonalViewModel. Problem types are requested at startup and
 * arrive in the feedBackTypeBean observer, which fills the lists the type picker reads. Picking a
 * photo from the camera or gallery stores the result in selectFile and asks for an upload
 * signature. The uploadSigna observer then uploads the first picked file and, on success, appends
 * the returned string to both the adapter and ImageString. Confirm sends the message text, the
 * selected type's code and ImageString.
 */
package com.wc.bot.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.MediaUtils
import com.lxj.xpopup.XPopup
import com.wc.bot.app.R
import com.wc.bot.app.base.BaseActivity
import com.wc.bot.app.data.response.FeedBackTypeBean
import com.wc.bot.app.databinding.ActivityFeedBackBinding
import com.wc.bot.app.ext.initBack
import com.wc.bot.app.widget.BottomHeadImgDialog
import com.wc.bot.app.widget.CenterApplyPermissionDialog
import com.wc.bot.app.widget.CenterServiceDialog
import com.wc.bot.app.widget.GlideEngine
import com.wc.bot.lib_base.ext.getColorExt
import com.wc.bot.lib_base.ext.gone
import com.wc.bot.lib_base.ext.toast
import com.wc.bot.lib_base.ext.visible
import com.wc.bot.ui.adapt.FeedBackAdapter
import com.wc.bot.ui.viewmodel.PersonalViewModel

class FeedBackActivity : BaseActivity<PersonalViewModel, ActivityFeedBackBinding>() {

    /**
     * Holds the uploaded image strings in a horizontal list; its data size is the image count
     * checked against the limit of three.
     */
    val mAdapter by lazy { FeedBackAdapter() }
    lateinit var ImgDialog: BottomHeadImgDialog//图片选择栏
    lateinit var centerApplyPermissionDialog: CenterApplyPermissionDialog//note 权限被拒弹出框
    /**
     * Each picker result replaces the whole list, and only element 0 is uploaded.
     */
    var selectFile = ArrayList<LocalMedia>()//图库选择的对象
    /**
     * Holds the same strings as the adapter data, in the same order, so one position refers to the
     * same image in both; this list is what feedBackAdd receives.
     */
    var ImageString = ArrayList<String>()// 返回图片路径
    /**
     * Built by mapping each entry of questionTypeList to its value, so index i in both lists is
     * the same type, and selectType indexes either.
     */
    var questionStringList = arrayListOf<String>()//问题类型列表
    var questionTypeList = arrayListOf<FeedBackTypeBean>()//问题类型列表
    var type = 1 //区分拍摄和相册 1 拍摄 2相册
    /**
     * -1 means nothing chosen, and confirm refuses to submit while it stays -1.
     */
    var selectType = -1//选中问题类型

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("问题反馈") {
            finish()
        }
        mToolbar.setToolbarBackGround(getColorExt(R.color.color_F6F6F6))
        initDialog()
        selectFile = ArrayList()
        ImageString = ArrayList()
        mBind.feedbackRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBind.feedbackRv.adapter = mAdapter
        SpanUtils.with(mBind.textLXKF)
            .append("更多问题或建议可 ")
            .append("联系客服").setForegroundColor(Color.parseColor("#3D70FF"))
            .create()
        mBind.textLXKF.setOnClickListener {
            // Reads the stored "weChatCode" preference, with an empty default, and hands it to the
            // service dialog.
            val weChatCode = SPUtils.getInstance().getString("weChatCode", "")
            XPopup.Builder(this).asCustom(CenterServiceDialog(this, weChatCode)).show()
        }
        mBind.etMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The toast fires once the length reaches 200; the counter updates on every
                // change, for example 57 characters shows "57/200".
                if (s!!.length >= 200) {
                    toast("最多只能输入200个字")
                }
                mBind.tvNum.text = "${s.length}/200"
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        //图片删除事件
        mAdapter.addChildClickViewIds(R.id.ivDel)
        // Removes the same position from the adapter and ImageString so the two stay aligned, then
        // shows the add button again because the count is now below three.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            mAdapter.remove(position)
            ImageString.removeAt(position)
            mBind.ivImage.visible()
        }
        //选择问题类型
        mBind.textQuestionType.setOnClickListener {
            // Shows the names from the latest type fetch; before that response arrives the list is
            // empty.
            XPopup.Builder(this).asBottomList("", questionStringList.toTypedArray()) { position, text ->
                selectType = position
                mBind.textQuestionType.text = questionStringList[position]
            }.show()
        }
        //添加图片
        mBind.ivImage.setOnClickListener {
            // With two images the gallery opens; at three a toast is shown instead.
            if (mAdapter.data.size < 3){
                type = 2
                if (checkGalleryPermission()) {
                    album()
                } else {
                    centerApplyPermissionDialog.show()
                }
            }else{
                toast("最多只能添加三张图片")
            }


        }
        mBind.tvConfirm.setOnClickListener {
            // The type is checked first, then the message; images are optional.
            if (selectType == -1) {
                toast("请选择问题类型")
            } else if (mBind.etMessage.text.isNullOrEmpty()) {
                toast("请输入反馈内容")
            } else {
                mViewModel.feedBackAdd(
                    mBind.etMessage.text.toString(), questionTypeList[selectType].code, ImageString
                )
            }
        }
        // Requested after every listener is set up; the result arrives in the feedBackTypeBean
        // observer.
        mViewModel.getFeedbackType()
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.feedBackSuccess.observe(this) {
            toast("反馈成功")
            finish()
        }
        mViewModel.feedBackTypeBean.observe(this) {
            // Both lists are replaced together so their indexes keep matching.
            questionTypeList = it
            questionStringList = ArrayList(questionTypeList.map {v->
               v.value
            })

        }
        //上传图片
        mViewModel.uploadSigna.observe(this) {
             // A new non-cancelable dialog is created for each signature emission, so the user
             // waits until the success or failure callback dismisses it.
             val progressDialog = ProgressDialog(this)
             progressDialog.setTitle("上传图片中...")
             progressDialog.progress = 0//设置进度为0
             progressDialog.setCancelable(false)
             progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
             progressDialog.show()
             // Measures the image from cutPath and writes the width and height onto the media item
             // before its realPath is uploaded with the received signature.
             val sizeImage = MediaUtils.getImageSize(this, selectFile[0].cutPath)
             selectFile[0].width = sizeImage.width
             selectFile[0].height = sizeImage.height
             mViewModel.uploadFile(selectFile[0].realPath,
                 selectFile[0].mimeType,
                 it,
                 {
                     // Progress callback: copies the upload progress into the dialog bar.
                     progressDialog.progress = it.progress
                 },
                 {
                     // Success callback: the returned string goes into both lists, and the label
                     // shows the new count, for example "（2/3）"; reaching three hides the add
                     // button.
                     progressDialog.dismiss()
                     mAdapter.data.add(it)
                     mAdapter.notifyDataSetChanged()
                     ImageString.add(it)
                     mBind.textImageNumber.text = "上传图片（${mAdapter.data.size}/3）"
                     if (mAdapter.data.size == 3){
                         mBind.ivImage.gone()
                     }
                 },
                 {
                     // Failure callback: closes the dialog and toasts, and nothing is added to
                     // either list.
                     progressDialog.dismiss()
                     toast("失败")
                 })
        }
    }

    private fun initDialog() {
        // Outside touches do not dismiss this popup, so the user must pick an option.
        ImgDialog = XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(BottomHeadImgDialog(this)) as BottomHeadImgDialog
        ImgDialog.setPhotographClick {
            if (checkCameraPermission()) {
                camera()
            } else {
                // Records the camera path before the permission dialog is shown.
                type = 1
                centerApplyPermissionDialog.show()//note 弹出权限被拒提示框
            }
        }
        ImgDialog.setAlbumClick {
            if (checkGalleryPermission()) {
                album()
            } else {
                type = 2
                centerApplyPermissionDialog.show()//note 弹出权限被拒提示框
            }
        }
        centerApplyPermissionDialog =
            XPopup.Builder(this).dismissOnTouchOutside(false)
                .asCustom(CenterApplyPermissionDialog(this, 2)) as CenterApplyPermissionDialog
        // Confirming this dialog opens the gallery picker directly.
        centerApplyPermissionDialog.setConfirmClick {
            album()
        }
    }

    /**
     * 拍照
     */
    private fun camera() {
        // Capture is capped at 10 * 1024 KB, which is 10 MB; the result triggers the same
        // signature request as the gallery path.
        PictureSelector.create(this@FeedBackActivity)
            .openCamera(SelectMimeType.ofImage())
            .setSelectMaxFileSize(10 * 1024) //图片最大值 kb
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    selectFile = result
                    mViewModel.getUploadSigna(1)
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * 相册
     */
    private fun album() {
        // Single-select mode with direct return, so the picker closes as soon as one image is
        // tapped.
        PictureSelector.create(this@FeedBackActivity)
            .openGallery(SelectMimeType.TYPE_IMAGE)
            .setImageEngine(GlideEngine.createGlideEngine()) //加载图片的配置
            .isDirectReturnSingle(true)
            //沙盒文件转换
            .setSandboxFileEngine(GlideEngine.MeSandboxFileEngine())
            .setSelectMaxFileSize(10 * 1024) //图片最大值 kb
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)

            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    selectFile = result
                    mViewModel.getUploadSigna(1)
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * 权限检查
     */
    private fun checkCameraPermission(): Boolean {
        // Only checks the current grant and requests nothing, so a denied permission leads to the
        // dialog shown by the caller.
        val flag = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        return flag == PackageManager.PERMISSION_GRANTED
    }

    private fun checkGalleryPermission(): Boolean {
        val flag = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
        return flag == PackageManager.PERMISSION_GRANTED
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume so the status bar matches the F6F6F6 toolbar background.
        ImmersionBar.with(this, false).apply {
            statusBarColor("#f6f6f6")
            init()
        }
    }

    companion object {
        /**
         * Starts the screen with no extras, because it needs no input from the caller.
         */
        fun startAction(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    FeedBackActivity::class.java
                )
            )
        }
    }

}
