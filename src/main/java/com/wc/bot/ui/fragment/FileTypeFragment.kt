/*
 * Shows a pull-to-refresh, paged list of files for one type and audit type, and opens the matching
 * detail screen when a row is tapped. Pages are requested through the shared HomeViewModel, and
 * the results come back through its LiveData observers, which update the adapter and the refresh
 * indicators. The "more" icon on a row opens a bottom sheet that offers rename and delete popups.
 * All of these paths share selectPosition, which must be set by the tap before any dialog or
 * observer reads the row. Login events from EventBus switch between the list and a login prompt.
 */
package com.wc.bot.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.impl.InputConfirmPopupView
import com.wc.bot.app.APP
import com.wc.bot.app.R
import com.wc.bot.app.base.BaseFragment
import com.wc.bot.app.cache.TokenCache
import com.wc.bot.app.data.enum_.AIGCType
import com.wc.bot.app.data.message.LoginStateMessage
import com.wc.bot.app.databinding.FragmentFileTypeBinding
import com.wc.bot.app.utils.VerifyUtil
import com.wc.bot.app.widget.BottomFileDialog
import com.wc.bot.lib_base.ext.getColorExt
import com.wc.bot.lib_base.ext.getDp
import com.wc.bot.lib_base.ext.divider
import com.wc.bot.lib_base.ext.gone
import com.wc.bot.lib_base.ext.loadListSuccess
import com.wc.bot.lib_base.ext.loadMore
import com.wc.bot.lib_base.ext.refresh
import com.wc.bot.lib_base.ext.toast
import com.wc.bot.lib_base.ext.visible
import com.wc.bot.ui.activity.AigcComplianceActivity
import com.wc.bot.ui.activity.BigDocDetailActivity
import com.wc.bot.ui.activity.DocWebViewActivity
import com.wc.bot.ui.activity.SafetyComplianceActivity
import com.wc.bot.ui.adapt.FileAdapter
import com.wc.bot.ui.viewmodel.HomeViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FileTypeFragment : BaseFragment<HomeViewModel, FragmentFileTypeBinding>() {
    /**
     * Read from the "type" argument in initView. An empty value shows the example card above the
     * list.
     */
    var mType = ""
    var auditType = 0
    var rename = ""
    /**
     * Index of the last tapped row. The rename, delete and check observers read and change the
     * adapter row at this index when their result arrives.
     */
    var selectPosition = 0
    /**
     * Counts resumes so that the first one, which comes right after initView has already loaded
     * through loginStateInitView, does not fetch again. On the first resume the count is 0, so
     * nothing is fetched and it becomes 1; a later return to this screen sees 1 and reloads page
     * 1.
     */
    var resumeNumb = 0
    lateinit var deleteDialog: ConfirmPopupView
    lateinit var editDialog: InputConfirmPopupView
    lateinit var fileDialog: BottomFileDialog
    val mAdapter: FileAdapter by lazy { FileAdapter() }
    /**
     * Next page to request. The fileList observer sets it from each response, and every refresh
     * resets it to 1.
     */
    var mPage = 1

    override fun onResume() {
        super.onResume()
        if (!TokenCache.token.isNullOrEmpty()) {
            if (resumeNumb > 0) {
                mPage = 1
                // The same request as a pull-to-refresh, so a logged-in user coming back sees
                // changes made on other screens.
                mViewModel.getFileList(mType, mPage, true, false, auditType, -1)
            }
        }
        resumeNumb++
    }

    override fun onPause() {
        super.onPause()
    }

    companion object {
        /**
         * The argument keys here must match the ones initView reads, because initView unwraps them
         * with !! and throws if they are missing.
         */
        fun newInstance(type: String, auditType: Int): FileTypeFragment {
            val fragment = FileTypeFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putInt("auditType", auditType)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Runs on the main thread because loginStateInitView changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginStateMessage) {
        loginStateInitView()
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        // Throws if the fragment was built without the arguments that newInstance sets.
        mType = arguments?.getString("type")!!
        auditType = arguments?.getInt("auditType")!!
        if (mType.isEmpty()) mBind.clExample.visible()
        mBind.include.recycler.layoutManager = LinearLayoutManager(requireContext())
        mBind.include.recycler.divider {
            setColor(getColorExt(R.color.color_F2F3F6))
            setDivider(getDp(1))
            setMargin(20, 20)
        }
        mBind.include.recycler.adapter = mAdapter
        // Only the more icon is registered as a child view, so tapping it opens the bottom sheet
        // instead of the detail screen.
        mAdapter.addChildClickViewIds(R.id.imageViewMore)
        mAdapter.setOnItemChildClickListener { _, _, position ->
            selectPosition = position
            fileDialog.show()
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            selectPosition = position
            // Routes by contentType code. A code not listed here does nothing. Codes "2", "3" and
            // "13" all open SafetyComplianceActivity, passing 0, 1 and 2.
            when (mAdapter.data[position].contentType) {
                "0" -> {
                    // Large documents open in the dedicated detail screen
                    if (mAdapter.data[position].wordNum >= 10000)
                        BigDocDetailActivity.startAction(requireContext(), mAdapter.data[position].id)
                    else
                        DocWebViewActivity.startAction(requireContext(), "", mAdapter.data[position].id)
                }

                "2" -> {
                    SafetyComplianceActivity.startAction(requireContext(), 0, mAdapter.data[position].id)
                }

                "3" -> {
                    SafetyComplianceActivity.startAction(requireContext(), 1, mAdapter.data[position].id)
                }

                "4" -> {
                    // Same word-count threshold as code "0", but the web view gets "1" instead of
                    // an empty first argument.
                    if (mAdapter.data[position].wordNum >= 10000)
                        BigDocDetailActivity.startAction(requireContext(), mAdapter.data[position].id)
                    else
                        DocWebViewActivity.startAction(requireContext(), "1", mAdapter.data[position].id)
                }

                "10" -> {// 文本
                    AigcComplianceActivity.startAction(requireContext(), AIGCType.Text.type, mAdapter.data[position].id)
                }

                "11" -> {// 图片
                    AigcComplianceActivity.startAction(requireContext(), AIGCType.Picture.type, mAdapter.data[position].id)
                }

                "12" -> {// 视频
                    AigcComplianceActivity.startAction(requireContext(), AIGCType.Video.type, mAdapter.data[position].id)
                }

                "13" -> {
                    SafetyComplianceActivity.startAction(requireContext(), 2, mAdapter.data[position].id)
                }
            }
        }
        // A refresh asks for page 1, and load-more asks for mPage, which the last response
        // advanced.
        mBind.include.smartRefresh.refresh {
            mPage = 1
            mViewModel.getFileList(mType, mPage, true, false, auditType, -1)
        }.loadMore { mViewModel.getFileList(mType, mPage, false, false, auditType, -1) }
        // Timestamp taken once, when the view is created, in yyyy-MM-dd HH:mm form.
        mBind.textViewTime.text = "创建时间：" + TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()))
        // The bottom sheet is built once and reused. The cast is needed because asCustom returns
        // the general popup type.
        fileDialog = XPopup.Builder(requireContext())
            .moveUpToKeyboard(false)
            .dismissOnTouchOutside(false)
            .asCustom(BottomFileDialog(requireContext())) as BottomFileDialog
        fileDialog.setEditFileClick {
            // A new rename popup is built each time, prefilled with the current name of the
            // selected row.
            editDialog = XPopup.Builder(requireContext())
                .dismissOnTouchOutside(false)
                .asInputConfirm("重命名", "", mAdapter.data[selectPosition].name, "点击输入", { s ->
                    if (s.isNullOrEmpty()) {
                        toast("请输入您要修改的名称")
                    } else {
                        // The typed name is kept because the renameFile observer writes this
                        // stored value into the row, not anything from the response.
                        rename = s
                        mViewModel.renameFile(mAdapter.data[selectPosition].id, s)
                    }
                }, {}, R.layout.view_input_popup)
            editDialog.show()
        }
        fileDialog.setDeleteFileClick {
            deleteDialog = XPopup.Builder(requireContext())
                .dismissOnTouchOutside(false)
                .asConfirm("删除", "确定要删除该文档？", "取消", "确定", {
                    // The row stays in the list until the deleteFile observer reports success.
                    mViewModel.deleteFile(mAdapter.data[selectPosition].id)
                }, {}, false, R.layout.view_confim_popup)
            deleteDialog.show()
        }
        mBind.clExample.setOnClickListener {
            // Opens the example document with empty ids and the "example" marker.
            DocWebViewActivity.startAction(requireContext(), "", "", null, "example")
        }
        mBind.imageLogin.setOnClickListener {
            VerifyUtil.jumpToLoginActivity(requireContext())
        }
        loginStateInitView()
    }

    /**
     * Without a token the list is hidden and the login prompt is shown. With a token the list is
     * shown and page 1 is fetched.
     */
    private fun loginStateInitView() {
        if (TokenCache.token.isNullOrEmpty()) {
            mBind.include.llRefresh.gone()
            mBind.llEmpty.visible()
        } else {
            mBind.include.llRefresh.visible()
            APP.instance.setRecyclerHeight(mBind.llParent.height)
            mBind.llEmpty.gone()
            onLoadRetry()
        }
    }

    /**
     * An empty first page clears the rows and closes the refresh before the empty screen covers
     * the list, so no file that is gone stays behind it.
     */
    override fun showEmptyUi() {
        mAdapter.setList(null)
        mBind.include.smartRefresh.finishRefresh()
        super.showEmptyUi()
    }

    /**
     * Used for the first load and for retries. It differs from refresh and resume only in passing
     * true as the fourth argument.
     */
    override fun onLoadRetry() {
        mPage = 1
        mViewModel.getFileList(mType, mPage, true, true, auditType, -1)
    }

    override fun initObserver() {
        super.initObserver()
        // Code "10" opens the web view with the returned content. For other codes, only status 2
        // marks the row and opens the AIGC screen, as Picture for "11" and as Video otherwise.
        mViewModel.checkDetailInfo.observe(this) {
            if (mAdapter.data[selectPosition].contentType == "10") {
                DocWebViewActivity.startAction(requireContext(), "", mAdapter.data[selectPosition].id, null, null, true, it.content)
            } else {
                if (it.status == 2) {
                    mAdapter.data[selectPosition].status = 2
                    mAdapter.notifyItemChanged(selectPosition)
                    AigcComplianceActivity.startAction(requireContext(), if (mAdapter.data[selectPosition].contentType == "11") AIGCType.Picture.type else AIGCType.Video.type, mAdapter.data[selectPosition].id)
                }
            }
        }
        mViewModel.fileList.observe(this) {
            // For example, a response with current 3 makes the next load-more ask for page 4.
            mPage = it.current + 1
            // The list is reloaded only when the response has records that differ from what the
            // adapter holds; otherwise just the refresh and load-more indicators are closed, so an
            // empty later page or an unchanged page leaves the rows as they are. An empty first
            // page comes to showEmptyUi instead.
            if (!it.isEmpty && mAdapter.data != it.records) {
                // The rows take the place of the empty screen that an earlier empty page left.
                showSuccessUi()
                mAdapter.loadListSuccess(it, mBind.include.smartRefresh)
            } else {
                if (it.isRefresh) mBind.include.smartRefresh.finishRefresh()
                if (it.hasMore()) {
                    mBind.include.smartRefresh.finishLoadMore()
                    mBind.include.smartRefresh.setNoMoreData(false)
                } else {
                    mBind.include.smartRefresh.finishLoadMoreWithNoMoreData()
                }
            }
        }
        // Works like fileList but has no empty check and no showSuccessUi. Any records that differ
        // from what the adapter holds replace its list.
        mViewModel.checkList.observe(this) {
            if (mAdapter.data != it.records) {
                mAdapter.loadListSuccess(it, mBind.include.smartRefresh)
            } else {
                if (it.isRefresh) mBind.include.smartRefresh.finishRefresh()
                if (it.hasMore()) {
                    mBind.include.smartRefresh.finishLoadMore()
                    mBind.include.smartRefresh.setNoMoreData(false)
                } else {
                    mBind.include.smartRefresh.finishLoadMoreWithNoMoreData()
                }
            }
        }
        mViewModel.renameFile.observe(this) {
            mAdapter.data[selectPosition].name = rename
            mAdapter.notifyItemChanged(selectPosition)
        }
        mViewModel.deleteFile.observe(this) {
            // Removes the row at selectPosition once the server has confirmed the delete.
            mAdapter.removeAt(selectPosition)
        }
    }

    /**
     * Resets the page to 1 on refresh and otherwise moves it on by one.
     */
    fun pageChange(isRefresh: Boolean) {
        if (isRefresh) mPage = 1
        else mPage++
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in initView, so the fragment no longer receives login events
        // after it is destroyed.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }
}
