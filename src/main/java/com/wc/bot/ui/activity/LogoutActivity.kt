/*
 * Account deactivation screen that shows the terms with the user's masked phone number, opens a
 * confirmation dialog from the confirm button, and asks the view model to unregister when the
 * dialog is confirmed. When unRegisterData emits, the cached user and token are deleted, a
 * logged-out LoginStateMessage is posted and the screen closes. initDialog must run before the
 * click listener can fire because the dialog is lateinit.
 */
package com.wc.bot.ui.activity

import android.os.Bundle
import com.lxj.xpopup.XPopup
import com.wc.bot.app.base.BaseActivity
import com.wc.bot.app.cache.TokenCache
import com.wc.bot.app.cache.UserInfoCache
import com.wc.bot.app.data.message.LoginStateMessage
import com.wc.bot.app.databinding.ActivityLogoutBinding
import com.wc.bot.app.ext.initBack
import com.wc.bot.app.widget.CenterLogoutDialog
import com.wc.bot.lib_base.ext.toast
import com.wc.bot.ui.viewmodel.LogoutViewModel
import org.greenrobot.eventbus.EventBus

class LogoutActivity : BaseActivity<LogoutViewModel, ActivityLogoutBinding>() {
    private lateinit var centerLogoutDialog: CenterLogoutDialog

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("注销账号") {
            finish()
        }
        initDialog()
        mBind.tvConfirm.setOnClickListener {
            centerLogoutDialog.show()

        }
        // Requires a cached user. Characters 3 to 6 of the phone number become asterisks, so
        // 13812345678 becomes 138****5678, and a number shorter than three characters makes
        // replace throw.
        mBind.tvMessage.text =
            "您正在申请账号 ${StringBuilder(UserInfoCache.user!!.phone).replace(3, 7, "****")}" +
                    "  的注销手续，为保护您的合法权益，请您务必仔细阅读并确认如下内容：\n" +
                    "一、账号注销条件\n" +
                    "如您坚持注销账号，您应注意如下事项：\n" +
                    "1.账号内没有未完成的会员支付订单；\n" +
                    "2.账号没有被盗、被封或被其他方式限制，最近一个月内没有发生更改关联手机号、更改密码等敏感操作。如我们有合理理由认定您的账号处于前述状态或风险中，您将无法完成注销。\n" +
                    "3.账号没有为处理完毕的纠纷，如投诉、举报或诉讼。\n" +
                    "4.账号已解除与其他网站、APP等产品/服务的绑定（特别是支付类产品）。\n" +
                    "二、账号注销效果\n" +
                    "1.账号一经注销将无法再找回或回复，您将无法再登录、使用已注销的账号，亦无法获得已注销账号的信息和数据（包括个人稿件、订单记录、使用记录等），相关信息和数据我们将按照法律法规及《隐私政策》处理。\n" +
                    "2.您的账号上未消费的配额将被清楚而无法继续使用，完成账号注销申请流程后，视您自愿放弃签署款项及相关权益。\n" +
                    "3.如果您的账号涉及争议纠纷（包括国家公检法单位调查、诉讼仲裁、投诉举报等），我们有权中止或终止您的注销流程而不需要另行取得您的同意或通知您。\n" +
                    "\n" +
                    "如您有任何疑问，可以联系客服 400-000-0000 处理。"
    }

    private fun initDialog() {
        centerLogoutDialog =
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)//点击弹窗以外不消失
                .asCustom(
                    CenterLogoutDialog(this)
                ) as CenterLogoutDialog
        centerLogoutDialog.setConfirmClick {
            // No request is sent when the token is null or empty.
            TokenCache.token?.let {
                if (it.isNotEmpty()) {
                    mViewModel.unregister()
                }
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.unRegisterData.observe(this) {
            toast("注销成功")
            // The caches are cleared before the event is posted, so subscribers that read them
            // already see the logged-out state.
            UserInfoCache.deleteUserInfo()
            TokenCache.deleteToken()
            EventBus.getDefault().post(LoginStateMessage(false))
            finish()
        }
    }

}
