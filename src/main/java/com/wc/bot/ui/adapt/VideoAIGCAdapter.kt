/*
 * Shows one list row per FrameInfo, with its frame time, a percentage, and the frame image loaded
 * into a view whose id comes from the xpopup library's R class.
 */
package com.wc.bot.ui.adapt

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wc.bot.app.R
import com.wc.bot.app.data.response.FrameInfo
import com.wc.bot.lib_base.ext.load

class VideoAIGCAdapter : BaseQuickAdapter<FrameInfo, BaseViewHolder>(R.layout.item_video_aigc) {

    override fun convert(holder: BaseViewHolder, item: FrameInfo) {
        // The probability is scaled by 100 and truncated, so 0.876 shows as "87%".
        holder.setText(R.id.textTime,item.frameTime)
            .setText(R.id.textContent, "${(item.probability * 100).toInt()}%")

        val preImt = holder.getView<ImageView>(com.lxj.xpopup.R.id.image)
        preImt.load(item.frameImage)
    }
}
