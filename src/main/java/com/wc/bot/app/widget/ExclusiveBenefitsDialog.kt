/*
 * A centered popup whose layout XPopup inflates from getImplLayoutId; the click listeners are
 * attached once the content is initialised.
 */
package com.wc.bot.app.widget

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.wc.bot.app.R

/**
 * First-launch offer for visitors; textRegister runs registerClick, imageClose only closes.
 */
class ExclusiveBenefitsDialog(context: Context) : CenterPopupView(context) {

    /**
     * Defaults to a no-op, so a tap on textRegister only dismisses the popup until a handler is
     * assigned.
     */
    var registerClick: () -> Unit = {}

    override fun getImplLayoutId(): Int = R.layout.popup_exclusive_benefits

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<View>(R.id.textRegister).setOnClickListener {
            registerClick.invoke()
            dismiss()
        }
        findViewById<View>(R.id.imageClose).setOnClickListener { dismiss() }
    }
}
