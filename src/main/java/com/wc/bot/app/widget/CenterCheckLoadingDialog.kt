/*
 * Shows a centered loading popup with an animated image and a back button. Tapping back stores a
 * true flag in shared preferences, runs the caller's callback, then closes the popup.
 */
package com.wc.bot.app.widget

import android.content.Context
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.CenterPopupView
import com.wc.bot.app.R
import com.wc.bot.app.data.Constants
import com.wc.bot.app.databinding.DialogCheckLoadingBinding

class CenterCheckLoadingDialog(
    context: Context
) : CenterPopupView(context) {
    private lateinit var binding: DialogCheckLoadingBinding
    private var backClick: () -> Unit = {}
    fun setBackClick(block: () -> Unit) { backClick = block }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_check_loading
    }

    override fun initPopupContent() {
        super.initPopupContent()
        binding = DialogCheckLoadingBinding.bind(popupImplView)
        Glide.with(context).load(R.mipmap.wc_loading).into(binding.ivLoading)
        binding.tvBack.setOnClickListener {
            // The flag is written before the callback runs, so code run by backClick already sees
            // it set.
            SPUtils.getInstance().put(Constants.NEED_GET_LOAD_FILE, true)
            backClick()
            dismiss()
        }
    }
}
