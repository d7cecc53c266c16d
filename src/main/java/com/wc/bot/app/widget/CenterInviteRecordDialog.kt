/*
 * Shows a centered popup listing invite records, with paging. The caller passes page data in
 * through setNumbDate. Page 1 is stored in datas and drawn in doAfterShow, and later pages are
 * appended straight to the adapter. Reaching the end of the list raises mPage and hands the new
 * number to the loadMore callback, so the caller is expected to fetch that page and pass it back
 * through setNumbDate. The first page must be set before the popup is shown, because doAfterShow
 * reads datas.
 */
package com.wc.bot.app.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.CenterPopupView
import com.wc.bot.app.R
import com.wc.bot.app.data.response.ApiPagerResponse
import com.wc.bot.app.data.response.InviteRecodeBean
import com.wc.bot.app.databinding.DialogInviteRecordBinding
import com.wc.bot.lib_base.ext.gone
import com.wc.bot.lib_base.ext.logE
import com.wc.bot.lib_base.ext.visible
import com.wc.bot.ui.adapt.InvitePeopleAdapter

class CenterInviteRecordDialog(context: Context) : CenterPopupView(context) {

    private lateinit var binding: DialogInviteRecordBinding

    var datas: ApiPagerResponse<InviteRecodeBean>? = null
    var mAdapter = InvitePeopleAdapter()
    private var inviteClick: (() -> Unit) = {}
    fun setInviteClick(block: () -> Unit) { inviteClick = block }
    private var loadMore: ((Int) -> Unit) = {}
    fun setLoadMore(block: (Int) -> Unit) { loadMore = block }
    var mPage = 1
    override fun initPopupContent() {
        super.initPopupContent()
        binding = DialogInviteRecordBinding.bind(popupImplView)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = mAdapter
            // The adapter's load-more module calls this listener when the user scrolls to the end
            // of the list while load-more is enabled.
            mAdapter.loadMoreModule.setOnLoadMoreListener {
                logE("加载更多")
                // The prefix ++ increments first, so with mPage starting at 1 the first request
                // asks for page 2, then page 3.
                loadMore.invoke(++mPage)
            }
            mAdapter.loadMoreModule.isEnableLoadMore = true
        }
        binding.linearEmpty.setOnClickListener {
            inviteClick.invoke()
            dismiss()
        }
        binding.imageClose.setOnClickListener {
            dismiss()
        }
    }

    override fun doAfterShow() {
        super.doAfterShow()
        // "== true" turns a null result into false, so only a non-null page with an empty record
        // list shows the empty view with zero counts.
        if (datas?.records?.isEmpty() == true){
            binding.textInviteNumb.text = "已邀请0人"
            binding.textReceiveNumb.text = "获得0张券"
            binding.recyclerView.gone()
            binding.linearEmpty.visible()
        }else{
            binding.textInviteNumb.text = "已邀请${datas?.total}人"
            binding.textReceiveNumb.text = "获得${datas?.total}张券"
            mAdapter.setNewInstance(datas?.records)
            // This stops further load-more calls when the first page is already the last one.
            if (!datas?.hasMore()!!) {
                mAdapter.loadMoreModule.loadMoreEnd(true)
            }
            binding.recyclerView.visible()
            binding.linearEmpty.gone()
        }

    }

    fun setNumbDate(data: ApiPagerResponse<InviteRecodeBean>) {
        // A first page is only stored here and is drawn later by doAfterShow. Any other page is
        // appended to the list right away.
        if (data.current == 1){
            datas = data
        }else{
            mAdapter.addData(data.records)
            // This resets the footer so the next scroll to the end can fire the listener again. On
            // the last page, loadMoreEnd then overrides it.
            mAdapter.loadMoreModule.loadMoreComplete()
            if (!data.hasMore()) {
                mAdapter.loadMoreModule.loadMoreEnd(true)
            }
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_invite_record
    }
}
