/*
 * Shows a centered popup with the current standard quota and the estimated consumption, both
 * labelled in characters, plus a submit button. mType chooses between two label sets: values below
 * 10 use the first wording and button text, and 10 or above use the second. Submit invokes
 * confirmClick and then dismisses, while the close icon only dismisses.
 */
package com.wc.bot.app.widget

import android.content.Context
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.CenterPopupView
import com.wc.bot.app.R
import com.wc.bot.app.databinding.DialogConsumeLimitBinding
import com.wc.bot.lib_base.ext.getColorExt

/**
 * Both quotas are displayed as plain integers. The popup never compares them or blocks submission
 * when consumption exceeds the standard quota.
 */
class CenterConsumeLimitDialog(
    context: Context,
    var mStandardQuota: Int,
    var mConsumeQuota: Int,
    var mType: Int,

    ) : CenterPopupView(context) {

    private lateinit var binding: DialogConsumeLimitBinding

    /**
     * Defaults to a no-op and should be assigned before the user can tap submit.
     */
    var confirmClick: () -> Unit = {}

    override fun initPopupContent() {
        super.initPopupContent()
        binding = DialogConsumeLimitBinding.bind(popupImplView)
        // For example, mType 3 takes this branch and mType 10 takes the else branch. The branches
        // differ only in the limit label and the button text; the consumption line is identical.
        if (mType < 10) {
            SpanUtils.with(binding.textLimit)
                .append("当前标准挖错额度：")
                .append(mStandardQuota.toString())
                .setForegroundColor(getColorExt(R.color.color_3D70FF))
                .append("字")
                .create()
            SpanUtils.with(binding.textConsume)
                .append("本次预计消耗配额：")
                .append(mConsumeQuota.toString())
                .setForegroundColor(getColorExt(R.color.color_3D70FF))
                .append("字")
                .create()
            binding.textSumbit.text = "开始挖错"
        } else {
            SpanUtils.with(binding.textLimit)
                .append("当前标准配额额度：")
                .append(mStandardQuota.toString())
                .setForegroundColor(getColorExt(R.color.color_3D70FF))
                .append("字")
                .create()
            SpanUtils.with(binding.textConsume)
                .append("本次预计消耗配额：")
                .append(mConsumeQuota.toString())
                .setForegroundColor(getColorExt(R.color.color_3D70FF))
                .append("字")
                .create()
            binding.textSumbit.text = "开始检测"
        }






        binding.imageClose.setOnClickListener {
            dismiss()
        }

        // confirmClick runs before dismiss, while the popup is still attached.
        binding.textSumbit.setOnClickListener {
            confirmClick.invoke()
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_consume_limit
    }

}
