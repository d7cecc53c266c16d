/*
 * Shows a service code image loaded from ivCode, with a bundled image as placeholder and fallback,
 * and offers saving it, opening the support page, or closing. Saving is handed off: the dialog
 * renders the image view to a Bitmap and passes it to the block set through setSaveClick.
 */
package com.wc.bot.app.widget

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri

import com.blankj.utilcode.util.ImageUtils
import com.lxj.xpopup.core.CenterPopupView
import com.wc.bot.app.R
import com.wc.bot.app.databinding.DialogServiceBinding
import com.wc.bot.lib_base.ext.load
import com.wc.bot.lib_base.ext.toast

class CenterServiceDialog(context: Context, private var ivCode: String) : CenterPopupView(context) {

    /**
     * Does nothing until setSaveClick replaces it.
     */
    private var saveClick: (Bitmap) -> Unit = {}
    fun setSaveClick(block: (Bitmap) -> Unit) { saveClick = block }
    private lateinit var binding: DialogServiceBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_service
    }

    override fun initPopupContent() {
        super.initPopupContent()
        binding = DialogServiceBinding.bind(popupImplView)
        binding.apply {
            // Inside binding.apply, ivCode names the view, so the URL string needs
            // this@CenterServiceDialog.
            ivCode.load(
                this@CenterServiceDialog.ivCode,
                R.mipmap.icon_service_code,
                R.mipmap.icon_service_code
            )
            tvSave.setOnClickListener {
                // The bitmap is taken from the view as currently drawn, so the placeholder is what
                // gets passed if loading has not finished.
                saveClick.invoke(ImageUtils.view2Bitmap(binding.ivCode))
                toast("图片已保存到相册")
                dismiss()
            }
            tvZxkf.setOnClickListener {
                // ACTION_VIEW with a web Uri lets the system pick the app that opens it; the
                // dialog closes right after.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setData(Uri.parse("https://work.weixin.qq.com/kfid/YOUR_KF_ID"))
                context.startActivity(intent)
                dismiss()
            }
            ivClose.setOnClickListener {
                dismiss()
            }

        }
    }
}
