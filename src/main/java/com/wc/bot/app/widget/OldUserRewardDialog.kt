/*
 * A centred popup inflated from popup_old_user_reward. The submit view calls getUserActivityReward
 * on the first MainActivity found in allActivity and then dismisses; with no MainActivity alive,
 * it only dismisses.
 */
package com.wc.bot.app.widget

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.wc.bot.app.R
import com.wc.bot.lib_base.ext.allActivity
import com.wc.bot.ui.activity.MainActivity

/**
 * The old-user activity reward; textSubmit claims it through MainActivity, imageClose only closes.
 */
class OldUserRewardDialog(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.popup_old_user_reward

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<View>(R.id.textSubmit).setOnClickListener {
            (allActivity.find { it is MainActivity } as MainActivity?)?.getUserActivityReward()
            // Runs whether or not a MainActivity was found, so submit always closes the popup.
            dismiss()
        }
        findViewById<View>(R.id.imageClose).setOnClickListener { dismiss() }
    }
}
