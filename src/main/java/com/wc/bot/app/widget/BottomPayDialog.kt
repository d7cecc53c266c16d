/*
 * A bottom sheet where the user picks WeChat or Alipay and confirms a price. The caller sets the
 * price in cents with setPayNumb and the confirm callback before showing. The chosen type lives in
 * payType, which the two rows switch along with their check icons. The submit button hands payType
 * to the callback and closes the sheet.
 */
package com.wc.bot.app.widget

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.wc.bot.app.R
import com.wc.bot.app.data.enum_.PayType
import com.wc.bot.app.databinding.DialogPaySelectBinding

class BottomPayDialog(context: Context) : BottomPopupView(context) {
    private lateinit var binding: DialogPaySelectBinding

    /**
     * Starts as WeChat, and the rows change it and swap icons only when a different type is
     * tapped.
     */
    var payType = PayType.WeChat.type
    var payPrice = ""

    private var selectPayType: (Int) -> Unit = {}
    fun setSelectPayType(block: (Int) -> Unit) { selectPayType = block }

    override fun initPopupContent() {
        super.initPopupContent()
        binding = DialogPaySelectBinding.bind(popupImplView)

        binding.imageClose.setOnClickListener {
            dismiss()
        }

        binding.llWeChat.setOnClickListener {
            if (payType != PayType.WeChat.type) {
                payType = PayType.WeChat.type
                binding.imageWeChat.setImageResource(R.mipmap.ic_pay_select)
                binding.imageAliPay.setImageResource(R.mipmap.ic_pay_unselect)
            }
        }

        binding.llAliPay.setOnClickListener {
            if (payType != PayType.AliPay.type) {
                payType = PayType.AliPay.type
                binding.imageWeChat.setImageResource(R.mipmap.ic_pay_unselect)
                binding.imageAliPay.setImageResource(R.mipmap.ic_pay_select)
            }
        }

        binding.textSubmit.setOnClickListener {
            selectPayType(payType)
            dismiss()
        }
    }

    override fun doAfterShow() {
        super.doAfterShow()
        binding.textSubmit.text = "¥$payPrice 立即开通"
    }

    /**
     * Converts cents to a two-decimal string, e.g. 1999 becomes 19.99. Call it before showing,
     * because doAfterShow reads payPrice.
     */
    fun setPayNumb(price: Int) {
        payPrice = String.format("%.2f", price / 100.0)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_pay_select
    }
}
