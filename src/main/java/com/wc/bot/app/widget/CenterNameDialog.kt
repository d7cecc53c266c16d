/*
 * Shows a centered popup for entering a nickname. Confirm rejects an empty field with a toast and
 * keeps the popup open. Otherwise it passes the text to the callback and closes. Cancel only
 * closes, and cbReVisible clears the field.
 */
package com.wc.bot.app.widget

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.wc.bot.app.R
import com.wc.bot.app.databinding.DialogNicknameBinding
import com.wc.bot.lib_base.ext.toast

class CenterNameDialog(context: Context) : CenterPopupView(context) {

    private lateinit var binding: DialogNicknameBinding

    private var confirmClick: ((String) -> Unit) = {}
    fun setConfirmClick(block: (String) -> Unit) { confirmClick = block }

    override fun initPopupContent() {
        super.initPopupContent()
        binding = DialogNicknameBinding.bind(popupImplView)

        binding.tvConfirm.setOnClickListener {
            // Only an empty string is rejected; input made only of spaces is passed on unchanged.
            if(binding.etName.text.toString().isEmpty()){
                toast("昵称不能为空")
            }else{
                confirmClick.invoke(binding.etName.text.toString())
                dismiss()
            }
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.cbReVisible.setOnClickListener {
            binding.etName.setText("")
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_nickname
    }
}
