/*
 * Shows the about page with a back toolbar, and tapping the phone field opens the dialer with the
 * number filled in.
 */
package com.wc.bot.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.wc.bot.app.base.BaseActivity
import com.wc.bot.app.databinding.ActivityAboutUsBinding
import com.wc.bot.app.ext.initBack
import com.wc.bot.ui.viewmodel.AboutUsViewModel

class AboutUsActivity : BaseActivity<AboutUsViewModel, ActivityAboutUsBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("关于我们") { finish() }
        mBind.tvPhone.setOnClickListener {
            // ACTION_DIAL only fills in the dialer, so the user still has to confirm the call.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:4001234567") // 电话号码
            startActivity(intent)
        }
    }

}
