package com.wc.bot.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.provider.Settings
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.blankj.utilcode.util.Utils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import com.wc.bot.app.api.NetHttpClient
import com.wc.bot.lib_base.base.appContext
import com.wc.bot.lib_base.ext.allActivity
import rxhttp.RxHttpPlugins

class APP : Application() {
    /**
     * Built on first access. By then onCreate has run and the context is ready. The third argument
     * asks the SDK to check the app's signature.
     */
    val api: IWXAPI by lazy { WXAPIFactory.createWXAPI(this, WX_APP_ID, true) }

    private var recyclerHeight = 0

    override fun onCreate() {
        super.onCreate()
        // instance and appContext are set before any other step, so code run by the later steps
        // can already reach them.
        instance = this
        appContext = this
        // MMKV must be initialized before any MMKV instance is opened anywhere in the app.
        MMKV.initialize(this)
        // utilcode's own start-up provider is in its manifest, which this build doesn't merge
        Utils.init(this)
        // the lists' pull-to-refresh header and load-more footer (without them SmartRefreshLayout loads no more)
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        // Keeps allActivity holding exactly the activities that have been created and not yet
        // destroyed.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                allActivity.add(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                allActivity.remove(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
        // Every RxHttp request goes through this OkHttp client.
        RxHttpPlugins.init(NetHttpClient.getDefaultOkHttpClient().build())
    }

    /** Registers the app with WeChat, once the user has accepted the privacy terms. */
    fun wechatInit() {
        api.registerApp(WX_APP_ID)
    }

    fun setRecyclerHeight(height: Int) {
        recyclerHeight = height
    }

    companion object {
        /**
         * Used both to create the api and to register it, so the two ids always agree.
         */
        const val WX_APP_ID = "YOUR_WECHAT_APP_ID"

        /**
         * Reading instance before onCreate has run throws UninitializedPropertyAccessException.
         * The JvmName lets Java call APP.instance().
         */
        @get:JvmName("instance")
        lateinit var instance: APP
            /**
             * Only onCreate assigns it.
             */
            private set

        @JvmStatic
        fun getInstance() = instance

        /** The device id (ANDROID_ID); empty while the device has none. */
        val deviceUnique: String
            get() = Settings.Secure.getString(instance.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

        /** Replaced by the server's config; until then the agreement pages load from the API host. */
        var ossAddress = BuildConfig.API_HOST

        /**
         * Starts as the build's editor host. It is a var, so it can be replaced at run time like
         * ossAddress.
         */
        var editor_host = BuildConfig.EDITOR_HOST
    }
}
