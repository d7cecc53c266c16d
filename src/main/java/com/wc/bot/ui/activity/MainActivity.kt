/*
 * Hosts the app's main screen: a bottom navigation bar drives a four-page ViewPager, and the
 * activity reacts to view-model results, EventBus login messages and shared LiveDataEvent signals.
 * Startup asks for update information first. If the installed build is current, it requests a
 * notice, and each notice is shown according to its repeat rule once the window has focus. When
 * there is no token, it tries one-click login pre-verification. File-polling results become task
 * toasts. Polling jobs are cleared, and EventBus is unregistered, only in onDestroy and on a
 * failed documentInfo/view request.
 */
package com.wc.bot.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ViewUtils
import com.gyf.immersionbar.ImmersionBar
import com.huoluobo.library_common.ext.LiveDataEvent
import com.lxj.xpopup.XPopup
import com.wc.bot.app.R
import com.wc.bot.app.base.BaseActivity
import com.wc.bot.app.cache.TokenCache
import com.wc.bot.app.cache.UserInfoCache
import com.wc.bot.app.data.Constants
import com.wc.bot.app.data.message.LoginStateMessage
import com.wc.bot.app.data.message.LoginTokenMessage
import com.wc.bot.app.data.response.AppUpdateInformationInfoBean
import com.wc.bot.app.data.response.NoticeBean
import com.wc.bot.app.databinding.ActivityMainBinding
import com.wc.bot.app.ext.getContentTypeValue
import com.wc.bot.app.ext.showGuideDialog
import com.wc.bot.app.update.HProgressDialogUtils
import com.wc.bot.app.utils.NoticeManager
import com.wc.bot.app.utils.VerifyUtil
import com.wc.bot.app.widget.CenterNoticeDialog
import com.wc.bot.app.widget.CenterVersionDialog
import com.wc.bot.app.widget.ToastManager
import com.wc.bot.lib_base.ext.finishAllActivity
import com.wc.bot.lib_base.ext.logE
import com.wc.bot.lib_base.ext.toast
import com.wc.bot.lib_base.net.LoadStatusEntity
import com.wc.bot.ui.adapt.MainAdapter
import com.wc.bot.ui.viewmodel.MainViewModel
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.service.OnFileDownloadListener
import com.xuexiang.xupdate.utils.UpdateUtils
import com.xuexiang.xutil.app.PathUtils
import com.xuexiang.xupdate._XUpdate
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivity: BaseActivity<MainViewModel, ActivityMainBinding>() {

    /**
     * Time in milliseconds of the last back press that showed the exit hint. Starting at 0 means
     * the first press always gives a difference above 2000, so the hint is shown.
     */
    var exitTime: Long = 0

    companion object{
        /**
         * Starts this activity from any Context with a plain explicit intent and no extras.
         */
        fun startAction(context: Context){
            val intent = Intent(context, MainActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The adapter must be set before the next line, because the offscreen limit reads
        // adapter!!.itemCount.
        mBind.mainViewPager.adapter = MainAdapter(this)
        // Keeps every page alive, so switching tabs never recreates a page.
        mBind.mainViewPager.offscreenPageLimit = mBind.mainViewPager.adapter!!.itemCount
        // Swiping is disabled, so pages change only through the navigation bar or setCurrentItem.
        mBind.mainViewPager.isUserInputEnabled = false

        mBind.mainNavigation.itemIconTintList = null // 关闭默认icon 颜色
        // Each branch gives its own item the selected icon and resets the other three to default
        // icons by menu position 0 to 3. The menu order must therefore match the page order.
        // Returning true lets the bar mark the item as selected.
        mBind.mainNavigation.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigationHome -> {
                    item.setIcon(R.mipmap.ic_home_select)
                    mBind.mainNavigation.menu.getItem(1).setIcon(R.mipmap.ic_tool_default)
                    mBind.mainNavigation.menu.getItem(2).setIcon(R.mipmap.ic_record_default)
                    mBind.mainNavigation.menu.getItem(3).setIcon(R.mipmap.ic_mine_default)
                    mBind.mainViewPager.setCurrentItem(0, false)
                }

                R.id.navigationTool -> {
                    item.setIcon(R.mipmap.ic_tool_select)
                    mBind.mainNavigation.menu.getItem(0).setIcon(R.mipmap.ic_home_default)
                    mBind.mainNavigation.menu.getItem(2).setIcon(R.mipmap.ic_record_default)
                    mBind.mainNavigation.menu.getItem(3).setIcon(R.mipmap.ic_mine_default)
                    mBind.mainViewPager.setCurrentItem(1, false)
                }

                R.id.navigationRecord -> {
                    item.setIcon(R.mipmap.ic_record_select)
                    mBind.mainNavigation.menu.getItem(0).setIcon(R.mipmap.ic_home_default)
                    mBind.mainNavigation.menu.getItem(1).setIcon(R.mipmap.ic_tool_default)
                    mBind.mainNavigation.menu.getItem(3).setIcon(R.mipmap.ic_mine_default)
                    mBind.mainViewPager.setCurrentItem(2, false)
                }

                R.id.navigationMine -> {
                    item.setIcon(R.mipmap.ic_mine_select)
                    mBind.mainNavigation.menu.getItem(0).setIcon(R.mipmap.ic_home_default)
                    mBind.mainNavigation.menu.getItem(1).setIcon(R.mipmap.ic_tool_default)
                    mBind.mainNavigation.menu.getItem(2).setIcon(R.mipmap.ic_record_default)
                    mBind.mainViewPager.setCurrentItem(3, false)
                }
            }
            true
        }
        initBackPressed()
        // Registration happens here, and unregistration happens in onDestroy. The two @Subscribe
        // methods receive events only between these points.
        EventBus.getDefault().register(this)
        // The result arrives in the appUpdateInformationInfo observer. That observer decides
        // between the update dialog and the notice request.
        mViewModel.appUpdateInformation()

        // 监听窗口焦点的方法：检查窗口焦点，如果有弹窗需要显示
        window.decorView.viewTreeObserver.addOnWindowFocusChangeListener { hasFocus ->
            mHasFocus = hasFocus
            // Replays a notice that arrived while the window had no focus. It runs only if a token
            // exists.
            if (hasFocus && needShowNotice && noticeBean != null && !TokenCache.getToken().isNullOrEmpty()) {
                noticeInfo(noticeBean)
            }
        }
        // Does nothing when a token is already stored. Otherwise it may open the login screen.
        verifyDialog()
        if(TokenCache.getToken() != null){
            getUserIdentify()
        }
    }

    fun verifyDialog(){
        if(TokenCache.getToken().isNullOrEmpty()
            && JVerificationInterface.checkVerifyEnable(this)){
            // Pre-login has a 5000 ms timeout. Only callback code 7000 leads to the login activity
            // with isVerify set to true. Every other code is only logged.
            JVerificationInterface.preLogin(false,this,5000) { code, content, json ->
                // 添加日志查看返回内容
                logE("code = $code----content = $content----json = $json",customTag = "VERIFICATION:预取号-7000")
               if(code == 7000){
                   VerifyUtil.jumpToLoginActivity(this,isVerify = true)
               }
            }
        }
    }

    /**
     * Assigned only in initDialog. The update observer calls initDialog right before show(), so it
     * is initialized before use.
     */
    lateinit var centerVersionDialog: CenterVersionDialog
    private fun initDialog(appUpdateInformationInfoBean: AppUpdateInformationInfoBean) {
        // Back press and outside touches cannot close this dialog, so the user must act on one of
        // its buttons.
        centerVersionDialog =
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(CenterVersionDialog(this,appUpdateInformationInfoBean)) as CenterVersionDialog
        centerVersionDialog.setConfirmClick {
            val downloadUrl = appUpdateInformationInfoBean.downloadUrl
            // Downloads the APK into the app's external cache path, reporting progress through the
            // listener below.
            XUpdate.newBuild(this)
                .apkCacheDir(PathUtils.getAppExtCachePath())
                .build()
                .download(downloadUrl, object: OnFileDownloadListener {
                    override fun onStart() {
                        HProgressDialogUtils.showHorizontalProgressDialog(this@MainActivity, "下载进度", false)
                    }

                    override fun onProgress(progress: Float, total: Long) {
                        // The progress value is a fraction. For example, 0.427 times 100 rounds to
                        // 43 for the horizontal progress dialog.
                        HProgressDialogUtils.setProgress(Math.round(progress * 100))
                    }

                    // Closes the progress dialog, shows the saved file path, then asks XUpdate to
                    // start installing that file.
                    override fun onCompleted(file: File): Boolean {
                        HProgressDialogUtils.cancel()
                        toast("apk下载完毕，文件路径：" + file.path)
                        _XUpdate.startInstallApk(this@MainActivity,file)
                        return false
                    }

                    override fun onError(throwable: Throwable) {
                        // On failure, only the progress dialog is closed. No message is shown.
                        HProgressDialogUtils.cancel()
                    }
                })
        }
    }

    /**
     * Holds the latest notice from noticeShowInfo, so the focus listener can show it later.
     */
    var noticeBean:NoticeBean? = null
    /**
     * Set when a notice arrives while the window has no focus.
     */
    var needShowNotice = false

    fun getUserIdentify() {
        // Guarded by a non-empty token check, so callers may invoke this before login without
        // sending a request.
        if(!TokenCache.getToken().isNullOrEmpty()) mViewModel.getUserIdentify_2()
    }

    fun getIndustryInfo(){
        mViewModel.getIndustryInfo_2()
    }

    fun saveIndustryInfo(industryId:String, industryContent:String){
        mViewModel.bindIndustryInfo(industryId, industryContent)
    }

    // 获取用户任务的奖励记录
    fun getUserActivityReward(){
        mViewModel.getUserActivityReward()
    }

    // 延迟获取加载中的文件列表
    fun getLoadingFileList(){
        // Waits 500 ms on the UI thread before requesting the list of files still loading.
        ViewUtils.runOnUiThreadDelayed({
            mViewModel.getLoadingFileList()
        },500)
    }

    // 检查用户活动资质
    fun checkUserActivity(){
        mViewModel.checkUserActivity()
    }

    override fun onResume() {
        super.onResume()

        ImmersionBar.with(this, false).transparentNavigationBar()
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()

        //按标记重新获取加载中的文件列表
        if(SPUtils.getInstance().getBoolean(Constants.NEED_GET_LOAD_FILE, false)){
            getLoadingFileList()
            SPUtils.getInstance().put(Constants.NEED_GET_LOAD_FILE,false)
        }

    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.fileList.observe(this) { fileList ->
            if (fileList.records.isNotEmpty()) {
                for (fileBean in fileList.records) {
                    ToastManager.showTaskToast(getContentTypeValue(fileBean.contentType), 0)
                }
            }
        }

        mViewModel.filePollingStatus.observe(this) { fileStatus ->
            val (listId, listStatus) = fileStatus
            // The name comes from the matching record's contentType. If no record matches, the id
            // itself is passed to getContentTypeValue.
            val fileName = getContentTypeValue(
                mViewModel.fileList.value?.records?.find {
                    it.id == listId
                }?.contentType ?: listId
            )
            when (listStatus) {
                // Status 1 shows a toast with state 1, and status 2 shows nothing. Any other
                // status shows a toast with state 2 that appends the record's statusView.
                1 -> {
                    ToastManager.showTaskToast(fileName, 1)
                }
                2 -> {

                }
                else -> {
                 ToastManager.showTaskToast(
                     fileName + " ${mViewModel.fileList.value?.records?.find {
                         it.id == listId
                     }?.statusView}", 2
                 )
                }
            }
        }
        mViewModel.userIdentify.observe(this) {
            UserInfoCache.setUserIdentify(it)
        }

        mViewModel.industryInfo.observe(this) {
        }
        mViewModel.bindIndustrySuccess.observe(this) {
        }
        mViewModel.appUpdateInformationInfo.observe(this) {
            it?.let {
                // 检查应用版本
                val versionCode = UpdateUtils.getVersionCode(this)
                // The update dialog appears only when the installed code is lower; for example,
                // installed 12 against server 13. Otherwise a notice is requested if a token
                // exists, so no notice is fetched while an update is pending.
                if(versionCode < it.appVersionCode){
                    initDialog(it)
                    centerVersionDialog.show()
                }else{
                    // 版本最新，检查弹窗
                    if(TokenCache.getToken() != null) {
                        mViewModel.getNotice()
                    }
                }
            }
        }

        mViewModel.noticeShowInfo.observe(this){
            it?.let { notice ->
                noticeBean = notice
                // 检查窗口是否有焦点（即是否显示弹窗）
                if(mHasFocus){
                    noticeInfo(notice)
                }else{
                    // 没有焦点标志要弹窗
                    needShowNotice = true
                }
            }
        }

        LiveDataEvent.toolEvent.observe(this){
            //切换到工具页面
            mBind.mainNavigation.selectedItemId = R.id.navigationTool
        }

        LiveDataEvent.recordEvent.observe(this){
            mBind.mainNavigation.selectedItemId = R.id.navigationRecord
        }

        LiveDataEvent.verifyEvent.observe(this){
            //一键登陆结果返回
            mViewModel.oneClickLogin(it)
        }

        //用户信息
        mViewModel.userInfo.observe(this){
            logE("获取到用户信息")
            UserInfoCache.setUserInfo(it)
            // Posting this also reaches this activity's own subscriber, which requests a notice
            // after 2000 ms.
            EventBus.getDefault().post(LoginStateMessage(true))
            getUserIdentify()
        }

        mViewModel.guideData.observe(this){
            if(it){
                showGuideDialog()
                // The guide is marked as seen only when a cached user id exists.
                UserInfoCache.getUser()?.id?.let { it1 ->
                    mViewModel.updateGuide(it1, true)
                }
            }
        }

    }

    /**
     * Starts as true, so a notice arriving before any focus callback is checked at once.
     */
    var mHasFocus = true
    private fun noticeInfo(notice: NoticeBean?) {
        // Notices with an empty id are ignored. A rule other than 0 or 1 never shows a notice.
        if (notice != null && notice.id.isNotEmpty()) {
            if (notice.rule == 0 && !NoticeManager.hasUserSeenPopup(notice.id)) {
                // 每次发布-只显示一次
                showNotice(notice)
                NoticeManager.markPopupAsSeen(notice.id)
            } else if (notice.rule == 1) {
                // 每天显示一次-检查上次显示时间
                val lastShowTime = NoticeManager.getLastShowTime(notice.id)
                val currentTime = Calendar.getInstance().getTimeInMillis()
                // Rule 1 shows a notice at most once per 86,400,000 ms (24 hours). For example, a
                // notice shown at time T appears again only from T + 86,400,000.
                if (lastShowTime == 0L || currentTime - lastShowTime >= 24 * 60 * 60 * 1000) {
                    showNotice(notice)
                    NoticeManager.updateLastShowTime(notice.id, currentTime)
                }
            }
        }
    }

    //展示弹窗
    fun showNotice(notice: NoticeBean){
        // 保存展示记录
        mViewModel.noticeSave(notice.id)
        // The dialog is destroyed when dismissed, so each call builds a fresh one from the
        // notice's name and content.
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .asCustom(CenterNoticeDialog(this,notice.name,notice.content))
            .show()
    }

    /**
     * 不显示空布局
     */
    override fun showEmptyUi() {

    }

    override fun showToolBar(): Boolean {
        // Returning false hides the base activity's toolbar on this screen.
        return false
    }

    private fun initBackPressed() {
        onBackPressedDispatcher.addCallback(this,object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                val currentTime = System.currentTimeMillis()
                // A second press within 2000 ms exits. For example, presses at 10,000 and 11,500
                // differ by 1,500, so all activities finish. A press at 12,500 instead differs by
                // 2,500, so it shows the hint again and resets the timer.
                if (currentTime - exitTime > 2000) {
                    toast("再按一次退出程序")
                    exitTime = currentTime
                } else {
                    finishAllActivity()
                }
            }

        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginStateMessage) {
        //获取弹窗
        if(TokenCache.getToken() != null) {
            // Ignores the event payload. With a token present, it waits 2000 ms in a coroutine and
            // then requests the notice.
            GlobalScope.launch {
                delay(2000)
                mViewModel.getNotice()
            }
        }
    }


    //根据loginToken 到后台获取 用户信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginTokenMessage) {
        // The login token is sent to the view model to fetch the user. The result comes back
        // through the userInfo observer.
        mViewModel.oneClickLogin(event.loginToken)
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // A failed notice request is matched exactly and ignored silently. Any request code
        // containing documentInfo/view stops polling. All other failures use the base handling.
        if (loadStatus.requestCode.equals("notice/notice-config/get")) {
            //通知提醒弹窗，如果请求失败了，忽略
        } else if(loadStatus.requestCode.contains("documentInfo/view")){
            //停止轮询
            mViewModel.clearPollingJobs()
        } else {
            super.onRequestError(loadStatus)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops polling before unregistering, so no polling work outlives this activity.
        mViewModel.clearPollingJobs()
        EventBus.getDefault().unregister(this)
    }
}
