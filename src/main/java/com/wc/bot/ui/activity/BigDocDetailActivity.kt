/*
 * Displays one document whose id arrives in the "id" extra set by startAction. The id is passed to
 * HomeViewModel.getFileInfo, and the observed result fills the title and renders its content as
 * HTML in a WebView. The base toolbar is turned off, and the custom bar is pushed down by the
 * status bar height.
 */
package com.wc.bot.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.blankj.utilcode.util.BarUtils
import com.wc.bot.app.base.BaseActivity
import com.wc.bot.app.databinding.ActivityBigDocDetailBinding
import com.wc.bot.ui.viewmodel.HomeViewModel

class BigDocDetailActivity : BaseActivity<HomeViewModel, ActivityBigDocDetailBinding>() {

    companion object {
        fun startAction(context: Context, id: String) {
            context.startActivity(Intent(context, BigDocDetailActivity::class.java).putExtra("id",id))
        }
    }

    var id = ""

    override fun initView(savedInstanceState: Bundle?) {
        // If the extra is missing, toString() turns null into the text "null", and that is sent as
        // the id.
        id = intent.getStringExtra("id").toString()
        val params = mBind.constraintBar.layoutParams
        (params as ViewGroup.MarginLayoutParams).setMargins(0, BarUtils.getStatusBarHeight(), 0, 0)
        mBind.constraintBar.layoutParams = params

        mBind.imageBack.setOnClickListener {
            finish()
        }

        mViewModel.getFileInfo(id)
    }

    override fun initObserver() {
        super.initObserver()

        mViewModel.fileInfo.observe(this) {
            mBind.textTitle.text = it.name
            // The base URL is null, so relative links in the content have no base to resolve
            // against.
            mBind.webView.loadDataWithBaseURL(null, it.content, "text/html", "UTF-8", null)

        }

    }

    override fun showToolBar(): Boolean {
        return false
    }
}
