/*
 * A centered popup showing an explanation layout whose only wired control is a cancel text that
 * dismisses it. The binding is made when the content is inflated.
 */
package com.wc.bot.app.widget

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.wc.bot.app.R
import com.wc.bot.app.databinding.DialogAqhgExplainBinding

class CenterAQHGExplainDialog(context: Context) : CenterPopupView(context) {
    private lateinit var binding: DialogAqhgExplainBinding

    override fun initPopupContent() {
        super.initPopupContent()
        binding = DialogAqhgExplainBinding.bind(popupImplView)

        binding.textCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_aqhg_explain
    }
}
