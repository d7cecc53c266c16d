/*
 * Shows the industry list in a three-column grid, keeps one highlighted entry, and on confirm
 * hands the chosen id (plus free text for the "其他" entry) to the first activity whose class name
 * contains MainActivity, then opens the document web page. The choice lives both in selectPosition
 * and in the isSelect flags of datas, which the adapter is given to display. Dismissal, by confirm
 * or close, then leads to either the user activity check or the guide dialog.
 */
package com.wc.bot.app.widget

import android.app.Activity
import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.core.CenterPopupView
import com.wc.bot.app.R
import com.wc.bot.app.data.response.IndustryBean
import com.wc.bot.app.databinding.DialogSelectIndustryBinding
import com.wc.bot.app.ext.showGuideDialog
import com.wc.bot.lib_base.ext.getAllActivity
import com.wc.bot.lib_base.ext.logE
import com.wc.bot.lib_base.ext.divider
import com.wc.bot.lib_base.util.decoration.DividerOrientation
import com.wc.bot.ui.activity.DocWebViewActivity
import com.wc.bot.ui.activity.MainActivity
import com.wc.bot.ui.adapt.IndustryAdapter

class CenterSelectIndustryDialog(
    context: Context,
    private val datas: ArrayList<IndustryBean>
) : CenterPopupView(context) {

    var mAdapter = IndustryAdapter()
    private lateinit var binding: DialogSelectIndustryBinding
    /**
     * -1 means nothing chosen yet; confirm acts only after an item click has set a real index.
     */
    var selectPosition = -1

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_industry
    }

    override fun initPopupContent() {
        super.initPopupContent()
        binding = DialogSelectIndustryBinding.bind(popupImplView)

        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = mAdapter
            divider {
                setDivider(8, true)
                orientation = DividerOrientation.GRID
            }
        }
        // Without an item animator, notifyItemChanged redraws the highlight at once instead of
        // animating it.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.setItemViewCacheSize(10)

        mAdapter.setNewInstance(datas)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            selectPosition = position
            // Picking any entry but "其他" hides a visible soft keyboard; for "其他" the keyboard is
            // left as it is.
            if (datas[position].name != "其他") {
                if (KeyboardUtils.isSoftInputVisible(context as Activity)) {
                    KeyboardUtils.toggleSoftInput()
                }
            }
            // Clicking the item that is already selected changes nothing; otherwise every set flag
            // is cleared and refreshed first, so one item stays highlighted, e.g. with item 2
            // selected, clicking 5 notifies 2 off and then 5 on.
            if (!datas[position].isSelect) {
                datas.forEachIndexed { index, bean ->
                    if (datas[index].isSelect) {
                        datas[index].isSelect = false
                        mAdapter.notifyItemChanged(index)
                    }
                }
                datas[position].isSelect = true
                mAdapter.notifyItemChanged(position)
            }
        }
        binding.textConfirm.setOnClickListener {

            // With nothing chosen, only a log line is written and the dialog stays open.
            if (selectPosition == -1) {
                logE("请选择行业")
            } else {
                var otherName = ""
                // Free text is read from the adapter only for "其他"; every other entry passes an
                // empty string.
                if (mAdapter.data[selectPosition].name == "其他") {
                    otherName = mAdapter.getOtherInputContent()
                }
                // Only the first MainActivity found is used
                getAllActivity().firstOrNull {
                    it.localClassName.contains("MainActivity")
                }?.let {
                    (it as MainActivity).saveIndustryInfo(
                        mAdapter.data[selectPosition].id,
                        otherName
                    )
                    DocWebViewActivity.startAction(
                        activity,
                        "",
                        "",
                        industryId = mAdapter.data[selectPosition].id
                    )
                }
                // Dismisses even when no MainActivity is found, in which case the choice is not
                // saved but onDismiss still runs.
                dismiss()
            }
        }

        binding.imageClose.setOnClickListener() {
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Runs after either button closes the dialog: if the "newRegister" preference is false or
        // missing, the found MainActivity checks user activity; otherwise the guide dialog is
        // shown.
        if (!SPUtils.getInstance().getBoolean("newRegister")) {
            getAllActivity().firstOrNull {
                it.localClassName.contains("MainActivity")
            }?.let {
                (it as MainActivity).checkUserActivity()
            }

        } else {
            showGuideDialog()
        }
    }
}
