/*
 * WeChat's pay callback screen. onCreate hands the launching intent to APP.instance.api, which
 * dispatches the result to onResp, and the activity finishes without setting any content. Only a
 * pay-command response with ERR_OK queues a WxPayMessage through postWhenResumed; failed or
 * cancelled payments post nothing.
 */
package com.wc.bot.app.wxapi

import android.app.Activity
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.wc.bot.app.APP
import com.wc.bot.app.data.message.WxPayMessage

/**
 * Called back by the WeChat app after a payment; a paid result is posted as WxPayMessage.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        APP.instance.api.handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            postWhenResumed(WxPayMessage())
        }
    }
}
