/*
 * Shows a centered popup with a title and an HTML-formatted body that scrolls inside its text
 * view; the close icon and the submit button both just dismiss it.
 */
package com.wc.bot.app.widget

import android.content.Context
import android.text.Html
import android.text.method.ScrollingMovementMethod
import com.lxj.xpopup.core.CenterPopupView
import com.wc.bot.app.R
import com.wc.bot.app.databinding.DialogNoticeBinding

class CenterNoticeDialog(context: Context, title:String , content:String) : CenterPopupView(context){
    private lateinit var binding: DialogNoticeBinding
    /**
     * These are read only when the popup content is built, so changing them afterwards does not
     * update the shown text.
     */
    var titleText: String = title
    var contentText: String = content
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_notice
    }

    override fun initPopupContent() {
        super.initPopupContent()
        binding = DialogNoticeBinding.bind(popupImplView)
        binding.imageClose.setOnClickListener {
            dismiss()
        }
        binding.textTitle.setText(titleText)
        binding.textContent.setText(Html.fromHtml(contentText))
        // Without a movement method the text view would clip long content instead of letting it
        // scroll.
        binding.textContent.setMovementMethod(ScrollingMovementMethod())
        binding.textContent.setVerticalScrollBarEnabled(true);
        binding.textSubmit.setOnClickListener {
            dismiss()
        }
    }


}
