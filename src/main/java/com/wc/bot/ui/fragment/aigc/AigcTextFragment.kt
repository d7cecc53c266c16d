/*
 * Hosts a web page that checks whether text was AI-generated, and bridges that page to native
 * quota checks, payment and membership screens. The page talks to the fragment through the
 * JSBridge handler registered in initView, whose "funName" values start view-model requests.
 * Observers in initObserver react to those requests, chaining file polling, text checks and result
 * display. The page URL is built once in initView from the token, id and other fields, and is
 * loaded through a Sonic session when one can be created, or directly by the WebView otherwise.
 * changeShow switches the native bottom area between the submit state and the result state.
 */
package com.wc.bot.ui.fragment.aigc

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView

import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.ClipboardUtils
import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.github.lzyzsd.jsbridge.DefaultHandler
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.tencent.sonic.sdk.SonicConfig
import com.tencent.sonic.sdk.SonicEngine
import com.tencent.sonic.sdk.SonicSession
import com.tencent.sonic.sdk.SonicSessionConfig
import com.wc.bot.app.APP
import com.wc.bot.app.R
import com.wc.bot.app.base.BaseFragment
import com.wc.bot.app.cache.TokenCache
import com.wc.bot.app.cache.UserInfoCache
import com.wc.bot.app.data.enum_.FileType
import com.wc.bot.app.data.enum_.PayType
import com.wc.bot.app.data.message.SchemeMessage
import com.wc.bot.app.data.response.UserQuotaBean
import com.wc.bot.app.databinding.FragmentAigcTextBinding
import com.wc.bot.app.utils.HostSonicRuntime
import com.wc.bot.app.utils.VerifyUtil
import com.wc.bot.app.utils.WebSessionClientImpl
import com.wc.bot.app.widget.AigcShareDialog
import com.wc.bot.app.widget.CenterApplyPermissionDialog
import com.wc.bot.app.widget.CenterCheckLoadingDialog
import com.wc.bot.app.widget.CenterCommonQuotaDialog
import com.wc.bot.lib_base.ext.gone
import com.wc.bot.lib_base.ext.logE
import com.wc.bot.lib_base.ext.toast
import com.wc.bot.lib_base.ext.visible
import com.wc.bot.lib_base.net.LoadStatusEntity
import com.wc.bot.ui.activity.AppreciationActivity
import com.wc.bot.ui.activity.MemberActivity
import com.wc.bot.ui.viewmodel.HomeViewModel

import java.util.ArrayList

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Fragment around a bridged WebView. It uses HomeViewModel for file info, quota, order and
 * text-check requests.
 */
class AigcTextFragment : BaseFragment<HomeViewModel, FragmentAigcTextBinding>() {

    companion object {
        /**
         * Always stores an "id" argument, even when it is empty, so the non-null assertion in
         * initView holds for fragments built here. An empty id skips the initial file lookup and
         * is left out of the page URL.
         */
        fun newInstance(id: String = ""): AigcTextFragment {
            val args = Bundle()
            val fragment = AigcTextFragment()
            args.putString("id", id)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Last JSBridge response function handed in by the page. It is overwritten on every bridge
     * call.
     */
    private var callback: CallBackFunction? = null
    lateinit var centerApplyPermissionDialog: CenterApplyPermissionDialog
    private var isGetPayInfo: Boolean = false
    private var isLogin: Boolean = false
    lateinit var loadingDialog: CenterCheckLoadingDialog
    /**
     * Pending WebView file-chooser callback, set in onShowFileChooser and answered and cleared in
     * onActivityResult for request code 1.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    private var mIsGuide: Boolean = false
    /**
     * Kept so that a second tap on share while the dialog is showing does not stack another popup.
     */
    private var shareDialog: BasePopupView? = null
    /**
     * Sonic session for the page URL. It is created in initView, told about finished page loads,
     * and destroyed in onDestroy.
     */
    private var sonicSession: SonicSession? = null

    var selectFile: ArrayList<LocalMedia> = ArrayList()
    var mUrl: String = ""
    var mId: String = ""
    var mName: String = ""
    private var showWebLoad = true
    private var webViewUrl = ""

    private var mContent: String = ""
    private var mExample: String = ""
    private var mType: String = ""

    /**
     * JSON shape of every message the page sends through the "JSBridge" handler. funName selects
     * the branch, and content means different things per branch: text to check, text to copy, or
     * saved content.
     */
    data class MyResponse(
        val funName: String,
        val isSenior: Boolean = false,
        val content: String,
        val name: String,
    )

    /**
     * Reply body for "paste", serialized by Gson to an object with a single "content" field.
     */
    data class MyContent(
        var content: String
    )

    override fun initView(savedInstanceState: Bundle?) {
        /**
         * EventBus throws if the same subscriber registers twice, so the check keeps a repeated
         * initView from crashing.
         */
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        /**
         * Requires an "id" argument. newInstance always supplies one.
         */
        mId = arguments?.getString("id")!!

        /**
         * A non-empty id loads the stored file first. The fileInfo observer then decides between
         * showing the result, polling, or resetting.
         */
        if (mId.isNotEmpty()) {
            mViewModel.getFileInfo(mId,true)
        }

        /**
         * Single entry point for page requests. A funName that matches no branch is ignored
         * without a reply.
         */
        mBind.bridgeWebView.registerHandler("JSBridge") { data, function ->
            if (data != null) {
                logE(data, "mTag")
            }
            callback = function
            val response = Gson().fromJson(data, MyResponse::class.java)
            when (response.funName) {
                "textAIGCFun" -> {
                    mUrl = response.content
                    mName = response.name
                    mViewModel.userQuota(FileType.TextAIGC.type, mUrl)
                }
                "doneNewerGuideFun" -> {
                    mViewModel.getRechargeList()
                    val user = UserInfoCache.getUser()
                    user?.id?.let {
                        mViewModel.updateGuide(it,true)
                    }
                }
                "login" -> {
                    mContent = response.content
                    VerifyUtil.jumpToLoginActivity(requireContext())
                }
                "clear" -> {
                    changeShow(false)
                }
                "copy" -> {
                    ClipboardUtils.copyText(response.content)
                    toast("复制成功")
                }
                "paste" -> {
                    val text = ClipboardUtils.getText().toString()
                    if (text.isEmpty()) {
                        toast("剪贴板无内容")
                    } else {
                        val content = MyContent(content = ClipboardUtils.getText().toString())
                        function?.onCallBack(Gson().toJson(content))
                    }
                }
                "addServices" -> {
                    AppreciationActivity.startAction(requireContext())
                }
                "gotoPayFun" -> {
                    // Flags that a payment order is being created, then requests a WeChat-type
                    // order.
                    isGetPayInfo = true
                    mViewModel.createOrder(1,null,null, PayType.WeChat.type,1)
                }
                "diamondNotEnough" -> {
                    MemberActivity.startAction(requireContext(), isAdvanced = response.isSenior)
                }
                "close" -> {
                    // Closing the host activity is refused while mIsGuide is set.
                    if (!mIsGuide) {
                        activity?.finish()
                    }
                }
            }
        }

        /**
         * Native submit button. It asks the page to start the check rather than calling the view
         * model itself.
         */
        mBind.textViewSubmit.setOnClickListener {
            startAIGC()
        }

        /**
         * Resets the bottom area to the submit state first, then tells the page to clear for a new
         * check.
         */
        mBind.textViewUpload.setOnClickListener {
            changeShow(false)
            restartAIGC()
        }

        /**
         * The share dialog reads checkDetailInfo with a non-null assertion. The share button is
         * made visible only by changeShow(true), which runs from the checkDetailInfo observer, so
         * a value exists whenever the button can be tapped.
         */
        mBind.textViewShare.setOnClickListener {
            if (shareDialog?.isShow == true) {
                return@setOnClickListener
            }
            shareDialog =
                XPopup.Builder(requireContext()).asCustom(
                    AigcShareDialog(
                        requireContext(),
                        3,
                        mViewModel.checkDetailInfo.value!!
                    )
                )
                    .show()
        }


        /**
         * Catch-all handler for bridge messages sent without a registered handler name.
         */
        mBind.bridgeWebView.setDefaultHandler(object : DefaultHandler() {})

        mBind.bridgeWebView.settings.javaScriptEnabled = true
        // 获取 WebView 的设置对象
        val settings: WebSettings = mBind.bridgeWebView.settings

        // 1. 移除 search 框
        mBind.bridgeWebView.removeJavascriptInterface("searchBoxJavaBridge_") // 移除搜索框的接口

        // 2. 允许内容访问
        settings.allowContentAccess = true // 允许内容访问

        // 3. 开启数据库和本地存储功能
        settings.databaseEnabled = true // 启用数据库
        settings.domStorageEnabled = true // 启用 DOM 存储

        // 4. 启用缓存策略
        settings.cacheMode = WebSettings.LOAD_DEFAULT // 默认加载策略

        // 5. 开启可视窗口
        settings.useWideViewPort = true // 启用宽视窗口
        settings.loadWithOverviewMode = true // 缩放以适应视图

        /**
         * Extends BridgeWebViewClient so JSBridge message handling keeps working. The overrides
         * only add timing logs and report page completion to the Sonic session.
         */
        mBind.bridgeWebView.webViewClient = object : BridgeWebViewClient(mBind.bridgeWebView) {
            private var startTime: Long = 0 // 成员变量来存储开始时间

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                startTime = System.currentTimeMillis() // 页面加载开始时记录时间
                super.onPageStarted(view, url, favicon)
            }

            // Load time is measured from the matching onPageStarted. For example, a start at 1000
            // ms and a finish at 1850 ms logs 850 ms.
            override fun onPageFinished(view: WebView?, url: String?) {
                val endTime = System.currentTimeMillis() // 页面加载完成时记录时间
                val loadTime = endTime - startTime // 计算加载时间
                logE("Page load time: $loadTime ms")
                //==增加sdk生命周期
                sonicSession?.sessionClient?.pageFinish(url)
                super.onPageFinished(view, url)
            }
        }
        mBind.bridgeWebView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (newProgress < 100 && showWebLoad) {
                    showWebLoad = false
                }
                if (newProgress == 100) {
                    showWebLoad = true
                }
            }

            // Returning true tells the WebView the app owns the chooser. The stored callback must
            // then receive exactly one onReceiveValue, which onActivityResult supplies.
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                logE("onShowFileChooser", "mTag")
                if (null != filePathCallback) {
                    // Set the file path callback to the one provided by the WebView
                    mFilePathCallback = filePathCallback
                }
                fileChooserParams?.let { pickfile(it) }
                return true // Return true to indicate that we handled the file chooser event
            }
        }
        /**
         * The route sits after "#", so every parameter is appended behind the fragment. For
         * example, token "t1" and id "42" give
         * "...textAIGCCheckReprint?device=android&token=t1&id=42".
         */
        webViewUrl = APP.editor_host + "#/pages/editor/textAIGCCheckReprint"
        webViewUrl += "?device=android"
        val token = TokenCache.getToken()
        if (!token.isNullOrEmpty()) {
            isLogin = true
            webViewUrl += "&token=${TokenCache.getToken()}"
        }
        if (mType.isNotEmpty()) {
            webViewUrl += "&type=${mType}"
        }
        if (mId.isNotEmpty()) {
            webViewUrl += "&id=${mId}"
        }

        /**
         * Content is URL-encoded because it is free text that may hold "&" or "#". The native area
         * is reset to the submit state to match.
         */
        if (mContent.isNotEmpty()) {
            changeShow(false)
            webViewUrl += "&content=${Uri.encode(mContent)}"
        }

        if (mExample.isNotEmpty()) {
            webViewUrl += "&example=${Uri.encode(mExample)}"
        }
        if (mIsGuide) {
            webViewUrl += "&userGuide=NOTGUIDE"
        }
        // 日志中隐藏 token
        logE(webViewUrl.replace("&token=${TokenCache.getToken()}", "&token=***"), "mTag")

        /**
         * The Sonic engine is created once per process, and later fragments reuse the existing
         * instance.
         */
        if (!SonicEngine.isGetInstanceAllowed()) {
            SonicEngine.createInstance(
                HostSonicRuntime(requireContext()),
                SonicConfig.Builder().build()
            )
        }

        /**
         * Pre-creation and creation share one config and URL. Sonic uses preloaded data only when
         * both match.
         */
        val sessionConfigBuilder = SonicSessionConfig.Builder()
        var clientImpl: WebSessionClientImpl? = null
        val sessionConfig = sessionConfigBuilder.build()

        //增加sdk预加载接口 预加载成功后，在下面创建Session 时才会使用预加载数据
        SonicEngine.getInstance().preCreateSession(webViewUrl, sessionConfig)

        //增加sdk创建方法接口
        sonicSession = SonicEngine.getInstance().createSession(webViewUrl, sessionConfig)

        /**
         * clientImpl stays null when Sonic returns no session. The else branch below then loads
         * the URL without Sonic.
         */
        if (null != sonicSession) {
            clientImpl = WebSessionClientImpl()
            sonicSession!!.bindClient(clientImpl)
        }

        if (null != clientImpl) {
            clientImpl.bindWebView(mBind.bridgeWebView)
            clientImpl.clientReady()
        } else { // default mode
            mBind.bridgeWebView.loadUrl(webViewUrl)
        }

        /**
         * The loading dialog cannot be dismissed by touch or back. Its own back action finishes
         * the whole activity, which is the user's only way out while a check runs.
         */
        val builder =
            XPopup.Builder(context).dismissOnTouchOutside(false).dismissOnBackPressed(false)
        loadingDialog = builder.asCustom(CenterCheckLoadingDialog(requireContext())) as CenterCheckLoadingDialog
        loadingDialog.setBackClick {
            activity?.finish()
        }

        /**
         * Dictionary data is requested on every initView.
         */
        mViewModel.getDictList()
    }

    /**
     * Sends the "startAIGC" message to the page. The page's reply is only logged.
     */
    fun startAIGC() {
        mBind.bridgeWebView.send("startAIGC") {
            logE(it)
        }
    }

    fun restartAIGC() {
        mBind.bridgeWebView.send("restartAIGC") {
            logE(it)
        }
    }

    /**
     * fileChooserParams are only logged. The chooser always accepts any MIME type and returns a
     * single file.
     */
    private fun pickfile(fileChooserParams: WebChromeClient.FileChooserParams) {
        logE(fileChooserParams, "mtag")
        openFileChooser()
    }

    private fun openFileChooser() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        // Request code 1 must match the check in onActivityResult, otherwise the WebView callback
        // is never answered.
        startActivityForResult(Intent.createChooser(intent, "File Chooser"), 1)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && null != mFilePathCallback) {
            val dataUri = data?.data
            if (dataUri == null) {
                mFilePathCallback?.onReceiveValue(null)
            } else {
                val uris = arrayOf(dataUri)
                mFilePathCallback?.onReceiveValue(uris)
            }
            mFilePathCallback = null
        }
    }

    /**
     * Destroys the Sonic session and unregisters from EventBus, which pairs with the registration
     * in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (null != sonicSession) {
            sonicSession?.destroy()
            sonicSession = null
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    private fun quotaLess() {
        if (UserInfoCache.getUser()?.memberTypeId == 0 || UserInfoCache.getUser()?.memberTypeId == 999) {
            showOpenVipDialog("开通会员", "付费功能，请开通会员后使用，解锁更多功能。", "去购买", true)
            return
        }
        if (UserInfoCache.getUser() != null && !UserInfoCache.getUser()!!.valueAddedExtra) {
            if (UserInfoCache.getUser()?.memberTypeId == 0 || UserInfoCache.getUser()?.memberTypeId == 999) {
                showOpenVipDialog("解锁功能", "解锁图片/视频功能，畅享更多功能。", "去解锁", true)
            } else {
                showOpenVipDialog("解锁功能", "解锁图片/视频功能，畅享更多功能。", "去解锁", false)
            }
            return
        }
        if (UserInfoCache.getUser()?.memberTypeId == 999) {
            showOpenVipDialog(
                "开通会员",
                "您的新人体验会员额度已用完，请先开通会员，尊享首充优惠。",
                "去购买",
                true
            )
            return
        }
        if ((UserInfoCache.getUser()?.memberTypeId == 0 && UserInfoCache.getUser()?.rechargeCount == 0)) {
            showOpenVipDialog(
                "开通会员",
                "您的新人体验会员额度已用完，请先开通会员，尊享首充优惠。",
                "去购买",
                true
            )
            return
        }
        if ((UserInfoCache.getUser()?.memberTypeId == 0 && UserInfoCache.getUser()!!.rechargeCount > 0)) {
            showOpenVipDialog("开通会员", "您的会员已过期，请续费，解锁更多会员功能。", "去购买", true)
            return
        }
        if (UserInfoCache.getUser()?.memberTypeId == 1) {
            showOpenVipDialog(
                "购标准加量包",
                "您的额度不足，请购买基础加量包，畅享更多功能，限时优惠!",
                "去购买",
                false
            )
            return
        }
        if (UserInfoCache.getUser()?.memberTypeId == 2) {
            showOpenVipDialog(
                "购标准加量包",
                "您的额度不足，请购买基础加量包，畅享更多功能，限时优惠!",
                "去购买",
                false
            )
            return
        }
    }

    private fun setURL(url: String) {
        mUrl = url
    }

    /**
     * Only failures of the "aigc/check/text-image" request are handled here. For example, with
     * payCount 2 the shorter upgrade message is shown, and with payCount 1 the discount message is
     * shown. Any other failure of that request restores the submit state and closes the loading
     * dialog. Every other request falls back to the base handling.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Error 10006 on the text check means too few diamonds. payCount must be non-null here, or
        // this line throws.
        if (loadStatus.requestCode == "aigc/check/text-image" && loadStatus.errorCode == 10006) {
            val payCount = UserInfoCache.getUser()?.payCount
            showOpenVipDialog(
                "购买标准加量包", if (payCount!! > 1) {
                    "您的钻石不足，请升级会员权益，畅享更多功能!"
                } else {
                    "您的钻石不足，请升级会员权益，畅享更务功能，现在购买全场限时五折优惠!"
                }, "去购买", false
            )
        } else if (loadStatus.requestCode == "aigc/check/text-image") {
            toast(loadStatus.errorMessage)
            gone(mBind.constraintQuestion)
            visible(mBind.textViewSubmit)
            gone(mBind.textViewUpload)
            gone(mBind.textViewShare)
            loadingDialog.dismiss()
        } else {
            super.onRequestError(loadStatus)
        }
    }

    /**
     * The confirm action opens the membership page when isOpenVip is true, and the value-added
     * page otherwise. Cancel does nothing. The custom layout must contain imageClose, whose click
     * dismisses the popup.
     */
    private fun showOpenVipDialog(
        title: String,
        desc: String,
        confirmBtnText: String,
        isOpenVip: Boolean
    ) {
        val confirmPopupView = XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .asConfirm("$title", desc, "取消", confirmBtnText, {
                if (isOpenVip) MemberActivity.startAction(requireContext())
                else AppreciationActivity.startAction(requireContext())
            }, {

            }, false, R.layout.popup_center_config_recharge)
        confirmPopupView.findViewById<ImageView>(R.id.imageClose).setOnClickListener {
            confirmPopupView.dismiss()
        }
        confirmPopupView.show()
    }

    private fun jumpToLogin() {
        VerifyUtil.jumpToLoginActivity(requireContext())
    }

    /**
     * The next button starts the actual text check with the values stored by "textAIGCFun" and
     * shows the blocking loading dialog. The buy button opens the advanced membership page only
     * when memberType is 2.
     */
    private fun showQuotaDialog(type: Int, bean: UserQuotaBean) {
        val popupView =
            XPopup.Builder(requireContext()).asCustom(
                CenterCommonQuotaDialog(
                    requireContext(),
                    type,
                    bean
                )
            ) as CenterCommonQuotaDialog
        popupView.setNextClick {
            mViewModel.checkText(mUrl, mName,mId)
            loadingDialog.show()
        }
        popupView.setBuyClick {
            MemberActivity.startAction(requireContext(), isAdvanced = bean.memberType == 2)
        }
        popupView.show()
    }

    /**
     * The observers form a chain: a file lookup either shows its details (status 1), keeps polling
     * (status 2), or resets the view. A text check leads to checkDetail, and checkDetailInfo
     * renders the result.
     */
    override fun initObserver() {
        super.initObserver()
        mViewModel.fileInfo.observe(this) {
            mContent = it.content
            // Status 2 means the check is still running, so the loading dialog stays up only in
            // that case.
            if (it.status != 2) loadingDialog.dismiss()
            when(it.status){
                1-> mViewModel.checkDetail(mId)
                2 -> {
                    changeShow(false)
                    mId = it.id
                    if(!loadingDialog.isShow()) loadingDialog.show()
                    // Polls every 2000 ms by fetching the file again. Each status-2 response
                    // schedules the next fetch, and the poll stops once another status arrives.
                    // The id is refreshed from the response before each poll.
                    lifecycleScope.launch {
                        delay(2000)
                        mViewModel.getFileInfo(mId)
                    }
                }else -> changeShow(false)
            }
        }
        mViewModel.userQuotaInfo.observe(this){
            showQuotaDialog(3,it)
        }
        // The check has been accepted, so the loading dialog closes and the details of the
        // returned id are fetched for display.
        mViewModel.checkTextInfo.observe(this){
            loadingDialog.dismiss()
            mViewModel.checkDetail(it.id)
        }
        mViewModel.checkDetailInfo.observe(this) {
            changeShow(true)
            // probability is a fraction scaled to a whole percentage by truncation. For example,
            // 0.876 becomes 87.6, and then 87 on both the bar and the label.
            mBind.customProgress.setProgress(((it.probability)*100).toInt())
            mBind.textProgress.text = "${((it.probability)*100).toInt()}%"
            // result 1 selects the "real" wording, and any other value selects the "AI-generated"
            // wording.
            if (it.result==1){
                mBind.textTitle.text = "真实"
                mBind.textDesc.text = "经过检测，此内容是Al合成的可能性为${((it.probability)*100).toInt()}%，较大概率不是Al合成的结果"
            } else {
                mBind.textTitle.text = "AI合成"
                mBind.textDesc.text = "经过检测，此内容是Al合成的可能性为${((it.probability)*100).toInt()}%，较大概率为AI合成的结果"
            }
        }
    }

    /**
     * true shows the result area with upload and share buttons. false hides them and shows only
     * submit.
     */
    fun changeShow(showImg: Boolean) {
        if (showImg) {
            gone(mBind.textViewSubmit)
            visible(mBind.textViewUpload)
            visible(mBind.textViewShare)
            visible(mBind.constraintQuestion)
        } else {
            gone(mBind.constraintQuestion)
            visible(mBind.textViewSubmit)
            gone(mBind.textViewUpload)
            gone(mBind.textViewShare)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SchemeMessage) {
    }


}
