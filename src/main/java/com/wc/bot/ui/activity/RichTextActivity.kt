/*
 * Lets the user pick any file through the system chooser and passes its content URI to
 * HomeViewModel.uploadRichText. Separately, whenever richInfo emits, its HTML content is rendered
 * into the edit field through Html.fromHtml. The request code links the chooser started in
 * selectFile to the result handled in onActivityResult.
 */
package com.wc.bot.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import com.wc.bot.app.base.BaseActivity
import com.wc.bot.app.databinding.ActivityRichTextBinding
import com.wc.bot.lib_base.ext.logE
import com.wc.bot.ui.viewmodel.HomeViewModel

class RichTextActivity : BaseActivity<HomeViewModel, ActivityRichTextBinding>() {
    companion object {
        fun startAction(context: Context) {
            context.startActivity(Intent(context, RichTextActivity::class.java))
        }
    }

    private val FILE_CHOOSER_REQUEST_CODE = 1
    override fun initView(savedInstanceState: Bundle?) {
        mBind.textUpload.setOnClickListener { selectFile() }
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.richInfo.observe(this) {
            mBind.edit.setText(Html.fromHtml(it.content))
        }
    }

    /**
     * 选择文件
     */
    fun selectFile() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        startActivityForResult(Intent.createChooser(intent, "File Chooser"), FILE_CHOOSER_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            data.toString().logE()
            val uri = data?.data
            // A cancelled pick gives null data, so uri is null and no upload starts.
            if (uri != null) {
                mViewModel.uploadRichText(uri)
            }
        }
    }

}
