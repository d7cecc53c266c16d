/*
 * Colours two fixed phrases inside the rule text from the layout with R.color.color_CD3F20, and
 * closes when the submit text is tapped.
 */
package com.wc.bot.app.widget

import android.content.Context
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import com.lxj.xpopup.core.CenterPopupView
import com.wc.bot.app.R
import com.wc.bot.app.databinding.DialogTaskRuleBinding

class CenterTaskRuleDialog(context: Context) : CenterPopupView(context) {

    private lateinit var binding: DialogTaskRuleBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_task_rule
    }

    override fun initPopupContent() {
        super.initPopupContent()
        binding = DialogTaskRuleBinding.bind(popupImplView)
        // The text comes from the layout, so both phrases must appear there verbatim; indexOf
        // finds only the first occurrence of each.
        val textStr = binding.textContent.text
        val textSpan = SpannableString(textStr)
        val foregroundColorSpan1 = ForegroundColorSpan(resources.getColor(R.color.color_CD3F20))
        val firstStr = "3000字兑换券"
        val firstIndex = textStr.indexOf(firstStr)
        // The span runs from the start index to start plus phrase length, end exclusive, so a
        // phrase found at 10 with length 8 covers 10 to 17.
        textSpan.setSpan(
            foregroundColorSpan1,
            firstIndex,
            firstIndex + firstStr.length,
            0
        )
        // A second span object is needed because attaching the same span instance again would move
        // it instead of adding a new one.
        val foregroundColorSpan2 = ForegroundColorSpan(resources.getColor(R.color.color_CD3F20))
        val secondStr = "5000字兑换券"
        val secondIndex = textStr.indexOf(secondStr)
        textSpan.setSpan(
            foregroundColorSpan2,
            secondIndex,
            secondIndex + secondStr.length,
            0
        )
        // Assigning the spannable back is what makes the colours appear.
        binding.textContent.text = textSpan
        binding.textSubmit.setOnClickListener {
            dismiss()
        }
    }

}
