/*
 * Shows a bottom sheet that asks the user to accept the member service agreement and the privacy
 * policy. initPopupContent binds the layout and builds the agreement text as two blue,
 * non-underlined links that open MemberServerActivity and PrivacyActivity. The confirm button runs
 * the tvConfirm callback and then closes, and the close icon only closes. setRecharge stores a
 * flag and runs the whole setup again.
 */
package com.wc.bot.app.widget

import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.BottomPopupView
import com.wc.bot.app.R
import com.wc.bot.app.databinding.DialogMemberAgreementBinding
import com.wc.bot.ui.activity.MemberServerActivity
import com.wc.bot.ui.activity.PrivacyActivity

class CenterMemberAgreementDialog(context: Context) : BottomPopupView(context) {

    private lateinit var binding: DialogMemberAgreementBinding

    private var isRecharge = 0

    private var tvConfirm: (() -> Unit) = {}
    fun setTvConfirm(block: () -> Unit) { tvConfirm = block }

    override fun initPopupContent() {
        super.initPopupContent()
        binding = DialogMemberAgreementBinding.bind(popupImplView)
        // Each setForegroundColor and setClickSpan call applies to the segment appended just
        // before it. create() then writes the finished text into tvAgreement.
        SpanUtils.with(binding.tvAgreement).append("请阅读并同意\n")
            .append("《会员服务协议》").setForegroundColor(Color.parseColor("#3D70FF")).setClickSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        MemberServerActivity.startAction(context)
                    }

                    // Setting the color again here and turning off the underline replaces the
                    // default link look that ClickableSpan would otherwise draw.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = Color.parseColor("#3D70FF")
                        ds.isUnderlineText = false
                    }
                }).append(" 《隐私政策》")
            .setForegroundColor(Color.parseColor("#3D70FF")).setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    PrivacyActivity.startAction(context)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#3D70FF")
                    ds.isUnderlineText = false
                }
            }).create()
        // A transparent highlight keeps a tapped link from leaving a colored press background.
        binding.tvAgreement.highlightColor = Color.TRANSPARENT
        binding.tvConfirm.setOnClickListener {
            tvConfirm.invoke()
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Running initPopupContent again binds the view once more and rebuilds the span text and all
     * the click listeners.
     */
    fun setRecharge(mIsRecharge: Int) {
        isRecharge = mIsRecharge
        initPopupContent()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_member_agreement
    }
}
