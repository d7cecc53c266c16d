/*
 * Shows an update notice from the given bean, with the version name in the title and the update
 * notes as the message. Confirm only calls the block set through setConfirmClick and does not
 * dismiss, so the caller decides what follows; the close icon dismisses.
 */
package com.wc.bot.app.widget

import android.content.Context

import com.lxj.xpopup.core.CenterPopupView
import com.wc.bot.app.R
import com.wc.bot.app.data.response.AppUpdateInformationInfoBean
import com.wc.bot.app.databinding.DialogVersionBinding
import com.wc.bot.lib_base.ext.gone

class CenterVersionDialog(
    context: Context, private var data: AppUpdateInformationInfoBean
) : CenterPopupView(context) {

    private var confirmClick: () -> Unit = {}
    fun setConfirmClick(block: () -> Unit) { confirmClick = block }
    private lateinit var binding: DialogVersionBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_version
    }

    override fun initPopupContent() {
        super.initPopupContent()
        binding = DialogVersionBinding.bind(popupImplView)

        binding.tvTitle.text = "${data.appVersionName}版本更新"
        binding.tvMessage.text = data.updateContent

        // Forced update: the dialog cannot be closed
        if (data.updateState == 1) {
            binding.ivClose.gone()
        }

        binding.tvConfirm.setOnClickListener {
            confirmClick.invoke()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

}
