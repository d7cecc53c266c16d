/*
 * Shows the instruction content defined in its layout; the only behaviour wired up here is the
 * close image, which dismisses the dialog.
 */
package com.wc.bot.app.widget

import android.content.Context

import com.lxj.xpopup.core.CenterPopupView
import com.wc.bot.app.R
import com.wc.bot.app.databinding.DialogUniversalInstructionBinding

class CenterUniversalInstructionDialog(
    context: Context
) : CenterPopupView(context) {

    private lateinit var binding: DialogUniversalInstructionBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_universal_instruction
    }

    override fun initPopupContent() {
        super.initPopupContent()
        binding = DialogUniversalInstructionBinding.bind(popupImplView)

        binding.imageClose.setOnClickListener {
            dismiss()
        }
    }

}
