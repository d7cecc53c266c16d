/*
 * Binds each DiamondDetailBean to the item_diamond_detail row. It builds one multi-line amount
 * text from whichever quota fields hold a value and sets it next to the content type, status and
 * time. If no field qualifies, the builder stays empty and dropLast gives an empty text.
 */
package com.wc.bot.ui.adapt

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wc.bot.app.R
import com.wc.bot.app.data.response.DiamondDetailBean

class DiamondDetailAdapter : BaseQuickAdapter<DiamondDetailBean, BaseViewHolder>(R.layout.item_diamond_detail) {
    override fun convert(holder: BaseViewHolder, item: DiamondDetailBean) {
        val str = StringBuilder()

        // Only a positive numeric amount adds a line; zero or a negative amount adds none.
        if (item.amount > 0) {
            str.append("${item.amount} ${item.quotaTypeName}\n")
        }

        // A consume field adds a line only when it is non-null, non-empty and not exactly "0"; the
        // two checks below follow the same rule.
        if (!item.moduleConsume.isNullOrEmpty() && item.moduleConsume != "0") {
            str.append("${item.moduleConsume} 大模型配额\n")
        }

        if (!item.advancedConsume.isNullOrEmpty() && item.advancedConsume != "0") {
            str.append("${item.advancedConsume} 高级配额\n")
        }

        if (!item.universalConsume.isNullOrEmpty() && item.universalConsume != "0") {
            // Every ".00" is removed, so "12.00" shows as "12".
            str.append("${item.universalConsume.replace(".00", "")} 通用点数配额\n")
        }

        // dropLast(1) removes the trailing line break
        holder.setText(R.id.tvContentTypeName, item.contentTypeName)
            .setText(R.id.tvState, item.statusName)
            .setText(R.id.tvTime, item.ctime)
            .setText(R.id.tvAmount, str.dropLast(1).toString())
    }
}
