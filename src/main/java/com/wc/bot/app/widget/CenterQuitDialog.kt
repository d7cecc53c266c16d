/*
 * Shows a centered confirm-or-cancel popup with a given title; confirm runs the caller's callback
 * and then dismisses, while cancel only dismisses.
 */
package com.wc.bot.app.widget

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.wc.bot.app.R
import com.wc.bot.app.databinding.DialogQuitBinding

class CenterQuitDialog(context: Context, private var title:String) : CenterPopupView(context){
    private lateinit var binding: DialogQuitBinding
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_quit
    }

    override fun initPopupContent() {
        super.initPopupContent()
        binding = DialogQuitBinding.bind(popupImplView)
        binding.tvTitle.text = title
        binding.tvConfirm.setOnClickListener {
            confirmClick.invoke()
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }
    /**
     * Defaults to doing nothing, so confirm just closes the popup until setConfirmClick supplies a
     * block.
     */
    private var confirmClick: () -> Unit = {}
    fun setConfirmClick(block: () -> Unit) { confirmClick = block }

}
