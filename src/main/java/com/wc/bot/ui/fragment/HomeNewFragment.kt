/*
 * Builds the home screen, which has two layouts that swap on whether TokenCache holds a token.
 * Logged out, the page shows its own tab row, an example document card and an empty state. Logged
 * in, it shows a pull-to-refresh list of the user's files, with a header view that repeats the
 * tabs, banner and entry cards. currentTabPosition is shared by both tab rows and picks the list
 * filter passed to HomeViewModel.getFileList. The LiveData observers fill the list and apply
 * rename, delete and detail results to the row recorded in selectPosition. EventBus login
 * messages, onResume and pull-to-refresh all go through loginStateInitView to choose the layout
 * and reload page 1.
 */
package com.wc.bot.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.huoluobo.library_common.ext.LiveDataEvent
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.impl.InputConfirmPopupView
import com.wc.bot.app.R
import com.wc.bot.app.base.BaseFragment
import com.wc.bot.app.cache.TokenCache
import com.wc.bot.app.data.Constants
import com.wc.bot.app.data.enum_.AIGCType
import com.wc.bot.app.data.message.LoginStateMessage
import com.wc.bot.app.data.response.BannerBean
import com.wc.bot.app.data.response.FileInfoBean
import com.wc.bot.app.databinding.FragmentHomeNewBinding
import com.wc.bot.app.utils.VerifyUtil
import com.wc.bot.app.widget.BottomFileDialog
import com.wc.bot.app.widget.CenterBigTipsDialog
import com.wc.bot.app.widget.CenterServiceDialog
import com.wc.bot.lib_base.ext.dp2px
import com.wc.bot.lib_base.ext.gone
import com.wc.bot.lib_base.ext.inVisible
import com.wc.bot.lib_base.ext.logE
import com.wc.bot.lib_base.ext.loadListSuccess
import com.wc.bot.lib_base.ext.setOnclickNoRepeat
import com.wc.bot.lib_base.ext.toast
import com.wc.bot.lib_base.ext.visible
import com.wc.bot.ui.activity.AigcComplianceActivity
import com.wc.bot.ui.activity.AppreciationActivity
import com.wc.bot.ui.activity.BigDocDetailActivity
import com.wc.bot.ui.activity.DocWebViewActivity
import com.wc.bot.ui.activity.MemberActivity
import com.wc.bot.ui.activity.QycgWebViewActivity
import com.wc.bot.ui.activity.SafetyComplianceActivity
import com.wc.bot.ui.activity.SimpleWebViewActivity
import com.wc.bot.ui.activity.WebViewActivity
import com.wc.bot.ui.adapt.FileAdapter
import com.wc.bot.ui.adapt.SimpleAdapter
import com.wc.bot.ui.viewmodel.HomeViewModel
import com.zhpan.bannerview.BannerViewPager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * mViewModel and mBind are inherited from BaseFragment; the generic arguments fix their types to
 * HomeViewModel and the binding for the home layout.
 */
class HomeNewFragment : BaseFragment<HomeViewModel, FragmentHomeNewBinding>() {

    /**
     * Tab index from 0 to 2, shared by the page tab row and the header tab row. It maps to the
     * getFileList filter as 0 to "", 1 to "1" and 2 to "4".
     */
    private var currentTabPosition = 0

    /**
     * Second copy of the tab row, banner and entry cards, added to the list as a header. Its child
     * views are looked up with findViewById each time they are used.
     */
    private lateinit var headerView: View
    private lateinit var fileDialog: BottomFileDialog
    private lateinit var editDialog: InputConfirmPopupView
    private lateinit var deleteDialog: ConfirmPopupView
    /**
     * Index into mAdapter.data of the last tapped row. The rename and delete dialogs and the
     * rename, delete and checkDetailInfo observers all read it, so it must still point at the same
     * row when their result arrives.
     */
    private var selectPosition = 0
    /**
     * Next page to request. It is set from the response as current + 1, but every request shown
     * here resets it to 1 first.
     */
    private var mPage = 1
    /**
     * New name typed in the rename dialog, kept until the renameFile observer writes it into the
     * row.
     */
    private var rename = ""

    /**
     * Banner inside headerView, seen in the logged-in list.
     */
    private lateinit var mViewPager: BannerViewPager<BannerBean>
    /**
     * Banner in the page layout itself.
     */
    private lateinit var mViewPager2: BannerViewPager<BannerBean>
    private lateinit var mAdapter: FileAdapter

    /**
     * Set to true only in an initView call that finds EXCLUSIVE_BENEFIT_KEY not yet stored as
     * true.
     */
    private var needShowExclusive = false

    override fun initView(savedInstanceState: Bundle?) {
        // All setup runs inside this try. An exception ends the rest of setup and is only logged,
        // so later views and listeners are then left unset.
        try {
            // EventBus注册
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
            // Makes the status bar transparent and lets the layout extend under it. The
            // light-status-bar flag asks for dark status icons.
            activity?.window?.let {
                it.statusBarColor = Color.TRANSPARENT
                it.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            }
            // Pull-to-refresh stays off here; loginStateInitView turns it on only when logged in.
            // Load-more is always off because the list shows at most one page.
            mBind.smartRefresh.apply {
                setEnableOverScrollDrag(true)
                setEnableOverScrollBounce(true)
                setEnableLoadMore(false)
                setEnablePureScrollMode(false)
                setBackgroundColor(Color.WHITE)
            }
            // With no item animator, notifyItemChanged after a rename or status change redraws the
            // row with no change animation.
            mBind.recycler.apply {
                layoutManager = LinearLayoutManager(requireContext())
                setBackgroundColor(Color.WHITE)
                setHasFixedSize(true)
                itemAnimator = null
            }
            // The recycler is passed only so the inflated view gets layout params; the view is not
            // attached until addHeaderView. The params are then replaced so the header spans the
            // full width.
            headerView = LayoutInflater.from(requireContext())
                .inflate(R.layout.layout_home_header, mBind.recycler, false)
            headerView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            mAdapter = FileAdapter()
            mBind.recycler.adapter = mAdapter
            mAdapter.addHeaderView(headerView)
            // Tab handlers for the logged-out layout. They only restyle the tabs and show the
            // example card on tab 0, and they fetch nothing. Each `when` takes the branch for the
            // index assigned just above.
            mBind.textAll.setOnClickListener {
                currentTabPosition = 0
                selectTab()
                when (currentTabPosition) {
                    0 -> {
                        mBind.clExample.visible()
                    }
                    1 -> {
                        mBind.clExample.gone()
                    }
                    2 -> {
                        mBind.clExample.gone()
                    }
                }
            }
            mBind.textFinish.setOnClickListener {
                currentTabPosition = 1
                selectTab()
                when (currentTabPosition) {
                    0 -> {
                        mBind.clExample.visible()
                    }
                    1 -> {
                        mBind.clExample.gone()
                    }
                    2 -> {
                        mBind.clExample.gone()
                    }
                }
            }
            mBind.textUnFinish.setOnClickListener {
                currentTabPosition = 2
                selectTab()
                when (currentTabPosition) {
                    0 -> {
                        mBind.clExample.visible()
                    }
                    1 -> {
                        mBind.clExample.gone()
                    }
                    2 -> {
                        mBind.clExample.gone()
                    }
                }
            }
            // Header tab handlers for the logged-in list. Each restyles the header tabs and
            // requests page 1 for its filter. Tapping "已完成" (index 1), for example, calls
            // getFileList("1", 1, false, false, 0, -1).
            headerView.findViewById<View>(R.id.textAll).setOnClickListener {
                currentTabPosition = 0
                selectHeaderViewTab()
                when (currentTabPosition) {
                    0 -> {
                        mViewModel.getFileList("", 1, false, false, 0, -1)
                    }
                    1 -> {
                        mViewModel.getFileList("1", 1, false, false, 0, -1)
                    }
                    2 -> {
                        mViewModel.getFileList("4", 1, false, false, 0, -1)
                    }
                }
            }
            headerView.findViewById<View>(R.id.textFinish).setOnClickListener {
                currentTabPosition = 1
                selectHeaderViewTab()
                when (currentTabPosition) {
                    0 -> {
                        mViewModel.getFileList("", 1, false, false, 0, -1)
                    }
                    1 -> {
                        mViewModel.getFileList("1", 1, false, false, 0, -1)
                    }
                    2 -> {
                        mViewModel.getFileList("4", 1, false, false, 0, -1)
                    }
                }
            }
            headerView.findViewById<View>(R.id.textUnFinish).setOnClickListener {
                currentTabPosition = 2
                selectHeaderViewTab()
                when (currentTabPosition) {
                    0 -> {
                        mViewModel.getFileList("", 1, false, false, 0, -1)
                    }
                    1 -> {
                        mViewModel.getFileList("1", 1, false, false, 0, -1)
                    }
                    2 -> {
                        mViewModel.getFileList("4", 1, false, false, 0, -1)
                    }
                }
            }
            //更多记录
            headerView.findViewById<View>(R.id.textMore).setOnClickListener {
                // Without a token this opens login. Otherwise it posts true to
                // LiveDataEvent.recordEvent, delivered later on the main thread to whatever
                // observes it.
                val token = TokenCache.getToken()
                if (token.isNullOrEmpty()) {
                    VerifyUtil.jumpToLoginActivity(requireContext())
                } else {
                    LiveDataEvent.recordEvent.postValue(true)
                }
            }

            //更多记录
            mBind.textMore.setOnClickListener {
                // Same behavior as the header's "more records" link, for the logged-out layout.
                val token = TokenCache.getToken()
                if (token.isNullOrEmpty()) {
                    VerifyUtil.jumpToLoginActivity(requireContext())
                } else {
                    LiveDataEvent.recordEvent.postValue(true)
                }
            }

            mBind.include.clQycg.setOnClickListener {
                startActivity(
                    Intent(
                        requireContext(),
                        QycgWebViewActivity::class.java
                    )
                )
            }

            //联系我们
            mBind.include.cllxwm.setOnClickListener {
                // The contact dialog gets the weChatCode string from SPUtils, or an empty string
                // when none is stored. Touching outside does not close it.
                var dialog = XPopup.Builder(requireContext())
                    .dismissOnTouchOutside(false)
                    .asCustom(
                        CenterServiceDialog(
                            requireContext(),
                            SPUtils.getInstance().getString("weChatCode", "")
                        )
                    ) as CenterServiceDialog
                dialog.setSaveClick(SaveBitmapToAlbum)
                dialog.show()
            }

            // Only imageViewMore is registered for child clicks. Tapping it records the row and
            // opens the file actions dialog.
            mAdapter.addChildClickViewIds(R.id.imageViewMore)
            mAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
                override fun onItemChildClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    selectPosition = position
                    // fileDialog is assigned later in initView; taps can only arrive after
                    // initView returns.
                    fileDialog.show()
                }
            })
            mAdapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    // Opens a detail screen chosen by the row's contentType string. The listener
                    // position is used directly as an index into mAdapter.data. Types not listed
                    // here, and the placeholder rows added by showEmptyUi and the fileList
                    // observer, fall through and open nothing.
                    selectPosition = position
                    when (mAdapter.data[position].contentType) {
                        "0" -> {
                            // 10000 words is the cut-off: a row with wordNum 10000 opens
                            // BigDocDetailActivity, and one with 9999 opens DocWebViewActivity.
                            if (mAdapter.data[position].wordNum >= 10000) { // 大文档
                                BigDocDetailActivity.startAction(
                                    requireContext(),
                                    mAdapter.data[position].id
                                )
                            } else { // 小文档
                                DocWebViewActivity.startAction(
                                    requireContext(),
                                    "",
                                    mAdapter.data[position].id
                                )
                            }
                        }

                        "2" -> {
                            //违规词汇检测 图片
                            SafetyComplianceActivity.startAction(
                                requireContext(),
                                0,
                                mAdapter.data[position].id
                            )
                        }

                        "3" -> {
                            //违规词汇检测 视频
                            SafetyComplianceActivity.startAction(
                                requireContext(),
                                1,
                                mAdapter.data[position].id
                            )
                        }

                        "4" -> {
                            // Same 10000-word split as type "0". The only difference is the "1"
                            // passed to DocWebViewActivity below instead of "".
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

                        "10" -> {
                            //文字AI检测
                            AigcComplianceActivity.startAction(
                                requireContext(),
                                AIGCType.Text.type,
                                mAdapter.data[position].id
                            )
                        }

                        "11" -> {
                            //图片AI检测
                            AigcComplianceActivity.startAction(
                                requireContext(),
                                AIGCType.Picture.type,
                                mAdapter.data[position].id
                            )
                        }

                        "12" -> {
                            //AI视频
                            AigcComplianceActivity.startAction(
                                requireContext(),
                                AIGCType.Video.type,
                                mAdapter.data[position].id
                            )
                        }

                        "13" -> {
                            //违规词汇检测 音频
                            SafetyComplianceActivity.startAction(
                                requireContext(),
                                2,
                                mAdapter.data[position].id
                            )
                        }
                    }
                }

            })
            // One bottom dialog is built once and reused for every row. Its edit and delete
            // actions act on whichever row selectPosition holds when they are tapped.
            fileDialog = XPopup.Builder(requireContext())
                .moveUpToKeyboard(false)
                .dismissOnTouchOutside(false)
                .asCustom(BottomFileDialog(requireContext())) as BottomFileDialog
            fileDialog.setEditFileClick {
                // A new input dialog is built on each edit, pre-filled with the selected row's
                // current name. An empty entry shows a toast and sends no request; cancel does
                // nothing.
                editDialog = XPopup.Builder(requireContext()).dismissOnTouchOutside(false)
                    .asInputConfirm(
                        "重命名", "",
                        mAdapter.data[selectPosition].name, "点击输入",
                        { text ->
                            if (text.isNullOrEmpty()) {
                                toast("请输入您要修改的名称")
                            } else {
                                //重命名文件
                                rename = text
                                mViewModel.renameFile(
                                    mAdapter.data[selectPosition].id,
                                    text
                                )
                            }
                        }, {

                        }, R.layout.view_input_popup
                    )
                editDialog.show()
            }
            fileDialog.setDeleteFileClick {
                deleteDialog = XPopup.Builder(requireContext()).dismissOnTouchOutside(false)
                    .asConfirm(
                        "删除", "确定要删除该文档？",
                        "取消", "确定",
                        { //删除文档
                            // Runs only on the confirm button. The row is removed later, in the
                            // deleteFile observer, and not here.
                            mViewModel.deleteFile(mAdapter.data[selectPosition].id)
                        }, {

                        }, false, R.layout.view_confim_popup
                    )
                deleteDialog.show()
            }
            // Opens DocWebViewActivity with empty ids, a null argument and the tag "example",
            // which is the sample document card shown on tab 0 when logged out.
            mBind.clExample.setOnClickListener {
                DocWebViewActivity.startAction(
                    requireContext(),
                    "",
                    "",
                    null,
                    "example"
                )
            }
            mBind.imageLogin.setOnClickListener {
                //登陆
                VerifyUtil.jumpToLoginActivity(requireContext())
            }

            // The key is written right away, so needShowExclusive can turn true at most once per
            // stored key, on the first initView that finds it missing.
            if (!SPUtils.getInstance().getBoolean(Constants.EXCLUSIVE_BENEFIT_KEY)) {
                needShowExclusive = true
                //存储EXCLUSIVE_BENEFIT_KEY
                SPUtils.getInstance().put(Constants.EXCLUSIVE_BENEFIT_KEY, true)
            }

            // A single blank BannerBean gives both banners one page to show before getBanner
            // returns. The bannerData observer replaces it only with a non-empty list.
            var bannerData: MutableList<BannerBean> = mutableListOf()
            bannerData.add(BannerBean())
            // Both banners get the same indicator, a 5000 ms auto-scroll interval and the fragment
            // lifecycle, so paging follows the fragment's lifecycle. refreshData must come after
            // create().
            mViewPager2 = (mBind.bannerViewPager2 as BannerViewPager<BannerBean>).apply {
                setIndicatorMargin(16f.dp2px(), 0, 0, 24f.dp2px())
                setIndicatorSliderGap(0)
                setIndicatorSliderWidth(16f.dp2px())
                setIndicatorHeight(4f.dp2px())
                setAdapter(SimpleAdapter())
                setInterval(5000)
                setLifecycleRegistry(lifecycle)
                create()
                refreshData(bannerData)
                // redirectType 1 opens a web page when redirectUrl starts with "http" and
                // otherwise treats the URL as a keyword for jumpToPage. redirectType 2 opens the
                // membership screen for userSetId. Any other type is ignored.
                setOnPageClickListener { clickedView, position ->
                    val item = mViewPager2.data[position]
                    when (item.redirectType) {
                        1 -> {
                            if (item.redirectUrl.startsWith("http")) {
                                //在内部弹webview
                                WebViewActivity.startAction(requireContext(), item.redirectUrl)
                            } else {
                                jumpToPage(item)
                            }
                        }

                        2 -> {
                            MemberActivity.startAction(requireContext(), item.userSetId)
                        }
                    }
                }
            }
            // Same setup and click handling as mViewPager2, for the banner inside the list header.
            mViewPager = headerView.findViewById<BannerViewPager<BannerBean>>(R.id.bannerViewPager)
                .apply {
                    setIndicatorMargin(16f.dp2px(), 0, 0, 24f.dp2px())
                    setIndicatorSliderGap(0)
                    setIndicatorSliderWidth(16f.dp2px())
                    setIndicatorHeight(4f.dp2px())
                    setAdapter(SimpleAdapter())
                    setInterval(5000)
                    setLifecycleRegistry(lifecycle)
                    create()
                    refreshData(bannerData)
                    setOnPageClickListener { clickedView, position ->
                        val item = mViewPager.data[position]
                        when (item.redirectType) {
                            1 -> {
                                if (item.redirectUrl.startsWith("http")) {
                                    //在内部弹webview
                                    WebViewActivity.startAction(requireContext(), item.redirectUrl)
                                } else {
                                    jumpToPage(item)
                                }
                            }

                            2 -> {
                                MemberActivity.startAction(requireContext(), item.userSetId)
                            }
                        }
                    }
                }

            //获取banner数据
            mViewModel.getBanner()
            // Chooses the logged-in or logged-out layout; when a token exists, that step already
            // requests the file list.
            loginStateInitView()

            // When logged in, page 1 is requested here too, so initView issues the list request
            // twice.
            var token = TokenCache.getToken()
            if(!token.isNullOrEmpty()){
                onLoadRetry()
            }
        } catch (e: Exception) {
            ("HomeNewFragment initView error: ${e.message}").logE()
            e.printStackTrace()
        }
    }

    /**
     * Maps a redirectUrl keyword from a banner to a screen. Some keywords share a target:
     * "to_aigc" and "to_aigc_text" both open text AI detection, and the three VIP keywords all
     * open MemberActivity with the banner's userSetId. Unknown keywords do nothing.
     */
    fun jumpToPage(data: BannerBean) {
        when (data.redirectUrl) {
            "to_wc_text" -> {
                //文字违规
                DocWebViewActivity.startAction(requireContext(), "", "")
            }

            "to_wc_image" -> {
                //图片违规
                SafetyComplianceActivity.startAction(requireContext(), 0)
            }

            "to_wc_video" -> {
                //视频违规
                SafetyComplianceActivity.startAction(requireContext(), 1)
            }

            "to_wc_audio" -> {
                //音频违规
                SafetyComplianceActivity.startAction(requireContext(), 2)
            }

            "to_aigc" -> {
                //文字aigc
                AigcComplianceActivity.startAction(requireContext(), AIGCType.Text.type)
            }

            "to_aigc_text" -> {
                //文字aigc
                AigcComplianceActivity.startAction(requireContext(), AIGCType.Text.type)
            }

            "to_aigc_image" -> {
                //图片aigc
                AigcComplianceActivity.startAction(requireContext(), AIGCType.Picture.type)
            }

            "to_aigc_video" -> {
                //视频aigc
                AigcComplianceActivity.startAction(requireContext(), AIGCType.Video.type)
            }

            "to_activity_vip" -> {
                //会员
                MemberActivity.startAction(requireContext(), data.userSetId)
            }

            "to_open_vip" -> {
                //开通会员
                MemberActivity.startAction(requireContext(), data.userSetId)
            }

            "to_up_vip_level" -> {
                //升级套餐
                MemberActivity.startAction(requireContext(), data.userSetId)
            }

            "to_add_quantity" -> {
                //增购套餐
                AppreciationActivity.startAction(requireContext())
            }

            "to_regist" -> {
                //注册
                VerifyUtil.jumpToLoginActivity(requireContext())
            }

            "to_pc" -> {
                //PC版
                XPopup.Builder(requireContext())
                    .dismissOnTouchOutside(false)
                    .asCustom(CenterBigTipsDialog(requireContext()))
                    .show()
            }

            "to_experience" -> {
                //免费体验
                SimpleWebViewActivity.startAction(
                    requireContext(),
                    url = "h5/experientialActivity"
                )
            }

            else -> {

            }
        }
    }

    /**
     * An empty result still shows the list, filled with two placeholder items: the no-data item
     * first, then the footer.
     */
    override fun showEmptyUi() {
        //默认加载空数据的模板
        showSuccessUi()
        var noData = FileInfoBean()
        noData.itemType = FileAdapter.TYPE_NODATA
        var footer = FileInfoBean()
        footer.itemType = FileAdapter.TYPE_FOOTER
        val dataList = arrayListOf(noData, footer)
        mAdapter.setList(dataList)
        // Stops the pull-to-refresh indicator, in case this empty result answers a pull.
        mBind.smartRefresh.finishRefresh()
    }

    /**
     * The observers below apply view-model results to the views, most of them through the row in
     * selectPosition. xmActivity and checkDetailInfo are bound to the fragment lifecycle; the
     * others are bound to the view lifecycle.
     */
    override fun initObserver() {
        super.initObserver()
        //小喇叭
        mViewModel.xmActivity.observe(this) {
            // freeTime is stored under IS_XM_ACTIVITY, and changeXmState reads that key back as a
            // boolean to show or hide the speaker icons.
            SPUtils.getInstance().put(Constants.IS_XM_ACTIVITY, it.freeTime)
            changeXmState()
        }

        // An empty or null result leaves the current banner pages in place, including the blank
        // placeholder.
        mViewModel.bannerData.observe(viewLifecycleOwner) {
            //刷新banner
            if (!it.isNullOrEmpty()) {
                mViewPager2.refreshData(it)
                mViewPager.refreshData(it)
            }
        }

        // Any bannerEvent posted elsewhere triggers a new banner request, whose result arrives
        // through the bannerData observer above.
        LiveDataEvent.bannerEvent.observe(viewLifecycleOwner) {
            //更新banner数据
            "banner更新".logE()
            mViewModel.getBanner()
        }

        // An empty page, or records equal to the adapter's current list, changes nothing; a pull
        // refresh still gets its indicator stopped. Otherwise the first 15 records plus a footer
        // replace the list. For example, 40 records give 15 rows and one footer, so 16 items.
        mViewModel.fileList.observe(viewLifecycleOwner) { it ->
            "文件列表更新".logE()
            // mPage becomes the next page number, for example 2 after page 1.
            mPage = it.current + 1
            if (it.isEmpty() || (mAdapter.data == it.records)) {
                if (it.isRefresh()) {
                    mBind.smartRefresh.finishRefresh()
                }
            } else {
                //直接取0到15个数据
                var list = ArrayList<FileInfoBean>(it.records.take(15))
                var footer = FileInfoBean()
                footer.itemType = FileAdapter.TYPE_FOOTER
                list.add(footer)
                // A copy of the page carrying the truncated list is passed to loadListSuccess,
                // together with the refresh layout it is expected to finish.
                mAdapter.loadListSuccess(it.copy(records = list), mBind.smartRefresh)
            }
        }
        // The response value is not used; the name typed in the dialog is written into the row.
        mViewModel.renameFile.observe(viewLifecycleOwner) {
            "重命名文件成功".logE()
            mAdapter.data[selectPosition].name = rename
            // selectPosition is a data index, so the header count is added to get the row's
            // position in the adapter.
            mAdapter.notifyItemChanged(selectPosition + mAdapter.headerLayoutCount)
        }
        mViewModel.deleteFile.observe(viewLifecycleOwner) {
            "删除文件成功".logE()
            // removeAt takes the data index stored when the row's menu was opened.
            mAdapter.removeAt(selectPosition)
        }
        // Type "10" opens text detection straight away. Other types open only when the returned
        // status is 2; the row is then marked 2 and opens as picture for type "11", or as video
        // for anything else.
        mViewModel.checkDetailInfo.observe(this) {
            //跳转详情
            when (mAdapter.data[selectPosition].contentType) {
                "10" -> {
                    //文字
                    AigcComplianceActivity.startAction(
                        requireContext(),
                        AIGCType.Text.type,
                        mAdapter.data[selectPosition].id
                    )
                }

                else -> {
                    //图片 视频
                    if (it.status == 2) {
                        mAdapter.data[selectPosition].status = 2
                        mAdapter.notifyItemChanged(selectPosition)
                        //跳转详情
                        AigcComplianceActivity.startAction(
                            requireContext(),
                            if (mAdapter.data[selectPosition].contentType == "11") AIGCType.Picture.type else AIGCType.Video.type,
                            mAdapter.data[selectPosition].id
                        )
                    }
                }
            }
        }
    }

    /**
     * Each resume refreshes the speaker-icon flag and rebuilds the login-dependent layout, which
     * also reloads page 1 of the file list when logged in.
     */
    override fun onResume() {
        super.onResume()
        //首页小喇叭
        mViewModel.getXmActivity_2()
        loginStateInitView()
    }

    /**
     * Shared by initView, onResume and the login EventBus message. With no token, it restyles the
     * page tabs, hides the list, shows the empty state and shows the example card only on tab 0.
     * With a token, it restyles the header tabs, shows the list, wires pull-to-refresh and reloads
     * page 1.
     */
    fun loginStateInitView(){
        var token = TokenCache.getToken()
        if (token.isNullOrEmpty()) {
            selectTab()
            mBind.smartRefresh.gone()
            mBind.llEmpty.visible()
            when (currentTabPosition) {
                0 -> {
                    mBind.clExample.visible()
                }
                1 -> {
                    mBind.clExample.gone()
                }
                2 -> {
                    mBind.clExample.gone()
                }
            }
        } else {
            //获取文件列表
            selectHeaderViewTab()
            mBind.llEmpty.gone()
            mBind.smartRefresh.visible()
            mBind.smartRefresh.setEnableRefresh(true)
            mBind.smartRefresh.setEnableLoadMore(false)
            // A pull reloads page 1 for the current tab and also refetches the banners. The
            // listener is installed again on every logged-in call.
            mBind.smartRefresh.setOnRefreshListener {
                mPage = 1
                when (currentTabPosition) {
                    0 -> {
                        mViewModel.getFileList("", mPage, false, false, 0, -1)
                    }
                    1 -> {
                        mViewModel.getFileList("1", mPage, false, false, 0, -1)
                    }
                    2 -> {
                        mViewModel.getFileList("4", mPage, false, false, 0, -1)
                    }
                }
                mViewModel.getBanner()
            }
            onLoadRetry()
        }
    }

    /**
     * Shows or hides the speaker icons in the page layout and in the header together, so both
     * layouts stay in step.
     */
    fun changeXmState() {
        val isXmActivity = SPUtils.getInstance().getBoolean(Constants.IS_XM_ACTIVITY)
        if (isXmActivity) {
            mBind.imageXm1.visible()
            mBind.imageXm2.visible()
            headerView.findViewById<View>(R.id.imageXm1).visible()
            headerView.findViewById<View>(R.id.imageXm2).visible()
        } else {
            mBind.imageXm1.inVisible()
            mBind.imageXm2.inVisible()
            headerView.findViewById<View>(R.id.imageXm1).inVisible()
            headerView.findViewById<View>(R.id.imageXm2).inVisible()
        }
    }

    /**
     * Reloads page 1 for the current tab. Unlike the tab and pull-to-refresh requests, it passes
     * true as the third argument.
     */
    override fun onLoadRetry() {
        mPage = 1
        when (currentTabPosition) {
            0 -> {
                mViewModel.getFileList("", mPage, true, false, 0, -1)
            }
            1 -> {
                mViewModel.getFileList("1", mPage, true, false, 0, -1)
            }
            2 -> {
                mViewModel.getFileList("4", mPage, true, false, 0, -1)
            }
        }
    }

    /**
     * The page layout and headerView use the same view ids for their entry cards, so one handler
     * on the six views dispatches by it.id for both copies.
     */
    override fun onBindViewClick() {
        super.onBindViewClick()
        setOnclickNoRepeat(
            headerView.findViewById<View>(R.id.constraintText),
            headerView.findViewById<View>(R.id.constraintAIGC),
            headerView.findViewById<View>(R.id.constraintTPHG),
            mBind.constraintText,
            mBind.constraintAIGC,
            mBind.constraintTPHG
        ) {
            when (it.id) {
                R.id.constraintText -> {
                    //文档
                    DocWebViewActivity.startAction(requireContext(), "", "")
                }

                // The literal 0 is passed as the AI detection type here, while other call sites
                // use AIGCType values.
                R.id.constraintAIGC -> {
                    //AI检测
                    AigcComplianceActivity.startAction(
                        requireContext(),
                        0
                    )
                }

                R.id.constraintTPHG -> {
                    //违规检测 图片
                    SafetyComplianceActivity.startAction(requireContext(), 0)
                }

            }
        }
    }

    /**
     * The selected tab is drawn at 18sp bold with its underline visible; the other two are drawn
     * at 15sp regular with their underlines GONE. This method styles only the page layout's tabs.
     */
    private fun selectTab() {
        mBind.textAll.textSize = if (currentTabPosition == 0) 18f else 15f
        mBind.textFinish.textSize = if (currentTabPosition == 1) 18f else 15f
        mBind.textUnFinish.textSize = if (currentTabPosition == 2) 18f else 15f
        mBind.textAll.typeface = if (currentTabPosition == 0) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        mBind.textFinish.typeface = if (currentTabPosition == 1) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        mBind.textUnFinish.typeface = if (currentTabPosition == 2) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        mBind.imageAllBottomLine.visibility =
            if (currentTabPosition == 0) View.VISIBLE else View.GONE
        mBind.imageFinishBottomLine.visibility =
            if (currentTabPosition == 1) View.VISIBLE else View.GONE
        mBind.imageUnFinishBottomLine.visibility =
            if (currentTabPosition == 2) View.VISIBLE else View.GONE
    }

    /**
     * Same styling as selectTab, applied to the copy of the tabs inside headerView.
     */
    private fun selectHeaderViewTab() {
        headerView.findViewById<TextView>(R.id.textAll).textSize =
            if (currentTabPosition == 0) 18f else 15f
        headerView.findViewById<TextView>(R.id.textFinish).textSize =
            if (currentTabPosition == 1) 18f else 15f
        headerView.findViewById<TextView>(R.id.textUnFinish).textSize =
            if (currentTabPosition == 2) 18f else 15f
        headerView.findViewById<TextView>(R.id.textAll).typeface =
            if (currentTabPosition == 0) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        headerView.findViewById<TextView>(R.id.textFinish).typeface =
            if (currentTabPosition == 1) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        headerView.findViewById<TextView>(R.id.textUnFinish).typeface =
            if (currentTabPosition == 2) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        headerView.findViewById<ImageView>(R.id.imageAllBottomLine).visibility =
            if (currentTabPosition == 0) View.VISIBLE else View.GONE
        headerView.findViewById<ImageView>(R.id.imageFinishBottomLine).visibility =
            if (currentTabPosition == 1) View.VISIBLE else View.GONE
        headerView.findViewById<ImageView>(R.id.imageUnFinishBottomLine).visibility =
            if (currentTabPosition == 2) View.VISIBLE else View.GONE
    }

    // EventBus接收方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginStateMessage) {
        // Delivered on the main thread. When the login state changes, the banners are refetched
        // and the layout is switched for the new token state.
        mViewModel.getBanner()
        loginStateInitView()
    }

    // 在onDestroy中取消EventBus注册
    override fun onDestroy() {
        // The check matches the guarded register in initView, so unregistering never targets a
        // subscriber that was not registered.
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
