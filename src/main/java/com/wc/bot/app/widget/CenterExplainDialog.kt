/*
 * Centered popup that shows the dialog_explain layout and closes when its cancel text is tapped.
 */
package com.wc.bot.app.widget

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.wc.bot.app.R
import com.wc.bot.app.databinding.DialogExplainBinding

class CenterExplainDialog(context: Context) : CenterPopupView(context) {
    private lateinit var binding: DialogExplainBinding

    override fun getImplLayoutId(): Int = R.layout.dialog_explain

    override fun initPopupContent() {
        super.initPopupContent()
        // The binding must wait until popupImplView exists, so it is built here rather than in the
        // constructor.
        binding = DialogExplainBinding.bind(popupImplView)

        binding.textCancel.setOnClickListener {
            dismiss()
        }
    }
}
