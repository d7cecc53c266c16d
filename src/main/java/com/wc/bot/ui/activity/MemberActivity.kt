/*
 * Runs a purchase screen with two tabs: VIP plans and JYB packs. Each tab is a horizontal
 * single-selection list, and the selected item drives the price and quota texts through
 * changePrice. initView wires the clicks and asks the view model for user info, identity and both
 * product lists. The observers in initObserver fill the adapters, preselect the first item, and
 * allow JYB purchase when the identity's productType is 2. Paying calls creatOrder, and the
 * returned order goes either to the WeChat SDK or through Alipay on a worker thread. The Alipay
 * result arrives in mHandler and the WeChat result as a WxPayMessage; both query the order by
 * orderNumb, and a paySuccessInfo update then closes the screen.
 */
package com.wc.bot.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.modelpay.PayReq
import com.wc.bot.app.APP
import com.wc.bot.app.R
import com.wc.bot.app.base.BaseActivity
import com.wc.bot.app.data.Constants
import com.wc.bot.app.data.enum_.PayType
import com.wc.bot.app.data.message.WxPayMessage
import com.wc.bot.app.data.response.PayResult
import com.wc.bot.app.databinding.ActivityMemberBinding
import com.wc.bot.app.ext.showIntString
import com.wc.bot.app.widget.CenterInterestExplainDialog
import com.wc.bot.app.widget.CenterMemberAgreementDialog
import com.wc.bot.app.widget.CenterServiceDialog
import com.wc.bot.lib_base.ext.divider
import com.wc.bot.lib_base.ext.getDrawableExt
import com.wc.bot.lib_base.ext.gone
import com.wc.bot.lib_base.ext.toast
import com.wc.bot.lib_base.ext.visible
import com.wc.bot.lib_base.ext.visibleOrGone
import com.wc.bot.lib_base.util.decoration.DividerOrientation
import com.wc.bot.ui.adapt.JybInfoAdapter
import com.wc.bot.ui.adapt.MemberInfoAdapter
import com.wc.bot.ui.viewmodel.MemberViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MemberActivity : BaseActivity<MemberViewModel, ActivityMemberBinding>() {

    companion object {

        /**
         * Both extras are read back in initView. Passing isAdvanced true opens the screen on the
         * JYB tab instead of the VIP tab.
         */
        fun startAction(context: Context, moneySetId: Int = 0, isAdvanced: Boolean = false) {
            var intent = Intent(context, MemberActivity::class.java)
            intent.putExtra("moneySetId", moneySetId)
            intent.putExtra("isAdvanced", isAdvanced)
            context.startActivity(intent)
        }

    }

    var moneySetId = 0
    /**
     * Starts false and becomes true only when userIdentify reports productType 2. While it is
     * false, the pay button refuses JYB orders and the JYB tab shows textNoPayToVip.
     */
    var canBuyJyb = false
    /**
     * Selects the tab: true means the JYB list, false the VIP list. changePrice, creatOrder and
     * selectType all branch on it, so it must be set before selectType is called.
     */
    var isAdvanced = false
    /**
     * Open or closed state of the linearHSGS section; the textHSGS click flips it, and showHSGS()
     * draws it.
     */
    var showHSGS = false
    /**
     * Changing this only redraws the check icons. It is read again when the order arrives in the
     * orderInfo observer and when the order is queried after payment.
     */
    var payType=PayType.WeChat

    var memberAdapter = MemberInfoAdapter()
    var jybAdapter = JybInfoAdapter()

    /**
     * Pack count for JYB orders, kept within 1..10 by updateTeamNumb. It multiplies the JYB prices
     * and quota and is sent with JYB orders; VIP orders ignore it.
     */
    var teamNumber = 1

    override fun initView(savedInstanceState: Bundle?) {
        moneySetId = intent.getIntExtra("moneySetId", 0)
        isAdvanced = intent.getBooleanExtra("isAdvanced", false)
        val layoutParam = mBind.constraintToolbar.layoutParams as ConstraintLayout.LayoutParams
        // The base toolbar is hidden (showToolBar returns false), so the screen's own toolbar is
        // pushed down by the status bar height to sit below it.
        layoutParam.topMargin = BarUtils.getStatusBarHeight()
        mBind.constraintToolbar.layoutParams = layoutParam
        mBind.recyclerVIP.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBind.recyclerVIP.adapter = memberAdapter
        mBind.recyclerVIP.divider {
            setDivider(10, true)
            setOrientation(DividerOrientation.HORIZONTAL)
        }
        // Keeps exactly one VIP item selected. A click on the item already selected does nothing.
        // Otherwise the old selection is cleared, both rows are redrawn and the prices are
        // recomputed. The memberListInfo observer marks item 0 before the list is shown, so the
        // search below finds an index.
        memberAdapter.setOnItemClickListener { adapter, view, position ->
            if (memberAdapter.data[position].isSelected) {
                return@setOnItemClickListener
            }
            var oldIndex = -1
            for ((index, value) in memberAdapter.data.withIndex()) {
                if (value.isSelected) {
                    oldIndex = index
                    break
                }
            }
            memberAdapter.data[oldIndex].isSelected = false
            memberAdapter.notifyItemChanged(oldIndex)

            memberAdapter.data[position].isSelected = true
            memberAdapter.notifyItemChanged(position)
            changePrice()

        }

        mBind.recyclerJYB.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBind.recyclerJYB.adapter = jybAdapter
        mBind.recyclerJYB.divider {
            setDivider(10, true)
            setOrientation(DividerOrientation.HORIZONTAL)
        }
        // Same single-selection rule as the VIP list, applied to the JYB packs.
        jybAdapter.setOnItemClickListener { adapter, view, position ->
            if (jybAdapter.data[position].isSelected) {
                return@setOnItemClickListener
            }
            var oldIndex = -1
            for ((index, value) in jybAdapter.data.withIndex()) {
                if (value.isSelected) {
                    oldIndex = index
                    break
                }
            }
            jybAdapter.data[oldIndex].isSelected = false
            jybAdapter.notifyItemChanged(oldIndex)

            jybAdapter.data[position].isSelected = true
            jybAdapter.notifyItemChanged(position)
            changePrice()

        }

        mBind.constraintWechat.setOnClickListener {
            payType=PayType.WeChat
            selectPayType()
        }

        mBind.constraintAli.setOnClickListener {
            payType=PayType.AliPay
            selectPayType()
        }

        mBind.imageQuestion.setOnClickListener {
            XPopup.Builder(this).asCustom(CenterInterestExplainDialog(this)).show()
        }

        //返回
        mBind.imageBack.setOnClickListener {
            finish()
        }

        // 会员
        mBind.textTabVIP.setOnClickListener {
            // Each tab only acts when it switches the mode, so tapping the current tab does not
            // redraw anything.
            if (isAdvanced) {
                isAdvanced = false
                selectType()
            }
        }
        // 加油包
        mBind.textTabJYB.setOnClickListener {
            if (!isAdvanced) {
                isAdvanced = true
                selectType()
            }
        }
        // Draws the tab chosen by the intent extra. Price texts stay unchanged until a list
        // arrives, because changePrice finds no selected item before then.
        selectType()

        //互斥公示
        mBind.textHSGS.setOnClickListener {
            showHSGS = !showHSGS
            showHSGS()
        }

        // Shown on the JYB tab when canBuyJyb is false; it switches to the VIP tab so a plan can
        // be bought first.
        mBind.textNoPayToVip.setOnClickListener {
            isAdvanced = false
            selectType()
        }

        //联系客服
        mBind.imageLXKF.setOnClickListener {
            // The dialog receives the stored weChatCode string, empty if none was saved. Its save
            // action writes the given bitmap to the album as JPEG.
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asCustom(
                    CenterServiceDialog(this, SPUtils.getInstance().getString("weChatCode", ""))
                        .apply {
                            setSaveClick {
                                ImageUtils.save2Album(it, Bitmap.CompressFormat.JPEG)
                            }
                        }
                ).show()

        }
        //常见问题
        mBind.imageCJWT.setOnClickListener {
            FAQActivity.startAction(this)
        }

        // Plus and minus step the count by one; updateTeamNumb clamps the result and refreshes the
        // price and counter.
        mBind.imageAdd.setOnClickListener {
            updateTeamNumb(1)
        }
        mBind.imageMines.setOnClickListener {
            updateTeamNumb(-1)
        }

        mBind.constraintPay.setOnClickListener {
            // A JYB order is blocked until canBuyJyb is true. After that, a ticked agreement box
            // orders at once; otherwise the agreement dialog's confirm ticks the box and then
            // orders.
            if (isAdvanced && !canBuyJyb) {
                toast("加油包仅支持会员用户购买，请先购买会员")
                return@setOnClickListener
            }
            if (mBind.cbAgreement.isChecked) {
                creatOrder()
            } else {
                XPopup.Builder(this)
                    .asCustom(CenterMemberAgreementDialog(this)
                    .apply {
                        setTvConfirm {
                            mBind.cbAgreement.isChecked = true
                            creatOrder()

                        }
                    }
                    ).show()
            }
        }

        // These four requests answer through the LiveData observed in initObserver, which fills
        // the lists and sets canBuyJyb.
        mViewModel.getUserInfo_2()
        mViewModel.getUserIdentify_2()
        mViewModel.getMemberList()
        mViewModel.getJYBList()
        initCheckBox()
        initXmUi()
        // Registers onMessageEvent for WxPayMessage events; onDestroy unregisters it.
        EventBus.getDefault().register(this)
    }


    /**
     * Set from each orderInfo result and used by queryOrder after payment; it stays empty until an
     * order has been created.
     */
    var orderNumb=""

    /**
     * Sends the selected item's id with type 4 and teamNumber on the JYB tab, or type 1 without a
     * count on the VIP tab. If nothing is selected, for example before a list has loaded, no order
     * is sent.
     */
    fun creatOrder(){
        if (isAdvanced) {
            var selectIndex = -1
            for ((index, value) in jybAdapter.data.withIndex()) {
                if (value.isSelected) {
                    selectIndex = index
                    break
                }
            }
            if (selectIndex != -1) {
                mViewModel.createOrder(4, payType.type, jybAdapter.data[selectIndex].id,teamNumber)
            }
        } else {
            var selectIndex = -1
            for ((index, value) in memberAdapter.data.withIndex()) {
                if (value.isSelected) {
                    selectIndex = index
                    break
                }
            }
            if (selectIndex != -1) {
                mViewModel.createOrder(1, payType.type, memberAdapter.data[selectIndex].id)
            }
        }

    }

    /**
     * Clamps the count after stepping. For example, 10 plus 1 gives 11, which is set back to 10; 1
     * minus 1 gives 0, which becomes 1.
     */
    fun updateTeamNumb(numb: Int) {
        teamNumber += numb
        if (teamNumber > 10) {
            teamNumber = 10
        }
        if (teamNumber < 1) {
            teamNumber = 1
        }
        changePrice()
        updateTeamNumbState()
    }

    fun updateTeamNumbState() {
        mBind.textNumber.text = teamNumber.toString()
        // The icons turn to their unclick image at the bounds, minus at 1 and add at 10. Clicks
        // still arrive, and the clamp in updateTeamNumb holds the value.
        mBind.imageMines.setImageResource(if (teamNumber > 1) R.mipmap.ic_minus_click else R.mipmap.ic_minus_unclick)
        mBind.imageAdd.setImageResource(if (teamNumber < 10) R.mipmap.ic_add_click else R.mipmap.ic_add_unclick)
    }

    /**
     * 显示互斥公示
     */
    fun showHSGS() {
        // The arrow icon points up while the section is open and down while it is closed.
        if (showHSGS) {
            mBind.linearHSGS.visible()
            mBind.textHSGS.getHelper().setIconNormalRight(getDrawableExt(R.mipmap.ic_member_up))
        } else {
            mBind.linearHSGS.gone()
            mBind.textHSGS.getHelper().setIconNormalRight(getDrawableExt(R.mipmap.ic_member_down))
        }
    }

    /**
     * On the JYB tab, the original price, coupon, actual price and moduleQuota of the selected
     * pack are each multiplied by teamNumber. For example, productPrice 10 with teamNumber 3 shows
     * an original price of 30. On the VIP tab the values are shown as they are, and three quota
     * texts are also filled. With no selected item, nothing is changed.
     */
    fun changePrice() {
        if (isAdvanced) {
            var selectIndex = -1
            for ((index, value) in jybAdapter.data.withIndex()) {
                if (value.isSelected) {
                    selectIndex = index
                    break
                }
            }
            if (selectIndex != -1) {
                mBind.textYHXX.text =
                    "原价 ¥${jybAdapter.data[selectIndex].productPrice.times(teamNumber)}，已优惠 ¥${jybAdapter.data[selectIndex].productCouponPrice.times(teamNumber).showIntString()}"
                mBind.textYHXX.visible()
                mBind.textPrice.text =
                    jybAdapter.data[selectIndex].productActualPrice.times(teamNumber).showIntString().toString()
                // The total quota is drawn as a span, with the count and its unit in orange
                // between two plain parts.
                val countSize = jybAdapter.data[selectIndex].moduleQuota.times(teamNumber).toString()
                SpanUtils.with(mBind.textCountSize)
                    .append("共计 ")
                    .append(countSize+"字").setForegroundColor(Color.parseColor("#FF7E44"))
                    .append(" 大模型挖错")
                    .create()
            }
        } else {
            var selectIndex = -1
            for ((index, value) in memberAdapter.data.withIndex()) {
                if (value.isSelected) {
                    selectIndex = index
                    break
                }
            }
            if (selectIndex != -1) {
                mBind.textYHXX.text =
                    "原价 ¥${memberAdapter.data[selectIndex].productPrice}，已优惠 ¥${memberAdapter.data[selectIndex].productCouponPrice.showIntString()}"
                mBind.textYHXX.visible()
                mBind.textPrice.text = memberAdapter.data[selectIndex].productActualPrice.showIntString().toString()
                mBind.textTYDSNumb.text = memberAdapter.data[selectIndex].universalQuota.toString()+"点"
                mBind.textDMXPENumb.text = memberAdapter.data[selectIndex].moduleQuota.toString()+"字"
                mBind.textGJMXPENumb.text = memberAdapter.data[selectIndex].advancedQuota.toString()+"字/天"
            }
        }
    }

    /**
     * Recomputes the price first, then swaps the views between the tabs. Only the JYB tab shows
     * the count selector, and it shows textNoPayToVip while canBuyJyb is false. The userIdentify
     * observer calls this again so the hint hides once purchase is allowed.
     */
    fun selectType() {
        changePrice()
        if (isAdvanced) {
            mBind.linearTab.setBackground(getDrawableExt(R.mipmap.bg_member_tab_jyb))
            mBind.lineaerJYBInfo.gone()
            mBind.constraintJYBInfo.visible()
            mBind.lineaerVIPInfo.gone()
            mBind.constraintSelectNumb.visible()
            mBind.textVIPTitle.gone()
            mBind.recyclerVIP.gone()
            mBind.recyclerJYB.visible()
            mBind.textDesc.text = "加油包仅支持会员有效期内购买，加油包有效期与会员有效期一致，会员到期后加油包自动到期"
            if (canBuyJyb) {
                mBind.textNoPayToVip.gone()
            } else {
                mBind.textNoPayToVip.visible()
            }
        } else {
            mBind.textNoPayToVip.gone()
            mBind.linearTab.setBackground(getDrawableExt(R.mipmap.bg_member_tab_vip))
            mBind.lineaerJYBInfo.gone()
            mBind.constraintSelectNumb.gone()
            mBind.constraintJYBInfo.gone()
            mBind.lineaerVIPInfo.visible()
            mBind.textVIPTitle.visible()
            mBind.recyclerVIP.visible()
            mBind.recyclerJYB.gone()
            mBind.textDesc.text = "所有会员套餐可叠加购买，会员权益叠加，会员时长顺延，每天发放的配额取最大值"
        }
    }


    /**
     * Radio-style icons: the active pay type gets the selected image, and the other gets the
     * unselected one.
     */
    fun selectPayType() {
        mBind.imageWechatSelected.setImageResource(if (payType==PayType.WeChat) R.mipmap.ic_member_agreement_selected else R.mipmap.ic_member_agreement_unselected)
        mBind.imageAliSelected.setImageResource(if (payType==PayType.AliPay) R.mipmap.ic_member_agreement_selected else R.mipmap.ic_member_agreement_unselected)
    }

    private fun initCheckBox() {
        // Builds the agreement label with two clickable spans, each opening its own activity.
        // updateDrawState keeps both links dark and without underline instead of the default link
        // style.
        SpanUtils.with(mBind.cbAgreement)
            .append("开通前请阅读并同意 ")
            .append("《会员服务协议》")
            .setForegroundColor(Color.parseColor("#333333"))
            .setClickSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#333333")
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    startActivity(Intent(this@MemberActivity, MemberServerActivity::class.java))
                }
            })
            .append("《隐私政策》")
            .setForegroundColor(Color.parseColor("#333333"))
            .setClickSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#333333")
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    startActivity(Intent(this@MemberActivity, PrivacyActivity::class.java))
                }
            })
            .create()
    }


    /**
     * Reads the IS_XM_ACTIVITY flag, which defaults to false when the key is missing. When the
     * flag is true, both XM images are shown, text1 to text6 are struck through, and each gets the
     * small XM icon on its right.
     */
    private fun initXmUi() {
        mBind.imageXm1.visibleOrGone(SPUtils.getInstance().getBoolean(Constants.IS_XM_ACTIVITY,false))
        mBind.imageXm2.visibleOrGone(SPUtils.getInstance().getBoolean(Constants.IS_XM_ACTIVITY,false))
        if (SPUtils.getInstance().getBoolean(Constants.IS_XM_ACTIVITY,false)) {
            mBind.text1.setPaintFlags(mBind.text1.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG);
            mBind.text1.getHelper().setIconNormalRight(getDrawableExt(R.mipmap.ic_xm_small))
            mBind.text3.getHelper().setIconNormalRight(getDrawableExt(R.mipmap.ic_xm_small))
            mBind.text4.getHelper().setIconNormalRight(getDrawableExt(R.mipmap.ic_xm_small))
            mBind.text5.getHelper().setIconNormalRight(getDrawableExt(R.mipmap.ic_xm_small))
            mBind.text6.getHelper().setIconNormalRight(getDrawableExt(R.mipmap.ic_xm_small))

            mBind.text2.setPaintFlags(mBind.text2.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG);
            mBind.text3.setPaintFlags(mBind.text3.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG);
            mBind.text4.setPaintFlags(mBind.text4.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG);
            mBind.text5.setPaintFlags(mBind.text5.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG);
            mBind.text6.setPaintFlags(mBind.text6.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG);
            mBind.text2.getHelper().setIconNormalRight(getDrawableExt(R.mipmap.ic_xm_small))

        }
    }

    /**
     * The what value that links the worker thread's Alipay message to its branch in mHandler.
     */
    private val SDK_PAY_FLAG: Int = 1
    @SuppressLint("HandlerLeak")
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        @Suppress("UNCHECKED_CAST")
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // msg.obj carries the result map returned by payV2 in the orderInfo observer.
                    val payResult = PayResult(msg.obj as Map<String?, String?>)

                    val number = payResult.resultStatus
                    var resultStatus: String? = number

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        toast("支付成功")
                        // Only this branch leads on; queryOrder's result reaches paySuccessInfo,
                        // which closes the screen. Every other status just shows a toast, and any
                        // status not listed gets the generic failure message.
                        mViewModel.queryOrder(orderNumb,payType.type)
                    } else {
                        if (TextUtils.equals(resultStatus, "6001")) {
                            toast("取消支付")
                        } else if (TextUtils.equals(resultStatus, "5000")) {
                            toast("重复请求")
                        }else if (TextUtils.equals(resultStatus, "6002")) {
                            toast("网络连接出错")
                        } else {
                            toast("支付失败,请联系客服")
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        // A confirmed order ends the purchase by closing the screen.
        mViewModel.paySuccessInfo.observe(this){
            toast("支付成功")
            finish()
        }
        mViewModel.userIdentify.observe(this) {
            // Only productType 2 allows JYB purchase; any other value leaves canBuyJyb as it was.
            if (it.productType == 2) {
                canBuyJyb = true
                selectType()
            }
        }
        mViewModel.orderInfo.observe(this) {
            // Saved before payment starts so the later queryOrder call, from mHandler or
            // onMessageEvent, refers to this order.
            orderNumb=it.orderNumber
            if (payType==PayType.WeChat){
                val request = PayReq()
                request.appId = it.appId
                request.partnerId = it.partnerId
                request.prepayId = it.prepayId
                request.packageValue = it.packageValue
                request.nonceStr = it.nonceStr
                request.timeStamp = it.timestamp
                request.sign = it.sign
                // After the request is sent, this screen waits for a WxPayMessage in
                // onMessageEvent to learn the outcome.
                request.extData = "MemberPay"
                APP.getInstance().api.sendReq(request)
            }else{
                var payModel = it
                // Alipay must not be called on the main thread; the result comes back through mHandler
                val payRunnable = Runnable {
                    val alipay = PayTask(this)
                    val result: Map<String, String> = alipay.payV2(payModel.orderString, true)

                    // The result map is wrapped in a Message tagged SDK_PAY_FLAG and handed back
                    // to the main thread through mHandler.
                    val msg = Message()
                    msg.what = SDK_PAY_FLAG
                    msg.obj = result
                    mHandler.sendMessage(msg)
                }
                val payThread = Thread(payRunnable)
                payThread.start()
            }
        }
        mViewModel.memberListInfo.observe(this) {
            // A null or empty list leaves the adapter as it was. Otherwise item 0 is preselected,
            // marked isFirst when firstMonth is 2, and the list replaces the adapter data. Prices
            // are recomputed only when the VIP tab is showing.
            if (it.items != null && it.items.size > 0) {
                it.items[0].isSelected = true

                if(it.firstMonth==2){
                    it.items[0].isFirst=true
                }

                memberAdapter.setNewInstance(it.items)
                if (!isAdvanced) {
                    changePrice()
                }
            }
        }

        // Same handling for JYB packs: preselect item 0, and recompute prices only when the JYB
        // tab is showing.
        mViewModel.jybListInfo.observe(this) {
            if (it.items != null && it.items.size > 0) {
                it.items[0].isSelected = true
                jybAdapter.setNewInstance(it.items)
                if (isAdvanced) {
                    changePrice()
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call at the end of initView.
        EventBus.getDefault().unregister(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onMessageEvent(event: WxPayMessage) {
        toast("支付成功")
        mViewModel.queryOrder(orderNumb,payType.type)

    }

    /**
     * Hides the base toolbar; the layout's own constraintToolbar, placed in initView, is used
     * instead.
     */
    override fun showToolBar(): Boolean {
        return false
    }

}
