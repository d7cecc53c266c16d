/*
 * Binds a list of FileInfoBean records in three layouts: normal file rows, an empty-state row and
 * a footer row. The multi-item base adapter picks the layout from the item type each bean reports.
 * convert sends each holder to one bind method. The normal binder styles a status badge from
 * status, then a mark, type tag, thumbnail and size text from contentType. Holders are recycled,
 * so each binder resets the views it toggles before it shows them. The empty row posts a
 * login-state event on click, and the footer opens a web page activity or a service dialog.
 */
package com.wc.bot.ui.adapt

import android.graphics.Bitmap
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.ruffian.library.widget.RTextView
import com.wc.bot.app.R
import com.wc.bot.app.data.message.LoginStateMessage
import com.wc.bot.app.data.response.FileInfoBean
import com.wc.bot.app.ext.bytesToMB
import com.wc.bot.app.ext.toWatch
import com.wc.bot.app.widget.CenterServiceDialog
import com.wc.bot.lib_base.ext.getColorExt
import com.wc.bot.lib_base.ext.load
import com.wc.bot.ui.activity.QycgWebViewActivity
import org.greenrobot.eventbus.EventBus

/**
 * Items go straight to the base adapter. The constants below are the values that status and
 * contentType are compared against in bindNormalItem.
 */
class FileAdapter(data: MutableList<FileInfoBean> = mutableListOf()) :
    BaseMultiItemQuickAdapter<FileInfoBean, BaseViewHolder>(data) {

    /**
     * TYPE_* values key the layouts registered in init and must equal the itemType each bean
     * reports. STATUS_* and CONTENT_TYPE_* are compared with bean fields, so contentType codes are
     * matched as strings, not numbers.
     */
    companion object {
        const val TYPE_NORMAL = 0
        const val TYPE_FOOTER = 1
        const val TYPE_NODATA = 2

        // 状态常量
        const val STATUS_COMPLETE = 1
        const val STATUS_REVIEWING = 2
        const val STATUS_NOT_START = 4

        // 类型常量
        const val CONTENT_TYPE_TEXT_WC = "0"
        const val CONTENT_TYPE_BIG_DOC = "22222"
        const val CONTENT_TYPE_PIC_HG = "2"
        const val CONTENT_TYPE_VIDEO_HG = "3"
        const val CONTENT_TYPE_DOC_WC = "4"
        const val CONTENT_TYPE_TEXT_AIGC = "10"
        const val CONTENT_TYPE_PIC_AIGC = "11"
        const val CONTENT_TYPE_VIDEO_AIGC = "12"
        const val CONTENT_TYPE_AUDIO_HG = "13"
        const val CONTENT_TYPE_DOC_AIGC = "100"
    }

    /**
     * Registers one layout per view type, so a bean whose itemType is none of these three has no
     * layout here. headerWithEmptyEnable is off so the base adapter does not show a header
     * together with its empty view.
     */
    init {
        addItemType(TYPE_NORMAL, R.layout.item_file_type)
        addItemType(TYPE_NODATA, R.layout.layout_diamond_empty)
        addItemType(TYPE_FOOTER, R.layout.layout_home_bottom)
        headerWithEmptyEnable = false
    }

    /**
     * The base adapter calls this for each bound position. A view type outside the three constants
     * matches no branch and binds nothing.
     */
    override fun convert(holder: BaseViewHolder, item: FileInfoBean) {
        when (holder.itemViewType) {
            TYPE_NORMAL -> bindNormalItem(holder, item)
            TYPE_FOOTER -> bindFooterItem(holder)
            TYPE_NODATA -> bindNoDataItem(holder)
        }
    }

    /**
     * 绑定暂无数据项
     */
    private fun bindNoDataItem(holder: BaseViewHolder) {
        // Sizes the empty-state row to a third of the screen height; for example, a 2400 px tall
        // display gives an 800 px row. If the view has no layout params yet, the height stays as
        // the layout defines it.
        val itemView = holder.itemView
        val layoutParams = itemView.layoutParams
        if (layoutParams != null) {
            layoutParams.height = getScreenHeight() / 3
            itemView.layoutParams = layoutParams
        }

        // 点击时发送登录状态消息
        itemView.setOnClickListener {
            // Only subscribers on the default EventBus act on this LoginStateMessage(true); the
            // adapter does nothing else with the click.
            EventBus.getDefault().post(LoginStateMessage(true))
        }
    }

    /**
     * Returns the full display height in pixels from the adapter context's resources.
     */
    private fun getScreenHeight(): Int {
        context.resources.displayMetrics.let {
            return it.heightPixels
        }
    }

    /**
     * 绑定普通文件项
     */
    private fun bindNormalItem(holder: BaseViewHolder, item: FileInfoBean) {
        // Every status branch below sets the badge colours, badge text, llAgen visibility and
        // time, so a recycled holder never keeps the previous row's values.
        val imageViewContent = holder.getView<ImageView>(R.id.imageView)
        val imageViewSize = holder.getView<ImageView>(R.id.imageViewSize)
        val imageViewType = holder.getView<TextView>(R.id.imageViewType)
        val textViewState = holder.getView<RTextView>(R.id.textViewState)
        val textViewAgen = holder.getView<TextView>(R.id.textViewAgen)
        val llAgen = holder.getView<LinearLayout>(R.id.llAgen)

        // 处理时间显示（最多保留前16个字符）
        val time =
            if (item.createTime.length > 16) item.createTime.substring(0, 16) else item.createTime

        // 处理状态显示
        when (item.status) {
            // time is createTime cut to its first 16 characters: a 19-character value loses its
            // last 3, while one of 16 or fewer is shown unchanged. Completed rows get a grey badge
            // and hide the link row.
            STATUS_COMPLETE -> {
                textViewState.helper.setBackgroundColorNormal(getColorExt(R.color.color_F3F3F3))
                textViewState.setTextColor(getColorExt(R.color.color_999999))
                textViewState.text = "完成"
                llAgen.visibility = View.GONE
                holder.setText(R.id.textViewTime, time)
            }

            STATUS_REVIEWING -> {
                textViewState.helper.setBackgroundColorNormal(getColorExt(R.color.color_3D70FF))
                textViewState.setTextColor(getColorExt(R.color.white))
                textViewState.text = "进行中"
                llAgen.visibility = View.GONE
                holder.setText(R.id.textViewTime, time)
            }

            // Only not-started and failed rows show llAgen, each with its own link text. The text
            // is set in both branches because the same TextView is reused across rows.
            STATUS_NOT_START -> {
                textViewState.helper.setBackgroundColorNormal(getColorExt(R.color.color_F3F3F3))
                textViewState.setTextColor(getColorExt(R.color.color_3D70FF))
                textViewState.text = "未开始"
                llAgen.visibility = View.VISIBLE
                textViewAgen.text = "去挖错"
                holder.setText(R.id.textViewTime, time)
            }

            else -> {
                // Any status other than 1, 2 or 4, such as 0 or 3, lands here and shows the
                // failure badge with the retry link.
                textViewState.helper.setBackgroundColorNormal(getColorExt(R.color.color_FCE7E7))
                textViewState.setTextColor(getColorExt(R.color.color_E85E5E))
                textViewState.text = "失败"
                llAgen.visibility = View.VISIBLE
                textViewAgen.text = "再试一次"
                holder.setText(R.id.textViewTime, time)
            }
        }

        // AIGC和大稿件标记
        holder.setGone(R.id.imageAIGCMark, true)
        // Both marks are hidden first so a recycled row starts clean. The when below then reveals
        // at most one of them, because each contentType branch shows a single mark.
        holder.setGone(R.id.imageBigDocMark, true)
        when (item.contentType) {
            CONTENT_TYPE_BIG_DOC -> {
                holder.setVisible(R.id.imageBigDocMark, true)
            }

            CONTENT_TYPE_TEXT_AIGC, CONTENT_TYPE_PIC_AIGC,
            CONTENT_TYPE_VIDEO_AIGC, CONTENT_TYPE_DOC_AIGC -> {
                holder.setVisible(R.id.imageAIGCMark, true)
            }

            CONTENT_TYPE_TEXT_WC, CONTENT_TYPE_DOC_WC -> {
                // Text and document word-check rows get the big-document mark from length alone: a
                // wordNum of 10000 shows it, and 9999 does not.
                if (item.wordNum >= 10000)
                    holder.setVisible(R.id.imageBigDocMark, true)
            }
        }
        // 根据类型设置不同样式
        when (item.contentType) {
            // Each branch sets the tag text and colours, the thumbnail, the size icon and text,
            // and the video indicator. A contentType outside these constants matches no branch and
            // leaves these views as a previous binding set them.
            CONTENT_TYPE_TEXT_WC -> {
                imageViewContent.load(R.mipmap.img_text_type)
                imageViewType.text = "文字挖错"
                imageViewType.setTextColor(getColorExt(R.color.color_3D70FF))
                imageViewType.setBackgroundResource(R.drawable.bg_text_type)
                imageViewSize.setImageResource(R.mipmap.icon_text_size)
                holder.setText(R.id.textViewSize, "${item.wordNum}字")
                holder.setGone(R.id.imageVideo, true)
            }

            CONTENT_TYPE_BIG_DOC -> {
                imageViewContent.load(R.mipmap.img_text_type)
                imageViewType.text = "大稿件挖错"
                imageViewType.setTextColor(getColorExt(R.color.color_3D70FF))
                imageViewType.setBackgroundResource(R.drawable.bg_text_type)
                imageViewSize.setImageResource(R.mipmap.icon_text_size)
                holder.setText(R.id.textViewSize, "${item.wordNum}字")
                holder.setGone(R.id.imageVideo, true)
            }

            CONTENT_TYPE_PIC_HG -> {
                // Picture and video thumbnails load from contentUrl, falling back to content when
                // contentUrl is null or empty.
                imageViewContent.load(if (item.contentUrl.isNullOrEmpty()) item.content else item.contentUrl)
                imageViewType.text = "图片合规"
                imageViewType.setTextColor(getColorExt(R.color.color_8A2BE2))
                imageViewType.setBackgroundResource(R.drawable.bg_text_type_purple)
                imageViewSize.setImageResource(R.mipmap.icon_picture_size)
                // For pictures, wordNum is passed to bytesToMB and shown with an MB suffix instead
                // of being shown as a word count.
                holder.setText(R.id.textViewSize, "${item.wordNum.bytesToMB()}MB")
                holder.setGone(R.id.imageVideo, true)
            }

            CONTENT_TYPE_VIDEO_HG -> {
                imageViewContent.load(if (item.contentUrl.isNullOrEmpty()) item.content else item.contentUrl)
                imageViewType.text = "视频合规"
                imageViewType.setTextColor(getColorExt(R.color.color_8A2BE2))
                imageViewType.setBackgroundResource(R.drawable.bg_text_type_purple)
                imageViewSize.setImageResource(R.mipmap.icon_video_size)
                // Video and audio rows pass wordNum to toWatch for the size text. Only the two
                // video types make imageVideo visible.
                holder.setText(R.id.textViewSize, item.wordNum.toWatch())
                holder.setVisible(R.id.imageVideo, true)
            }

            CONTENT_TYPE_DOC_WC -> {
                imageViewContent.load(R.mipmap.img_text_type)
                imageViewType.text = "文档挖错"
                imageViewType.setTextColor(getColorExt(R.color.color_3D70FF))
                imageViewType.setBackgroundResource(R.drawable.bg_text_type)
                imageViewSize.setImageResource(R.mipmap.icon_text_size)
                holder.setText(R.id.textViewSize, "${item.wordNum}字")
                holder.setGone(R.id.imageVideo, true)
            }

            // Text AIGC and document AIGC share one look, and both are labelled as text AIGC.
            CONTENT_TYPE_TEXT_AIGC, CONTENT_TYPE_DOC_AIGC -> {
                imageViewContent.load(R.mipmap.img_text_type)
                imageViewType.text = "文字AIGC"
                imageViewType.setTextColor(getColorExt(R.color.color_FFBC37))
                imageViewType.setBackgroundResource(R.drawable.bg_text_type_yellow)
                imageViewSize.setImageResource(R.mipmap.icon_text_size)
                holder.setText(R.id.textViewSize, "${item.wordNum}字")
                holder.setGone(R.id.imageVideo, true)
            }

            CONTENT_TYPE_PIC_AIGC -> {
                imageViewContent.load(if (item.contentUrl.isNullOrEmpty()) item.content else item.contentUrl)
                imageViewType.text = "图片AIGC"
                imageViewType.setTextColor(getColorExt(R.color.color_FFBC37))
                imageViewType.setBackgroundResource(R.drawable.bg_text_type_yellow)
                imageViewSize.setImageResource(R.mipmap.icon_picture_size)
                holder.setText(R.id.textViewSize, "${item.wordNum.bytesToMB()}MB")
                holder.setGone(R.id.imageVideo, true)
            }

            CONTENT_TYPE_VIDEO_AIGC -> {
                imageViewContent.load(if (item.contentUrl.isNullOrEmpty()) item.content else item.contentUrl)
                imageViewType.text = "视频AIGC"
                imageViewType.setTextColor(getColorExt(R.color.color_FFBC37))
                imageViewType.setBackgroundResource(R.drawable.bg_text_type_yellow)
                imageViewSize.setImageResource(R.mipmap.icon_video_size)
                holder.setText(R.id.textViewSize, item.wordNum.toWatch())
                holder.setVisible(R.id.imageVideo, true)
            }

            CONTENT_TYPE_AUDIO_HG -> {
                // Audio rows use a fixed drawable and do not load anything from contentUrl or
                // content.
                imageViewContent.load(R.mipmap.img_audio_type)
                imageViewType.text = "音频合规"
                imageViewType.setTextColor(getColorExt(R.color.color_8A2BE2))
                imageViewType.setBackgroundResource(R.drawable.bg_text_type_purple)
                imageViewSize.setImageResource(R.mipmap.icon_video_size)
                holder.setText(R.id.textViewSize, item.wordNum.toWatch())
                holder.setGone(R.id.imageVideo, true)
            }
        }

        // 设置文件名
        holder.setText(R.id.textViewTitle, item.name)
    }

    /**
     * 绑定底部项
     */
    private fun bindFooterItem(holder: BaseViewHolder) {
        // 打开QycgWebViewActivity
        holder.getView<View>(R.id.clQycg).run {
            setOnClickListener {
                this@FileAdapter.context.startActivity(Intent(this@FileAdapter.context, QycgWebViewActivity::class.java))
            }
        }

        // 联系我们点击事件
        holder.getView<View>(R.id.cllxwm).run {
            setOnClickListener {
                // The dialog is built fresh on each click from the string stored under the
                // preference key below, or an empty string if none is saved. Touches outside the
                // dialog do not dismiss it.
                XPopup.Builder(this@FileAdapter.context)
                    .dismissOnTouchOutside(false)
                    .asCustom(
                        CenterServiceDialog(
                            this@FileAdapter.context,
                            SPUtils.getInstance().getString("weChatCode", "")
                        )
                            .apply {
                                setSaveClick {
                                    // The save callback passes its bitmap to ImageUtils.save2Album
                                    // as JPEG, and the returned result is not checked.
                                    ImageUtils.save2Album(
                                        it,
                                        Bitmap.CompressFormat.JPEG
                                    )
                                }
                            }
                    ).show()
            }
        }
    }
}
