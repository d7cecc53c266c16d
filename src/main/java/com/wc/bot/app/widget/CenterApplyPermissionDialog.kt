/*
 * Shows a centered permission-request popup whose message is picked by the integer type given at
 * construction. The caller registers the confirm callback before the popup is shown. The text and
 * both buttons are set up when the content is initialized, and either button closes the popup.
 */
package com.wc.bot.app.widget

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.wc.bot.app.R
import com.wc.bot.app.databinding.DialogApplyPermissionBinding

class CenterApplyPermissionDialog(
    context: Context,
    private var type: Int
) : CenterPopupView(context) {
    private lateinit var binding: DialogApplyPermissionBinding
    /**
     * Defaults to a no-op, so confirming without a registered callback only closes the popup.
     */
    private var confirmClick: () -> Unit = {}
    fun setConfirmClick(block: () -> Unit) { confirmClick = block }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_apply_permission
    }

    override fun initPopupContent() {
        super.initPopupContent()
        binding = DialogApplyPermissionBinding.bind(popupImplView)
        // Types outside 1 to 6 match no branch, so the message keeps the layout's own text.
        when (type) {
            1 -> {
                binding.tvMessage.text = "请允许示例平台使用您的相机和相册权限，用于上传头像或互动图片"
            }
            2 -> {
                binding.tvMessage.text = "请允许示例平台使用您的相机和相册权限，用于上传反馈问题图片"
            }
            3 -> {
                binding.tvMessage.text = "请允许示例平台使用您的读取存储权限，用于上传本地文档"
            }
            4 -> {
                binding.tvMessage.text = "请允许示例平台使用您的相机和相册权限，用于上传本地视频文件"
            }
            5 -> {
                binding.tvMessage.text = "请允许示例平台使用您的相机和相册权限，用于上传本地图片"
            }
            6 -> {
                binding.tvMessage.text = "请允许示例平台使用您的相机和相册权限，用于上传本地音频"
            }
        }
        binding.tvConfirm.setOnClickListener {
            // The callback runs before dismiss, so it runs while the popup is still showing.
            confirmClick()
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

}
