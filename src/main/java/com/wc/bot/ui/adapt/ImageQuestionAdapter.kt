/*
 * Shows one row per question string. Every row shows the same image and a label naming the
 * dictionary entries that its comma-separated codes match. The owner supplies the dictionary and
 * the image URL through the two setters.
 */
package com.wc.bot.ui.adapt

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wc.bot.app.R
import com.wc.bot.app.data.response.DictBean
import com.wc.bot.lib_base.ext.load

class ImageQuestionAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_question_image) {

    /**
     * Shared by every row. Neither setter refreshes rows already bound, so new values appear only
     * on the next convert.
     */
    var picUrl: String = ""
    var dictBeanList: ArrayList<DictBean> = ArrayList()

    override fun convert(holder: BaseViewHolder, item: String) {
        var texValue = "问题类型："
        val replace = item.split(",")
        // For each code, the first DictBean with a matching dictCode appends its dictNameApp and a
        // space. Unmatched codes add nothing, so a two-code item with only one known code yields
        // the prefix plus one name.
        replace.forEach { question ->
            dictBeanList.filter { it.dictCode == question }.apply {
                if (size>0){
                    texValue+="${get(0).dictNameApp} "
                }
            }
        }
        holder.setGone(R.id.linearContent, true)
        holder.setVisible(R.id.imageView, true)
        holder.getView<ImageView>(R.id.imageType).setImageResource(R.mipmap.ic_question_text)
        holder.setText(R.id.textTopInfo, "").setText(R.id.textQuestionType, texValue)
        holder.getView<ImageView>(R.id.imageView).load(picUrl)
    }

    //更新字典
    fun setDictData(dicts: ArrayList<DictBean>) {
        this.dictBeanList = dicts
    }

    //更新图片地址
    fun setUrl(url: String) {
        this.picUrl = url
    }
}
