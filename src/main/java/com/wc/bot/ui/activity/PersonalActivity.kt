/*
 * Shows and edits the signed-in user's profile: nickname, avatar, phone, password, WeChat binding,
 * membership badge and logout. initView builds the popup dialogs, fills the views from
 * UserInfoCache and TokenCache, wires the click handlers and asks the view model for user info.
 * initObserver answers each view model result by updating views and writing the change back to
 * UserInfoCache. An avatar change flows from the picker into selectFile, then an upload signature
 * request, the file upload and finally editUserInfo. WeChat binding flows from an EventBus
 * WxLoginMessage through an app id lookup to bindWechat, and the subscription is live only between
 * onStart and onStop.
 */
package com.wc.bot.ui.activity

import android.app.ProgressDialog
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.SPUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.MediaUtils
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.wc.bot.app.APP
import com.wc.bot.app.R
import com.wc.bot.app.api.NetUrl
import com.wc.bot.app.base.BaseActivity
import com.wc.bot.app.cache.TokenCache
import com.wc.bot.app.cache.UserInfoCache
import com.wc.bot.app.data.message.LoginStateMessage
import com.wc.bot.app.data.message.WxLoginMessage
import com.wc.bot.app.databinding.ActivityPersonalBinding
import com.wc.bot.app.ext.initBack
import com.wc.bot.app.utils.VerifyUtil
import com.wc.bot.app.widget.BottomHeadImgDialog
import com.wc.bot.app.widget.CenterApplyPermissionDialog
import com.wc.bot.app.widget.CenterNameDialog
import com.wc.bot.app.widget.CenterPasswordDialog
import com.wc.bot.app.widget.CenterQuitDialog
import com.wc.bot.app.widget.GlideEngine
import com.wc.bot.lib_base.ext.gone
import com.wc.bot.lib_base.ext.load
import com.wc.bot.lib_base.ext.toast
import com.wc.bot.lib_base.ext.visible
import com.wc.bot.ui.viewmodel.PersonalViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Every server call goes through mViewModel, and every result comes back through the LiveData
 * observers registered in initObserver, so a click never updates the UI directly.
 */
class PersonalActivity : BaseActivity<PersonalViewModel, ActivityPersonalBinding>() {

    /**
     * Holds the picker result for the pending avatar upload; the uploadSigna observer reads only
     * element 0 and its cutPath, so it must be set before getUploadSigna is called.
     */
    var selectFile: ArrayList<LocalMedia> = ArrayList();

    //    1: 拍照  2 从相册选
    var type = 1;

    /**
     * Holds the openid from the wechatAppId result, not an auth code, and is written into
     * wechatAppOpenId once binding succeeds.
     */
    var wechatCode = ""
    var wechatUnionId = ""
    /**
     * Remembers the name just submitted, because the updateNickNameInfo observer shows and caches
     * this value rather than anything from the response.
     */
    var nickname = ""


    /**
     * Order matters here: initDialog must run before loginStateInitView, which replaces
     * centerPasswordDialog, and both must run before any click handler can show a dialog.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("个人中心", R.mipmap.left) {
            finish();
        }

        // Creates every lateinit dialog; showing one before this call would throw
        // UninitializedPropertyAccessException.
        initDialog()

        loginStateInitView()

        mBind.llWeiXin.setOnClickListener {
            // The account counts as bound when either the union id or the app open id is
            // non-empty, and then only the unbind confirmation is offered.
            if (!UserInfoCache.getUser()?.wechatUnionId.isNullOrEmpty() || !UserInfoCache.getUser()?.wechatAppOpenId.isNullOrEmpty()) {
                centerWXDialog.show()
            } else {
                // Not bound yet, so a WeChat authorization request is sent through the shared API
                // object; its code is later handled in onMessageEvent.
                val req =
                    SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = "login_state"
                APP.instance.api.sendReq(req)
            }
        }

        mBind.ivHead.setOnClickListener {
            // Without a token the avatar tap leads to login; with one and the storage permission
            // granted, the album opens directly.
            if (TokenCache.getToken().isNullOrEmpty()) {
                VerifyUtil.jumpToLoginActivity(this)
            } else {
                if (checkGalleryPermission()) {
                    album()
                } else {
                    type = 1
                    centerApplyPermissionDialog.show()
                }
            }
        }
        mBind.setTvQuit.setOnClickListener {
            centerQuitDialog.show()
        }

        mBind.llBindPhone.setOnClickListener {
            // Only a signed-in user with no phone is sent to the login screen; any other state
            // ignores the tap.
            if (!TokenCache.getToken().isNullOrEmpty() && UserInfoCache.getUser()?.phone.isNullOrEmpty()
            ) {
                VerifyUtil.jumpToLoginActivity(this)
            }
        }

        //设置密码
        mBind.llPassword.setOnClickListener {
            centerPasswordDialog.show()
        }

        //设置用户名称
        mBind.llSetNickName.setOnClickListener {
            centerNameDialog.show()
        }

        //获取用户信息
        mViewModel.getUserInfo_2()
    }

    private lateinit var centerPasswordDialog: CenterPasswordDialog
    private lateinit var centerNameDialog: CenterNameDialog
    private lateinit var centerWXDialog: CenterQuitDialog
    lateinit var centerApplyPermissionDialog: CenterApplyPermissionDialog
    lateinit var headImgDialog: BottomHeadImgDialog
    private lateinit var centerQuitDialog: CenterQuitDialog

    /**
     * Each dialog is built with dismissOnTouchOutside(false), so it closes only through its own
     * buttons, and the cast is needed because asCustom returns the base popup type.
     */
    private fun initDialog() {

        //退出登录
        centerQuitDialog =
            XPopup.Builder(this).dismissOnTouchOutside(false)
                .asCustom(
                    CenterQuitDialog(this, "是否退出当前账户")
                ) as CenterQuitDialog

        centerQuitDialog.setConfirmClick {
            mViewModel.logout()
        }
        centerWXDialog =
            XPopup.Builder(this).dismissOnTouchOutside(false)
                .asCustom(
                    CenterQuitDialog(this, "是否解除绑定微信")
                ) as CenterQuitDialog

        centerWXDialog.setConfirmClick {
            mViewModel.unBindWechat()
        }

        //设置密码
        centerPasswordDialog =
            XPopup.Builder(this).dismissOnTouchOutside(false)
                .asCustom(
                    CenterPasswordDialog(this, "设置密码")
                ) as CenterPasswordDialog
        //请求验证码
        centerPasswordDialog.setCodeClick {
            // The code request is skipped silently when no user is cached; 3 is passed as the
            // second argument to send.
            UserInfoCache.getUser()?.let { user -> mViewModel.send(user.phone, 3) }
        }
        //修改密码
        centerPasswordDialog.setConfirmClick { msg, code ->
            mViewModel.updatePassword(EncryptUtils.encryptSHA1ToString(msg).lowercase(), code)
        }


        //设置用户名
        centerNameDialog =
            XPopup.Builder(this).dismissOnTouchOutside(false)
                .asCustom(
                    CenterNameDialog(this)
                ) as CenterNameDialog

        //修改用户名
        centerNameDialog.setConfirmClick {
            // Without a cached user the rename is dropped; the field is set first so the success
            // observer can show it.
            val user = UserInfoCache.getUser() ?: return@setConfirmClick
            nickname = it
            // A null or empty portrait is sent as an empty string, so the request always carries a
            // non-null portrait.
            if (user.portrait.isNullOrEmpty()) {
                mViewModel.updateNickName(
                    user.id,
                    "",
                    it,
                    user.isGuide
                )
            } else {
                mViewModel.updateNickName(
                    user.id,
                    user.portrait,
                    it,
                    user.isGuide
                )
            }
        }


        //修改头像
        headImgDialog =
            XPopup.Builder(this).dismissOnTouchOutside(false)
                .asCustom(
                    BottomHeadImgDialog(this)
                ) as BottomHeadImgDialog

        //相册
        headImgDialog.setAlbumClick {
            // Picking from the album needs READ_EXTERNAL_STORAGE; without it the permission dialog
            // is shown instead.
            if (checkGalleryPermission()) {
                album()
            } else {
                type = 2
                centerApplyPermissionDialog.show()
            }
        }
        //拍照
        headImgDialog.setPhotographClick {
            // Taking a photo needs CAMERA permission; without it the same permission dialog
            // appears with type set to 1.
            if (checkCameraPermission()) {
                camera()
            } else {
                type = 1
                centerApplyPermissionDialog.show()
            }
        }

        centerApplyPermissionDialog =
            XPopup.Builder(this).dismissOnTouchOutside(false)
                .asCustom(
                    CenterApplyPermissionDialog(this, 1)
                ) as CenterApplyPermissionDialog

        // Confirming the permission dialog always opens the album, for both the camera and the
        // album path.
        centerApplyPermissionDialog.setConfirmClick {
            album()
        }
    }


    /**
     * Opens the camera for a single image, crops it and stores the result for upload; cancelling
     * leaves selectFile unchanged and starts nothing.
     */
    private fun camera() {
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .setCropEngine(GlideEngine.ImageFileCropEngine())
            .setSelectMaxFileSize(10 * 1024)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    selectFile = result
                    // The upload signature must come back before any upload can start; its
                    // observer carries the flow on.
                    mViewModel.getUploadSigna(1)
                }

                override fun onCancel() {}
            })
    }

    /**
     * Opens the gallery in single-select mode with cropping and a 10 * 1024 size limit, returning
     * as soon as one image is picked.
     */
    private fun album() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .isDirectReturnSingle(true)
            .setSandboxFileEngine(GlideEngine.MeSandboxFileEngine())
            .setCropEngine(GlideEngine.ImageFileCropEngine())
            .setSelectMaxFileSize(10 * 1024)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Same hand-off as the camera path: store the picked file, then request a
                    // signature.
                    selectFile = result
                    mViewModel.getUploadSigna(1)
                }

                override fun onCancel() {}
            })
    }

    /**
     * Reports only the current grant state; this class never requests the permission itself.
     */
    private fun checkCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            android.Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun checkGalleryPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            android.Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }


    /**
     * Each observer below handles one view model result; they are the only places where successful
     * server changes reach the views and UserInfoCache.
     */
    override fun initObserver() {
        super.initObserver()

        //更改用户名返回结果
        mViewModel.updateNickNameInfo.observe(this) {
            mBind.tvNickName.text = nickname
            mBind.tvSetNickName.text = nickname
            // copy keeps every other cached field and replaces only the nickname; with no cached
            // user, null is passed on.
            UserInfoCache.setUserInfo(UserInfoCache.getUser()?.copy(nickName = nickname))
            toast("修改成功");
        }

        //个人信息修改成功
        mViewModel.editUserInfo.observe(this) {
            toast("修改成功");
        }

        //用户身份
        mViewModel.userIdentify.observe(this) {
            // Values other than 0, 1 or 2 fall through and leave the badge and expiry text as they
            // are.
            when (it.productType) {
                0 -> {
                    mBind.ivVip.setImageDrawable(resources.getDrawable(R.mipmap.icon_unvip_ordinary))
                    mBind.tvTime.gone()
                }

                //标准会员
                1 -> {
                    mBind.ivVip.setImageDrawable(resources.getDrawable(R.mipmap.icon_vip_ordinary))
                    // Reads the expiry from the LiveData's current value, which is the same object
                    // delivered as it.
                    mBind.tvTime.text = "到期时间: " + mViewModel.userIdentify.value?.vipExpireTime
                    mBind.tvTime.visible()
                }

                //高级会员
                2 -> {
                    mBind.ivVip.setImageDrawable(resources.getDrawable(R.mipmap.icon_vip_advanced))
                    mBind.tvTime.text = "到期时间: " + mViewModel.userIdentify.value?.vipExpireTime
                    mBind.tvTime.visible()
                }
            }
        }


        //请求上传文件签名，接下来上传文件，拿到地址后调用修改头像接口
        mViewModel.uploadSigna.observe(this) {

            //进度条
            val progressDialog = ProgressDialog(this)
            progressDialog.setTitle("上传图片中...")
            progressDialog.setProgress(0)
            // Not cancelable, so the dialog stays until the success or failure callback dismisses
            // it.
            progressDialog.setCancelable(false)
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            progressDialog.show()

            // Measures the cropped file, not the original, because cutPath is what gets uploaded.
            val imageSize =
                MediaUtils.getImageSize(
                    this,
                    selectFile[0].cutPath
                )
            selectFile[0].width = imageSize.width;
            selectFile[0].height = imageSize.height;
            //上传图片
            mViewModel.uploadFile(
                selectFile[0].cutPath, selectFile[0].mimeType,
                it,
                {
                    // In this callback it is a progress object; in the next, it is the uploaded
                    // image URL.
                    progressDialog.progress = it.progress
                }, {
                    progressDialog.dismiss()
                    mBind.ivHead.load(it, R.mipmap.mine_headimg, R.mipmap.icon_head)
                    // An empty cached nickname is sent as an empty string, so the edit call never
                    // carries a null name.
                    if (UserInfoCache.getUser()?.nickName.isNullOrEmpty()) {
                        mViewModel.editUserInfo(
                            UserInfoCache.getUser()!!.id,
                            it,
                            "",
                            UserInfoCache.getUser()!!.isGuide,
                        )
                    } else {
                        mViewModel.editUserInfo(
                            UserInfoCache.getUser()!!.id,
                            it,
                            UserInfoCache.getUser()!!.nickName,
                            UserInfoCache.getUser()!!.isGuide,
                        )
                    }
                    // The cache is updated right after the edit request is sent, without waiting
                    // for editUserInfo to answer.
                    val userInfoBean = UserInfoCache.getUser()
                    userInfoBean?.portrait = it
                    UserInfoCache.setUserInfo(userInfoBean)
                },
                {
                    progressDialog.dismiss()
                    toast("失败");
                }
            )
        }

        //退出登录
        mViewModel.logoutData.observe(this) {
            toast("已退出");
            // Clears the user, the token and the cached portrait preference, and tells other
            // screens through LoginStateMessage(false) that the user is logged out.
            UserInfoCache.deleteUserInfo()
            TokenCache.deleteToken()
            EventBus.getDefault().post(LoginStateMessage(false))
            SPUtils.getInstance().put("portrait", "")
            finish()
        }

        //绑定微信
        mViewModel.bindWechatSuccess.observe(this) {
            toast("微信绑定成功");
            val userInfo = UserInfoCache.getUser()
            // Both ids come from the fields filled by the wechatAppId observer, so binding only
            // succeeds after that observer has run.
            userInfo?.wechatAppOpenId = wechatCode
            userInfo?.wechatUnionId = wechatUnionId
            UserInfoCache.setUserInfo(userInfo)
            mBind.tvWeiXin.text = "已绑定"
        }

        //解绑微信
        mViewModel.unBindWechatSuccess.observe(this) {
            toast("微信解绑成功");
            // Fields are cleared first so the cached user gets empty strings, which
            // loginStateInitView then reads as unbound.
            wechatCode = ""
            wechatUnionId = ""
            val userInfo = UserInfoCache.getUser()
            userInfo?.wechatAppOpenId = wechatCode
            userInfo?.wechatUnionId = wechatUnionId
            UserInfoCache.setUserInfo(userInfo)
            mBind.tvWeiXin.text = "未绑定"
        }

        //拿到微信信息后绑定微信
        mViewModel.wechatAppId.observe(this) {
            wechatCode = it.openid
            wechatUnionId = it.unionid
            mViewModel.bindWechat(wechatCode, wechatUnionId)
        }

        //发送验证码
        mViewModel.sendMsg.observe(this) {

        }

        //修改密码
        mViewModel.updatePasswordData.observe(this) {
            // A non-success code only shows the server message and leaves the dialog open so the
            // user can retry.
            if (it.code != NetUrl.SUCCESS_CODE) {
                toast(it.msg)
            } else {
                mBind.tvPasswordTitle.text = "修改密码"
                centerPasswordDialog.setTitle("修改密码")
                toast("修改成功");
                centerPasswordDialog.dismiss()
                //原来已设置过密码则重新登录，否则标记为已设置密码
                if (UserInfoCache.getUser()!!.isSetPassword) {
                    UserInfoCache.deleteUserInfo()
                    TokenCache.deleteToken()
                    EventBus.getDefault().post(LoginStateMessage(false))
                    SPUtils.getInstance().put("portrait", "")
                    VerifyUtil.jumpToLoginActivity(this)
                    finish()
                } else {
                    val userInfo = UserInfoCache.getUser()!!
                    userInfo.isSetPassword = true
                    UserInfoCache.setUserInfo(userInfo)
                }

            }
        }

    }


    /**
     * Runs only with a token, and then needs a cached user with a non-null phone, since those
     * reads use !!.
     */
    private fun loginStateInitView() {
        if (!TokenCache.getToken().isNullOrEmpty()) {
            val phone = UserInfoCache.getUser()!!.phone
            // Example: "12345678901" becomes "123****8901"; a phone shorter than 7 characters is
            // shown unmasked.
            val tmp = StringBuilder(phone)
            //手机号中间四位打码
            if (phone.length >= 7) {
                tmp.replace(3, 7, "****")
            }
            // The nickname wins when present; otherwise both name views show the masked phone.
            if (!UserInfoCache.getUser()?.nickName.isNullOrEmpty()) {
                mBind.tvNickName.text = UserInfoCache.getUser()!!.nickName
                mBind.tvSetNickName.text = UserInfoCache.getUser()!!.nickName
            } else {
                mBind.tvNickName.text = tmp
                mBind.tvSetNickName.text = tmp
            }

            //设置密码
            if (UserInfoCache.getUser()!!.isSetPassword) {
                mBind.tvPasswordTitle.text = "修改密码"
                // Replaces the dialog built in initDialog so its title matches the password state,
                // which is why the code and confirm handlers are attached again below.
                centerPasswordDialog =
                    XPopup.Builder(this).dismissOnTouchOutside(false)
                        .asCustom(
                            CenterPasswordDialog(this, "修改密码")
                        ) as CenterPasswordDialog

            } else {
                mBind.tvPasswordTitle.text = "设置密码"
                centerPasswordDialog =
                    XPopup.Builder(this).dismissOnTouchOutside(false)
                        .asCustom(
                            CenterPasswordDialog(this, "设置密码")
                        ) as CenterPasswordDialog
            }

            //请求验证码
            centerPasswordDialog.setCodeClick {
                mViewModel.send(UserInfoCache.getUser()!!.phone,3)
            }
            //修改密码
            centerPasswordDialog.setConfirmClick { msg,code ->
                mViewModel.updatePassword(EncryptUtils.encryptSHA1ToString(msg).lowercase(), code)
            }

            // An empty expiry means no membership; otherwise the first 10 characters are shown, so
            // a non-empty expireTime must be at least 10 characters long.
            if (UserInfoCache.getUser()?.expireTime.isNullOrEmpty()) {
                mBind.ivVip.setImageDrawable(resources.getDrawable(R.mipmap.icon_unvip_ordinary))
                mBind.tvTime.gone()
            } else {
                mBind.tvTime.text =
                    "到期时间: " + UserInfoCache.getUser()!!.expireTime.subSequence(0, 10)
                mBind.tvTime.visible()
                // Matches the exact server member type strings; any other value gets the non-VIP
                // icon.
                when (UserInfoCache.getUser()!!.memberType) {
                    //体验会员
                    "体验会员" -> {
                        mBind.ivVip.setImageDrawable(resources.getDrawable(R.mipmap.icon_vip_experience))
                    }

                    //标准会员
                    "标准会员" -> {
                        mBind.ivVip.setImageDrawable(resources.getDrawable(R.mipmap.icon_vip_ordinary))
                    }

                    //高级会员
                    "高级会员" -> {
                        mBind.ivVip.setImageDrawable(resources.getDrawable(R.mipmap.icon_vip_advanced))
                    }

                    else -> {
                        mBind.ivVip.setImageDrawable(resources.getDrawable(R.mipmap.icon_unvip_ordinary))
                    }
                }
            }
            // The same icon_head drawable is used for both placeholder arguments while the
            // portrait loads or fails.
            mBind.ivHead.load(
                UserInfoCache.getUser()!!.portrait,
                R.mipmap.icon_head, R.mipmap.icon_head
            )
            if (!UserInfoCache.getUser()?.phone.isNullOrEmpty()) {
                mBind.tvBindPhone.text = tmp
            } else {
                mBind.tvBindPhone.text = "未绑定"
            }
            // Unbound only when both ids are empty, the same rule the WeChat click handler uses.
            if (UserInfoCache.getUser()?.wechatUnionId.isNullOrEmpty() &&
                UserInfoCache.getUser()?.wechatAppOpenId.isNullOrEmpty()
            ) {
                mBind.tvWeiXin.text = "未绑定"
            } else {
                mBind.tvWeiXin.text = "已绑定"
            }
        }
    }


    /**
     * Delivered on the main thread and only while registered, so an authorization result arriving
     * after onStop is never seen here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WxLoginMessage) {
        mViewModel.getWeChatAppId(event.code)
    }


    override fun onStart() {
        super.onStart()
        // Registered in onStart and removed in onStop, so the two calls always pair up for each
        // visible period.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
}
