/*
 * Runs the page where a member buys add-on usage packs and an optional extra-quota feature, paying
 * by WeChat Pay or Alipay. initView themes the page by member type, wires the selection listeners
 * and requests recharge list 4. rechargeListInfo then fills the adapter and extraQuotaDatas, and
 * initAllPrice reprices after every selection change. Pay sends a comma-joined ID string to
 * createOrder. orderInfo opens WeChat through the app's API or runs Alipay on a worker thread that
 * reports through mHandler. Both success paths call queryOrder with orderNumb, and paySuccessInfo
 * leads to refreshed user info being cached before the screen finishes.
 */
package com.wc.bot.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import androidx.core.view.isVisible
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.BarUtils
import com.huoluobo.library_common.ext.LiveDataEvent
import com.tencent.mm.opensdk.modelpay.PayReq
import com.wc.bot.app.APP
import com.wc.bot.app.R
import com.wc.bot.app.base.BaseActivity
import com.wc.bot.app.cache.UserInfoCache
import com.wc.bot.app.data.enum_.PayType
import com.wc.bot.app.data.message.WxPayMessage
import com.wc.bot.app.data.response.Dosage
import com.wc.bot.app.data.response.ExtraQuota
import com.wc.bot.app.data.response.PayResult
import com.wc.bot.app.databinding.ActivityAppreciationBinding
import com.wc.bot.lib_base.ext.getAllActivity
import com.wc.bot.lib_base.ext.gone
import com.wc.bot.lib_base.ext.load
import com.wc.bot.lib_base.ext.toast
import com.wc.bot.lib_base.net.LoadStatusEntity
import com.wc.bot.ui.adapt.MemberBoosterPackAdapter
import com.wc.bot.ui.viewmodel.MemberViewModel
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AppreciationActivity : BaseActivity<MemberViewModel, ActivityAppreciationBinding>() {


    /**
     * Holds Dosage items whose selected flag drives both pricing and the order. It is lazy so it
     * exists when initStandard or initAdvanced call setType and setList during initView.
     */
    val mAdapter by lazy { MemberBoosterPackAdapter() }
    /**
     * Gets every item's extra quotas, but only the first entry is ever shown, priced or ordered.
     */
    var extraQuotaDatas = arrayListOf<ExtraQuota>()
    /**
     * PayType code sent to createOrder and queryOrder. It starts as WeChat to match rbWeiXin being
     * checked in initView, and only the rgAll listener changes it.
     */
    var payType = PayType.WeChat.type

    override fun showToolBar(): Boolean = false
    /**
     * Appended to on each rechargeListInfo emission and never cleared.
     */
    var mDosage = arrayListOf<Dosage>()
    /**
     * Empty until orderInfo arrives; both payment success paths query this number.
     */
    var orderNumb = ""
    override fun initView(savedInstanceState: Bundle?) {
        mBind.ivBack.setOnClickListener {
            finish()
        }
        // Sizes the spacer view to the status bar height, since this screen hides the standard
        // toolbar.
        val layoutParams = mBind.view.layoutParams
        layoutParams.height = BarUtils.getStatusBarHeight()
        mBind.view.layoutParams = layoutParams

        // The !! throws if no user is cached. Type 1 gets the standard theme and type 2 the
        // advanced one; any other value keeps the layout defaults and leaves the adapter type
        // unset.
        if (UserInfoCache.getUser()!!.memberTypeId == 1) {
            initStandard()
        } else if (UserInfoCache.getUser()!!.memberTypeId == 2) {
            initAdvanced()
        }
        mBind.tvOriginPrice.paintFlags =
            mBind.tvOriginPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        mBind.rbWeiXin.isChecked = true
        // The feature is already owned, so the checkbox is unchecked and locked, and tapping its
        // row only shows a toast.
        if (UserInfoCache.getUser()!!.valueAddedExtra) {
            mBind.rbBoosterPack.isChecked = false
            mBind.rbBoosterPack.isEnabled = false
            mBind.llUsus.setOnClickListener {
                toast("您已购买特色功能使用权，无需再选中。")
            }
            mBind.ivUsus.gone()
        }

        // The adapter holds mDosage, which is still empty here, so preselecting the first pack
        // takes effect in the rechargeListInfo observer.
        if (mAdapter.data.isNotEmpty()) {
            mAdapter.data[0].selected = true
            mAdapter.notifyDataSetChanged()
        }

        // Two columns with vertical scrolling turned off, so the list does not scroll inside the
        // page.
        mBind.rvBoosterPack.layoutManager =
            object : StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
                override fun canScrollVertically(): Boolean = false
            }
        mBind.rvBoosterPack.adapter = mAdapter
        // Shows the selected marker image only while the booster pack is checked, then reprices.
        mBind.rbBoosterPack.setOnCheckedChangeListener { button, b ->
            mBind.ivUsus.isVisible = b
            initAllPrice()
        }
        mAdapter.addChildClickViewIds(R.id.cbSelected)
        // Each tap flips only that pack's flag, so several packs can be selected at once;
        // initAllPrice reads the flags.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            mAdapter.data[position].selected = !mAdapter.data[position].selected
            initAllPrice()
        }
        // Button IDs other than the two payment options leave payType unchanged.
        mBind.rgAll.setOnCheckedChangeListener { group, checkedId ->
            when (group.checkedRadioButtonId) {
                R.id.rbWeiXin -> {
                    payType = PayType.WeChat.type
                }

                R.id.rbZhiFuBao -> {
                    payType = PayType.AliPay.type
                }
            }
        }
        mBind.textPay.setOnClickListener {
            // Example: selected dosageIds 11 and 12 plus a checked booster with extraId 7 produce
            // "11,12,7".
            val selectDataId = mAdapter.data.filter { it.selected }.map { it.dosageId }
            if (selectDataId.isEmpty() && !mBind.rbBoosterPack.isChecked) {
                toast("请选择购买套餐")
            } else {
                // A checked booster is dropped from the order when no extra quota has loaded.
                val extraId = if (mBind.rbBoosterPack.isChecked && extraQuotaDatas.isNotEmpty()) listOf(extraQuotaDatas[0].extraId) else emptyList()
                mViewModel.createOrder(4, payType, (selectDataId + extraId).joinToString(","))
            }
        }
        // Uses the same code 4 passed to createOrder; the result lands in rechargeListInfo.
        mViewModel.getRechargeList(4)

        // Does nothing on the first call, because initAllPrice returns early while the adapter is
        // empty.
        initAllPrice()
    }

    override fun initObserver() {
        super.initObserver()
        // Posts the banner event, then calls jsPay if the activity just below this one in
        // getAllActivity is a DocWebViewActivity. That lookup expects the list to hold at least
        // two activities.
        mViewModel.paySuccessInfo.observe(this) {
            LiveDataEvent.getBannerEvent().postValue(true)
            if (getAllActivity()[getAllActivity().size - 2].localClassName.contains("DocWebViewActivity")) {
                (getAllActivity()[getAllActivity().size - 2] as DocWebViewActivity).jsPay()
            }
            // The resulting userInfo emission caches the user and closes the page.
            mViewModel.getUserInfo_2()

        }
        mViewModel.userInfo.observe(this) {
            UserInfoCache.setUserInfo(it)
            finish()
        }
        mViewModel.rechargeListInfo.observe(this) {
            // Flattens every item's dosages and extra quotas into the two shared lists.
            it.items.forEach {
                mDosage.addAll(it.dosages)
                extraQuotaDatas.addAll(it.extraQuotas)
            }
            if (UserInfoCache.getUser()!!.memberTypeId == 1) {
                mAdapter.setType(1)
            } else if (UserInfoCache.getUser()!!.memberTypeId == 2) {
                mAdapter.setType(2)
            }
            mAdapter.setList(mDosage)
            // Preselects the first pack so the first repricing has a total.
            if (mAdapter.data.isNotEmpty()) {
                mAdapter.data[0].selected = true
            }
            initAllPrice()

        }

        mViewModel.orderInfo.observe(this) {
            // Saved before payment starts so the WeChat event and the Alipay handler can both
            // query this order.
            orderNumb = it.orderNumber
            if (payType == PayType.WeChat.type) {
                val req = PayReq()
                req.appId = it.appId
                req.partnerId = it.partnerId
                req.prepayId = it.prepayId
                req.packageValue = it.packageValue
                req.nonceStr = it.nonceStr
                req.timeStamp = it.timestamp
                req.sign = it.sign
                // Tags the WeChat request with extData before it is sent through the app-wide API.
                req.extData = "MemberPay"
                APP.getInstance().api.sendReq(req)
            } else {
                val orderInfo = it.orderString
                // Alipay's payV2 blocks, so it runs off the main thread and reports back through mHandler
                val runnable = Runnable {
                    val alipay = PayTask(this)
                    val result = alipay.payV2(orderInfo, true)

                    // The result map is handed back under SDK_PAY_FLAG, which mHandler checks
                    // before reading it.
                    val msg = Message()
                    msg.what = SDK_PAY_FLAG
                    msg.obj = result
                    mHandler.sendMessage(msg)
                }
                Thread(runnable).start()
            }

        }

    }


    /**
     * Delivered on the main thread, so the toast and the order query run on the UI thread. It only
     * arrives between onStart and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WxPayMessage) {
        toast("支付成功")
        mViewModel.queryOrder(orderNumb, payType)
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
    }

    /**
     * Bound to the main looper so that Alipay results, produced on the worker thread, reach the UI
     * there. Status 9000 triggers queryOrder; 6001, 5000 and 6002 show cancel, repeated-request
     * and network messages; any other status shows a general failure.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == SDK_PAY_FLAG) {
                val result = PayResult(msg.obj as Map<String?, String?>)
                val resultStatus = result.getResultStatus()
                if (TextUtils.equals(resultStatus, "9000")) {
                    toast("支付成功")
                    mViewModel.queryOrder(orderNumb, payType)
                } else if (TextUtils.equals(resultStatus, "6001")) {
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
    /**
     * Used only at runtime, so its declaration after mHandler is harmless; its value just has to
     * match between sender and handler.
     */
    private val SDK_PAY_FLAG = 1

    /**
     * Applies the advanced theme with warm two-colour checked backgrounds, the pay button colours
     * and the marker image. It also sets a description that adds the advanced pack's scope.
     */
    private fun initAdvanced() {
        mAdapter.setType(2)
        mAdapter.setList(mDosage)
        var backgroundColorArray = intArrayOf(
            Color.parseColor("#FFF5EE"),
            Color.parseColor("#FFFFFF")
        )
        mBind.rbBoosterPack.helper.backgroundColorCheckedArray = backgroundColorArray
        mBind.rbBoosterPack.helper.setBorderColorChecked(Color.parseColor("#DDBBA4"))
        mBind.rbWeiXin.helper.backgroundColorCheckedArray = backgroundColorArray
        mBind.rbWeiXin.helper.setBorderColorChecked(Color.parseColor("#DDBBA4"))
        mBind.rbZhiFuBao.helper.backgroundColorCheckedArray = backgroundColorArray
        mBind.rbZhiFuBao.helper.setBorderColorChecked(Color.parseColor("#DDBBA4"))
        backgroundColorArray = intArrayOf(
            Color.parseColor("#F2BB56"),
            Color.parseColor("#FFB648")
        )
        mBind.textPay.helper.backgroundColorNormalArray = backgroundColorArray
        mBind.ivUsus.load(R.mipmap.member_advanced_selected)
        mBind.tvComparison.setBackgroundColor(Color.parseColor("#FBF9F4"))
        mBind.tvComparison.setTextColor(Color.parseColor("#E2AF8C"))
        mBind.ivBg.setImageResource(R.mipmap.appreciation_advanced)
        mBind.tvTitle.setTextColor(Color.parseColor("#FFFFFF"))
        mBind.ivBack.setImageResource(R.mipmap.icon_shadow_left2)
        mBind.tvBoosterPackDescribe.text =
            "加量包有效期和会员有效期一致，会员续费加量包不会延续到下个会员期，标准加量包适用于标准文字挖错、AIGC文字检测、AIGC图片检测、AIGC视频检测。高级加量包适用于高级文字、文档挖错功能。"
    }

    /**
     * Applies the standard theme with blue two-colour arrays and a black title. Its description
     * leaves out the advanced pack scope.
     */
    private fun initStandard() {
        mAdapter.setType(1)
        mAdapter.setList(mDosage)
        var backgroundColorArray = intArrayOf(
            Color.parseColor("#E4EBFF"),
            Color.parseColor("#FFFFFF")
        )
        mBind.rbBoosterPack.helper.backgroundColorCheckedArray = backgroundColorArray
        mBind.rbBoosterPack.helper.setBorderColorChecked(Color.parseColor("#5F80D4"))
        mBind.rbWeiXin.helper.backgroundColorCheckedArray = backgroundColorArray
        mBind.rbWeiXin.helper.setBorderColorChecked(Color.parseColor("#5F80D4"))
        mBind.rbZhiFuBao.helper.backgroundColorCheckedArray = backgroundColorArray
        mBind.rbZhiFuBao.helper.setBorderColorChecked(Color.parseColor("#5F80D4"))
        backgroundColorArray = intArrayOf(
            Color.parseColor("#3A88FC"),
            Color.parseColor("#487AFB")
        )
        mBind.textPay.helper.backgroundColorNormalArray = backgroundColorArray
        mBind.ivUsus.load(R.mipmap.member_standard_selected)
        mBind.tvComparison.setBackgroundColor(Color.parseColor("#E6EEFA"))
        mBind.tvComparison.setTextColor(Color.parseColor("#3D70FF"))
        mBind.ivBg.setImageResource(R.mipmap.appreciation_standard)
        mBind.tvTitle.setTextColor(Color.parseColor("#000000"))
        mBind.ivBack.setImageResource(R.mipmap.icon_shadow_left)
        mBind.tvBoosterPackDescribe.text =
            "加量包有效期和会员有效期一致，会员续费加量包不会延续到下个会员期，标准加量包适用于标准文字挖错、AIGC文字检测、AIGC图片检测、AIGC视频检测。"
    }

    /**
     * Sums prices as BigDecimal built from each Float's string form, so binary float error does
     * not pile up. Example: booster 9.9 (original 19.9) plus a pack at 29.9 (original 39.9) gives
     * a total of 39.8, an original of 59.8 and a discount of 20.
     */
    private fun initAllPrice() {
        var allPrice = BigDecimal("0")
        var originPrice = BigDecimal("0")
        // Nothing is filled in, not even the booster label, until dosages have loaded.
        if (mAdapter.data.isNotEmpty()) {
            if (extraQuotaDatas.isNotEmpty()) {
                mBind.tvExtraName.text = extraQuotaDatas[0].extraName
                mBind.tvPrice.text = extraQuotaDatas[0].price.formatFloat(2)
                mBind.tvOriginPrice.text = "原价¥" + extraQuotaDatas[0].originPrice.formatFloat(2)
            }
            if (mBind.rbBoosterPack.isChecked && extraQuotaDatas.isNotEmpty()) {
                allPrice =
                    allPrice.add(BigDecimal(extraQuotaDatas[0].price.toString()))

                originPrice =
                    originPrice.add(BigDecimal(extraQuotaDatas[0].originPrice.toString()))
            }
            mAdapter.data.filter { it.selected }.map {
                allPrice = allPrice.add(BigDecimal(it.price.toString()))
                originPrice =
                    originPrice.add(BigDecimal(it.originPrice.toString()))
            }
            // Converted back to Float only for display.
            mBind.tvAllPrice.text = allPrice.toFloat().formatFloat(2)

            // Discount is the original sum minus the paid sum, with both including the booster
            // only when it is checked.
            val disCount = originPrice.subtract(allPrice)


            mBind.tvComparison.text =
                "原价" + originPrice.toFloat().formatFloat(2) + "元，优惠" + disCount.toFloat()
                    .formatFloat(2) + "元"
        }

    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with onStop, so WeChat results are received only while the page
        // is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Whole values print with no decimals and others with the given places, so 20f gives "20" and
     * 39.8f with 2 gives "39.80". String.format uses the default locale.
     */
    fun Float.formatFloat(decimalPlaces: Int): String {
        return if (this % 1 == 0f) {
            String.format("%.0f", this)
        } else {
            String.format("%.${decimalPlaces}f", this)
        }
    }

    companion object {
        /**
         * Entry point that starts this screen from any Context.
         */
        fun startAction(context: Context) {
            context.startActivity(Intent(context, AppreciationActivity::class.java))
        }
    }
}
