/*
 * Binds each AwardBean to the item_award row layout, showing the name with its count in one text
 * view and the creation and expiry timestamps as a range in another.
 */
package com.wc.bot.ui.adapt

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wc.bot.app.R
import com.wc.bot.app.data.response.AwardBean

class AwardAdapter : BaseQuickAdapter<AwardBean, BaseViewHolder>(R.layout.item_award) {
    override fun convert(holder: BaseViewHolder, item: AwardBean) {
        val tvName = holder.getView<TextView>(R.id.tvName)
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        // Example: a name of "Coupon" with a count of 3 shows as "Coupon * 3".
        tvName.text = item.name + " * " + item.count
        // Show both timestamps cut to at most their first 16 characters
        tvTime.text = item.ctime.take(16) + " - " + item.expireTime.take(16)
    }
}
