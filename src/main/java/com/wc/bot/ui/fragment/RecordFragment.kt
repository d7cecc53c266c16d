/*
 * Shows the signed-in user's file records as a paged list, filtered by three rows of tabs: status,
 * top-level category and a second-level content type. Each filter tap checks the login token,
 * stores the chosen index in a field, restyles the tabs and reloads from page 1. loadData turns
 * the three indices into request codes for HomeViewModel.getFileList, and the fileList LiveData
 * fills the adapter. Item taps open a detail screen chosen by the row's contentType code, and the
 * more icon opens a rename/delete menu. Every dialog and response observer acts on the row at
 * selectPosition, and a LoginStateMessage from EventBus switches the screen between its signed-out
 * and list states.
 */
package com.wc.bot.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.impl.InputConfirmPopupView
import com.wc.bot.app.R
import com.wc.bot.app.base.BaseFragment
import com.wc.bot.app.cache.TokenCache
import com.wc.bot.app.data.enum_.AIGCType
import com.wc.bot.app.data.message.LoginStateMessage
import com.wc.bot.app.data.response.FileInfoBean
import com.wc.bot.app.databinding.FragmentRecordBinding
import com.wc.bot.app.utils.VerifyUtil
import com.wc.bot.app.widget.BottomFileDialog
import com.wc.bot.lib_base.ext.loadListSuccess
import com.wc.bot.lib_base.ext.logE
import com.wc.bot.lib_base.ext.toast
import com.wc.bot.lib_base.ext.visible
import com.wc.bot.lib_base.ext.visibleOrGone
import com.wc.bot.ui.activity.AigcComplianceActivity
import com.wc.bot.ui.activity.BigDocDetailActivity
import com.wc.bot.ui.activity.DocWebViewActivity
import com.wc.bot.ui.activity.SafetyComplianceActivity
import com.wc.bot.ui.adapt.FileAdapter
import com.wc.bot.ui.viewmodel.HomeViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * mBind and mViewModel are not declared here, so they come from BaseFragment; the list and filter
 * UI live in the FragmentRecordBinding layout and its include.
 */
class RecordFragment : BaseFragment<HomeViewModel, FragmentRecordBinding>() {

    /**
     * Created on first access in initView; holds both real file rows and, when empty, the single
     * placeholder row added by showEmptyUi.
     */
    private val mAdapter: FileAdapter by lazy { FileAdapter() }

    /**
     * Tab index only; loadData maps it to the request code, so 0 becomes "", 1 stays "1" and 2
     * becomes "4".
     */
    var state = 0 //全部=0，完成=1，进行中=2
    /**
     * Index of the last tapped row. The menu dialogs and the rename, delete and checkDetailInfo
     * observers all read mAdapter.data at this index.
     */
    private var selectPosition = 0
    /**
     * Maps one to one onto progressType in loadData; any value outside 0..3 is sent as 0.
     */
    var typeOne = 0 //全部=0，文创=1，合规=2，AIGC=3

    /**
     * Tab index, not the server code: loadData converts it, for example 5 (audio) becomes
     * contentType 13.
     */
    var typeTwo = 0 //全部=0，文本=1，文档=2，图片=3，视频=4，音频=5，AIGC文本=6，AIGC图片=7，AIGC视频=8
    /**
     * One-based page number: set to 1 by pull-to-refresh, refreshData and onLoadRetry, and raised
     * by one on load-more.
     */
    private var mPage = 1

    /**
     * Assigned near the end of initView, after the listeners that show it are registered; those
     * listeners only run on user taps after initView returns.
     */
    private lateinit var fileDialog: BottomFileDialog
    private lateinit var deleteDialog: ConfirmPopupView
    /**
     * Both confirm dialogs are rebuilt on every menu choice, so the rename box is prefilled with
     * the name of the row selected at that moment.
     */
    private lateinit var editDialog: InputConfirmPopupView

    /**
     * Holds the last submitted name until the renameFile response arrives, when it is copied into
     * the selected row.
     */
    private var rename = ""
    /**
     * The isRegistered guard stops a repeated initView from registering twice, which EventBus
     * rejects with an exception.
     */
    override fun initView(savedInstanceState: Bundle?) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Sizes the spacer view to the status bar height so the tab rows start below the status
        // bar.
        val layoutParams = mBind.topView.layoutParams
        layoutParams.height = BarUtils.getStatusBarHeight()
        mBind.topView.layoutParams = layoutParams

        mBind.include.recycler.layoutManager = LinearLayoutManager(requireContext())
        mBind.include.recycler.adapter = mAdapter

        // Pull-to-refresh always restarts at page 1, which loadData marks with a true third
        // argument.
        mBind.include.smartRefresh.setOnRefreshListener {
            mPage = 1
            loadData()
        }

        // Raises the page before loading, so after page 2 has loaded the next load-more requests
        // page 3.
        mBind.include.smartRefresh.setOnLoadMoreListener {
            mPage++
            loadData()
        }

        // Every filter tap first checks the token; a signed-out user is sent to login and the
        // filter fields are left unchanged.
        mBind.textAll.setOnClickListener {
            if (TokenCache.token.isNullOrEmpty()) {
                VerifyUtil.jumpToLoginActivity(requireContext())
            } else {
                state = 0
                selectState()
                refreshData()
            }

        }

        mBind.textFinish.setOnClickListener {
            if (TokenCache.token.isNullOrEmpty()) {
                VerifyUtil.jumpToLoginActivity(requireContext())
            } else {
                state = 1
                selectState()
                refreshData()
            }

        }

        mBind.textUnFinish.setOnClickListener {
            if (TokenCache.token.isNullOrEmpty()) {
                VerifyUtil.jumpToLoginActivity(requireContext())
            } else {
                state = 2
                selectState()
                refreshData()
            }

        }

        // Top-level taps call updateTypeTwoVisibility before refreshData because it also resets
        // typeTwo to 0, and the request must carry the reset value.
        mBind.linearTypeOneAll.setOnClickListener {
            if (TokenCache.token.isNullOrEmpty()) {
                VerifyUtil.jumpToLoginActivity(requireContext())
            } else {
                typeOne = 0
                selectTypeOne()
                updateTypeTwoVisibility()
                refreshData()
            }

        }

        mBind.linearTypeOneWc.setOnClickListener {
            if (TokenCache.token.isNullOrEmpty()) {
                VerifyUtil.jumpToLoginActivity(requireContext())
            } else {
                typeOne = 1
                selectTypeOne()
                updateTypeTwoVisibility()
                refreshData()
            }

        }
        mBind.linearTypeOneHG.setOnClickListener {
            if (TokenCache.token.isNullOrEmpty()) {
                VerifyUtil.jumpToLoginActivity(requireContext())
            } else {
                typeOne = 2
                selectTypeOne()
                updateTypeTwoVisibility()
                refreshData()
            }

        }

        mBind.linearTypeOneAIGC.setOnClickListener {
            if (TokenCache.token.isNullOrEmpty()) {
                VerifyUtil.jumpToLoginActivity(requireContext())
            } else {
                typeOne = 3
                selectTypeOne()
                updateTypeTwoVisibility()
                refreshData()
            }

        }

        // Second-level taps do not change which chips are shown; they only restyle the chips,
        // update the tips line and reload.
        mBind.textTypeTwoAll.setOnClickListener {
            if (TokenCache.token.isNullOrEmpty()) {
                VerifyUtil.jumpToLoginActivity(requireContext())
            } else {
                typeTwo = 0
                selectTypeTwo()
                updateTextTipsVisibility()
                refreshData()
            }

        }

        mBind.textTypeTwoText.setOnClickListener {
            if (TokenCache.token.isNullOrEmpty()) {
                VerifyUtil.jumpToLoginActivity(requireContext())
            } else {
                typeTwo = 1
                selectTypeTwo()
                updateTextTipsVisibility()
                refreshData()
            }

        }

        mBind.textTypeTwoDoc.setOnClickListener {
            if (TokenCache.token.isNullOrEmpty()) {
                VerifyUtil.jumpToLoginActivity(requireContext())
            } else {
                typeTwo = 2
                selectTypeTwo()
                updateTextTipsVisibility()
                refreshData()
            }

        }

        mBind.textTypeTwoImage.setOnClickListener {
            if (TokenCache.token.isNullOrEmpty()) {
                VerifyUtil.jumpToLoginActivity(requireContext())
            } else {
                typeTwo = 3
                selectTypeTwo()
                updateTextTipsVisibility()
                refreshData()
            }

        }

        mBind.textTypeTwoVideo.setOnClickListener {
            if (TokenCache.token.isNullOrEmpty()) {
                VerifyUtil.jumpToLoginActivity(requireContext())
            } else {
                typeTwo = 4
                selectTypeTwo()
                updateTextTipsVisibility()
                refreshData()
            }

        }

        mBind.textTypeTwoAudio.setOnClickListener {
            if (TokenCache.token.isNullOrEmpty()) {
                VerifyUtil.jumpToLoginActivity(requireContext())
            } else {
                typeTwo = 5
                selectTypeTwo()
                updateTextTipsVisibility()
                refreshData()
            }

        }

        mBind.textTypeTwoAigcText.setOnClickListener {
            if (TokenCache.token.isNullOrEmpty()) {
                VerifyUtil.jumpToLoginActivity(requireContext())
            } else {
                typeTwo = 6
                selectTypeTwo()
                updateTextTipsVisibility()
                refreshData()
            }

        }

        mBind.textTypeTwoAigcImage.setOnClickListener {
            if (TokenCache.token.isNullOrEmpty()) {
                VerifyUtil.jumpToLoginActivity(requireContext())
            } else {
                typeTwo = 7
                selectTypeTwo()
                updateTextTipsVisibility()
                refreshData()
            }

        }
        mBind.textTypeTwoAigcVideo.setOnClickListener {
            if (TokenCache.token.isNullOrEmpty()) {
                VerifyUtil.jumpToLoginActivity(requireContext())
            } else {
                typeTwo = 8
                selectTypeTwo()
                updateTextTipsVisibility()
                refreshData()
            }

        }
        // Brings all tab styling in line with the default field values; loginStateInitView then
        // either shows the signed-out view or loads page 1.
        selectState()
        selectTypeOne()
        updateTypeTwoVisibility()
        selectTypeTwo()
        updateTextTipsVisibility()
        loginStateInitView()
        // Every emitted list is handed, together with the refresh layout, to loadListSuccess,
        // which applies it to the adapter.
        mViewModel.fileList.observe(viewLifecycleOwner) {
            mAdapter.loadListSuccess(it, mBind.include.smartRefresh)
        }

        // Registers the more icon as a child-click view, so tapping it opens the file menu instead
        // of the item click handler.
        mAdapter.addChildClickViewIds(R.id.imageViewMore)

        // fileDialog is read only when the icon is tapped; by then the assignment further down in
        // initView has run.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            selectPosition = position
            fileDialog.show()
        }

        // Dispatches on the same contentType codes that loadData sends as filters; a code not
        // listed here, such as "1", makes the tap do nothing.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            selectPosition = position
            when (mAdapter.data[position].contentType) {
                "0" -> {//文本
                    // Text rows with wordNum of 10000 or more open BigDocDetailActivity; 9999 or
                    // fewer open the web view with "" as the second argument, while documents pass
                    // "1".
                    if (mAdapter.data[position].wordNum >= 10000) {
                        BigDocDetailActivity.startAction(
                            requireContext(),
                            mAdapter.data[position].id
                        )
                    } else {
                        DocWebViewActivity.startAction(
                            requireContext(),
                            "",
                            mAdapter.data[position].id
                        )
                    }
                }

                "2" -> {//图片
                    // Image, video and audio rows share SafetyComplianceActivity and are told
                    // apart by the second argument: 0, 1 or 2.
                    SafetyComplianceActivity.startAction(
                        requireContext(),
                        0,
                        mAdapter.data[position].id
                    )

                }

                "3" -> {//视频
                    SafetyComplianceActivity.startAction(
                        requireContext(),
                        1,
                        mAdapter.data[position].id
                    )
                }

                "13" -> {//音频
                    SafetyComplianceActivity.startAction(
                        requireContext(),
                        2,
                        mAdapter.data[position].id
                    )
                }

                "10" -> {//AIGC文本
                    // AIGC codes 10, 11 and 12 map to the Text, Picture and Video AIGCType values.
                    AigcComplianceActivity.startAction(
                        requireContext(),
                        AIGCType.Text.type,
                        mAdapter.data[position].id
                    )
                }

                "11" -> {//AIGC图片
                    AigcComplianceActivity.startAction(
                        requireContext(),
                        AIGCType.Picture.type,
                        mAdapter.data[position].id
                    )
                }

                "12" -> {//AIGC视频
                    AigcComplianceActivity.startAction(
                        requireContext(),
                        AIGCType.Video.type,
                        mAdapter.data[position].id
                    )
                }

                "4" -> {//文档
                    if (mAdapter.data[position].wordNum >= 10000) {
                        BigDocDetailActivity.startAction(
                            requireContext(),
                            mAdapter.data[position].id
                        )
                    } else {
                        DocWebViewActivity.startAction(
                            requireContext(),
                            "1",
                            mAdapter.data[position].id
                        )
                    }
                }
            }
        }

        // Built once per view creation; outside taps do not dismiss it, and moveUpToKeyboard is
        // off.
        fileDialog = XPopup.Builder(requireContext()).moveUpToKeyboard(false)
            .dismissOnTouchOutside(false).asCustom(BottomFileDialog(requireContext())) as BottomFileDialog

        // An empty input only shows a toast and sends nothing. Otherwise the text is stored in
        // rename and the request is sent, and the row changes only when the response arrives.
        fileDialog.setEditFileClick {
            editDialog = XPopup.Builder(requireContext()).dismissOnTouchOutside(false)
                .asInputConfirm(
                    "重命名",
                    "",
                    mAdapter.data[selectPosition].name,
                    "点击输入",


                    { text ->
                        if (text.isNullOrEmpty()) {
                            "请输入您要修改的名称".toast()
                        } else {
                            rename = text
                            mViewModel.renameFile(mAdapter.data[selectPosition].id, text)
                        }

                    },
                    {

                    },
                    R.layout.view_input_popup
                )
            editDialog.show()
        }

        // The cancel lambda is empty. Confirming sends the delete for the selected row's id, and
        // the row is removed only when the deleteFile observer fires.
        fileDialog.setDeleteFileClick {
            deleteDialog = XPopup.Builder(requireContext()).dismissOnTouchOutside(false).asConfirm(
                "删除",
                "确定要删除该文档？",
                "取消",
                "确定",
                {
                    mViewModel.deleteFile(mAdapter.data[selectPosition].id)
                },
                {},
                false,
                R.layout.view_confim_popup
            )
            deleteDialog.show()
        }

        // The example card opens the web view with empty ids and the example flag, with no login
        // check.
        mBind.clExample.setOnClickListener {
            DocWebViewActivity.startAction(
                requireContext(),
                "",
                "",
                example = "example"
            )
        }

        mBind.imageLogin.setOnClickListener {
            VerifyUtil.jumpToLoginActivity(requireContext())
        }
    }

    /**
     * These observers act on whatever row sits at selectPosition when the response arrives, not on
     * the row at the time of the request.
     */
    override fun initObserver() {
        super.initObserver()
        mViewModel.renameFile.observe(viewLifecycleOwner) {
            "重命名文件成功".logE()
            // Updates the name in place and redraws only that row, so the list is not reloaded.
            mAdapter.data[selectPosition].name = rename
            mAdapter.notifyItemChanged(selectPosition)
        }
        mViewModel.deleteFile.observe(viewLifecycleOwner) {
            "删除文件成功".logE()
            // Removing the row moves every later row up by one index.
            mAdapter.removeAt(selectPosition)
        }

        // Rows with code "10" open the AIGC text screen whatever the status. Any other row opens
        // only when the returned status is 2, after the row is marked 2 and redrawn; code "11"
        // opens Picture and every other code opens Video.
        mViewModel.checkDetailInfo.observe(this) {
            if (mAdapter.data[selectPosition].contentType == "10") {
                AigcComplianceActivity.startAction(
                    requireContext(),
                    AIGCType.Text.type,
                    mAdapter.data[selectPosition].id
                )
            } else {
                if (it.status == 2) {
                    mAdapter.data[selectPosition].status = 2
                    mAdapter.notifyItemChanged(selectPosition)
                    AigcComplianceActivity.startAction(
                        requireContext(),
                        if (mAdapter.data[selectPosition].contentType == "11") AIGCType.Picture.type else AIGCType.Video.type,
                        mAdapter.data[selectPosition].id
                    )
                }
            }
        }
    }

    /**
     * The selected status tab gets 18sp, bold and its underline; the other two get 15sp, regular
     * and no underline. For example, state 1 enlarges textFinish only.
     */
    fun selectState() {
        mBind.textAll.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (state == 0) 18f else 15f)
        mBind.textFinish.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (state == 1) 18f else 15f)
        mBind.textUnFinish.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (state == 2) 18f else 15f)
        mBind.textAll.typeface = if (state == 0) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        mBind.textFinish.typeface = if (state == 1) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        mBind.textUnFinish.typeface = if (state == 2) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        mBind.imageAllBottomLine.visibleOrGone(state == 0)
        mBind.imageFinishBottomLine.visibleOrGone(state == 1)
        mBind.imageUnFinishBottomLine.visibleOrGone(state == 2)
    }

    /**
     * Each category shows its select icon when chosen and its unselect icon otherwise, so exactly
     * one icon is highlighted for values 0..3.
     */
    fun selectTypeOne() {
        mBind.imageTypeOneAll.setImageResource(if (typeOne == 0) R.mipmap.ic_record_all_select else R.mipmap.ic_record_all_unselect)
        mBind.imageTypeOneWc.setImageResource(if (typeOne == 1) R.mipmap.ic_record_wc_select else R.mipmap.ic_record_wc_unselect)
        mBind.imageTypeOneHG.setImageResource(if (typeOne == 2) R.mipmap.ic_record_hg_select else R.mipmap.ic_record_hg_unselect)
        mBind.imageTypeOneAIGC.setImageResource(if (typeOne == 3) R.mipmap.ic_record_aigc_select else R.mipmap.ic_record_aigc_unselect)

    }

    // 切换第二排目录UI相关
    private fun updateTypeTwoVisibility() {
        // Category 1 shows All, text and document chips; 2 shows All, image, video and audio; 3
        // shows All and the three AIGC chips. Category 0 hides the whole row but leaves each
        // chip's own visibility as it was. Any other value changes nothing.
        when (typeOne) {
            0 -> { //全部 ，隐藏第二排
                mBind.linearTypeTwo.visibility = View.GONE

            }

            1 -> { //文创
                mBind.linearTypeTwo.visibility = View.VISIBLE
                mBind.textTypeTwoAll.visibility = View.VISIBLE
                mBind.textTypeTwoText.visibility = View.VISIBLE
                mBind.textTypeTwoDoc.visibility = View.VISIBLE
                mBind.textTypeTwoImage.visibility = View.GONE
                mBind.textTypeTwoVideo.visibility = View.GONE
                mBind.textTypeTwoAudio.visibility = View.GONE
                mBind.textTypeTwoAigcText.visibility = View.GONE
                mBind.textTypeTwoAigcImage.visibility = View.GONE
                mBind.textTypeTwoAigcVideo.visibility = View.GONE
            }

            2 -> { //合规
                mBind.linearTypeTwo.visibility = View.VISIBLE
                mBind.textTypeTwoAll.visibility = View.VISIBLE
                mBind.textTypeTwoText.visibility = View.GONE
                mBind.textTypeTwoDoc.visibility = View.GONE
                mBind.textTypeTwoImage.visibility = View.VISIBLE
                mBind.textTypeTwoVideo.visibility = View.VISIBLE
                mBind.textTypeTwoAudio.visibility = View.VISIBLE
                mBind.textTypeTwoAigcText.visibility = View.GONE
                mBind.textTypeTwoAigcImage.visibility = View.GONE
                mBind.textTypeTwoAigcVideo.visibility = View.GONE
            }

            3 -> { // AIGC
                mBind.linearTypeTwo.visibility = View.VISIBLE
                mBind.textTypeTwoAll.visibility = View.VISIBLE
                mBind.textTypeTwoText.visibility = View.GONE
                mBind.textTypeTwoDoc.visibility = View.GONE
                mBind.textTypeTwoImage.visibility = View.GONE
                mBind.textTypeTwoVideo.visibility = View.GONE
                mBind.textTypeTwoAudio.visibility = View.GONE
                mBind.textTypeTwoAigcText.visibility = View.VISIBLE
                mBind.textTypeTwoAigcImage.visibility = View.VISIBLE
                mBind.textTypeTwoAigcVideo.visibility = View.VISIBLE
            }
        }
        // Resets the sub-filter so that no hidden chip stays active. For example, leaving category
        // 2 with video (4) selected for category 1 would otherwise still send contentType 3.
        typeTwo = 0
        selectTypeTwo()
        updateTextTipsVisibility()
    }

    private fun updateTextTipsVisibility() {
        // The tips line shows only for the document chip under category 1; every other pair hides
        // it.
        if (typeOne == 1 && typeTwo == 2) {
            // 文创->文档
            mBind.textTips.visibility = View.VISIBLE
        } else {
            mBind.textTips.visibility = View.GONE
        }
    }

    /**
     * Only the selected flags change, so the visual difference comes from the chips'
     * selected-state styling; at most one flag is true for values 0..8.
     */
    fun selectTypeTwo() {
        mBind.textTypeTwoAll.isSelected = typeTwo == 0
        mBind.textTypeTwoText.isSelected = typeTwo == 1
        mBind.textTypeTwoDoc.isSelected = typeTwo == 2
        mBind.textTypeTwoImage.isSelected = typeTwo == 3
        mBind.textTypeTwoVideo.isSelected = typeTwo == 4
        mBind.textTypeTwoAudio.isSelected = typeTwo == 5
        mBind.textTypeTwoAigcText.isSelected = typeTwo == 6
        mBind.textTypeTwoAigcImage.isSelected = typeTwo == 7
        mBind.textTypeTwoAigcVideo.isSelected = typeTwo == 8
    }

    /**
     * Used by every filter tap, so a filter change always starts again at page 1.
     */
    private fun refreshData() {
        mPage = 1
        loadData()
    }

    /**
     * Turns the three tab indices into request parameters. The local state hides the field of the
     * same name inside this method.
     */
    private fun loadData() {
        // Index 1 maps to "1" and index 2 to "4"; index 0 and any unknown value map to an empty
        // string.
        val state = when (state) {
            0 -> {
                ""
            }

            1 -> {
                "1"
            }

            2 -> {
                "4"
            }

            else -> ""
        }
        // progressType equals typeOne for 0..3, and anything else falls back to 0.
        val progressType = when (typeOne) {
            0 -> {//全部
                0
            }

            1 -> {//文创
                1
            }

            2 -> {//合规
                2
            }

            3 -> {//AIGC
                3
            }

            else -> 0
        }
        // Index 0 maps to -1. The other indices map to the row codes used by the item click, for
        // example 8 becomes 12 (AIGC video).
        val contentType = when (typeTwo) {
            0 -> {//全部
                -1
            }

            1 -> {//文本
                0
            }

            2 -> {//文档
                4
            }

            3 -> {// 图片
                2
            }

            4 -> {//视频
                3
            }

            5 -> {// 音频
                13
            }

            6 -> {// AIGC文本
                10
            }

            7 -> {// AIGC图片
                11
            }

            8 -> {// AIGC 视频
                12
            }

            else -> -1
        }

        // The third argument is true only when page 1 is requested.
        mViewModel.getFileList(
            state,
            mPage,
            mPage == 1,
            progressType = progressType,
            contentType = contentType
        )
    }

    /**
     * Runs at startup and on every LoginStateMessage. Without a token the list is hidden and
     * llEmpty is shown; with a token the list is shown and page 1 is loaded through onLoadRetry.
     */
    private fun loginStateInitView() {
        if (TokenCache.token.isNullOrEmpty()) {
            mBind.include.llRefresh.visibility = View.GONE
            mBind.llEmpty.visible()

        } else {
            mBind.include.llRefresh.visible()
            mBind.llEmpty.visibility = View.GONE
            onLoadRetry()
        }

    }

    /**
     * BaseFragment hook; like refreshData, it resets to page 1 and keeps the current filters.
     */
    override fun onLoadRetry() {
        mPage = 1
        loadData()
    }

    /**
     * Switches to the success state and replaces the list with one placeholder row of type
     * TYPE_NODATA, so the adapter itself draws the empty message.
     */
    override fun showEmptyUi() {
        showSuccessUi()
        mAdapter.setList(arrayListOf(FileInfoBean().apply {
            itemType = FileAdapter.TYPE_NODATA
        }))
    }

    /**
     * MAIN thread mode makes the view changes in loginStateInitView run on the main thread,
     * whatever thread posted the message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginStateMessage) {
        loginStateInitView()
    }

    /**
     * The subscription lasts until the fragment itself is destroyed, and the isRegistered check
     * keeps unregister from running when nothing is registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

}
