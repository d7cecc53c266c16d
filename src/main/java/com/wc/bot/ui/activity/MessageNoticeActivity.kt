package com.wc.bot.ui.activity

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.wc.bot.app.R
import com.wc.bot.app.base.BaseActivity
import com.wc.bot.app.databinding.ActivityMessageNoticeBinding
import com.wc.bot.lib_base.ext.loadListSuccess
import com.wc.bot.lib_base.ext.loadMore
import com.wc.bot.lib_base.ext.refresh
import com.wc.bot.ui.adapt.MessageAdapter
import com.wc.bot.ui.viewmodel.MessageNoticeModel

class MessageNoticeActivity : BaseActivity<MessageNoticeModel, ActivityMessageNoticeBinding>() {

    val mAdapter by lazy { MessageAdapter() }

    var id = ""

    override fun showToolBar(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        mBind.layoutTitle.tvMarkAllRead?.setOnClickListener {
            // Only unread items (isRead == 0) already loaded in the adapter are sent, so pages not
            // yet fetched stay unread.
            val list = mAdapter.data.filter { it.isRead == 0 }.map { it.id }
            // An empty list is never sent, so tapping with nothing unread makes no request.
            if (list.isNotEmpty()) {
                mViewModel.messageNoticeRead(list)
            }
        }
        mBind.layoutTitle.ivBack?.setOnClickListener { finish() }
        mBind.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@MessageNoticeActivity)
            adapter = mAdapter
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.data[position]
            when (view.id) {
                R.id.root -> {
                    // Already-read items send nothing; any other isRead value is treated as unread
                    // here.
                    if (item.isRead != 1) {
                        mViewModel.messageNoticeRead(listOf(item.id))
                    }
                }
            }
        }

        // Pull-to-refresh restarts from the first page; load-more appends the next page.
        mBind.smartRefresh.refresh { mViewModel.messageNoticeList(isFirst = true) }.loadMore {
            mViewModel.messageNoticeList(isFirst = false)
        }

        // 执行刷新获取消息列表
        onLoadRetry()
    }

    override fun onLoadRetry() {
        super.onLoadRetry()
        // isLoading = true shows the full loading view, which getLoadingView places over the
        // refresh layout.
        mViewModel.messageNoticeList(isFirst = true, isLoading = true) // 获取消息
    }

    override fun initObserver() {
        super.initObserver()
        // 监听：列表数据 回传数据
        mViewModel.messageNoticeListData.observe(this) {
            mAdapter.loadListSuccess(it, mBind.smartRefresh)
            // 校验 data 是否空刷新
            mBind.layoutEmpty.isVisible = it.records.isEmpty()
            mBind.smartRefresh.isVisible = it.records.isNotEmpty()
            if (it.records.isEmpty()) {
                mBind.layoutTitle.tvTitle?.text = "消息中心"
                //标记已读按钮
                mBind.layoutTitle.tvMarkAllRead?.isVisible = false
            } else {
                // The count covers only records in this response, not the whole unread total; for
                // example 3 unread of 10 gives the title "消息中心(3)".
                val notReadSize = it.records.count { bean -> bean.isRead == 0 }
                val hasNotRead = notReadSize > 0
                mBind.layoutTitle.tvTitle?.text = if (notReadSize > 0) "消息中心($notReadSize)" else "消息中心"
                //标记已读按钮
                mBind.layoutTitle.tvMarkAllRead?.run {
                    isVisible = true
                    // The button stays visible but disabled and grey when every record is read,
                    // and is hidden only when the list is empty.
                    isEnabled = hasNotRead
                    setTextColor(
                        resources.getColor(if (hasNotRead) R.color.color_333333 else R.color.color_bdbec0)
                    )
                }
            }
        }

        mViewModel.messageNoticeReadData.observe(this) {
            // Any successful read reloads from the first page, so the adapter and the unread title
            // are rebuilt from the server.
            onLoadRetry()
        }
    }

    /**
     * The empty state must hide the refresh layout and reset the title as the observer does, or a
     * stale unread count would remain.
     */
    override fun showEmptyUi() {
        showSuccessUi()
        mBind.layoutEmpty.isVisible = true
        mBind.smartRefresh.isVisible = false
        mBind.layoutTitle.tvTitle?.text = "消息中心"
        //标记已读按钮
        mBind.layoutTitle.tvMarkAllRead?.isVisible = false
    }

    override fun getLoadingView(): View = mBind.smartRefresh
}
