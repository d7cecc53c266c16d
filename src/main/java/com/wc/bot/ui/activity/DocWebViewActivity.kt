/*
 * Hosts a text-audit web editor in a bridged WebView and connects its JavaScript calls to native
 * login, clipboard, quota checks, downloads and payment. initView builds the page URL from the
 * launch extras and the saved token. It loads that URL through a Sonic session when one is
 * created, or directly otherwise, and registers a JSBridge handler that dispatches on funName.
 * Most bridge actions start a HomeViewModel request whose LiveData result is handled in
 * initObserver, which opens dialogs, other activities or a payment SDK. Payment completion comes
 * back through an EventBus message or the main-thread handler, and both call queryOrder with the
 * stored order number.
 */
package com.wc.bot.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.MimeTypeMap
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.Keep
import androidx.core.content.FileProvider
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.UriUtils
import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.github.lzyzsd.jsbridge.DefaultHandler
import com.google.gson.Gson
import com.huoluobo.library_common.ext.LiveDataEvent
import com.lxj.xpopup.XPopup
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
import com.wc.bot.app.data.Constants
import com.wc.bot.app.data.enum_.AIGCType
import com.wc.bot.app.data.enum_.FileType
import com.wc.bot.app.data.enum_.PayType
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
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 文档web页面
 */
class DocWebViewActivity : BaseActivity<HomeViewModel, ActivityDocWebViewBinding>() {
    /**
     * Decides what the next orderInfo result does. When true, it shows the amount dialog so the
     * user can pick a payment method. When false, it starts payment at once. The dialog's choice
     * clears it before ordering again.
     */
    var isGetPayInfo = false
    var mId = ""
    var mType = ""
    /**
     * Makes the loading dialog appear once per page load. It is cleared when the dialog is shown
     * and set again when progress reaches 100.
     */
    var showWebLoad = true

    /*获取当前用户*/
    var userInfo: UserInfoBean? = null
    /**
     * Set when a token exists at start or when onResume first sees one appear, so the reload with
     * the token happens at most once.
     */
    var isLogin: Boolean = false //是否登录
    /**
     * Non-null only when createSession returned a session. The page and its resources are then
     * served through it, and onDestroy destroys it and clears the field.
     */
    var sonicSession: SonicSession? = null

    /*网页文件选择回调*/
    private lateinit var mFilePathCallback: ValueCallback<Array<Uri>>
    private var mValueCallback: ValueCallback<Uri>? = null
    /**
     * Holds the callback of the most recent JSBridge message. The paste case replies through the
     * function argument of its own message.
     */
    var callback: CallBackFunction? = null

    //订单号
    var orderNumb = ""

    //网页链接
    var webViewUrl = ""

    /*是新用户引导*/
    var mIsGuide = false

    /*登录前页面传入的内容*/
    var mContent = ""

    /*页面类型*/
    var pageType = "1"

    /*检测示例*/
    var mExample: String = ""

    /*行业ID*/
    var mIndustryId: String = ""

    /*待检测的文字内容*/
    var mUrl = ""

    /*检测名称*/
    var mName = "文字检测"

    /*是否为检查入口*/
    var mIsCheck = false

    /*支付方式默认微信支付*/
    var payType = PayType.WeChat.type

    /**
     * startAction puts every argument into the extras that initView reads back. When callers omit
     * pageType, its default "0" is what reaches the URL, because initView always overwrites the
     * field's default.
     */
    companion object {
        // 文件选择请求码
        private const val FILE_CHOOSER_REQUEST_CODE = 1

        // 定义启动 DocWebViewActivity 的方法
        // 参数 context：启动该 Activity 的上下文
        // 参数 type：文档类型
        // 参数 id：文档的唯一标识符
        // 参数 isGuide：是否为引导模式，默认为 false
        // 参数 example：示例内容，默认为空字符串
        // 参数 isCheck：是否进行检查，默认为 false
        // 参数 content：文档内容，默认为空字符串
        // 参数 pageType：页面类型，默认为 "0"
        // 参数 industryId：行业 ID，默认为空字符串
        fun startAction(context: Context, type: String, id: String, isGuide: Boolean? = false, example: String? = "", isCheck: Boolean? = false, content: String = "", pageType: String = "0", industryId: String = "") {
            // 创建一个 Intent 对象，指定要启动的 Activity 为 DocWebViewActivity
            val intent = Intent(context, DocWebViewActivity::class.java)
            // 将文档类型放入 Intent 中，键为 "type"
            intent.putExtra("type", type)
            // 将文档的唯一标识符放入 Intent 中，键为 "id"
            intent.putExtra("id", id)
            // 将是否为引导模式放入 Intent 中，键为 "isGuide"
            intent.putExtra("isGuide", isGuide)
            // 将示例内容放入 Intent 中，键为 "example"
            intent.putExtra("example", example)
            // 将是否进行检查放入 Intent 中，键为 "isCheck"
            intent.putExtra("isCheck", isCheck)
            // 将文档内容放入 Intent 中，键为 "content"
            intent.putExtra("content", content)
            // 将页面类型放入 Intent 中，键为 "pageType"
            intent.putExtra("pageType", pageType)
            // 将行业 ID 放入 Intent 中，键为 "industryId"
            intent.putExtra("industryId", industryId)
            // 启动 DocWebViewActivity
            context.startActivity(intent)
        }
    }

    /*初始化web时间*/
    var initTime: Long = 0L

    /**
     * Order matters here. The URL must be complete before the Sonic sessions are created from it.
     * Both clients are installed before the session client is bound or loadUrl runs, so the first
     * request already passes through the interceptors and the progress handler.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // 记录初始化时间
        initTime = System.currentTimeMillis()
        // 输出初始化开始的日志信息，标记初始化流程开始
        logE("开始初始化页面...", "DocWebViewActivity");
        // 设置顶部视图的背景颜色为浅灰色，使界面顶部有明显区分
        mBind.topView.setBackgroundColor(Color.parseColor("#f7f8fa"))
        // 获取顶部视图的布局参数对象，以便动态设置其高度
        val navigationBarParams: ViewGroup.LayoutParams = mBind.topView.layoutParams
        // 获取状态栏的高度，并将顶部视图的高度设置为状态栏高度，适配不同屏幕的顶部空间
        navigationBarParams.height = BarUtils.getStatusBarHeight()
        // 将设置好高度的布局参数重新应用到顶部视图上，使高度修改生效
        mBind.topView.layoutParams = navigationBarParams

        // 从 Intent 中获取传递过来的 "type" 参数并赋值给 mType
        mType = intent.getStringExtra("type").toString()
        // 从 Intent 中获取传递过来的 "id" 参数并赋值给 mId
        mId = intent.getStringExtra("id").toString()
        // 从 Intent 中获取传递过来的 "pageType" 参数并赋值给 pageType
        pageType = intent.getStringExtra("pageType").toString()
        // 获取传递过来的 example 参数
        mExample = intent.getStringExtra("example") ?: ""
        // 获取传递过来的 industryId 参数
        mIndustryId = intent.getStringExtra("industryId").toString()
        //通过Intent获取到是否是新手引导
        mIsGuide = intent.getBooleanExtra("isGuide", false)
        //是否是检查入口跳入
        mIsCheck = intent.getBooleanExtra("isCheck", false)
        // 设置WebView地址
        webViewUrl = APP.editor_host + "#/pages/miniapp/text-audit/index"
        // 设备参数
        webViewUrl += "?device=android"
        //检查入口替换页面路径
        if (mIsCheck) {
            // Only the path segment is swapped, so every query parameter added below applies to
            // both pages.
            webViewUrl = webViewUrl.replace("text-audit", "textAIGCCheck")
        }
        //检查是否登录
        if (!TokenCache.getToken().isNullOrEmpty()) {
            //已经登录
            isLogin = true
            // Example: a token abc makes the URL end in ?device=android&token=abc. The token,
            // type, docId and industryId values are appended unencoded, while content and example
            // go through Uri.encode.
            webViewUrl += "&token=${TokenCache.getToken()}"
        }
        // 判断 mType 是否不为空，如果不为空则处理相关逻辑
        if (mType.isNotEmpty()) {
            // 将 mType 拼接到 webViewUrl 中
            webViewUrl += "&type=${mType}"
        }
        // 判断 mId 是否不为空，如果不为空则处理相关逻辑
        if (mId.isNotEmpty()) {
            // 将文档 ID 拼接到 webViewUrl 中
            webViewUrl += "&docId=${mId}"
        }
        //添加页面类型
        webViewUrl += "&pageType=${pageType}"
        // 从 Intent 中获取传递过来的 "content" 参数
        val content = intent.getStringExtra("content").toString()
        // 判断 content 是否不为空，如果不为空则处理相关逻辑
        if (content.isNotEmpty()) {
            // 将 content 拼接到 webViewUrl 中
            webViewUrl += "&content=${Uri.encode(content)}"
        }
        //  判断 mExample 是否不为空，如果不为空则处理相关逻辑
        if (mExample.isNotEmpty()) {
            // 将 mExample 拼接到 webViewUrl 中
            webViewUrl += "&example=${Uri.encode(mExample)}"
        }
        //判断是否是新手引导
        if (mIsGuide) {
            //新用户引导
            webViewUrl += "&userGuide=${"NOTGUIDE"}"
        }
        //最后处理行业的ID
        if (mIndustryId.isNotEmpty()) {
            //拼接行业ID
            webViewUrl += "&industryId=${mIndustryId}"
        }

        // Example: with no token, type 2, an empty id and pageType 0, the logged URL is the host
        // plus #/pages/miniapp/text-audit/index?device=android&type=2&pageType=0. Every parameter
        // sits after the #, so the web app reads them from the fragment.
        logE(webViewUrl, "mTag")
        // The engine is process-wide: it is created only when no instance can be fetched yet, and
        // later activity instances reuse it.
        if (!SonicEngine.isGetInstanceAllowed()) {
            SonicEngine.createInstance(HostSonicRuntime(application), SonicConfig.Builder().build())
        }

        val sessionConfigBuilder = SonicSessionConfig.Builder()
        val sessionConfig = sessionConfigBuilder.build()

        // 参数一：页面地址；参数二：SonicSession配置参数
        SonicEngine.getInstance().preCreateSession(webViewUrl, sessionConfig)
        // createSession can return null. In that case no session client is bound, and the default
        // branch below loads the URL with loadUrl.
        val session = SonicEngine.getInstance()
            .createSession(webViewUrl, sessionConfig)

        var sonicSessionClient: WebSessionClientImpl? = null
        if (null != session) {
            sonicSession = session
            sonicSessionClient = WebSessionClientImpl()
            sonicSession!!.bindClient(sonicSessionClient)
        }

        /*开始加载web*/
        mBind.bridgeWebView.setDefaultHandler(object : DefaultHandler() {
        })
        // Extends BridgeWebViewClient so the JSBridge message handling stays in place. The
        // overrides only add Sonic hooks and still call the parent methods.
        mBind.bridgeWebView.webViewClient = object : BridgeWebViewClient(mBind.bridgeWebView) {
            private var startTime: Long = 0
            override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
                startTime = System.currentTimeMillis()
                super.onPageStarted(view, url, favicon)
            }

            // Tells the Sonic session client that the page has finished before the parent's
            // handling runs.
            override fun onPageFinished(view: WebView?, url: String) {
                val endTime = System.currentTimeMillis()
                sonicSession?.sessionClient?.pageFinish(url)
                super.onPageFinished(view, url)
            }

            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                return super.shouldInterceptRequest(view, request?.url.toString())
            }

            // Returns the session client's response when it is a WebResourceResponse. A null
            // result, with or without a session, lets the WebView fetch the resource itself.
            override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
                return if (sonicSession != null) {
                    sonicSession!!.sessionClient.requestResource(url) as? WebResourceResponse
                } else {
                    null
                }
            }

        }

        mBind.bridgeWebView.setWebChromeClient(object : WebChromeClient() {
            // Example: progress 10 shows the dialog and clears showWebLoad, so progress 50 does
            // nothing. Progress 100 dismisses the dialog and re-arms the flag for the next load,
            // such as the reload with the token in onResume.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // 调用父类方法，确保父类的相关操作执行
                super.onProgressChanged(view, newProgress)
                // 当加载进度小于 100 且 showWebLoad 为 true 时，显示加载中的提示信息
                if (newProgress < 100 && showWebLoad) {
                    showLoadingExt("加载中...", null, false)
                    showWebLoad = false
                }
                // 当加载进度达到 100 时，取消加载提示并将 showWebLoad 设置为 true
                if (newProgress == 100) {
                    dismissLoadingExt()
                    showWebLoad = true
                }
            }

            // Stores the page's callback for onActivityResultAboveL and returns true, which tells
            // the WebView that the app will deliver the result. The chooser parameters are only
            // logged, so the picker always allows any file type.
            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
                logE("onShowFileChooser", "mTag")
                filePathCallback?.let {
                    mFilePathCallback = it
                }
                fileChooserParams?.let {
                    pickfile(it)
                }
                return true
            }
        })


        //开启JavaScript
        mBind.bridgeWebView.settings.javaScriptEnabled = true
        val webSettings: WebSettings = mBind.bridgeWebView.settings
        //移除 searchBoxJavaBridge_ 接口
        mBind.bridgeWebView.removeJavascriptInterface("searchBoxJavaBridge_")
        webSettings.allowContentAccess = true
        // 开启 database storage API 功能
        webSettings.databaseEnabled = true
        // 开启 DOM storage API 功能
        webSettings.domStorageEnabled = true;

        // LOAD_CACHE_ELSE_NETWORK serves any cached copy, even an expired one, before going to the
        // network.
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        //自适应屏幕
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true;
        // With a Sonic client, the WebView is bound to it and clientReady lets the session drive
        // loading. loadUrl is used only when there is no session.
        if (sonicSessionClient != null) {
            sonicSessionClient!!.bindWebView(mBind.bridgeWebView)
            sonicSessionClient!!.clientReady()
        } else { // default mode
            mBind.bridgeWebView.loadUrl(webViewUrl)
        }

        //注册handler与web进行交互
        // 注册 "JSBridge" 方法，用于接收 WebView 发送的消息
        mBind.bridgeWebView.registerHandler("JSBridge", object : BridgeHandler {
            // 处理接收到的消息
            override fun handler(data: String?, function: CallBackFunction?) {
                // 记录日志，输出接收到的消息内容
                logE(data, "mTag")
                // 用于回调 WebView
                callback = function
                // Each message is first parsed only for funName. Cases that need more fields parse
                // the same data again into a larger class. Names that match no case fall through
                // the when and do nothing.
                val response = Gson().fromJson(data, SimpleResponse::class.java)
                when (response.funName) {

                    //会员中心
                    "gotoVipCenterFun" -> {
                        //立即开通会员
                        MemberActivity.startAction(this@DocWebViewActivity)
                    }
                    //完成引导流程回调
                    "doneNewerGuideFun" -> {
                        //调用充值界面
                        mViewModel.getRechargeList()
                        // The guide flag is sent only when a cached user with an id exists. The
                        // editUserInfo observer then ends guide mode.
                        val editUserInfo = UserInfoCache.getUser()
                        editUserInfo?.id?.let {
                            mViewModel.updateGuide(it, true)
                        }
                    }
                    "gotoPayFun" -> {
                        // This order only fetches the amount to show. Because the flag is set, the
                        // orderInfo observer opens the payment-method dialog instead of paying.
                        isGetPayInfo = true
                        mViewModel.createOrder(1, null, null, PayType.WeChat.type, 1)

                    }
                    // 支付中心
                    "gotoJYBCenterFun" -> {
                        //立即开通会员
                        MemberActivity.startAction(this@DocWebViewActivity, 0, true)
                    }

                    "addServices" -> {
                        AppreciationActivity.startAction(this@DocWebViewActivity)
                    }

                    "toHomeIndex" -> {
                        SPUtils.getInstance().put(Constants.NEED_GET_LOAD_FILE, true)
                        finish()
                    }
                    "paste" -> {
                        // Replies through this message's function with JSON such as
                        // {"content":"hello"}. An empty clipboard only shows a toast and sends no
                        // reply.
                        val content = ClipboardUtils.getText().toString()
                        if (content.isEmpty()) {
                            toast("剪贴板无内容");
                        } else {
                            val myContent = MyContent(ClipboardUtils.getText().toString())
                            //回传剪贴板内容
                            function?.onCallBack(Gson().toJson(myContent))
                        }
                    }

                    "login" -> {
                        //需要登录，记录页面传入的内容
                        val response = Gson().fromJson(data, MyResponse::class.java)
                        //解析json拿到值
                        mContent = response.content
                        // mContent is kept so that onResume can append it to the URL when the user
                        // comes back with a token.
                        VerifyUtil.jumpToLoginActivity(this@DocWebViewActivity)
                    }

                    //复制内容
                    "copy" -> {
                        //解析json拿到值
                        val response = Gson().fromJson(data, MyResponse::class.java)
                        //拷贝内容
                        ClipboardUtils.copyText(response.content)
                        toast("复制成功");
                    }
                    //检查AIGC文字
                    "textAIGCFun" -> {
                        //解析json拿到值
                        val response = Gson().fromJson(data, MyResponse::class.java)
                        //检查AIGC文字内容
                        mUrl = response.content
                        // mUrl and mName are read later by the quota dialog's next action, which
                        // passes them to checkText together with mId.
                        mName = response.name
                        mViewModel.userQuota(FileType.TextAIGC.type, mUrl)
                    }

                    "diamondNotEnough" -> {
                        //解析json拿到值
                        val response = Gson().fromJson(data, MyResponse::class.java)
                        MemberActivity.startAction(this@DocWebViewActivity, 0, response.isSenior)
                    }

                    "close" -> {
                        // Close requests are ignored while the new-user guide is active, matching
                        // the back-press handling.
                        if (!mIsGuide) {
                            finish()
                        }

                    }
                    ///导出文件接口
                    "exportDocToAppFunc" -> {
                        //解析json拿到值
                        val response = Gson().fromJson(data, DowloadResponse::class.java)
                        // Only addresses that pass isDownloadUrl open the download screen.
                        // Anything else only shows a toast.
                        if (isDownloadUrl(response.exportDocUrl)) {
                            //跳转下载
                            DowloadDocActivity.startAction(this@DocWebViewActivity, response.exportDocUrl)
                        } else {
                            toast("下载地址无效，请重试");
                        }
                    }
                    "exportAnnotationDraft" -> {
                        val response = Gson().fromJson(data, ExportResponse::class.java)
                        // Nothing is downloaded here. The documentInfo observer opens the download
                        // screen once the view model returns a non-empty value.
                        mViewModel.getDocumentInfo(response.content.docId)
                    }
                }
            }
        })
        // The back callback is added with this activity as its lifecycle owner and stays enabled
        // for the activity's whole life.
        initBackPressed()
    }

    /**
     * 验证 URL 是否为下载地址
     * @param url 待验证的 URL 字符串
     * @return 是否为下载地址
     */
    fun isDownloadUrl(url: String?): Boolean {
        // 首先检查 URL 是否为空或空白
        if (url.isNullOrBlank()) return false

        return try {
            val uri = Uri.parse(url)
            // 检查 scheme 是否是 http 或 https
            when {
                uri.scheme.equals("http", ignoreCase = true) -> {
                    true
                }

                uri.scheme.equals("https", ignoreCase = true) -> {
                    // https 需要有效的 host 与 path
                    val host = uri.host
                    !host.isNullOrBlank() && !uri.path.isNullOrBlank()
                }

                else -> false
            }
        } catch (e: Exception) {
            // 如果解析出错，返回 false
            false
        }
    }

    /*显示新用户引导*/
    private fun showNewGuideDialog(id: Int) {
        // Neither outside touches nor back dismiss the dialog, so the user must choose. A value of
        // 999 switches to the second guide dialog. Any other value is taken as the payment type
        // and orders the given moneyId directly; this skips the amount dialog because isGetPayInfo
        // stays false.
        val mDialog = XPopup.Builder(this@DocWebViewActivity)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(CenterGuideOneDialog(this)) as CenterGuideOneDialog
        mDialog.setPayType {
            if (it == 999) {
                showTwoGuideDialog(id)
            } else {
                /*记录支付方式并下单*/
                payType = it
                mViewModel.createOrder(id, null, null, it, 1)
            }
        }
        mDialog.show()
    }

    /*显示二次引导*/
    private fun showTwoGuideDialog(id: Int) {
        // Same order path as the first guide dialog, without the 999 branch.
        val mDialog = XPopup.Builder(this@DocWebViewActivity)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(CenterGuideTwoDialog(this)) as CenterGuideTwoDialog
        mDialog.setPayType {
            /*记录支付方式并下单*/
            payType = it
            mViewModel.createOrder(id, null, null, it, 1)
        }
        mDialog.show()
    }

    /**
     * While mIsGuide is true, back only shows a toast. The editUserInfo observer clears the flag
     * once the guide is saved.
     */
    private fun initBackPressed() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!mIsGuide) {
                    finish()
                } else {
                    toast("请完成新手引导")
                }
            }
        })
    }

    /*showQuotaDialog*/
    private fun showQuotaDialog(type: Int, bean: UserQuotaBean) {
        // Next starts checkText with the values stored by textAIGCFun. Buy opens MemberActivity
        // and passes true only when bean.memberType is 2.
        val mDialog = XPopup.Builder(this@DocWebViewActivity).asCustom(
            CenterCommonQuotaDialog(
                this, type, bean
            )
        ) as CenterCommonQuotaDialog
        mDialog.setNextClick {
            //开始检查文字
            mViewModel.checkText(mUrl, mName, mId)
        }
        mDialog.setBuyClick {
            //购买操作
            MemberActivity.startAction(this, 0, bean.memberType == 2)
        }
        mDialog.show()
    }

    /**
     * Wires view model results to UI steps. The guide flow runs doneNewerGuideFun, then the
     * recharge list, then the guide dialog with items[0].moneyList[0].moneyId, then an order.
     * Payment success runs paySuccessInfo, then getUserInfo_2, then the userInfo observer, which
     * caches the user and closes the page.
     */
    override fun initObserver() {
        super.initObserver()
        // Each quota result opens the quota dialog with type 3. The dialog's next button leads to
        // checkText and then to checkTextInfo.
        mViewModel.userQuotaInfo.observe(this) {
            //显示额度弹窗
            showQuotaDialog(3, it)
        }
        //用户引导充值列表信息
        mViewModel.rechargeListInfo.observe(this) {
            /*显示新用户引导页*/
            showNewGuideDialog(it.items[0].moneyList[0].moneyId)
        }
        //支付成功 直接刷新用户信息
        mViewModel.paySuccessInfo.observe(this) {
            //支付成功
            LiveDataEvent.bannerEvent.postValue(true)
            mViewModel.getUserInfo_2()
        }
        //刷新用户信息 成功后保存缓存
        mViewModel.userInfo.observe(this) {
            // Any successful user info refresh therefore ends this screen, including the one that
            // follows payment.
            UserInfoCache.setUserInfo(it)
            finish()
        }
        //保存用户信息
        mViewModel.editUserInfo.observe(this) {
            // Only the cached copy of the user is marked as guided. Clearing mIsGuide lets back
            // and close work again.
            val userInfo = UserInfoCache.getUser()
            userInfo?.isGuide = true
            UserInfoCache.setUserInfo(userInfo)
            mIsGuide = false
        }

        mViewModel.checkTextInfo.observe(this) {
            // The compliance screen takes over with the new check's id, and this page closes.
            AigcComplianceActivity.startAction(this, AIGCType.Text.type, it.id)
            finish()
        }
        // A single observer serves both steps of paying. With isGetPayInfo set, the order only
        // supplies payAmount for the method dialog. Otherwise the order fields are passed to the
        // SDK chosen by payType.
        mViewModel.orderInfo.observe(this) {
            if (isGetPayInfo) {
                val bottomPay = XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .enableDrag(false)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .asCustom(BottomPayDialog(this)) as BottomPayDialog
                bottomPay.setPayNumb(it.payAmount)
                bottomPay.setSelectPayType { type ->
                    //选择支付方式后重新下单
                    isGetPayInfo = false
                    payType = type
                    mViewModel.createOrder(1, null, null, type, 1)
                }
                bottomPay.show()
            } else {
                // Stored so queryOrder can check this order after either payment path reports
                // back.
                orderNumb = it.orderNumber
                // 发起支付逻辑
                if (payType == PayType.WeChat.type) {
                    // 微信支付
                    val req = PayReq()
                    req.appId = it.appId
                    req.partnerId = it.partnerId
                    req.prepayId = it.prepayId
                    req.packageValue = it.packageValue
                    req.nonceStr = it.nonceStr
                    req.timeStamp = it.timestamp
                    req.sign = it.sign
                    // Completion for this path is handled in onMessageEvent, which queries
                    // orderNumb.
                    req.extData = "MemberPay"
                    APP.instance.api.sendReq(req)
                } else {
                    // 阿里支付
                    val runnable = Runnable {
                        // payV2 blocks until the payment flow ends, so it runs on a new thread.
                        // Its result map is posted to mHandler, which runs on the main looper.
                        val payTask = PayTask(this)
                        val result: MutableMap<String, String> = payTask.payV2(it.orderString, true)
                        val msg = Message().apply {
                            what = SDK_PAY_FLAG
                            obj = result
                        }
                        mHandler.sendMessage(msg)
                    }
                    val payThread = Thread(runnable)
                    payThread.start()
                }
            }
        }

        //下载文档成功后回调
        mViewModel.documentInfo.observe(this) {
            // Only a non-empty value opens the download screen. An empty or null result is ignored
            // silently.
            if (!it.isNullOrEmpty()) {
                DowloadDocActivity.startAction(this, it)
            }
        }
    }

    // 分享文件函数
    private fun shareFile(file: File) {
        if (!file.exists()) {
            toast("文件不存在，无法分享")
            return
        }

        logE(file.absolutePath)

        // 获取文件 URI
        val fileUri = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(this, "${this.packageName}.fileprovider", file)
        } else {
            Uri.fromFile(file)
        }

        // 创建分享意图
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = getMimeTypeFile(file.name)
            putExtra(Intent.EXTRA_STREAM, fileUri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        // 启动分享选择器
        try {
            startActivity(Intent.createChooser(intent, "分享文件"))
        } catch (e: Exception) {
            toast("无法启动分享功能：${e.message}")
        }
    }


    /*配额不足*/
    private fun quotaLess() {
        // 用户是新人体验会员
        if (userInfo?.memberTypeId == 999) {
            showOpenVipDialog("开通会员", "您的新人体验会员额度已用完，请先开通会员，尊享首充优惠。", "去购买", true)
            return
        }

        // 未开通会员且从未充值
        if (userInfo?.memberTypeId == 0 && userInfo?.rechargeCount == 0) {
            showOpenVipDialog("开通会员", "您的新人体验会员额度已用完，请先开通会员，尊享首充优惠。", "去购买", true)
            return
        }

        // 以前是会员，现在会员过期了
        if (userInfo?.memberTypeId == 0 && userInfo?.rechargeCount!! > 0) {
            showOpenVipDialog("开通会员", "您的会员已过期，请续费，解锁更多会员功能。", "去购买", true)
            return
        }

        // 会员类型为 1 或 2 时提示购买加量包
        if (userInfo?.memberTypeId == 1) {
            showOpenVipDialog("购标准加量包", "您的额度不足，请购买基础加量包，畅享更多功能，限时优惠!", "去购买", false)
        } else if (userInfo?.memberTypeId == 2) {
            showOpenVipDialog("购标准加量包", "您的额度不足，请购买基础加量包，畅享更多功能，限时优惠!", "去购买", false)
        }
    }

    /**
     * 获取Mime类型
     */
    private fun getMimeTypeFile(fileName: String): String {
        val fileExt: String = fileName.lowercase(Locale.getDefault())
        //获取文件后缀名
        val fileExtForm: String = MimeTypeMap.getFileExtensionFromUrl(fileExt)
        var mime = "*/*"
        val isFileFormValid = fileExtForm.isNotEmpty()
        if (isFileFormValid) {
            //根据后缀名在MimeType中获取MIME类型
            mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtForm) ?: "*/*"
        }
        return mime
    }


    /**
     * 显示会员弹窗
     */
    private fun showOpenVipDialog(title: String, desc: String, confirmBtnText: String, isOpenVip: Boolean) {
        // 创建一个 ConfirmPopupView 实例，用于显示自定义布局的确认弹窗
        val popup = XPopup.Builder(this)
            // 设置点击弹窗外部时不自动关闭弹窗
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .asConfirm(
                title, desc, "取消", "立即充值",
                {
                    // 判断是否为开通会员操作
                    if (isOpenVip) {
                        // 若为开通会员，跳转到 MemberActivity
                        MemberActivity.startAction(this)
                    } else {
                        // 若不是开通会员，跳转到 AppreciationActivity
                        AppreciationActivity.startAction(this)
                    }
                },
                {
                    // 点击取消按钮时不执行任何操作
                }, false,
                R.layout.popup_center_config_recharge
            )
        // 从弹窗布局中找到关闭按钮，并设置点击事件以关闭弹窗
        val imageClose = popup.findViewById<ImageView>(R.id.imageClose)
        // The custom layout's close icon is the only way to dismiss without choosing, because
        // outside touches are disabled.
        imageClose.setOnClickListener {
            // 点击关闭按钮时关闭弹窗
            popup.dismiss()
        }

        // 显示弹窗
        popup.show()
    }

    /*onResume 调用次数*/
    private var onResumeNumb = 0
    /**
     * The cached user is re-read on every resume, so changes made on other screens are picked up.
     */
    override fun onResume() {
        super.onResume()
        userInfo =UserInfoCache.getUser()
        //登录返回后带上 token 重新加载页面
        if (onResumeNumb > 0 && !isLogin && !TokenCache.getToken().isNullOrEmpty()) {
            isLogin = true
            webViewUrl += "&token=${TokenCache.getToken()}"
            if (mContent.isNotEmpty()) {
                webViewUrl += "&content=${Uri.encode(mContent)}"
            }
            logE(webViewUrl, "mTag")
            mBind.bridgeWebView.loadUrl(webViewUrl)
        }
        onResumeNumb++
    }

    /**
     * Runs on the main thread for the payment-completion path and re-checks orderNumb with the
     * WeChat pay type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WxPayMessage) {
        // 支付成功
        toast("支付成功")
        mViewModel.queryOrder(orderNumb, PayType.WeChat.type)
    }

    override fun onStart() {
        super.onStart()
        // Registration lasts from onStart to onStop, so a WxPayMessage posted while the page is
        // stopped is not delivered here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    // 告诉H5保存草稿
    fun jsSave() {
        // Sends the named message to the page's bridge handler. The page's reply is received and
        // ignored.
        mBind.bridgeWebView.send("save", object : CallBackFunction {
            override fun onCallBack(data: String) {
            }
        })
    }

    fun jsPay() {
        mBind.bridgeWebView.send("paySuccess", object : CallBackFunction {
            override fun onCallBack(data: String) {
            }
        })
    }

    // 判断是否是示例
    fun isExample(): Boolean {
        // True whenever the launch supplied a non-empty example. The same value is sent to the
        // page as the example parameter.
        return mExample.isNotEmpty()
    }

    /**
     * h5 调用系统的文件选择器
     */
    private fun pickfile(fileChooserParams: WebChromeClient.FileChooserParams) {
        // The parameters are only logged. openFileChooser always asks for any type, one file at a
        // time.
        logE(fileChooserParams, "mtag")
        openFileChooser()
    }

    /**
     * 文件选择器
     */
    private fun openFileChooser() {
        // 打开文件选择器
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        // CATEGORY_OPENABLE limits results to URIs that can be opened as streams.
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.setType("*/*")
        // The result arrives in onActivityResult under FILE_CHOOSER_REQUEST_CODE.
        startActivityForResult(
            Intent.createChooser(intent, "File Chooser"),
            FILE_CHOOSER_REQUEST_CODE
        )

    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // The chooser's callback must always be resolved. Each branch below ends in
        // onActivityResultAboveL, passing either the real data or an empty Intent whose missing
        // data becomes null.
        super.onActivityResult(requestCode, resultCode, data)
        // 根据请求码判断请求结果
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            // 文件回调未设置则返回
            if (mValueCallback == null && !this@DocWebViewActivity::mFilePathCallback.isInitialized) {
                return
            }
            val result = data?.data
            // In check mode, a file larger than 5 × 1024 × 1024 = 5,242,880 bytes is refused.
            // Example: a 6,000,000-byte file gets a toast and a null result, while a
            // 5,000,000-byte file is passed on.
            if (result != null) {
                // 回调接收到有效文件，传递给对应回调
                if (mIsCheck) {
                    //判断file文件大小
                    if (UriUtils.uri2File(result).length() > 1024 * 1024 * 5) {
                        toast("选择文件不得大于5M");
                        //回调空
                        onActivityResultAboveL(requestCode, resultCode, Intent())
                        return
                    } else {
                        onActivityResultAboveL(requestCode, resultCode, data)
                    }
                } else {
                    onActivityResultAboveL(requestCode, resultCode, data);
                }
            } else {
                // When no URI was selected, the page's callback is still answered with null so it
                // is not left waiting.
                onActivityResultAboveL(requestCode, resultCode, Intent())
            }
        }
    }

    /**
     * 将选择结果传递给WebView
     */
    private fun onActivityResultAboveL(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ) {
        // Returns early when the callback was never stored, because reading an uninitialized
        // lateinit field would throw.
        if (requestCode != FILE_CHOOSER_REQUEST_CODE || !this::mFilePathCallback.isInitialized) {
            return
        }
        var results: Array<Uri>? = null
        // 普通回调优先级大于多选回调
        if (resultCode == RESULT_OK && intent != null) {
            val dataString = intent.dataString
            val clipDatas: ClipData? = intent.clipData
            // 多选回调
            if (clipDatas != null) {
                results = Array(clipDatas.itemCount) { i ->
                    clipDatas.getItemAt(i).uri
                }
            }
            // 单选回调
            if (dataString != null) {
                // Assigned after the clip data, so a single data URI replaces any multi-select
                // list when both are present.
                results = arrayOf(Uri.parse(dataString))
            }
        }
        mFilePathCallback.onReceiveValue(results)
    }


    override fun onDestroy() {
        // The session is destroyed and cleared before the activity's own teardown.
        sonicSession?.run { // 释放资源
            this.destroy()
            sonicSession = null
        }
        super.onDestroy()
    }

    override fun showToolBar(): Boolean {
        return false
    }

    class JsJavaBridge(private val activity: Activity) {
        //供 JS 调用关闭页面
        @JavascriptInterface
        fun onFinishActivity() {
            activity.finish()
        }

        @JavascriptInterface
        fun showToast(msg: String) {
            toast(msg)
        }
    }

    /**
     * OkHttp calls this back on a background thread, so every dialog and toast update is posted
     * with runOnUiThread on the activity.
     */
    class DownloadCallback constructor(
        private val activity: DocWebViewActivity,
        private val file: File
    ) : okhttp3.Callback {
        override fun onFailure(call: Call, e: IOException) {
            activity.runOnUiThread {
                activity.dismissLoadingExt()
                toast("下载失败：${e.message}")
            }
        }

        /**
         * A non-2xx response shows a toast and writes nothing to the file.
         */
        override fun onResponse(call: Call, response: okhttp3.Response) {
            if (!response.isSuccessful) {
                activity.runOnUiThread {
                    activity.dismissLoadingExt()
                    toast("下载失败：服务器响应错误")
                }
                return
            }
            try {
                val downloadFileSize = response.body?.contentLength() ?: 0
                val inputStream = response.body?.byteStream()
                // 使用 FileOutputStream 写入文件
                val outputStream = FileOutputStream(file)
                val buffer = ByteArray(4096)
                var len: Int
                var totalBytesRead: Long = 0
                // read returns -1 at end of stream. A null stream is also mapped to -1, so a
                // missing body ends the loop at once.
                while (inputStream?.read(buffer).also { len = it ?: -1 } != -1) {
                    outputStream.write(buffer, 0, len)
                    totalBytesRead += len.toLong()
                    // Example: with a contentLength of 8192, after the first 4096-byte chunk the
                    // progress is round(4096 / 8192 × 100) = 50, and after the second it is 100.
                    val progress = Math.round(totalBytesRead.toFloat() / downloadFileSize * 100)
                    activity?.runOnUiThread {
                        activity.showLoadingExt("下载中..." + progress + "%")
                    }
                }
                // Streams are closed only on the success path, before the final toast that shows
                // the file path.
                outputStream.close()
                inputStream?.close()
                activity?.runOnUiThread {
                    activity.dismissLoadingExt()
                    toast("文档已下载到：${file.path}")
                }
            } catch (e: Exception) {
                activity?.runOnUiThread {
                    activity?.dismissLoadingExt()
                    toast("下载失败：${e.message}")
                }
            }
        }
    }


    @Keep
    data class SimpleResponse(val funName: String)

    @Keep
    data class MyResponse(val funName: String, val isSenior: Boolean = false, val content: String, val name: String)

    @Keep
    data class MyContent(var content: String)

    @Keep
    data class DowloadResponse(val funName: String, val exportDocUrl: String)

    @Keep
    data class ExportResponse(val funName: String, val content: DocIdBean)

    @Keep
    data class DocIdBean(val docId: String)

    /**
     * The message code that ties the payment thread's result to the branch in mHandler.
     */
    private val SDK_PAY_FLAG = 1
    /**
     * Bound to the main looper, so the payment result handling and its toasts run on the UI thread
     * even though they are posted from the payment thread.
     */
    private val mHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // The map comes from payV2 and is wrapped in PayResult to read its
                    // resultStatus.
                    val result = msg.obj as Map<String, String>
                    val payResult = PayResult(result)
                    val resultStatus = payResult.resultStatus
                    // 判断 resultStatus 为 "9000" 则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 支付成功
                        toast("支付成功");
                        // Same follow-up as onMessageEvent, but using the payType chosen when the
                        // order was created.
                        mViewModel.queryOrder(orderNumb, payType)
                    } else {
                        if (TextUtils.equals(resultStatus, "6001")) {
                            // 取消支付
                            toast("取消支付");
                        } else if (TextUtils.equals(resultStatus, "5000")) {
                            // 请求重复
                            toast("重复请求");
                        } else if (TextUtils.equals(resultStatus, "6002")) {
                            // 网络连接出错
                            toast("网络连接出错");
                        } else {
                            // 其它值判断为支付失败
                            toast("支付失败,请联系客服");
                        }
                    }
                }
            }
        }
    }
}
