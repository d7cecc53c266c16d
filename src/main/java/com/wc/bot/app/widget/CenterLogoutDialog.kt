/*
 * Shows a centered logout confirmation popup. Confirm runs the callback set through
 * setConfirmClick and then closes, and cancel only closes. Until a callback is set, confirm just
 * closes the popup.
 */
package com.wc.bot.app.widget

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.wc.bot.app.R
import com.wc.bot.app.databinding.DialogLogoutBinding

class CenterLogoutDialog(context: Context) : CenterPopupView(context) {

    private lateinit var binding: DialogLogoutBinding

    private var confirmClick: (() -> Unit) = {}
    fun setConfirmClick(block: () -> Unit) { confirmClick = block }

    override fun initPopupContent() {
        super.initPopupContent()
        binding = DialogLogoutBinding.bind(popupImplView)

        binding.tvConfirm.setOnClickListener {
            // The callback runs before dismiss, so it acts while the popup is still attached.
            confirmClick.invoke()
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_logout
    }
}
