/*
 * Hosts a web page in a bridge WebView and carries out the named calls the page sends through the
 * "JSBridge" handler. initView builds the page URL and loads it through a Sonic session if one can
 * be created, or with a plain loadUrl if not. Bridge calls are sent to HomeViewModel, and
 * initObserver handles the LiveData results it produces. Payment runs createOrder, then the
 * orderInfo observer, then either the pay-method dialog or the WeChat or Alipay launch, and ends
 * in queryOrder with orderNumb and payType. File picks go from onShowFileChooser through the
 * system chooser to onActivityResult, which answers the stored callback.
 */
package com.wc.bot.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView

import androidx.activity.OnBackPressedCallback

import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.UriUtils
import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.github.lzyzsd.jsbridge.DefaultHandler
import com.google.gson.Gson
import com.huoluobo.library_common.ext.LiveDataEvent
import com.just.agentweb.AgentWeb
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.ConfirmPopupView
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.sonic.sdk.SonicConfig
import com.tencent.sonic.sdk.SonicEngine
import com.tencent.sonic.sdk.SonicSession
import com.tencent.sonic.sdk.SonicSessionConfig
import com.wc.bot.app.APP
import com.wc.bot.app.R
import com.wc.bot.app.base.BaseActivity
import com.wc.bot.app.cache.TokenCache
import com.wc.bot.app.cache.UserInfoCache
import com.wc.bot.app.data.enum_.AIGCType
import com.wc.bot.app.data.enum_.FileType
import com.wc.bot.app.data.enum_.PayType
import com.wc.bot.app.data.message.SchemeMessage
import com.wc.bot.app.data.message.WxPayMessage
import com.wc.bot.app.data.response.PayResult
import com.wc.bot.app.data.response.UserInfoBean
import com.wc.bot.app.data.response.UserQuotaBean
import com.wc.bot.app.databinding.ActivityDocWebViewBinding
import com.wc.bot.app.utils.HostSonicRuntime
import com.wc.bot.app.utils.VerifyUtil
import com.wc.bot.app.utils.WebSessionClientImpl
import com.wc.bot.app.widget.BottomPayDialog
import com.wc.bot.app.widget.CenterCommonQuotaDialog
import com.wc.bot.app.widget.CenterGuideOneDialog
import com.wc.bot.app.widget.CenterGuideTwoDialog
import com.wc.bot.lib_base.ext.dismissLoadingExt
import com.wc.bot.lib_base.ext.logE
import com.wc.bot.lib_base.ext.showLoadingExt
import com.wc.bot.lib_base.ext.toast
import com.wc.bot.ui.viewmodel.HomeViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SchemeWebViewActivity : BaseActivity<HomeViewModel, ActivityDocWebViewBinding>() {

    /**
     * The `what` value for messages posted by the Alipay thread; mHandler ignores messages with
     * any other value.
     */
    private val SDK_PAY_FLAG: Int = 1


    // mValueCallback/mFilePathCallback 是WebView调用文件上传的回调, 分api小于5.0和5.0以上调用
    private var mValueCallback: ValueCallback<Uri?>? = null
    /**
     * Assigned only in onShowFileChooser and answered in onActivityResultAboveL with the picked
     * URIs or null.
     */
    private lateinit var mFilePathCallback: ValueCallback<Array<Uri>>
    private var agentWeb: AgentWeb? = null
    /**
     * Taken from the "type" extra and added to the page URL as the type parameter when it is not
     * empty.
     */
    var mType = ""
    var sonicSession: SonicSession? = null
    /**
     * Makes the loading dialog show once per page load: it becomes false when the dialog opens
     * below 100 percent and true again at 100.
     */
    var showWebLoad = true
    /**
     * When true, onActivityResult turns down any file larger than 5 MB.
     */
    var mIsCheck = false

    /**
     * Decides what the orderInfo observer does. When true, the order result only opens
     * BottomPayDialog; picking a method there clears it, so the next order result starts the
     * payment.
     */
    var isGetPayInfo = false


    /**
     * Counts onResume calls so the first resume, which comes right after initView has loaded the
     * page, does not reload it.
     */
    private var onResumeNumb = 0
    var userInfo: UserInfoBean? = null
    /**
     * The order number from the last order result that started a payment; queryOrder checks it
     * after payment.
     */
    var orderNumb = ""
    /**
     * Becomes true once the token has been appended to webViewUrl, so onResume never appends it a
     * second time.
     */
    var isLogin = false
    var webViewUrl = ""
    var mContent = ""
    var mExample = ""
    var mUrl = ""
    var mName = "文字检测"
    /**
     * The pay method chosen in a dialog. It picks the WeChat or Alipay branch in the orderInfo
     * observer and is passed to queryOrder after an Alipay result.
     */
    var payType = PayType.WeChat.type


    override fun initView(savedInstanceState: Bundle?) {

        // Sets topView to the status bar height so the page starts below the status bar;
        // showToolBar returns false, so no toolbar takes that space.
        val layoutParams = mBind.topView.layoutParams
        layoutParams.height = BarUtils.getStatusBarHeight()
        mBind.topView.layoutParams = layoutParams


        mType = intent.getStringExtra("type").toString()


        // Example: with token "abc" and type "x", the URL becomes editor_host +
        // "#/pages/miniapp/examine/examine?device=android&token=abc&type=x".
        webViewUrl = APP.editor_host + "#/pages/miniapp/examine/examine" + "?device=android"

        if (!TokenCache.getToken().isNullOrEmpty()) {
            isLogin = true
            webViewUrl += "&token=${TokenCache.getToken()}"
        }


        if (mType.isNotEmpty()) {
            webViewUrl += "&type=${mType}"
        }


        webViewUrl.logE("mTag")

        // Creates the SonicEngine singleton only if none exists yet; the getInstance calls below
        // need it.
        if (!SonicEngine.isGetInstanceAllowed()) {
            SonicEngine.createInstance(HostSonicRuntime(application), SonicConfig.Builder().build())
        }


        // first preload
        val sessionConfigBuilder = SonicSessionConfig.Builder()
        val config = sessionConfigBuilder.build()
        SonicEngine.getInstance().preCreateSession(webViewUrl, config)


        // create sonic session and run sonic flow

        var sessionClient: WebSessionClientImpl? = null

        // createSession can return null. In that case sessionClient stays null and the page is
        // loaded with plain loadUrl further down.
        sonicSession = SonicEngine.getInstance().createSession(webViewUrl, config)

        if (null != sonicSession) {
            sessionClient = WebSessionClientImpl()
            sonicSession!!.bindClient(sessionClient)
        }

        // Gives the bridge an empty DefaultHandler subclass as its fallback handler.
        mBind.bridgeWebView.setDefaultHandler(object : DefaultHandler() {})

        // Subclasses BridgeWebViewClient so the bridge keeps working. The page callbacks call
        // super after their own work.
        mBind.bridgeWebView.webViewClient = object : BridgeWebViewClient(mBind.bridgeWebView) {

            private var startTime: Long = 0

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Recorded so onPageFinished can log how long the page took to load.
                startTime = System.currentTimeMillis()
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                "Page load time: ${System.currentTimeMillis() - startTime} ms".logE()

                // Tells the Sonic session client that the page has finished loading.
                sonicSession?.sessionClient?.pageFinish(url)
                super.onPageFinished(view, url)
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                // Passes the request URL on to the String overload, so both interception paths go
                // through Sonic.
                return super.shouldInterceptRequest(view, request?.url.toString())
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                url: String?
            ): WebResourceResponse? {
                // Returns what the Sonic session gives for this URL. Without a session, or if the
                // result is not a WebResourceResponse, it returns null, and the WebView then loads
                // the resource by itself.
                return if (sonicSession != null) {
                    sonicSession!!.sessionClient.requestResource(url) as? WebResourceResponse
                } else {
                    null
                }
            }
        }
        mBind.bridgeWebView.webChromeClient = object : WebChromeClient() {


            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)

                // Example: at progress 10 the dialog opens and the flag becomes false, at 50
                // nothing more happens, and at 100 the dialog closes and the flag is reset.
                if (newProgress < 100 && showWebLoad) {
                    showLoadingExt("加载中...", null, false)
                    showWebLoad = false
                }
                if (newProgress == 100) {
                    dismissLoadingExt()
                    showWebLoad = true
                }

            }

            // Keeps the callback and opens the system chooser. Returning true tells the WebView
            // the app will answer the callback.
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                "onShowFileChooser".logE("mTag")
                if (filePathCallback != null) {
                    mFilePathCallback = filePathCallback
                }

                if (fileChooserParams != null) {
                    pickfile(fileChooserParams)
                }
                return true
            }
        }


        mBind.bridgeWebView.settings.setJavaScriptEnabled(true)
        // Removes the interface with this name, which older system WebViews register by
        // themselves.
        mBind.bridgeWebView.removeJavascriptInterface("searchBoxJavaBridge_")


        mBind.bridgeWebView.settings.setAllowContentAccess(true)
        mBind.bridgeWebView.settings.setDatabaseEnabled(true)
        mBind.bridgeWebView.settings.setDomStorageEnabled(true)
        mBind.bridgeWebView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        // 设置是否使用宽视口模式，具体可以参考API文档
        mBind.bridgeWebView.settings.useWideViewPort = true
        // 设置是否使用概览加载模式，具体可以参考API文档
        mBind.bridgeWebView.settings.loadWithOverviewMode = true


        // In Sonic mode, binding the WebView and then calling clientReady starts the load through
        // the session; otherwise the URL is loaded directly.
        if (null != sessionClient) {
            sessionClient.bindWebView(mBind.bridgeWebView) // WebSessionClient 与 webview 建立关联
            sessionClient.clientReady()
        } else { // default mode
            mBind.bridgeWebView.loadUrl(webViewUrl)
        }


        mBind.bridgeWebView.registerHandler("JSBridge", object : BridgeHandler {
            override fun handler(data: String, function: CallBackFunction?) {

                data.logE("mTag")

                callback = function

                // The page sends JSON. Gson fills MyResponse from it, and funName chooses the
                // action below.
                val myResponse = Gson().fromJson(data, MyResponse::class.java)



                when (myResponse.funName) {
                    "textAIGCFun" -> {
                        mName = myResponse.name

                        // The quota result arrives in the userQuotaInfo observer, which shows the
                        // quota dialog with type 3.
                        mViewModel.userQuota(FileType.TextAIGC.type, mUrl)
                    }


                    "gotoPayFun" -> {

                        // Set before createOrder so that this order's result opens the pay-method
                        // dialog instead of starting a payment.
                        isGetPayInfo = true

                        mViewModel.createOrder(
                            1, null, null, PayType.WeChat.type, 1
                        )
                    }

                    "addServices" -> {
                        AppreciationActivity.startAction(this@SchemeWebViewActivity)
                    }

                    "doneNewerGuideFun" -> {
                        // The recharge list result opens the first guide dialog. The editUserInfo
                        // result from updateGuide marks the cached user as guided.
                        mViewModel.getRechargeList()
                        UserInfoCache.getUser()?.id?.let { mViewModel.updateGuide(it, true) }
                    }

                    "paste" -> {


                        // If the clipboard is empty, only a toast is shown. Otherwise the page
                        // gets a reply such as {"content":"copied text"} through the bridge
                        // callback.
                        val copyData = ClipboardUtils.getText().toString()


                        if (copyData.isEmpty()) {
                            toast("剪贴板无内容")
                        } else {
                            val bean = MyContent(ClipboardUtils.getText().toString())

                            if (function != null) {
                                function.onCallBack(
                                    Gson().toJson(bean)
                                )
                            }


                        }


                    }

                    "login" -> {
                        VerifyUtil.jumpToLoginActivity(this@SchemeWebViewActivity)
                    }

                    "close" -> {
                        finish()
                    }

                    "copy" -> {
                        toast("复制成功")
                    }

                    "selectedAuditScheme" -> {
                        // Sends the chosen scheme's name and type to EventBus subscribers, then
                        // closes this screen.
                        EventBus.getDefault().post(
                            SchemeMessage(
                                myResponse.content.name, myResponse.content.type
                            )
                        )
                        finish()
                    }

                    "diamondNotEnough" -> {
                        // isSenior is false when the JSON leaves it out, and it chooses whether
                        // the advanced membership page opens.
                        MemberActivity.startAction(this@SchemeWebViewActivity, isAdvanced = myResponse.isSenior)
                    }
                }


            }
        })


        initBackPressed()


    }


    /**
     * The first guide dialog returns 999 to move on to the second dialog. Any other value is a pay
     * type, which is stored and used to create an order for payId. Neither guide dialog can be
     * closed by tapping outside or pressing back.
     */
    private fun showNewGuideDialog(payId: Int) {

        val first: CenterGuideOneDialog =
            XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .asCustom(CenterGuideOneDialog(this)) as CenterGuideOneDialog
        first.setPayType {
            if (it == 999) {
                showTwoGuideDialog(payId)
            } else {
                payType = it
                mViewModel.createOrder(
                    payId, null, null, it, 1
                )
            }
        }
        first.show()
    }


    private fun showTwoGuideDialog(payId: Int) {


        val first: CenterGuideTwoDialog =
            XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .asCustom(CenterGuideTwoDialog(this)) as CenterGuideTwoDialog
        first.setPayType {
            payType = it
            mViewModel.createOrder(
                payId, null, null, it, 1
            )
        }
        first.show()
    }


    /**
     * Every back press closes the activity; the WebView's page history is never walked back.
     */
    private fun initBackPressed() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(
                true
            ) {
                override fun handleOnBackPressed() {
                    finish()

                }
            })
    }


    /**
     * In the quota dialog, "next" does nothing, and "buy" opens the membership page in advanced
     * mode when memberType is 2.
     */
    private fun showQuotaDialog(type: Int, bean: UserQuotaBean) {


        val first: CenterCommonQuotaDialog =
            XPopup.Builder(this).asCustom(CenterCommonQuotaDialog(this, type, bean))
                    as CenterCommonQuotaDialog
        first.nextClick = {}
        first.buyClick = {


            MemberActivity.startAction(this, isAdvanced = bean.memberType == 2)
        }

        first.show()


    }


    override fun initObserver() {

        super.initObserver()

        mViewModel.userQuotaInfo.observe(this) {

            showQuotaDialog(3, it)
        }


        mViewModel.rechargeListInfo.observe(this) {


            // Uses the moneyId of the first money entry of the first recharge item as the payId
            // for the guide dialogs.
            val giftId =
                it.items[0].moneyList[0].moneyId

            showNewGuideDialog(giftId)
        }

        mViewModel.paySuccessInfo.observe(this) {



            //充值成功，刷新数据
            LiveDataEvent.bannerEvent.postValue(true)
            // The refreshed user info reaches the userInfo observer, which caches it and closes
            // this screen.
            mViewModel.getUserInfo_2()
        }

        mViewModel.userInfo.observe(this) {


            // Reacts to every userInfo emission, so a successful payment ends with this activity
            // finishing.
            UserInfoCache.setUserInfo(it)
            finish()
        }

        mViewModel.editUserInfo.observe(this) {

            // Marks the cached user as guided and writes it back, so later reads of the cache see
            // the guide as done.
            val info = UserInfoCache.getUser()

            if (info != null) {
                info.isGuide = true
            }

            UserInfoCache.setUserInfo(info)
        }


        mViewModel.checkTextInfo.observe(this) {


            // Opens the compliance page for text with the returned id and closes this one.
            AigcComplianceActivity.startAction(this, AIGCType.Text.type, it.id)

            finish()
        }


        // Example: gotoPayFun sets the flag and orders id 1 by WeChat. The dialog shows payAmount.
        // Picking Alipay clears the flag, stores the type and orders again. This time the observer
        // skips the dialog and starts the Alipay thread.
        mViewModel.orderInfo.observe(this) {
            if (isGetPayInfo) {
                val dialog: BottomPayDialog =
                    XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                        .enableDrag(false)
                        .isDestroyOnDismiss(true) // 对于只使用一次的弹窗，推荐设置这个
                        .asCustom(BottomPayDialog(this)) as BottomPayDialog
                dialog.setPayNumb(it.payAmount)
                dialog.setSelectPayType { type ->
                    isGetPayInfo = false
                    payType = type
                    mViewModel.createOrder(
                        1, null, null, type, 1
                    )
                }
                dialog.show()

                return@observe
            }
            // Stored so queryOrder can check this order once the payment result comes back.
            orderNumb = it.orderNumber

            //调起微信支付
            if (payType == PayType.WeChat.type) {
                val request = PayReq()
                request.appId = it.appId
                request.partnerId = it.partnerId
                request.prepayId = it.prepayId
                request.packageValue = it.packageValue
                request.nonceStr = it.nonceStr
                request.timeStamp = it.timestamp
                request.sign = it.sign
                request.extData = "MemberPay"
                // Hands the signed request to WeChat through the API object held by APP.instance.
                APP.instance.api.sendReq(request)
            } else {//调起支付宝支付
                val runnable = Runnable {
                    // payV2 blocks until the Alipay flow ends. Its result map goes to mHandler as
                    // msg.obj with what set to SDK_PAY_FLAG.
                    val result: Map<String, String> = PayTask(this).payV2(it.orderString, true)
                    val msg = Message()
                    msg.what = SDK_PAY_FLAG
                    msg.obj = result
                    mHandler.sendMessage(msg)
                }
                // 必须异步调用
                val alipayThread = Thread(runnable)

                alipayThread.start()
            }


        }
    }


    /**
     * Bound to the main looper, so the toasts and view model calls it makes run on the UI thread.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == SDK_PAY_FLAG) {
                val payResult: PayResult = PayResult(msg.obj as Map<String?, String?>)
                val resultStatus: String = payResult.getResultStatus()
                // Only status "9000" leads to queryOrder. The other statuses listed only show
                // their own toast, and any status not listed shows the generic failure toast.
                if (TextUtils.equals(resultStatus, "9000")) {
                    toast("支付成功")
                    mViewModel.queryOrder(orderNumb, payType)


                } else {
                    if (TextUtils.equals(resultStatus, "6001")) {
                        toast("取消支付")
                    } else if (TextUtils.equals(resultStatus, "5000")) {
                        toast("重复请求")
                    } else if (TextUtils.equals(resultStatus, "6002")) {
                        toast("网络连接出错")
                    } else {
                        toast("支付失败,请联系客服")
                    }
                }
            }
        }
    }


    var callback: CallBackFunction? = null


    private fun quotaLess() {

        // Picks the dialog text from memberTypeId. 999, or 0 with no recharges, shows the join
        // prompt. 0 with more than zero recharges shows the expired prompt. 1 or 2 shows the
        // add-on pack prompt. A null userInfo or any other id shows nothing.
        if (userInfo != null && userInfo!!.memberTypeId == 999) {
            showOpenVipDialog(
                "开通会员",
                "您的新人体验会员额度已用完，请先开通会员，尊享首充优惠。",
                "去购买",
                true
            )
        } else if (userInfo != null && userInfo!!.memberTypeId == 0 && userInfo?.rechargeCount == 0) {
            showOpenVipDialog(
                "开通会员",
                "您的新人体验会员额度已用完，请先开通会员，尊享首充优惠。",
                "去购买",
                true
            )
        } else if (userInfo != null && userInfo!!.memberTypeId == 0 && userInfo?.rechargeCount!! > 0) {
            showOpenVipDialog(
                "开通会员",
                "您的会员已过期，请续费，解锁更多会员功能。",
                "去购买",
                true
            )
        } else if (userInfo != null && userInfo!!.memberTypeId == 1) {
            showOpenVipDialog(
                "购标准加量包",
                "您的额度不足，请购买基础加量包，畅享更多功能，限时优惠!",
                "去购买",
                false
            )
        } else if (userInfo != null && userInfo!!.memberTypeId == 2) {
            showOpenVipDialog(
                "购标准加量包",
                "您的额度不足，请购买基础加量包，畅享更多功能，限时优惠!",
                "去购买",
                false
            )
        }
    }


    /**
     * Confirming opens MemberActivity when isOpenVip is true and AppreciationActivity when it is
     * false. Cancelling does nothing. The custom layout's imageClose button also dismisses the
     * popup.
     */
    private fun showOpenVipDialog(
        title: String, desc: String, confirmBtnText: String, isOpenVip: Boolean
    ) {

        val popup: ConfirmPopupView =
            XPopup.Builder(this).dismissOnTouchOutside(false).isDestroyOnDismiss(true)
                .asConfirm(
                    title,
                    desc,
                    "取消",
                    "立即充值",
                    {
                        if (isOpenVip) {
                            MemberActivity.startAction(this)
                        } else {
                            AppreciationActivity.startAction(this)
                        }

                    },
                    {

                    },
                    false,
                    R.layout.popup_center_config_recharge
                )

        popup.findViewById<ImageView>(R.id.imageClose)
            .setOnClickListener {
                popup.dismiss()
            }

        popup.show()
    }


    override fun onResume() {
        super.onResume()  // Always call the superclass method first

        // Re-reads the cached user on every resume so the quota prompts use current data.
        userInfo = UserInfoCache.getUser()

        // Example: the first resume moves the count from 0 to 1 without reloading. Coming back
        // from the login page with token "t" appends "&token=t", plus content if there is any, and
        // reloads the page.
        if (onResumeNumb > 0) {
            if (!isLogin) {
                if (!TokenCache.getToken().isNullOrEmpty()) {
                    isLogin = true
                    webViewUrl += "&token=${TokenCache.getToken()}"
                    if (mContent.isNotEmpty()) {
                        webViewUrl += "&content=${Uri.encode(mContent)}"
                    }
                    webViewUrl.logE("mTag")
                    mBind.bridgeWebView.loadUrl(webViewUrl)
                }
            }
        }
        onResumeNumb++
    }


    /**
     * Runs on the main thread. It always checks the order as a WeChat payment, using the stored
     * orderNumb.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WxPayMessage) {

        toast("支付成功")

        mViewModel.queryOrder(orderNumb, PayType.WeChat.type)

    }


    /**
     * The subscription lasts only from onStart to onStop, so this activity does not receive
     * WxPayMessage events posted while it is stopped.
     */
    override fun onStart() {
        super.onStart()
        //注册事件
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        //取消注册事件
        EventBus.getDefault().unregister(this)
    }


    /**
     * Gson turns this into the paste reply, such as {"content":"..."}.
     */
    data class MyContent(
        var content: String
    )

    /**
     * Gson target for the bridge JSON. content is read only by selectedAuditScheme and name only
     * by textAIGCFun.
     */
    data class MyResponse(
        val funName: String,
        val isSenior: Boolean = false,
        val content: ContentBean,
        val name: String,
    )


    data class ContentBean(
        var id: String,
        var name: String,
        var type: Int
    )


    override fun showToolBar(): Boolean {
        return false
    }


    class JsJavaBridge(private val activity: Activity) {
        @JavascriptInterface
        fun onFinishActivity() {
            activity.finish()
        }

        @JavascriptInterface
        fun showToast(msg: String) {
            toast(msg)
        }
    }


    fun jsSave() {
        // Sends "save" to the page through the bridge and ignores the reply.
        mBind.bridgeWebView.send("save", object : CallBackFunction {
            override fun onCallBack(data: String) {

            }
        })
    }

    fun jsPay() {

        // Sends "paySuccess" to the page through the bridge and ignores the reply.
        mBind.bridgeWebView.send("paySuccess", object : CallBackFunction {
            override fun onCallBack(data: String) {

            }
        })

    }


    fun isExample(): Boolean {
        return mExample.isNotEmpty()
    }


    companion object {
        fun startAction(context: Context, type: String) {
            val starter = Intent(context, SchemeWebViewActivity::class.java)
            // initView reads this extra into mType, and it ends up in the page URL.
            starter.putExtra("type", type)
            context.startActivity(starter)
        }
    }


    // This method is triggered when we're asked to choose a file from the
    // device
    private fun pickfile(fileChooserParams: WebChromeClient.FileChooserParams) {
        fileChooserParams.logE("mtag")
        // The accept types in fileChooserParams are only logged; the chooser always allows any
        // file type.
        openFileChooser()
    }

    private fun openFileChooser() {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.setType("*/*")
        startActivityForResult(
            Intent.createChooser(i, "File Chooser"),
            1
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            if (mValueCallback != null || mFilePathCallback != null) {

                // When nothing was picked, an empty Intent is passed on, so the stored callback is
                // still answered, with null.
                if (data?.data == null) {
                    onActivityResultAboveL(requestCode, resultCode, Intent())
                } else {
                    val uri = data.data
                    if (mIsCheck) {
                        // The limit is 1024 * 1024 * 5 = 5,242,880 bytes. A larger file gets a
                        // toast and the callback receives null.
                        if (UriUtils.uri2File(uri).length() > 1024 * 1024 * 5) {
                            toast("选择文件不得大于5M")
                            onActivityResultAboveL(requestCode, resultCode, Intent())
                        } else {
                            onActivityResultAboveL(requestCode, resultCode, data)
                        }
                    } else {
                        onActivityResultAboveL(requestCode, resultCode, data)
                    }
                }
            }
        }
    }


    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode != 1 || mFilePathCallback == null)
            return
        // If the result code is not RESULT_OK, for example after a cancel, results stays null.
        var results: Array<Uri>? = null
        if (resultCode == RESULT_OK) {
            if (intent != null) {
                val dataString = intent.dataString
                val clipData = intent.clipData
                // Every clipData URI is collected first. If dataString is set, it replaces them
                // with that single URI, so only a pick without data returns several URIs.
                if (clipData != null) {
                    results = Array(clipData.itemCount) { i ->
                        val item = clipData.getItemAt(i)
                        item.uri
                    }
                }
                if (dataString != null)
                    results = arrayOf(Uri.parse(dataString))
            }
        }
        mFilePathCallback.onReceiveValue(results)
    }


    override fun onDestroy() {
        // Destroys the Sonic session and clears the field before super.onDestroy runs.
        sonicSession?.let {
            it?.destroy()
            sonicSession = null
        }

        super.onDestroy()
    }
}
