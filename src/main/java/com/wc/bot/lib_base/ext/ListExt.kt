/*
 * Extensions that bind SmartRefreshLayout's pull-to-refresh and load-more to plain lambdas, feed a
 * BasePage into a BaseQuickAdapter, and add a DefaultDecoration configured by a block. refresh and
 * loadMore return the layout so they can be chained.
 */
package com.wc.bot.lib_base.ext

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.wc.bot.lib_base.entity.BasePage
import com.wc.bot.lib_base.util.decoration.DefaultDecoration

fun SmartRefreshLayout.refresh(refreshAction: () -> Unit): SmartRefreshLayout = apply {
    setOnRefreshListener { refreshAction() }
}

fun SmartRefreshLayout.loadMore(loadMoreAction: () -> Unit): SmartRefreshLayout = apply {
    setOnLoadMoreListener { loadMoreAction() }
}

/** A first page replaces the list, a later one is appended; load-more stops when no page is left. */
fun <T> BaseQuickAdapter<T, *>.loadListSuccess(page: BasePage<T>, smartRefreshLayout: SmartRefreshLayout) {
    if (page.isRefresh) {
        setList(page.pageData)
        smartRefreshLayout.finishRefresh()
        // A refresh also clears or sets the no-more state, so load-more works again after a full
        // reload whenever more pages exist.
        smartRefreshLayout.setNoMoreData(!page.hasMore())
    } else {
        addData(page.pageData)
        // A later page with nothing after it closes load-more until the next refresh resets it.
        if (page.hasMore()) smartRefreshLayout.finishLoadMore() else smartRefreshLayout.finishLoadMoreWithNoMoreData()
    }
}

fun RecyclerView.divider(block: DefaultDecoration.() -> Unit): RecyclerView = apply {
    addItemDecoration(DefaultDecoration().apply(block))
}
