/*
 * A centered consent popup with confirm and cancel buttons, each running its caller-set callback
 * and then dismissing. When the content is inflated, it rewrites the agreement text view. It finds
 * the two policy phrases in the layout's text, colors them, and attaches clickable spans that open
 * AgreementActivity and PrivacyActivity. It then sets LinkMovementMethod so taps reach those
 * spans.
 */
package com.wc.bot.app.widget

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.core.CenterPopupView
import com.wc.bot.app.R
import com.wc.bot.app.databinding.DialogAgreementPrivacyBinding
import com.wc.bot.ui.activity.AgreementActivity
import com.wc.bot.ui.activity.PrivacyActivity

/**
 * @Description 用户协议隐私协议
 */
class CenterAgreementPrivacyDialog(context: Context) : CenterPopupView(context) {
    private lateinit var binding: DialogAgreementPrivacyBinding

    private var confirmClick: () -> Unit = {}
    fun setConfirmClick(block: () -> Unit) { confirmClick = block }
    private var cancleClick: () -> Unit = {}
    fun setCancleClick(block: () -> Unit) { cancleClick = block }

    override fun initPopupContent() {
        super.initPopupContent()
        binding = DialogAgreementPrivacyBinding.bind(popupImplView)

        // The callback runs before dismiss, while the popup is still attached.
        binding.tvConfirm.setOnClickListener {
            confirmClick()
            dismiss()
        }

        binding.tvCancel.setOnClickListener {
            cancleClick()
            dismiss()
        }

        // The layout text must contain both phrases, since otherwise indexOf returns -1 and
        // setSpan throws on the negative start.
        val style =
            binding.phoneTvAgreement.text

        val spannableString = SpannableString(style)

        val colorSpan = ForegroundColorSpan(resources.getColor(R.color.color_3D70FF))
        val startIndex = style.indexOf("用户服务协议")
        // The end is exclusive, so start plus phrase length covers exactly the phrase.
        val endIndex = startIndex + "用户服务协议".length

        spannableString.setSpan(
            colorSpan,
            startIndex, endIndex,
            0
        )
        val startIndex2 = style.indexOf("隐私政策")
        val endIndex2 = startIndex2 + "隐私政策".length
        spannableString.setSpan(
            colorSpan,
            startIndex2, endIndex2,
            0
        )


        // updateDrawState replaces the default link look with the same color resource as the color
        // span and no underline.
        val agreementSpan: ClickableSpan = object : ClickableSpan() {

            override fun onClick(view: View) {
                ActivityUtils.startActivity(Intent(context, AgreementActivity::class.java))
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(R.color.color_3D70FF)
                ds.isUnderlineText = false
            }
        }

        val privacySpan: ClickableSpan = object : ClickableSpan() {

            override fun onClick(view: View) {
                ActivityUtils.startActivity(Intent(context, PrivacyActivity::class.java))
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(R.color.color_3D70FF)
                ds.isUnderlineText = false
            }
        }

        spannableString.setSpan(agreementSpan, startIndex, endIndex, 0)
        spannableString.setSpan(
            privacySpan,
            startIndex2,
            endIndex2,
            0
        )

        binding.phoneTvAgreement.text = spannableString
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpans, so the
        // phrases would not respond.
        binding.phoneTvAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_agreement_privacy
    }
}
