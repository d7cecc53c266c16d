/*
 * Shows a centered tips popup whose layout text contains a web address. That address is coloured
 * and made tappable, so a tap copies it to the clipboard and shows a toast. The close icon and the
 * submit button both only dismiss the popup.
 */
package com.wc.bot.app.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.lxj.xpopup.core.CenterPopupView
import com.wc.bot.app.R
import com.wc.bot.app.databinding.DialogBigTipsBinding
import com.wc.bot.lib_base.ext.toast

class CenterBigTipsDialog(context: Context) : CenterPopupView(context) {
    private lateinit var binding: DialogBigTipsBinding
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_big_tips
    }

    override fun initPopupContent() {
        super.initPopupContent()
        binding = DialogBigTipsBinding.bind(popupImplView)
        binding.imageClose.setOnClickListener {
            dismiss()
        }
        // The span range is searched in the text the layout already holds. The address must appear
        // there exactly as written for start1 and end1 to mark a valid range.
        val text = binding.textContent.text
        val spannableString = SpannableString(text)
        val blueSpan = ForegroundColorSpan(resources.getColor(R.color.color_3D70FF))
        val start1 = text.indexOf("https://tips-portal.example/")
        val end1 = start1 + "https://tips-portal.example/".length
        spannableString.setSpan(blueSpan, start1, end1, 0)
        // Copies the address on tap. updateDrawState overrides the default link styling without
        // calling super, so no underline or background is drawn and the blue colour span stays
        // visible.
        val clickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ClipboardUtils.copyText("https://tips-portal.example/")
                toast("复制成功")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.bgColor = Color.TRANSPARENT
                ds.isUnderlineText = false
            }
        }
        spannableString.setSpan(clickSpan, start1, end1, 0)
        binding.textContent.text = spannableString
        // Hides the highlight the TextView would otherwise draw while the link is pressed.
        binding.textContent.highlightColor = Color.TRANSPARENT
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        binding.textContent.movementMethod = LinkMovementMethod.getInstance()
        binding.textSubmit.setOnClickListener {
            dismiss()
        }
    }
}
