/*
 * Shows a list of audit records by placing a FileFragment into the frameLayout container. The
 * toolbar title and the fragment's audit type both come from the "auditType" extra that
 * startAction writes: 0 gets the first title and any other value gets the second.
 */
package com.wc.bot.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.wc.bot.app.base.BaseActivity
import com.wc.bot.app.databinding.ActivityFileBinding
import com.wc.bot.app.ext.initBack
import com.wc.bot.lib_base.base.BaseViewModel
import com.wc.bot.ui.fragment.FileFragment

class FileActivity : BaseActivity<BaseViewModel, ActivityFileBinding>() {

    var mAuditType = 0

    override fun initView(savedInstanceState: Bundle?) {
        // Falls back to 0 when the extra is missing, so an Intent built without startAction opens
        // the first variant.
        mAuditType = intent.getIntExtra("auditType", 0)
        if (mAuditType == 0)
            mToolbar.initBack("挖错审核记录") {
                finish()
            }
        else
            mToolbar.initBack("审核记录") {
                finish()
            }
        supportFragmentManager.beginTransaction().apply {
            // The same audit type goes to the fragment, so the list shown matches the title chosen
            // above.
            replace(com.wc.bot.app.R.id.frameLayout, FileFragment.newInstance(false, mAuditType))
            commit()
        }
    }

    companion object {
        /**
         * 0 挖错审核
         * 1 审核记录
         */
        fun startAction(context: Context, auditType: Int = 0) {
            val bundle = Intent(context, FileActivity::class.java)
            bundle.putExtra("auditType", auditType)
            context.startActivity(bundle)
        }

    }
}
