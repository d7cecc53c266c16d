/*
 * Shows a generic centered popup with one message and one button. Both the close icon and the
 * button only dismiss it and report no result to the caller.
 */
package com.wc.bot.app.widget

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.wc.bot.app.R
import com.wc.bot.app.databinding.DialogContentButtonBinding

/**
 * 带一个按钮 显示文字的弹窗
 *
 */
class CenterContentButtonDialog(
    context: Context,
    var contentText: String = "",
    var buttonText: String = "",
) : CenterPopupView(context) {

    private lateinit var binding: DialogContentButtonBinding


    override fun initPopupContent() {
        super.initPopupContent()
        binding = DialogContentButtonBinding.bind(popupImplView)


        //文字不为空时才设置
        if (contentText.length > 0) {
            binding.textLimit.text = contentText
        }

        //文字不为空时才设置
        if (buttonText.length > 0) {
            binding.textSumbit.text = buttonText
        }

        binding.imageClose.setOnClickListener {
            dismiss()
        }

        // No callback exists, so tapping the button behaves exactly like closing the popup.
        binding.textSumbit.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_content_button
    }

}
