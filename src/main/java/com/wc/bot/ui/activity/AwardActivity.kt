/*
 * Shows a paged list of exchangeable awards, with pull-to-refresh and load-more both routed to
 * AwardViewModel.profileExchangeList. Tapping an item's exchange button builds two
 * CenterAwardDialog popups, shows the type-2 one with that item's quota, and stores the item id.
 * Confirming that dialog sends the id to profileExchangeConvert. A successful convert shows a
 * toast and reloads the list. A convert error with code 600112 shows the type-1 dialog instead of
 * the base error handling.
 */
package com.wc.bot.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.wc.bot.app.R
import com.wc.bot.app.base.BaseActivity
import com.wc.bot.app.databinding.ActivityAwardBinding
import com.wc.bot.app.ext.initBack
import com.wc.bot.app.widget.CenterAwardDialog
import com.wc.bot.lib_base.ext.loadListSuccess
import com.wc.bot.lib_base.ext.loadMore
import com.wc.bot.lib_base.ext.refresh
import com.wc.bot.lib_base.ext.toast
import com.wc.bot.lib_base.net.LoadStatusEntity
import com.wc.bot.ui.adapt.AwardAdapter
import com.wc.bot.ui.viewmodel.AwardViewModel

class AwardActivity : BaseActivity<AwardViewModel, ActivityAwardBinding>() {


    val mAdapter: AwardAdapter by lazy { AwardAdapter() }

    /**
     * Both dialogs are assigned only in initDialog, which runs on each exchange tap.
     */
    lateinit var centerAwardDialog: CenterAwardDialog
    lateinit var centerAwardCapDialog: CenterAwardDialog

    /**
     * Id of the item last chosen for exchange; the confirm callback reads it when the button is
     * pressed, not when the dialog is built.
     */
    var id = ""
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("奖励中心") {
            finish()
        }

        mBind.rvAward.apply {
            layoutManager = LinearLayoutManager(this@AwardActivity, LinearLayoutManager.VERTICAL, false)
            adapter = mAdapter

        }
        mAdapter.apply {
            addChildClickViewIds(R.id.tvExchange)

            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.tvExchange) {
                    // New dialogs are created on every tap, so no earlier popup instance is
                    // reused.
                    initDialog()
                    centerAwardCapDialog.setQuota(mAdapter.data[position].quota)
                    centerAwardCapDialog.show()
                    id = mAdapter.data[position].id
                }
            }
        }

        mBind.smartRefresh.refresh {
            // Refresh passes true and load-more passes false; the observer below feeds either
            // result into the same adapter.
            mViewModel.profileExchangeList(true)
        }.loadMore {
            mViewModel.profileExchangeList(false)
        }

        //界面重试
        onLoadRetry()
    }

    /**
     * Also called at the end of initView and after a successful exchange, so all three start the
     * list load the same way.
     */
    override fun onLoadRetry() {
        super.onLoadRetry()
        mViewModel.profileExchangeList(true, true)
    }

    override fun initObserver() {
        super.initObserver()

        mViewModel.profileExchangeListData.observe(this) {
            mAdapter.loadListSuccess(it, mBind.smartRefresh)
        }
        mViewModel.profileExchangeConvertData.observe(this, Observer {
            "兑换成功".toast()
            onLoadRetry()
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // The request is matched by its endpoint string; every other error, including other codes
        // from the convert request, goes to the base handler.
        if (loadStatus.requestCode == "profile/exchange/convert" && loadStatus.errorCode == 600112) {
            centerAwardDialog.show()
        } else
            super.onRequestError(loadStatus)

    }

    private fun initDialog() {
        centerAwardDialog =
            XPopup.Builder(this).dismissOnTouchOutside(false)
                .asCustom(CenterAwardDialog(this, 1)) as CenterAwardDialog

        centerAwardCapDialog =
            XPopup.Builder(this).dismissOnTouchOutside(false)
                .asCustom(CenterAwardDialog(this, 2)) as CenterAwardDialog

        centerAwardCapDialog.setConfirmClick {
            mViewModel.profileExchangeConvert(id)
        }

    }

    /**
     * Loading and error states from the base class cover the refresh layout.
     */
    override fun getLoadingView(): View = mBind.smartRefresh
}
