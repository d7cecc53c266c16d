package com.wc.bot.app.widget

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.wc.bot.app.R

/**
 * The new user's gift notice; both textSubmit and imageClose close it.
 */
class GuideGiftDialog(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.popup_guide_gift

    override fun initPopupContent() {
        super.initPopupContent()
        // Either view only closes the popup; no choice is reported back.
        findViewById<View>(R.id.textSubmit).setOnClickListener { dismiss() }
        findViewById<View>(R.id.imageClose).setOnClickListener { dismiss() }
    }
}
