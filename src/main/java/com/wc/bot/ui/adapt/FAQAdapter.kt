/*
 * Binds each QuestionData to the item_faq row as an expandable question. The question and answer
 * texts are always set. The item's select flag then decides whether the answer view is visible or
 * gone, and which arrow drawable sits to the right of the question.
 */
package com.wc.bot.ui.adapt

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RTextView
import com.wc.bot.app.R
import com.wc.bot.app.data.response.QuestionData
import com.wc.bot.lib_base.ext.getDrawableExt
import com.wc.bot.lib_base.ext.gone
import com.wc.bot.lib_base.ext.visible

class FAQAdapter : BaseQuickAdapter<QuestionData, BaseViewHolder>(R.layout.item_faq) {
    override fun convert(holder: BaseViewHolder, item: QuestionData) {
        holder.setText(R.id.textQuestion,item.question).setText(R.id.textAnswer,item.answer)
        val textQuestion = holder.getView<RTextView>(R.id.textQuestion)
        val textAnswer = holder.getView<TextView>(R.id.textAnswer)
        // Both branches set the answer's visibility and the question's icon, so a reused holder
        // does not keep the previous item's expanded state.
        if(item.select){
            textAnswer.visible()
            textQuestion.helper.setIconNormalRight(getDrawableExt(R.mipmap.ic_question_arrow))
        }else{
            textAnswer.gone()
            textQuestion.helper.setIconNormalRight(getDrawableExt(R.mipmap.ic_question_up))
        }
    }
}
