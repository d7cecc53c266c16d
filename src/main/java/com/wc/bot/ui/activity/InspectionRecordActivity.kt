/*
 * Shows the AIGC check records by placing FileFragment into the frameLayout container with a fixed
 * audit type of 3. Unlike FileActivity it reads no Intent extra, and startAction passes none.
 */
package com.wc.bot.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.wc.bot.app.base.BaseActivity
import com.wc.bot.app.databinding.ActivityInspectionRecordBinding
import com.wc.bot.app.ext.initBack
import com.wc.bot.ui.fragment.FileFragment
import com.wc.bot.ui.viewmodel.InspectionRecordViewModel

class InspectionRecordActivity :
    BaseActivity<InspectionRecordViewModel, ActivityInspectionRecordBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("AIGC检测记录") {
            finish()
        }
        supportFragmentManager.beginTransaction().apply {
            // Always opens the list with audit type 3, the AIGC checks (content types 10, 11, 12).
            replace(com.wc.bot.app.R.id.frameLayout, FileFragment.newInstance(false, 3))
            commit()
        }
    }

    companion object {
        /**
         * A bare Intent is enough because the audit type is hard-coded in initView.
         */
        fun startAction(context: Context) {
            context.startActivity(Intent(context, InspectionRecordActivity::class.java))
        }
    }
}
