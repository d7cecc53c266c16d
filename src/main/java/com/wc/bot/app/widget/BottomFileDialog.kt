/*
 * Shows a bottom sheet with edit, delete and cancel options, where callers register the edit and
 * delete actions through the two setters.
 */
package com.wc.bot.app.widget

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.wc.bot.app.R
import com.wc.bot.app.databinding.DialogFileDeleterOrEditBinding

class BottomFileDialog(context: Context) : BottomPopupView(context) {
    private lateinit var binding: DialogFileDeleterOrEditBinding

    /**
     * Both callbacks default to no-ops, and the listeners read the fields at tap time, so an
     * action set after the sheet is shown still applies.
     */
    private var editFileClick: () -> Unit = {}
    fun setEditFileClick(block: () -> Unit) { editFileClick = block }
    private var deleteFileClick: () -> Unit = {}
    fun setDeleteFileClick(block: () -> Unit) { deleteFileClick = block }

    override fun initPopupContent() {
        super.initPopupContent()
        binding = DialogFileDeleterOrEditBinding.bind(popupImplView)
        with(binding) {
            textEdit.setOnClickListener {
                // The registered action runs before the sheet dismisses.
                editFileClick()
                dismiss()
            }

            textDelete.setOnClickListener {
                deleteFileClick()
                dismiss()
            }

            textCancel.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_file_deleter_or_edit
}
