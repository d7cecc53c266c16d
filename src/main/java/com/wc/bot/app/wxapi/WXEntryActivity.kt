package com.wc.bot.app.wxapi

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.wc.bot.app.APP
import com.wc.bot.app.data.message.WxLoginMessage
import org.greenrobot.eventbus.EventBus

/**
 * Called back by the WeChat app after a login or a share; a granted login is posted as WxLoginMessage.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        APP.instance.api.handleIntent(intent, this)
        // Finishes right after handing the intent to the API, since this screen has nothing of its
        // own to show.
        finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        // Only a granted SendAuth login is forwarded. Cancelled or denied logins and share results
        // post nothing.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            postWhenResumed(WxLoginMessage(resp.code))
        }
    }
}

/**
 * The screens that asked WeChat subscribe only while started, and WeChat's own screen has stopped them:
 * [event] is posted once a screen of the app (not a WeChat callback) is resumed again.
 */
internal fun Activity.postWhenResumed(event: Any) {
    // Registered on the Application so it outlives this activity, which finishes at once.
    application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            // WeChat callback screens implement IWXAPIEventHandler, so their resume is skipped and
            // the listener stays registered.
            if (activity is IWXAPIEventHandler) return
            // Unregistered before posting, so the event is posted exactly once.
            activity.application.unregisterActivityLifecycleCallbacks(this)
            EventBus.getDefault().post(event)
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    })
}
