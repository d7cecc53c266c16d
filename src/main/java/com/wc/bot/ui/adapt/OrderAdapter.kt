/*
 * Binds each order record to one list row as two aligned text columns, one holding labels and one
 * holding values. The label column gains a leading purchase-duration line only when the record has
 * a productPeriod, so both columns change together. Each value is cut or formatted before it is
 * shown. formatFloat drops the decimals from whole amounts and keeps two places otherwise.
 */
package com.wc.bot.ui.adapt

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wc.bot.app.R
import com.wc.bot.app.data.response.Records

class OrderAdapter :
    BaseQuickAdapter<Records, BaseViewHolder>(R.layout.item_order) {

    override fun convert(holder: BaseViewHolder, item: Records) {
        val tvOrderInfo = holder.getView<TextView>(R.id.tvOrderInfo)
        val orderStatus = holder.getView<TextView>(R.id.orderStatus)
        var tvOrderTitle = holder.getView<TextView>(R.id.tvOrderTitle)
        var tvDescr = holder.getView<TextView>(R.id.tvDescr)
        // A null or empty type name is shown as blank text.
        tvDescr.text = if (item.orderTypeName.isNullOrEmpty()) {""} else {item.orderTypeName}

        // The value lines are joined with "\n" in the same order as the labels, so both columns
        // must be edited together.
        if (item.productPeriod.isNullOrEmpty()) {
            tvOrderTitle.text = "支付时间：\n支付方式：\n订单编号：\n到期时间：\n订单金额："
            // payTime must be at least 16 characters long, and its first 16 are shown. When
            // expireTime is non-empty, its first 10 are shown.
            tvOrderInfo.text = item.payTime.subSequence(0,16).toString() + "\n" + item.payChannelDescr + "\n" + item.orderNumber + "\n" + (if (item.expireTime.isNullOrEmpty()) {""} else {item.expireTime.subSequence(0,10).toString()}) + "\n" + formatFloat(item.payAmount, 2) + "元"
        }else{
            tvOrderTitle.text = "购买时长：\n支付时间：\n支付方式：\n订单编号：\n到期时间：\n订单金额："
            tvOrderInfo.text = item.productPeriod + "\n" + item.payTime.subSequence(0,16).toString() + "\n" + item.payChannelDescr + "\n" + item.orderNumber + "\n" + (if (item.expireTime.isNullOrEmpty()) {""} else {item.expireTime.subSequence(0,10).toString()})  + "\n" + formatFloat(item.payAmount, 2) + "元"
        }
    }

    fun formatFloat(value: Float, decimalPlaces: Int): String {
        // A whole value prints with no decimals, so 30.0 shows as "30". Otherwise the value is
        // rounded to decimalPlaces, so 29.9 with 2 shows as "29.90".
        return if (value % 1 == 0f) {
            // 如果是小数部分为 0，直接返回整数
            String.format("%.0f", value)
        } else {
            // 如果有小数部分，保留指定位数
            String.format("%.${decimalPlaces}f", value)
        }
    }
}
