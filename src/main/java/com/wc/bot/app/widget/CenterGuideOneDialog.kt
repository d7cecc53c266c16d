/*
 * Centered guide popup that offers a discounted membership and lets the user pick WeChat or Alipay
 * before confirming. The two payment texts act as a radio pair through their selected state,
 * starting on WeChat. The callback set through setPayType receives the chosen PayType's type on
 * confirm. It receives 999 when the popup is closed any other way, because beforeDismiss checks
 * showNext.
 */
package com.wc.bot.app.widget

import android.content.Context
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.CenterPopupView
import com.wc.bot.app.R
import com.wc.bot.app.data.enum_.PayType
import com.wc.bot.app.databinding.DialogGuideOneStepBinding
import com.wc.bot.lib_base.ext.getColorExt

class CenterGuideOneDialog(context: Context) : CenterPopupView(context) {
    private lateinit var binding: DialogGuideOneStepBinding

    /**
     * This must be cleared before dismiss() on confirm, otherwise beforeDismiss would fire the
     * callback a second time with 999.
     */
    var showNext: Boolean = true //为true时关闭弹窗会回调payType(999),选择支付后置为false

    private var payType: (payType: Int) -> Unit = {}
    fun setPayType(block: (payType: Int) -> Unit) { payType = block }

    override fun getImplLayoutId() = R.layout.dialog_guide_one_step

    override fun initPopupContent() {
        super.initPopupContent()
        binding = DialogGuideOneStepBinding.bind(popupImplView)

        binding.imageClose.setOnClickListener {
            dismiss()
        }

        binding.textWechat.isSelected = true
        SpanUtils.with(binding.textContent)
            .append("在本页面限时").append("3.9折").setForegroundColor(getColorExt(R.color.color_FC5111))
            .append("购买").append("1个月标准会员").setForegroundColor(getColorExt(R.color.color_FC5111))
            .create()

        binding.textWechat.setOnClickListener {
            binding.textWechat.isSelected = true
            binding.texAliPay.isSelected = false
        }
        binding.texAliPay.setOnClickListener {
            binding.textWechat.isSelected = false
            binding.texAliPay.isSelected = true
        }

        binding.textRegister.setOnClickListener {
            // AliPay is picked whenever WeChat is not selected, so exactly one type is sent.
            payType((if (binding.textWechat.isSelected) PayType.WeChat else PayType.AliPay).type)
            showNext = false
            dismiss()
        }
    }

    override fun beforeDismiss() {
        if (showNext) {
            payType(999)
        }
        super.beforeDismiss()
    }
}
