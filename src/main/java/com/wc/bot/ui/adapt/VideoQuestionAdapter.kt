/*
 * Shows one row per AdviceBean, holding the frame time, a readable list of risk types and the
 * flagged content. The risk types come from machineResult, a comma-separated list of codes. Each
 * code is looked up in dictBeanList, which setDictData fills. detectionType decides how the
 * content appears: 1 shows HTML text, 2 shows an image, and 3 shows the audio transcript as text.
 */
package com.wc.bot.ui.adapt

import android.text.Html
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wc.bot.app.R
import com.wc.bot.app.data.response.AdviceBean
import com.wc.bot.app.data.response.DictBean
import com.wc.bot.lib_base.ext.load

class VideoQuestionAdapter : BaseQuickAdapter<AdviceBean, BaseViewHolder>(R.layout.item_question_image) {

    var dictBeanList: ArrayList<DictBean> = ArrayList<DictBean>()

    override fun convert(holder: BaseViewHolder, item: AdviceBean) {
        // 将机审结果编码转换为风险类型名称
        var resultStr = ""
        // Codes with no matching dict entry are skipped, and only the first match is used. For
        // "a,b" with only "a" known, the row shows a's name and a trailing space.
        for (result in item.machineResult.split(",")) {
            var resultBeans =  dictBeanList.filter { item-> item.dictCode.equals(result) }
            if (resultBeans.isNotEmpty()) {
                resultStr += resultBeans.get(0).dictNameApp + " "
            }
        }
        holder.setText(R.id.textTopInfo,item.frameTime).setText(R.id.textQuestionType, "风险类型：" + resultStr)

        // Both content views are hidden first because holders are reused, and each branch shows
        // only the view it needs. A detectionType outside 1–3 leaves both hidden.
        holder.setGone(R.id.imageView,true)
        holder.setGone(R.id.linearContent,true)

        when (item.detectionType) {
            1 -> {
                holder.getView<ImageView>(R.id.imageType).setImageResource(R.mipmap.ic_question_text)
                holder.setText(R.id.textContent, Html.fromHtml(item.contentUrl))
                holder.setVisible(R.id.linearContent,true)
            }
            2 -> {
                holder.getView<ImageView>(R.id.imageType).setImageResource(R.mipmap.ic_question_pic)
                holder.getView<ImageView>(R.id.imageView).load(item.contentUrl)
                holder.setVisible(R.id.imageView,true)
            }
            3 -> {
                holder.getView<ImageView>(R.id.imageType).setImageResource(R.mipmap.ic_question_audio)
                // The audio row falls back to sentence when contentUrl is null or empty.
                if (item.contentUrl.isNullOrEmpty()) {
                    holder.setText(R.id.textContent, Html.fromHtml(item.sentence))
                }else{
                    holder.setText(R.id.textContent, Html.fromHtml(item.contentUrl))
                }
                holder.setVisible(R.id.linearContent,true)
            }
        }
    }

    /**
     * This stores the passed list itself and does not refresh the adapter, so rows already bound
     * keep their old text until they are bound again.
     */
    fun setDictData(dicts: ArrayList<DictBean>) {
        dictBeanList = dicts
    }
}
