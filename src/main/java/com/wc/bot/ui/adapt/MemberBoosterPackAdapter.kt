/*
 * Binds extra quota packs as checkable cards. The checked style and the selected image follow the
 * adapter type set through setType, while the badge gradient and corner image follow each item's
 * memberTypeId. Each row shows the quota and member price, an original price struck through only
 * when it is higher, and a short badge for large quotas. The selected image follows item.selected
 * on bind and the checkbox afterwards, through a listener attached on every bind.
 */
package com.wc.bot.ui.adapt

import android.graphics.Color
import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RCheckBox
import com.ruffian.library.widget.RTextView
import com.wc.bot.app.R
import com.wc.bot.app.data.response.Dosage
import com.wc.bot.lib_base.ext.getDp
import com.wc.bot.lib_base.ext.gone
import com.wc.bot.lib_base.ext.inVisible
import com.wc.bot.lib_base.ext.visible

class MemberBoosterPackAdapter : BaseQuickAdapter<Dosage, BaseViewHolder>(R.layout.item_member_boosterpack) {
    private var type=1//1初级，2高级
    /**
     * Affects only rows bound afterwards; type 1 picks one checked style, and any other value
     * picks the second.
     */
    fun setType(type: Int) { this.type = type }
    override fun convert(holder: BaseViewHolder, item: Dosage) {
        val num: TextView = holder.getView(R.id.tvNum)
        val price: TextView = holder.getView(R.id.tvPrice)
        val tvOldPrice: TextView = holder.getView(R.id.tvOldPrice)
        val ivSelected: ImageView = holder.getView(R.id.ivSelected)
        // This is the tvNum2 badge, separate from num, which shows the raw quota with a suffix.
        val tvNum: RTextView = holder.getView(R.id.tvNum2)
        val cbSelected: RCheckBox = holder.getView(R.id.cbSelected)
        val iv: ImageView = holder.getView(R.id.ivRecommend)

        num.text = item.quota.toString()+"字"
        price.text = "会员价:￥"+formatFloat(item.price,2)

        if (item.originPrice<= item.price){
            tvOldPrice.inVisible()
        }else {
            tvOldPrice.visible()
            tvOldPrice.text = "原价￥"+formatFloat(item.originPrice,2)
        }
        tvOldPrice.paintFlags = tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        // Quotas of 100000 and above are shown as whole units of 10000 followed by "W", using
        // integer division: 125000 becomes "12W". Below that threshold tvNum2 text is cleared.
        if (item.quota>=100000){
            tvNum.text = (item.quota/10000).toString()+"W"
        }else{
            tvNum.text = ""
        }
        // Set before this bind's listener is attached, so only a listener left from an earlier
        // bind of this recycled view can react to this change.
        cbSelected.isChecked=item.selected

        // Only the checked-state styles are set here, so the unchecked look comes from the layout.
        if (type==1) {
            val colors = mutableListOf<Int>().apply {
                add(Color.parseColor("#E4EBFF"))
                add(Color.parseColor("#FFFFFF"))
            }
            cbSelected.helper.setBackgroundColorCheckedArray(colors.toIntArray())
            cbSelected.helper.setBorderWidthChecked(getDp(2))
            cbSelected.helper.setBorderColorChecked(Color.parseColor("#5F80D4"))
            ivSelected.setImageResource(R.mipmap.member_standard_selected)
        }else{
            val colors = mutableListOf<Int>().apply {
                add(Color.parseColor("#FFF5EE"))
                add(Color.parseColor("#FFFFFF"))
            }
            cbSelected.helper.setBackgroundColorCheckedArray(colors.toIntArray())
            cbSelected.helper.setBorderWidthChecked(getDp(2))
            cbSelected.helper.setBorderColorChecked(Color.parseColor("#DDBBA4"))
            ivSelected.setImageResource(R.mipmap.member_advanced_selected)
        }

        // memberTypeId 1 picks one badge gradient and image; every other id, including 0, gets the
        // second pair.
        if (item.memberTypeId==1){
            iv.setImageResource(R.mipmap.member_standard2)
            val colors = mutableListOf<Int>().apply {
                add(Color.parseColor("#0059EA"))
                add(Color.parseColor("#BBCDFC"))
            }
            tvNum.helper.setBackgroundColorNormalArray(colors.toIntArray())
        }else{
            iv.setImageResource(R.mipmap.member_advanced2)
            val colors = mutableListOf<Int>().apply {
                add(Color.parseColor("#F4B92E"))
                add(Color.parseColor("#FCDFBB"))
            }
            tvNum.helper.setBackgroundColorNormalArray(colors.toIntArray())
        }

        // Runs after the checkbox update above, so the image ends up matching item.selected
        // whatever an older listener did.
        if (item.selected){
            ivSelected.visible()
        }else{
            ivSelected.gone()
        }
        // The listener toggles the image with the check state and does not change item.selected.
        // Setting isChecked to the value it already holds triggers no further change callback.
        cbSelected.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                ivSelected.visible()//显示图片
                cbSelected.isChecked=true
            } else {
                ivSelected.gone() // 取消选中时隐藏图片
                cbSelected.isChecked=false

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
