package com.wc.bot.ui.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.huoluobo.library_common.ext.LiveDataEvent
import com.lxj.xpopup.XPopup
import com.wc.bot.app.R
import com.wc.bot.app.base.BaseFragment
import com.wc.bot.app.cache.TokenCache
import com.wc.bot.app.cache.UserInfoCache
import com.wc.bot.app.data.message.LoginStateMessage
import com.wc.bot.app.databinding.FragmentMineBinding
import com.wc.bot.app.ext.showIntString
import com.wc.bot.app.utils.VerifyUtil
import com.wc.bot.app.widget.CenterExplainDialog
import com.wc.bot.app.widget.CenterInterestExplainDialog
import com.wc.bot.app.widget.CenterServiceDialog
import com.wc.bot.lib_base.ext.getDrawableExt
import com.wc.bot.lib_base.ext.gone
import com.wc.bot.lib_base.ext.load
import com.wc.bot.lib_base.ext.logE
import com.wc.bot.lib_base.ext.toast
import com.wc.bot.lib_base.ext.visible
import com.wc.bot.ui.activity.AppreciationActivity
import com.wc.bot.ui.activity.AwardActivity
import com.wc.bot.ui.activity.DiamondDetailActivity
import com.wc.bot.ui.activity.EquitiesActivity
import com.wc.bot.ui.activity.FileActivity
import com.wc.bot.ui.activity.HelpWithFeedBackActivity
import com.wc.bot.ui.activity.InspectionRecordActivity
import com.wc.bot.ui.activity.MemberActivity
import com.wc.bot.ui.activity.MessageNoticeActivity
import com.wc.bot.ui.activity.OrderActivity
import com.wc.bot.ui.activity.PersonalActivity
import com.wc.bot.ui.activity.QycgWebViewActivity
import com.wc.bot.ui.activity.SetActivity
import com.wc.bot.ui.viewmodel.MineViewModel

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的界面
 */
class MineFragment : BaseFragment<MineViewModel, FragmentMineBinding>() {

    /**
     * 微信客服dialog
     * */
    lateinit var centerServiceDialog: CenterServiceDialog

    /**
     * 说明dialog
     * */
    lateinit var centerExplainDialog: CenterExplainDialog

    val handler = Handler()

    /**
     * 微信code
     * */
    var weChatCode = ""

    override fun initView(savedInstanceState: Bundle?) {

        // The check stops a second registration when initView runs again for a recreated view,
        // because EventBus throws if a subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        loginStateInitView()

        initDialog()

        mViewModel.getWeChatQRCode()

        // A logged-in user gets a fresh profile right away, while a logged-out user gets the
        // placeholder views from loginStateInitView above.
        if (!TokenCache.token.isNullOrEmpty()) {
            mViewModel.getUserInfo_2()
        }

        mBind.textHistory.setOnClickListener {
            if (TokenCache.token.isNullOrEmpty()) {
                VerifyUtil.jumpToLoginActivity(requireContext())
            } else {
                LiveDataEvent.recordEvent.postValue(true)
            }
        }

        //权益说明
        mBind.imageQYTC.setOnClickListener {
            XPopup.Builder(requireContext())
                .asCustom(CenterInterestExplainDialog(requireContext()))
                .show()
        }

        //会员权益
        mBind.textInterest.setOnClickListener {
            if (!TokenCache.token.isNullOrEmpty()) {
                EquitiesActivity.startAction(requireContext())
            } else {
                jumpToLoginActivity()
            }
        }

        //查看权益
        mBind.constraintQY.setOnClickListener {
            if (!TokenCache.token.isNullOrEmpty()) {
                EquitiesActivity.startAction(requireContext())
            } else {
                jumpToLoginActivity()
            }
        }
        //我的权益
        mBind.mineLlEquities.setOnClickListener {
            if (!TokenCache.token.isNullOrEmpty()) {
                startActivity(Intent(context, EquitiesActivity::class.java))
            } else {
                jumpToLoginActivity()
            }
        }

        //使用帮助
        mBind.mineLlHelp.setOnClickListener {
            if (!TokenCache.token.isNullOrEmpty()) {
                HelpWithFeedBackActivity.startAction(requireContext())
            } else {
                jumpToLoginActivity()
            }
        }

        mBind.mineLlQYCG.setOnClickListener {
            if (!TokenCache.token.isNullOrEmpty()) {
                startActivity(Intent(context, QycgWebViewActivity::class.java))
            } else {
                jumpToLoginActivity()
            }
        }

        //个人中心
        mBind.clIntentPersonal.setOnClickListener {
            if (!TokenCache.token.isNullOrEmpty()) {
                startActivity(Intent(context, PersonalActivity::class.java))
            } else {
                jumpToLoginActivity()
            }
        }

        //检测文件
        mBind.mineLlAudit.setOnClickListener {
            if (!TokenCache.token.isNullOrEmpty()) {
                //延时点击
                handler.postDelayed({
                    FileActivity.startAction(requireContext())
                }, 1L)
            } else {
                jumpToLoginActivity()
            }
        }

        //AIGC检测
        mBind.mineLlAIGC.setOnClickListener {
            if (!TokenCache.token.isNullOrEmpty()) {
                //延时点击
                handler.postDelayed({
                    InspectionRecordActivity.startAction(requireContext())
                }, 1L)

            } else {
                jumpToLoginActivity()
            }
        }

        //查看订单
        mBind.textOrder.setOnClickListener {

            if (!TokenCache.token.isNullOrEmpty()) {
                startActivity(Intent(context, OrderActivity::class.java))
            } else {
                jumpToLoginActivity()
            }
        }

        mBind.mineLlSet.setOnClickListener {
            if (!TokenCache.token.isNullOrEmpty()) {
                startActivity(Intent(context, SetActivity::class.java))
            } else {
                jumpToLoginActivity()
            }
        }

        mBind.mineLlRecharge.setOnClickListener {
            jumpToLoginActivity()
        }

        //钻石消费
        mBind.textRecordHistory.setOnClickListener {
            if (!TokenCache.token.isNullOrEmpty()) {
                startActivity(Intent(context, DiamondDetailActivity::class.java))
            } else {
                jumpToLoginActivity()
            }
        }

        mBind.mineLlAward.setOnClickListener {
            if (!TokenCache.token.isNullOrEmpty()) {
                startActivity(Intent(context, AwardActivity::class.java))
            } else {
                jumpToLoginActivity()
            }
        }

        mBind.mineLlAppreciation.setOnClickListener {
            if (!TokenCache.token.isNullOrEmpty()) {
                // This depends on UserInfoCache.user having been filled by an earlier userInfo
                // result. With a token but no cached user yet, the !! throws. Only member types 1
                // and 2 may open this page.
                if (UserInfoCache.user!!.memberTypeId == 1 || UserInfoCache.user!!.memberTypeId == 2) {
                    AppreciationActivity.startAction(requireContext())
                } else {
                    toast("本功能为会员增值功能，请开通会员后再使用")
                }
            } else {
                jumpToLoginActivity()
            }
        }

        mBind.ivQuery.setOnClickListener {
            centerExplainDialog.show()
        }

        mBind.mineLlWeiXin.setOnClickListener {
            if (!TokenCache.token.isNullOrEmpty()) {
                centerServiceDialog.show()
            } else {
                jumpToLoginActivity()
            }
        }

        mBind.clMessage.setOnClickListener {
            if (!TokenCache.token.isNullOrEmpty()) {
                startActivity(
                    Intent(context, MessageNoticeActivity::class.java)
                )
            } else {
                jumpToLoginActivity()
            }
        }

        //扩大点击区域
        ClickUtils.expandClickArea(mBind.ivQuery, 50)

    }

    /**
     * 初始化Dialog
     * */
    private fun initDialog() {
        // Built here with whatever weChatCode holds, usually empty on first load. The
        // weChatQRCodeInfo observer later replaces this instance. The cast relies on asCustom
        // returning the popup it was given.
        centerServiceDialog =
            XPopup.Builder(requireContext()).asCustom(CenterServiceDialog(requireContext(), weChatCode)) as CenterServiceDialog
        centerServiceDialog.setSaveClick { ImageUtils.save2Album(it, Bitmap.CompressFormat.JPEG) }

        // This dialog is closed only from inside itself, because a tap outside does not dismiss
        // it.
        centerExplainDialog = XPopup.Builder(requireContext()).dismissOnTouchOutside(false)
            .asCustom(CenterExplainDialog(requireContext())) as CenterExplainDialog
    }

    private fun jumpToLoginActivity() {
        VerifyUtil.jumpToLoginActivity(requireContext())
    }

    /**
     * A login state change either reloads the profile, which then redraws through the userInfo
     * observer, or resets the view to logged out.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(loginStateMessage: LoginStateMessage) {

        if (!TokenCache.token.isNullOrEmpty()) {
            mViewModel.getUserInfo_2()
        } else {
            loginStateInitView()
        }
    }

    /**
     * onResume refreshes the profile and unread count each time the page shows, so changes made on
     * other screens appear here. A logout resets the views.
     */
    override fun onResume() {
        super.onResume()
        if (!TokenCache.token.isNullOrEmpty()) {
            mViewModel.getUserInfo_2()
            mViewModel.messageNoticeList()
        } else {
            loginStateInitView()
        }
    }

    /**
     * With no data the page still shows its normal layout, and the unread badge is hidden.
     */
    override fun showEmptyUi() {
        showSuccessUi()
        mBind.textMessageCount.gone()
    }

    /**
     * 我的界面未登录时的视图状态
     */
    private fun loginStateInitView() {
        // This does nothing once a token exists. The logged-in views are filled only by the
        // userInfo and userIdentify observers.
        if (TokenCache.token.isNullOrEmpty()) {

            mBind.mineIvHead.load(R.mipmap.mine_headimg)
            mBind.mineTvNum.text = "-"
            mBind.mineTvAdvancedNum.text = "-"
            mBind.mineTvRechargeTitle.text = "新用户登录即享每日"
            mBind.mineTvRechargeTitle2.text = "25000字，1天体验"
            mBind.mineTvRecharge.text = "立即登录"
            mBind.textMessageCount.gone()

            // The recharge click is reset to login here because the userInfo observer may have
            // pointed it at the member or add-on page for an earlier session.
            mBind.mineLlRecharge.setOnClickListener {
                jumpToLoginActivity()
            }

            //权益信息
            changeInterestState()

        }
    }

    override fun initObserver() {
        super.initObserver()

        mViewModel.userIdentify.observe(this) {
            changeInterestState()
        }

        mViewModel.userInfo.observe(this) {
            UserInfoCache.setUserInfo(it)
            if (!UserInfoCache.user?.nickName.isNullOrEmpty()) {
                mBind.mineTvName.text = UserInfoCache.user!!.nickName
            } else {
                // With no nickname the phone is shown masked: characters 3 to 6 become "****", so
                // "13812345678" shows as "138****5678". A phone shorter than 3 characters makes
                // replace throw.
                mBind.mineTvName.text =
                    StringBuilder(UserInfoCache.user!!.phone).replace(3, 7, "****")
            }

            mBind.mineIvHead.load(
                UserInfoCache.user!!.portrait,
                R.mipmap.icon_head,
                R.mipmap.icon_head
            )

            mBind.textMineCenter.text = "个人中心"
            mBind.textMineCenter.helper.setIconNormalRight(getDrawableExt(R.mipmap.ic_mine_center_into))

            //显示昵称
            mBind.mineTvName.visible()
            mBind.mineTvNum.text = it.standardQuota.toString()

            if (UserInfoCache.user?.memberTypeId == 2) {
                // The advanced quota is shown only for memberTypeId 2. Every other type shows "-".
                mBind.mineTvAdvancedNum.text = it.advancedQuota.toString()
            } else {
                mBind.mineTvAdvancedNum.text = "-"
            }

            UserInfoCache.user.logE()

            // This rebinds the recharge click that loginStateInitView pointed at login. It has to
            // be set again on every refresh because the logged-out state overwrites it.
            mBind.mineLlRecharge.setOnClickListener {
                MemberActivity.startAction(requireContext())
            }

            // Each actionType sets the recharge banner text. Only 4 rebinds the recharge click, to
            // the add-on page. For 1 to 3 and any other value the click set just above opens the
            // member page, and for other values the banner keeps the text it had before.
            when (UserInfoCache.user!!.actionType) {
                1 -> {
                    mBind.mineTvRechargeTitle.text = "开通会员，即享"
                    mBind.mineTvRechargeTitle2.text = "每日海量额度"
                    mBind.mineTvRecharge.text = "开通会员"
                }
                2 -> {
                    mBind.mineTvRechargeTitle.text = "会员提早续费，享受"
                    mBind.mineTvRechargeTitle2.text = "折扣多多"
                    mBind.mineTvRecharge.text = "续费会员"
                }
                3 -> {
                    mBind.mineTvRechargeTitle.text = "升级会员权益，畅享"
                    mBind.mineTvRechargeTitle2.text = "所有功能"
                    mBind.mineTvRecharge.text = "升级会员"
                }
                4 -> {
                    mBind.mineTvRechargeTitle.text = "购买加量包，无忧使用"
                    mBind.mineTvRechargeTitle2.text = " "
                    mBind.mineTvRecharge.text = "去购买"
                    mBind.mineLlRecharge.setOnClickListener {
                        AppreciationActivity.startAction(requireContext())
                    }
                }
            }

            // The QR code is requested again after each user info update, so every login refresh
            // rebuilds the service dialog.
            mViewModel.getWeChatQRCode()

        }

        //微信二维码信息
        mViewModel.weChatQRCodeInfo.observe(this) {
            // This replaces the dialog built in initDialog, which got the empty weChatCode because
            // getWeChatQRCode had not yet returned. The new instance carries the loaded code, and
            // the save handler must be set again because it belongs to the old instance.
            centerServiceDialog =
                XPopup.Builder(requireContext()).asCustom(CenterServiceDialog(requireContext(), it)) as CenterServiceDialog
            centerServiceDialog.setSaveClick {
                ImageUtils.save2Album(
                    it,
                    Bitmap.CompressFormat.JPEG
                )
            }
            // The code is also written to preferences under "weChatCode" and kept in weChatCode.
            // initDialog reads only the field, which is still empty when the view is first built.
            SPUtils.getInstance().put("weChatCode", it)
            weChatCode = it

        }

        //消息列表
        mViewModel.messageNoticeListData.observe(this) {

            it.records.run {
                //count > 0 ，显示数量
                mBind.textMessageCount.setVisibility(if (isEmpty()) View.GONE else View.VISIBLE)
                if (!isEmpty()) {
                    //过滤未读数量
                    val unreadCount: Int = filter {
                        it.isRead == 0
                    }.count()

                    if (unreadCount == 0) {
                        mBind.textMessageCount.gone()
                    } else {
                        mBind.textMessageCount.text =
                            if (unreadCount > 99) "99+" else unreadCount.toString()
                    }

                }
            }
        }
    }

    /**
     * This redraws the benefits card from TokenCache and the latest userIdentify value. If logged
     * in, a productType other than 0, 1 or 2, or a null userIdentify, leaves the card as it last
     * was.
     */
    fun changeInterestState() {

        if (TokenCache.token.isNullOrEmpty()) {
            /**未登录*/
            mBind.mineTvName.text = "立即登录"
            mBind.textMineCenter.text = "登录后查看个人中心"
            mBind.textMineCenter.helper.setIconNormalRight(null)
            mBind.constraintVIPInfo.background =
                getDrawableExt(R.mipmap.bg_mine_interest_unlogin)
            mBind.textToBuy.background =
                getDrawableExt(R.mipmap.bg_mine_interest_unlogin_button)
            mBind.constraintVIPInfo.setOnClickListener {
                jumpToLoginActivity()
            }
            // The extra token check means a click after login has no effect until this listener is
            // replaced.
            mBind.clPersonal.setOnClickListener {
                if (TokenCache.token.isNullOrEmpty()) {
                    jumpToLoginActivity()
                }
            }
            mBind.textTopType.text = "新用户登录即可享"
            mBind.textTopType.setTextColor(Color.parseColor("#465593"))
            mBind.textTopType.helper.setIconNormalLeft(null)
            mBind.textTopTypeDesc.text = "每日3000字及赠送100通用点"
            mBind.textTopTypeDesc.setTextColor(Color.parseColor("#5E6192"))
            mBind.textTopTypeDesc.gone()
            mBind.textBottomTypeDesc.gone()
            mBind.textTopTypeDescUnlogin.visible()
            mBind.textExpiredTime.gone()
            /**权益*/
            mBind.textTYDS.text = "-"
            mBind.textDMXPE.text = "-"
            mBind.textGJPE.text = "-"
        } else {

            // Types 0 and 1 both open the member page. Only type 1 shows an expiry line, and type
            // 0 hides it.
            if (mViewModel.userIdentify.value?.productType == 0) {

                /**已登录--普通用户*/
                mBind.constraintVIPInfo.background =
                    getDrawableExt(R.mipmap.bg_mine_interest_ordinary)
                mBind.textToBuy.background =
                    getDrawableExt(R.mipmap.bg_mine_interest_common_button)
                mBind.constraintVIPInfo.setOnClickListener {
                    //点击事件，跳转到购买界面
                    MemberActivity.startAction(requireContext())
                }
                mBind.textTopType.text = "开通示例站VIP"
                mBind.textTopType.setTextColor(Color.parseColor("#274572"))
                mBind.textTopType.helper.setIconNormalLeft(null)
                mBind.textTopTypeDesc.text = "海量配额｜自定义方案｜批量上传"
                mBind.textTopTypeDesc.setTextColor(Color.parseColor("#99274572"))
                mBind.textTopTypeDesc.visible()
                mBind.textBottomTypeDesc.text = " 首月特惠！现在购买，立省125元！"
                mBind.textBottomTypeDesc.setTextColor(Color.parseColor("#99274572"))
                mBind.textBottomTypeDesc.visible()
                mBind.textTopTypeDescUnlogin.gone()
                mBind.textExpiredTime.gone()

                /**权益*/
                mBind.textTYDS.text = mViewModel.userIdentify.value?.universalRemain?.showIntString() ?: "0"
                // moduleRemain and advancedRemain are set as they are, so a null value clears the
                // text instead of showing "0" as the universal figure does.
                mBind.textDMXPE.text = mViewModel.userIdentify.value?.moduleRemain
                mBind.textGJPE.text = mViewModel.userIdentify.value?.advancedRemain

            } else if (mViewModel.userIdentify.value?.productType == 1) {

                /**已登录--体验用户*/
                mBind.constraintVIPInfo.background =
                    getDrawableExt(R.mipmap.bg_mine_interest_experience)
                mBind.textToBuy.background =
                    getDrawableExt(R.mipmap.bg_mine_interest_experience_button)
                mBind.constraintVIPInfo.setOnClickListener {
                    //点击事件，跳转到购买界面
                    MemberActivity.startAction(requireContext())
                }
                mBind.textTopType.text = "体验会员"
                mBind.textTopType.setTextColor(Color.parseColor("#465593"))
                mBind.textTopType.helper.setIconNormalLeft(getDrawableExt(R.mipmap.ic_member_experience))
                mBind.textTopTypeDesc.text = "开通VIP即享：海量配额｜自定义方案｜批量上传"
                mBind.textTopTypeDesc.setTextColor(Color.parseColor("#5E6192"))
                mBind.textTopTypeDesc.visible()
                mBind.textBottomTypeDesc.text = " 首月特惠！现在购买，立省125元！"
                mBind.textBottomTypeDesc.setTextColor(Color.parseColor("#5E6192"))
                mBind.textBottomTypeDesc.visible()
                mBind.textTopTypeDescUnlogin.gone()
                // When vipExpireTime is null the span is not rebuilt, so the expiry view made
                // visible below keeps its earlier text.
                mViewModel.userIdentify.value?.vipExpireTime?.let { time ->
                    SpanUtils.with(mBind.textExpiredTime)
                        .append(time)
                        .setForegroundColor(Color.parseColor("#995E6192"))
                        .append("到期")
                        .setForegroundColor(Color.parseColor("#995E6192"))
                        .create()
                }
                mBind.textExpiredTime.visible()

                /**权益*/
                mBind.textTYDS.text = mViewModel.userIdentify.value?.universalRemain?.showIntString() ?: "0"
                mBind.textDMXPE.text = mViewModel.userIdentify.value?.moduleRemain
                mBind.textGJPE.text = mViewModel.userIdentify.value?.advancedRemain

            } else if (mViewModel.userIdentify.value?.productType == 2) {

                // 判断 vipExpireTime 是否即将到期
                val isExpiringSoon =
                    isVipExpiringSoon(mViewModel.userIdentify.value?.vipExpireTime ?: "")

                /*已登录--vip用户*/
                mBind.constraintVIPInfo.background =
                    getDrawableExt(R.mipmap.bg_mine_interest_vip)
                // VIP users within the threshold of expiry are sent to renew. Others are sent to
                // the member page with isAdvanced = true to buy add-ons.
                mBind.textBottomTypeDesc.run {
                    if (isExpiringSoon) {
                        text = "🎁 续费会员，当前配额不过期！"
                        mBind.textToBuy.background =
                            getDrawableExt(R.mipmap.bg_mine_interest_vip_renew_button)
                        mBind.constraintVIPInfo.setOnClickListener {
                            //vip续费
                            MemberActivity.startAction(requireContext())
                        }
                    } else {
                        text = "🎁 配额不够用？加油包随心配，价格低至1元!"
                        mBind.textToBuy.background =
                            getDrawableExt(R.mipmap.bg_mine_interest_vip_add_button)
                        mBind.constraintVIPInfo.setOnClickListener {
                            //购买加量包
                            MemberActivity.startAction(requireContext(), isAdvanced = true)
                        }
                    }
                    setTextColor(Color.parseColor("#99724627"))
                    visible()
                }
                mBind.textTopType.text = "VIP会员"
                mBind.textTopType.setTextColor(Color.parseColor("#724627"))
                mBind.textTopType.helper.setIconNormalLeft(getDrawableExt(R.mipmap.ic_member_vip))
                mBind.textTopTypeDesc.text = "已解锁海量配额、批量上传等13+会员权益"
                mBind.textTopTypeDesc.setTextColor(Color.parseColor("#99724627"))
                mBind.textTopTypeDesc.visible()
                mBind.textTopTypeDescUnlogin.gone()
                mViewModel.userIdentify.value?.vipExpireTime?.let { time ->
                    SpanUtils.with(mBind.textExpiredTime)
                        .append(time)
                        .setForegroundColor(Color.parseColor("#99724627"))
                        .append("到期")
                        .setForegroundColor(Color.parseColor("#99724627"))
                        .create()
                }
                mBind.textExpiredTime.visible()

                /**权益*/
                mBind.textTYDS.text = mViewModel.userIdentify.value?.universalRemain?.showIntString() ?: "0"
                mBind.textDMXPE.text = mViewModel.userIdentify.value?.moduleRemain
                mBind.textGJPE.text = mViewModel.userIdentify.value?.advancedRemain

            }
        }
    }

    // 判断会员是否在 daysThreshold 天内到期
    fun isVipExpiringSoon(expireTime: String, daysThreshold: Int = 7): Boolean {
        // The pattern takes only the date part and uses the device's time zone, so the expiry is
        // taken as midnight local time on that day.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // A string that does not start with a yyyy-MM-dd date, including the empty string passed
        // when vipExpireTime is null, throws ParseException here and the function returns false,
        // so the VIP card then shows the add-on offer rather than renewal. Text after the date is
        // ignored by parse.
        val expDate: Date = try {
            sdf.parse(expireTime)
        } catch (e: ParseException) {
            null
        } ?: return false
        val now = Calendar.getInstance().time

        // Whole days are counted by truncating division, so a date later today counts as 0 and
        // anything under 24 hours past counts as 0 too. The parsed date is midnight local time, so
        // an expiry of "today" is usually already in the past by some hours yet still yields 0.
        // Example: 3 days 20 hours ahead gives 3.
        val diffInMillis = expDate.time - now.time
        val diffInDays = diffInMillis / (1000 * 60 * 60 * 24) // 转换成天数

        // Both ends of the range are inclusive: 0 through 7 days ahead is "expiring soon", and a
        // negative value, meaning more than a day past, is not.
        return diffInDays in 0..daysThreshold
    }

    /**
     * Unregistering in onDestroy pairs with registering in initView, so no more login messages
     * reach this fragment after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

}
