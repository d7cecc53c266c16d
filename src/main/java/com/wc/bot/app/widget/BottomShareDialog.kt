/*
 * A bottom sheet with two WeChat share targets and a cancel button. Tapping a target passes its
 * code to the caller's callback and then dismisses, while cancel only dismisses.
 */
package com.wc.bot.app.widget

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.wc.bot.app.R
import com.wc.bot.app.databinding.DialogShareWechatBinding

class BottomShareDialog(context: Context) : BottomPopupView(context) {
    private lateinit var binding: DialogShareWechatBinding

    //0=微信好友 1=朋友圈
    private var shareType: (Int) -> Unit = {}
    /**
     * Replaces the empty default lambda, so without it both targets only dismiss.
     */
    fun setShareType(block: (Int) -> Unit) { shareType = block }

    override fun initPopupContent() {
        super.initPopupContent()
        binding = DialogShareWechatBinding.bind(popupImplView)

        binding.textCancel.setOnClickListener {
            dismiss()
        }

        binding.llWeChatFriend.setOnClickListener {
            shareType(0)
            dismiss()
        }

        binding.llWeChatMoment.setOnClickListener {
            shareType(1)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_share_wechat
    }
}
