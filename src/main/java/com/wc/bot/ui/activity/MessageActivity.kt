/*
 * Shows the message center screen, whose only code sets the toolbar title and back icon; tapping
 * back closes the activity.
 */
package com.wc.bot.ui.activity

import android.os.Bundle
import com.wc.bot.app.R
import com.wc.bot.app.base.BaseActivity
import com.wc.bot.app.databinding.ActivityMessageBinding
import com.wc.bot.app.ext.initBack
import com.wc.bot.lib_base.base.BaseViewModel

class MessageActivity : BaseActivity<BaseViewModel, ActivityMessageBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        // 顶部导航栏数据设置
        mToolbar.initBack("消息中心", backImg = R.mipmap.left) {
            finish()
        }
    }
}
