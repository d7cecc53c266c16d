/*
 * A bottom sheet with two choices, taking a photo or picking from the album, plus a cancel button.
 * The caller registers one callback per choice. The buttons are wired when the popup inflates its
 * content, and each button closes the sheet, the two choices only after running their callback.
 */
package com.wc.bot.app.widget

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.wc.bot.app.R
import com.wc.bot.app.databinding.DialogHeadimgBinding

class BottomHeadImgDialog(context: Context) : BottomPopupView(context) {
    private lateinit var binding: DialogHeadimgBinding

    /**
     * Defaults to an empty lambda, so if no callback is set the button just dismisses.
     */
    private var photographClick: () -> Unit = {}
    fun setPhotographClick(block: () -> Unit) { photographClick = block }
    private var albumClick: () -> Unit = {}
    fun setAlbumClick(block: () -> Unit) { albumClick = block }

    override fun initPopupContent() {
        super.initPopupContent()
        binding = DialogHeadimgBinding.bind(popupImplView)

        binding.textPhotograph.setOnClickListener {
            photographClick()
            dismiss()
        }

        binding.textAlbum.setOnClickListener {
            albumClick()
            dismiss()
        }

        binding.textCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_headimg
    }
}
