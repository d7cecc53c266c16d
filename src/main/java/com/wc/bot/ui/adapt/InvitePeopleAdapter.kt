/*
 * List adapter for invite records that puts each record's phone into textName of
 * item_invite_people. LoadMoreModule gives it the library's load-more support.
 */
package com.wc.bot.ui.adapt

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wc.bot.app.R
import com.wc.bot.app.data.response.InviteRecodeBean

class InvitePeopleAdapter : BaseQuickAdapter<InviteRecodeBean, BaseViewHolder>(R.layout.item_invite_people),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: InviteRecodeBean) {
        holder.setText(R.id.textName, item.phone)
    }
}
