/*
 * Shows a centered reward-exchange popup with two modes picked by type. Type 1 says today's
 * exchange limit is reached and shows only the confirm button. Type 2 offers to exchange the set
 * quota and shows both buttons. The quota and the confirm callback must be set before the content
 * is initialized, because the message is built then.
 */
package com.wc.bot.app.widget

import android.content.Context
import android.graphics.Color
import com.lxj.xpopup.core.CenterPopupView
import com.wc.bot.app.R
import com.wc.bot.app.databinding.DialogAwardBinding
import com.wc.bot.lib_base.ext.gone
import com.wc.bot.lib_base.ext.visible

class CenterAwardDialog(
    context: Context,
    private val type: Int
) : CenterPopupView(context) {
    private lateinit var binding: DialogAwardBinding
    private var confirmClick: () -> Unit = {}
    fun setConfirmClick(block: () -> Unit) { confirmClick = block }
    /**
     * Read only for type 2. It stays 0 if setQuota is never called, so the message would then
     * offer an amount of 0.
     */
    private var quota: Int = 0
    fun setQuota(quota: Int) { this.quota = quota }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_award
    }

    override fun initPopupContent() {
        super.initPopupContent()
        binding = DialogAwardBinding.bind(popupImplView)
        // Any other type keeps the layout's default text, button visibility and colours. Each mode
        // sets both confirm colours, so the two modes do not inherit each other's styling.
        when (type) {
            1 -> {
                binding.tvMessage.text = "今日兑换数量已达上限3张，请明日再来兑换。"
                binding.tvCancel.gone()
                binding.tvConfirm.helper.setBackgroundColorNormal(Color.parseColor("#F0F3FC"))
                binding.tvConfirm.helper.setTextColorNormal(Color.parseColor("#3D70FF"))
            }
            2 -> {
                binding.tvMessage.text = "兑换${quota}字标准挖错额度，兑换立即到账，当日有效。"
                binding.tvCancel.visible()
                binding.tvConfirm.helper.setBackgroundColorNormal(Color.parseColor("#3D70FF"))
                binding.tvConfirm.helper.setTextColorNormal(Color.parseColor("#FFFFFF"))
            }
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            confirmClick()
            dismiss()
        }
    }
}
