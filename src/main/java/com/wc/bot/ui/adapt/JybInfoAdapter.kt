/*
 * Binds membership products into fixed-width cards laid out three per row. Each card shows the
 * model quota with thousands separators, the actual and original prices, the discount text and a
 * badge shown when isFirst is set, and its background switches with isSelected.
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
import com.wc.bot.app.ext.withCommas
import com.wc.bot.lib_base.ext.dp2px

class JybInfoAdapter :
    BaseQuickAdapter<MemberBean, BaseViewHolder>(R.layout.item_jyb_info) {

    override fun convert(holder: BaseViewHolder, item: MemberBean) {
        holder.setText(R.id.textLS, "大模型" + item.moduleQuota.withCommas() + "字")
            .setText(R.id.textName, item.productName)
            .setText(R.id.textPrice, item.productActualPrice.showIntString())
            .setText(R.id.textOriginalPrice, item.productPrice.toString())
            .setText(R.id.textZhekou,item.discount)
            .setVisible(R.id.imageSCTH, item.isFirst)


        // 获取 ConstraintLayout 并设置宽度
        val constraintLayout = holder.getView<RConstraintLayout>(R.id.constraint)
        val layoutParams = constraintLayout.layoutParams
        // Screen width minus 63 dp, split into thirds, minus 6 dp; at 1080 px wide and 3 px per dp
        // this is (1080 - 189) / 3 - 18 = 279 px, with integer division dropping any remainder.
        layoutParams.width =
            (ScreenUtils.getScreenWidth() - dp2px(63f)) / 3 - dp2px(6f)
        constraintLayout.layoutParams = layoutParams
        // Both branches set a colour, so a recycled card never keeps the previous item's selection
        // background.
        constraintLayout.helper.setBackgroundColorNormal(if (item.isSelected) Color.parseColor("#ffFFEED3") else Color.WHITE)

    }

}
