/*
 * Binds industry choices into selectable rows, where the row named "其他" turns into an inline text
 * field once it is selected. convert shows either the label or the edit field for each row, based
 * on the item's name and isSelect flag. For the selected "其他" row, convert also schedules focus
 * and the soft keyboard on the main thread. getOtherInputContent later reads what was typed by
 * finding that same row and its currently bound edit field.
 */
package com.wc.bot.ui.adapt

import android.graphics.Color
import android.widget.EditText
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.REditText
import com.ruffian.library.widget.RTextView
import com.wc.bot.app.R
import com.wc.bot.app.data.response.IndustryBean
import com.wc.bot.lib_base.ext.gone
import com.wc.bot.lib_base.ext.visible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class IndustryAdapter :
    BaseQuickAdapter<IndustryBean, BaseViewHolder>(R.layout.item_select_industry) {

    override fun convert(holder: BaseViewHolder, item: IndustryBean) {
        val textIndustry: RTextView = holder.getView(R.id.textIndustry)
        val editIndustry: REditText = holder.getView(R.id.editIndustry)

        textIndustry.text = item.name
        // Only a selected "其他" row swaps to the edit field; every other case, including an
        // unselected "其他", goes to the label branch below.
        if (item.name == "其他" && item.isSelect) {
            editIndustry.visible()
            textIndustry.gone()
            editIndustry.isSelected = item.isSelect
            // Waits 100 ms, focuses the field and puts the cursor after any existing text, then
            // waits another 100 ms before asking for the keyboard.
            CoroutineScope(Dispatchers.Main).launch {
                delay(100)
                editIndustry.requestFocus()
                editIndustry.setSelection(editIndustry.text.toString().length)
                delay(100)
                KeyboardUtils.showSoftInput()
            }
        } else {
            if (item.name == "其他") {
                textIndustry.helper.setTextColorNormal(Color.parseColor("#9FA3AC"))
                textIndustry.helper.setBorderColorNormal(Color.parseColor("#E3E5E8"))
            }
            editIndustry.gone()
            textIndustry.visible()
            textIndustry.isSelected = item.isSelect
        }
    }

    fun getOtherInputContent(): String {
        // 遍历列表，查找哪个 item 是“其他”并选中
        for (i in 0 until getItemCount()) {
            val item = getItemOrNull(i)
            if (item != null && item.name == "其他" && item.isSelect) {
                // Returns null when no bound view exists for that position, for example when the
                // row is scrolled off screen; the loop then moves on to the next item.
                val holder = getViewByPosition(i, R.id.editIndustry)
                if (holder != null) {
                    return (holder as EditText).text.toString()
                }
            }
        }
        return ""
    }

}
