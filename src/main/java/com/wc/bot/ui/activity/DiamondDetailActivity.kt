/*
 * Shows a paged list of consumption records that the view model supplies through
 * diamondDetailData. Pull-to-refresh asks for the list again from the start (true), and load-more
 * asks for the next page (false). Each result goes to the adapter through loadListSuccess along
 * with the refresh layout. With no token, no request is sent and only the llEmpty view is shown.
 * An empty result uses a custom layout.
 */
package com.wc.bot.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.wc.bot.app.R
import com.wc.bot.app.base.BaseActivity
import com.wc.bot.app.cache.TokenCache
import com.wc.bot.app.databinding.ActivityDiamondDetailBinding
import com.wc.bot.app.ext.initBack
import com.wc.bot.lib_base.ext.getColorExt
import com.wc.bot.lib_base.ext.loadListSuccess
import com.wc.bot.lib_base.ext.loadMore
import com.wc.bot.lib_base.ext.refresh
import com.wc.bot.lib_base.loadsir.callback.Callback
import com.wc.bot.ui.adapt.DiamondDetailAdapter
import com.wc.bot.ui.viewmodel.DiamondDetailViewModel

class DiamondDetailActivity : BaseActivity<DiamondDetailViewModel, ActivityDiamondDetailBinding>() {
    val mAdapter: DiamondDetailAdapter by lazy { DiamondDetailAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("消费记录", R.mipmap.left, getColorExt(R.color.color_F0F1F5)) { finish() }
        loginStateInitView()
        mBind.orderRv.apply {
            layoutManager = LinearLayoutManager(this@DiamondDetailActivity)
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { adapter, view, position -> }
        mBind.smartRefresh.refresh {
            mViewModel.diamondDetail(true)
        }.loadMore {
            mViewModel.diamondDetail(false)
        }
    }

    private fun loginStateInitView() {
        // A null or empty token shows the empty view and skips the first load.
        if (TokenCache.token.isNullOrEmpty()) {
            mBind.llEmpty.visibility = View.VISIBLE
        } else {
            // Reuses the retry override to make the first request with the loading state shown.
            onLoadRetry()
            mBind.llEmpty.visibility = View.GONE
        }
    }


    override fun onLoadRetry() {
        super.onLoadRetry()
        // Unlike a pull refresh, which passes only true, this also turns on showStateLoading.
        mViewModel.diamondDetail(refresh = true, showStateLoading = true)
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.diamondDetailData.observe(this) {
            mAdapter.loadListSuccess(it, mBind.smartRefresh)
        }
    }

    /**
     * Supplies layout_diamond_empty as the empty-state view instead of the base class default.
     */
    override fun getEmptyStateLayout(): Callback {
        return object : Callback() {
            override fun onCreateView(): Int {
                return R.layout.layout_diamond_empty
            }
        }
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this, false).apply {
            // Gives the status bar the same color_F0F1F5 as the toolbar set in initView.
            statusBarColor(R.color.color_F0F1F5)
            statusBarDarkFont(true)   //设置黑色色状态栏字体
            init()
        }

    }


}
