/*
 * Centered popup that explains three kinds of quota. Each is rendered into its own text view with
 * SpanUtils as a bold 14sp heading followed by a plain description, and the cancel text closes it.
 */
package com.wc.bot.app.widget

import android.content.Context
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.CenterPopupView
import com.wc.bot.app.R
import com.wc.bot.app.databinding.DialogInterestExplainBinding

class CenterInterestExplainDialog(context: Context) : CenterPopupView(context) {
    private lateinit var binding: DialogInterestExplainBinding

    override fun getImplLayoutId(): Int = R.layout.dialog_interest_explain

    override fun initPopupContent() {
        super.initPopupContent()
        binding = DialogInterestExplainBinding.bind(popupImplView)

        // setFontSize(14, true) treats 14 as sp. The bold and size calls apply only to the heading
        // span just appended, not to the description after it.
        SpanUtils.with(binding.textOne)
            .append("1. 高级配额：").setBold().setFontSize(14, true)
            .append("高级配额可用于文字/文档高级模型挖错。非会员每日免费3000字配额，会员按对应权益每日发放配额，每日00:00更新。")
            .create()
        SpanUtils.with(binding.textTwo)
            .append("2. 大模型配额：").setBold().setFontSize(14, true)
            .append("大模型配额可用于文字/文档大模型挖错，按会员权益发放，会员到期后自动清零。")
            .create()
        SpanUtils.with(binding.textThree)
            .append("3. 通用点数：").setBold().setFontSize(14, true)
            .append("通用点数适用于挖错网所有功能，按照下方比例兑换所有功能使用消耗额度：")
            .create()

        binding.textCancel.setOnClickListener {
            dismiss()
        }
    }
}
