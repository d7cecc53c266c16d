/*
 * Holds one page of server records with its page number, page size and total count, and answers
 * the paging checks of BasePage from them.
 */
package com.wc.bot.app.data.response

import com.wc.bot.lib_base.entity.BasePage

data class ApiPagerResponse<T>(
    var records: ArrayList<T>,
    var current: Int,
    var size: Int,
    var total: Int
) : BasePage<T>() {
    override fun getPageData() = if (records.isEmpty()) ArrayList() else records

    /**
     * 判断是都为刷新
     */
    override fun isRefresh() = current == 1

    /**
     * 判断当前 数据是否为空
     */
    override fun isEmpty() = records.isEmpty()

    /**
     * For example, total 25, current 2 and size 10 give 25 > 20, so there is more to load.
     */
    override fun hasMore() = total > current * size
}
