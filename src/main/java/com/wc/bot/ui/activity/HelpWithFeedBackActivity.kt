/*
 * Help-and-feedback menu where two text rows open the FAQ and feedback screens, and the toolbar
 * and status bar are both given a light grey background.
 */
package com.wc.bot.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.wc.bot.app.base.BaseActivity
import com.wc.bot.app.databinding.ActivityHelpWithFeedBackBinding
import com.wc.bot.app.ext.initBack
import com.wc.bot.lib_base.base.BaseViewModel
import com.wc.bot.lib_base.ext.getColorExt

class HelpWithFeedBackActivity : BaseActivity<BaseViewModel, ActivityHelpWithFeedBackBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("帮助与反馈") {
            finish()
        }
        mToolbar.setToolbarBackGround(getColorExt(com.wc.bot.app.R.color.color_F6F6F6))
        mBind.textQuestion.setOnClickListener {
            FAQActivity.startAction(this)
        }
        mBind.textFeedBack.setOnClickListener {
            FeedBackActivity.startAction(this)
        }
    }

    /**
     * The status bar colour is applied in onResume rather than initView, so it is set again each
     * time this screen returns to the foreground, for example after the FAQ or feedback screen it
     * opened is closed.
     */
    override fun onResume() {
        super.onResume()
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarColor("#f6f6f6")
        immersionBar.init()
    }

    companion object {
        fun startAction(context: Context) {
            val bundle = Intent(context, HelpWithFeedBackActivity::class.java)
            context.startActivity(bundle)
        }
    }
}
