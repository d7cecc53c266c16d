/*
 * Binds membership products into cards three per row. Each card shows the savings, name, actual
 * price and full price, with a badge when isFirst is set and a background chosen by isSelected.
 */
package com.wc.bot.ui.adapt

import android.graphics.Color
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RConstraintLayout
import com.wc.bot.app.R
import com.wc.bot.app.data.response.MemberBean
import com.wc.bot.app.ext.showIntString
import com.wc.bot.lib_base.ext.dp2px

class MemberInfoAdapter :
    BaseQuickAdapter<MemberBean, BaseViewHolder>(R.layout.item_member_info) {

    override fun convert(holder: BaseViewHolder, item: MemberBean) {
        // The savings label comes from productCouponPrice, prefixed with "立省"; the full price is
        // productPrice, prefixed with "¥".
        holder.setText(R.id.textLS, "立省" + item.productCouponPrice.showIntString())
            .setText(R.id.textName, item.productName)
            .setText(R.id.textPrice, item.productActualPrice.showIntString())
            .setText(R.id.textAllPrice, "¥" + item.productPrice)
            .setVisible(R.id.imageSCTH, item.isFirst)


        // 获取 ConstraintLayout 并设置宽度
        val constraintLayout = holder.getView<RConstraintLayout>(R.id.constraint)
        val layoutParams = constraintLayout.layoutParams
        // One third of the screen width after 63 dp is taken off, using integer division; at 1080
        // px and 3 px per dp that is (1080 - 189) / 3 = 297 px. Unlike the JybInfoAdapter cards,
        // no extra 6 dp is subtracted.
        layoutParams.width = (ScreenUtils.getScreenWidth()-dp2px(63f))/3
        constraintLayout.layoutParams = layoutParams
        // Both branches set a colour, so a recycled card never keeps a previous item's selection
        // background.
        constraintLayout.helper.setBackgroundColorNormal(if (item.isSelected) Color.parseColor("#ffFFEED3") else Color.WHITE)

    }

}
