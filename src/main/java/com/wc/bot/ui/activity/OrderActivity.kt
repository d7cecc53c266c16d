/*
 * Order list screen on BaseActivity. Pull-to-refresh and load-more call rechargeDetail with a
 * refresh flag. Each rechargeDetailData result sets the empty view and goes to loadListSuccess.
 * With no stored token, only the empty view is shown and nothing is requested. Otherwise the first
 * page loads through onLoadRetry, the same method the error layout's retry calls.
 */
package com.wc.bot.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.wc.bot.app.R
import com.wc.bot.app.base.BaseActivity
import com.wc.bot.app.cache.TokenCache
import com.wc.bot.app.databinding.ActivityOrderBinding
import com.wc.bot.app.ext.initBack
import com.wc.bot.lib_base.ext.getColorExt
import com.wc.bot.lib_base.ext.loadListSuccess
import com.wc.bot.lib_base.ext.loadMore
import com.wc.bot.lib_base.ext.refresh
import com.wc.bot.lib_base.loadsir.callback.Callback
import com.wc.bot.ui.adapt.OrderAdapter
import com.wc.bot.ui.viewmodel.OrderViewModel

/**
 * The user's orders (v1/order/list2), a page at a time, shaped like the consumption records.
 */
class OrderActivity : BaseActivity<OrderViewModel, ActivityOrderBinding>() {
    val mAdapter: OrderAdapter by lazy { OrderAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("我的订单", R.mipmap.left, getColorExt(R.color.color_F0F1F5)) { finish() }
        mBind.orderRv.apply {
            layoutManager = LinearLayoutManager(this@OrderActivity)
            adapter = mAdapter
        }
        mBind.smartRefresh.refresh {
            mViewModel.rechargeDetail(true)
        }.loadMore {
            mViewModel.rechargeDetail(false)
        }
        // Without a token no request is made at start, but the pull gestures are still set and can
        // call rechargeDetail.
        if (TokenCache.token.isNullOrEmpty()) {
            mBind.llEmpty.visibility = View.VISIBLE
        } else {
            onLoadRetry()
        }
    }

    /**
     * Used for both the first load and the error-layout retry, so both reload page one with
     * loadingXml set.
     */
    override fun onLoadRetry() {
        super.onLoadRetry()
        mViewModel.rechargeDetail(isRefresh = true, loadingXml = true)
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.rechargeDetailData.observe(this) {
            // The empty view shows only for an empty first page; an empty later page just appends
            // nothing and hides it.
            mBind.llEmpty.visibility = if (it.items.isRefresh && it.items.isEmpty()) View.VISIBLE else View.GONE
            mAdapter.loadListSuccess(it.items, mBind.smartRefresh)
        }
    }

    /**
     * Gives showEmptyUi the layout_order_empty layout; a new Callback is created on each call.
     */
    override fun getEmptyStateLayout(): Callback {
        return object : Callback() {
            override fun onCreateView(): Int {
                return R.layout.layout_order_empty
            }
        }
    }
}
