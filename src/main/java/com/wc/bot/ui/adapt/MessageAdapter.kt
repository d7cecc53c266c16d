package com.wc.bot.ui.adapt

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wc.bot.app.R
import com.wc.bot.app.data.response.MessageNoticeBean
import java.text.SimpleDateFormat
import java.util.Locale

class MessageAdapter : BaseQuickAdapter<MessageNoticeBean, BaseViewHolder>(R.layout.item_message_notice) {
    
    /**
     * Shared by every row; renders as year-month-day hour:minute in the device locale.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
    
    init {
        addChildClickViewIds(R.id.root)
    }
    
    override fun convert(holder: BaseViewHolder, item: MessageNoticeBean) {
        // 获取视图
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvContent = holder.getView<TextView>(R.id.tvContent)
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        val viewRedDot = holder.getView<View>(R.id.viewRedDot)
        
        // 设置数据
        tvTitle.text = item.title.toString()
        tvContent.text = item.content.toString()
        tvTime.text = formatTime(item.updateTime)
        
        // 控制已读/未读状态
        if (item.isRead == 1) {
            viewRedDot.visibility = View.GONE
        } else {
            viewRedDot.visibility = View.VISIBLE
        }
    }
    
    /**
     * Returns an empty string for null or empty input. Text that does not match the ISO pattern is
     * returned unchanged instead of throwing.
     */
    private fun formatTime(time: String?): String {
        if (time.isNullOrEmpty()) {
            return ""
        }
        return try {
            // 尝试解析ISO 8601格式的时间字符串
            val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            val date = isoFormat.parse(time)
            date?.let { dateFormat.format(it) } ?: ""
        } catch (e: Exception) {
            // 如果解析失败，返回原始时间
            time
        }
    }
}
