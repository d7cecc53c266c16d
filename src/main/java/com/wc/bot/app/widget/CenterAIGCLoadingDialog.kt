/*
 * A centered popup that only inflates and binds its loading layout, with no listeners, so it stays
 * up until the caller dismisses it.
 */
package com.wc.bot.app.widget

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.wc.bot.app.R
import com.wc.bot.app.databinding.DialogAigcLoadingBinding

class CenterAIGCLoadingDialog(context: Context) : CenterPopupView(context) {
    private lateinit var binding: DialogAigcLoadingBinding

    override fun initPopupContent() {
        super.initPopupContent()
        binding = DialogAigcLoadingBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_aigc_loading
    }
}
