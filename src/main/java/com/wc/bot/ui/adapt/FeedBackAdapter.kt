/*
 * Passes each String item to the load extension on the ivImage view of mine_item_feedback, with
 * ic_button_addimage as its second argument.
 */
package com.wc.bot.ui.adapt

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RImageView
import com.wc.bot.app.R
import com.wc.bot.lib_base.ext.load

class FeedBackAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.mine_item_feedback) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<RImageView>(R.id.ivImage).load(item,R.mipmap.ic_button_addimage)
    }
}
