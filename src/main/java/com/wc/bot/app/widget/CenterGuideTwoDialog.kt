/*
 * Centered follow-up popup that repeats the WeChat or Alipay choice and warns that the offer ends
 * once the page is closed. Unlike the first guide dialog, it keeps no showNext flag. The callback
 * from setPayType runs only when the register text is tapped, while the close icon and the cancel
 * text just dismiss without notifying it.
 */
package com.wc.bot.app.widget

import android.content.Context
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.CenterPopupView
import com.wc.bot.app.R
import com.wc.bot.app.data.enum_.PayType
import com.wc.bot.app.databinding.DialogGuideTwoStepBinding

class CenterGuideTwoDialog(context: Context) : CenterPopupView(context) {
    private lateinit var binding: DialogGuideTwoStepBinding

    /**
     * This defaults to a no-op, so confirming before setPayType is called does nothing beyond
     * closing.
     */
    private var payType: (payType: Int) -> Unit = {}
    fun setPayType(block: (payType: Int) -> Unit) { payType = block }

    override fun getImplLayoutId() = R.layout.dialog_guide_two_step

    override fun initPopupContent() {
        super.initPopupContent()
        binding = DialogGuideTwoStepBinding.bind(popupImplView)

        binding.imageClose.setOnClickListener {
            dismiss()
        }

        binding.textWechat.isSelected = true
        SpanUtils.with(binding.textContent)
            .append("本次新手特惠活动，关闭本页面后不再享受3.9折购买1个月标准会员特惠！")
            .create()

        binding.textWechat.setOnClickListener {
            binding.textWechat.isSelected = true
            binding.texAliPay.isSelected = false
        }
        binding.texAliPay.setOnClickListener {
            binding.textWechat.isSelected = false
            binding.texAliPay.isSelected = true
        }

        binding.textCancel.setOnClickListener {
            dismiss()
        }
        binding.textRegister.setOnClickListener {
            payType((if (binding.textWechat.isSelected) PayType.WeChat else PayType.AliPay).type)
            dismiss()
        }
    }
}
