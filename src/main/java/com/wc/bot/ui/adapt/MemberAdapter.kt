/*
 * Binds membership price plans into cards whose colours depend on both the adapter-wide type and
 * each item's selected flag. Each row shows the period, description and price, plus a corner image
 * loaded with Glide. A struck-through original price appears only when it is above the current
 * price. Set type before binding, because rows already bound keep their colours until they are
 * rebound.
 */
package com.wc.bot.ui.adapt

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RLinearLayout
import com.wc.bot.app.R
import com.wc.bot.app.data.response.Money
import com.wc.bot.lib_base.ext.getDp
import com.wc.bot.lib_base.ext.inVisible
import com.wc.bot.lib_base.ext.visible

class MemberAdapter : BaseQuickAdapter<Money, BaseViewHolder>(R.layout.item_member) {
    /**
     * Compared only against 1 in convert; any other value picks the second colour scheme.
     */
    var type=1//1初级，2高级
    override fun convert(holder: BaseViewHolder, item: Money) {
        val name: TextView = holder.getView(R.id.name)
        val price: TextView = holder.getView(R.id.price)
        val tvDiscount: TextView = holder.getView(R.id.tvDiscount)
        val llBg: RLinearLayout = holder.getView(R.id.llBg)
        val view: View = holder.getView(R.id.view)
        val iv: ImageView = holder.getView(R.id.ivRecommend)
        val originPrice: TextView = holder.getView(R.id.originPrice)

        // An original price equal to or below the price is hidden, so no struck-through price
        // appears without a discount.
        if (item.originPrice<= item.price){
            originPrice.inVisible()
        }else {
            originPrice.visible()
            originPrice.text="¥"+formatFloat(item.originPrice,2)
        }
        // Added on every bind, visible or not; or-ing keeps any paint flags already set.
        originPrice.paintFlags = originPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        Glide.with(context).load(item.corner)
            .error(R.mipmap.member_recommend)
            .placeholder(R.mipmap.member_recommend)
            .into(iv)

        // The image is hidden when corner is null or empty, whatever Glide placed into it.
        if (item.corner.isNullOrEmpty()) {
            iv.inVisible()
        }else{
            iv.visible()
        }

        name.text = item.periodDescr
        tvDiscount.text = item.descr
        price.text = formatFloat(item.price,2)

        if (type==1) {
            // Selected cards get a two-colour background and a 2 dp border, and unselected cards
            // get a flat background and a 1 dp border. Both branches set every property, so a
            // recycled view never keeps the other state.
            if (item.selected) {
                val colors = mutableListOf<Int>().apply {
                    add(Color.parseColor("#E4EBFF"))
                    add(Color.parseColor("#FFFFFF"))
                }
                llBg.helper.setBackgroundColorNormalArray(colors.toIntArray())
                llBg.helper.setBorderWidthNormal(getDp(2))
                llBg.helper.setBorderColorNormal(Color.parseColor("#5F80D4"))
                view.setBackgroundColor(Color.parseColor("#E5E7F6"))
            }else{
                llBg.helper.setBackgroundColorNormal(Color.parseColor("#F9F9F9"))
                view.setBackgroundColor(Color.parseColor("#ECECEC"))
                llBg.helper.setBorderWidthNormal(getDp(1))
                llBg.helper.setBorderColorNormal(Color.parseColor("#ECECEC"))
            }
        }else{
            if (item.selected) {
                val colors = mutableListOf<Int>().apply {
                    add(Color.parseColor("#FFF5EE"))
                    add(Color.parseColor("#FFFFFF"))
                }
                llBg.helper.setBackgroundColorNormalArray(colors.toIntArray())
                llBg.helper.setBorderWidthNormal(getDp(2))
                llBg.helper.setBorderColorNormal(Color.parseColor("#DDBBA4"))
                view.setBackgroundColor(Color.parseColor("#F8E8E6"))
            }else{
                llBg.helper.setBackgroundColorNormal(Color.parseColor("#F9F9F9"))
                view.setBackgroundColor(Color.parseColor("#ECECEC"))
                llBg.helper.setBorderWidthNormal(getDp(1))
                llBg.helper.setBorderColorNormal(Color.parseColor("#ECECEC"))
            }
        }
    }

    fun formatFloat(value: Float, decimalPlaces: Int): String {
        // 如果值本身是整数，不保留小数位
        return if (value % 1 == 0f) {
            String.format("%.0f", value)
        } else {
            // 否则，按指定的小数位数格式化
            String.format("%." + decimalPlaces + "f", value)
        }
    }

}
