/*
 * Holds the main screen's server calls: each public request runs a UserRepository call inside
 * rxHttpRequest, tagged with a requestCode, and stores the awaited result in a LiveData for
 * observers. Several callbacks also steer the UI directly, by opening dialogs or by finding
 * MainActivity in the activity stack and calling back into it. Login stores the token and user
 * info in their caches and the newRegister flag in SPUtils, which the identity check reads later.
 * The file-list request starts one polling coroutine per file; these are kept in a map and stopped
 * by clearPollingJobs or when the view model is cleared.
 */
package com.wc.bot.ui.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.SPUtils
import com.wc.bot.app.cache.TokenCache
import com.wc.bot.app.cache.UserInfoCache
import com.wc.bot.app.data.repository.UserRepository
import com.wc.bot.app.data.response.ApiPagerResponse
import com.wc.bot.app.data.response.AppUpdateInformationInfoBean
import com.wc.bot.app.data.response.FileInfoBean
import com.wc.bot.app.data.response.IndustryBean
import com.wc.bot.app.data.response.NoticeBean
import com.wc.bot.app.data.response.TokenBean
import com.wc.bot.app.data.response.UserIdentifyBean
import com.wc.bot.app.data.response.UserInfoBean
import com.wc.bot.app.ext.showGuideDialog
import com.wc.bot.app.ext.showIndustryDialog
import com.wc.bot.app.ext.showOldUserActivityDialog
import com.wc.bot.app.utils.PopupHelper
import com.wc.bot.lib_base.base.BaseViewModel
import com.wc.bot.lib_base.ext.allActivity
import com.wc.bot.lib_base.ext.currentActivity
import com.wc.bot.lib_base.ext.dismissLoadingExt
import com.wc.bot.lib_base.ext.rxHttpRequest
import com.wc.bot.lib_base.ext.showLoadingExt
import com.wc.bot.ui.activity.DocWebViewActivity
import com.wc.bot.ui.activity.MainActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class MainViewModel : BaseViewModel() {
    val appUpdateInformationInfo = MutableLiveData<AppUpdateInformationInfoBean>()
    //function<<公告显示>>
    val noticeShowInfo = MutableLiveData<NoticeBean>()
    //function<<用户点击查看过公告>>
    val noticeSaveInfo = MutableLiveData<Any>()
    val tokenInfo = MutableLiveData<TokenBean>()
    val userInfo = MutableLiveData<UserInfoBean>()
    val guideData = MutableLiveData<Boolean>()
    val editUserInfo = MutableLiveData<Any>()
    //function<<获取上传文件的行业分类>>
    val industryInfo = MutableLiveData<ArrayList<IndustryBean>>()
    //function<<绑定用户分类>>
    val bindIndustrySuccess = MutableLiveData<Any>()
    //function<<领取老用户优惠的体验点>>
    val userActivityRewardInfo = MutableLiveData<Any>()
    //function<<显示老用户的活动>>
    val showUserActivityDialog = MutableLiveData<Boolean>()
    //function<<查询是否是老用户>>
    val userIdentify = MutableLiveData<UserIdentifyBean>()
    /**
     * Written by getFileInfo; fileDetail below is written by the polling loop.
     */
    var fileInfo = MutableLiveData<FileInfoBean>()
    /*文件详情*/
    val fileDetail = MutableLiveData<FileInfoBean>()
    /*文件状态更新*/
    val filePollingStatus = MutableLiveData<Pair<String, Int>>() // Pair<fileId, newStatus>
    /**
     * One polling job per fileId; starting a poll for an id that already has one cancels the older
     * job first.
     */
    private val pollingJobs = mutableMapOf<String, Job>()
    /**
     * Checked before the first poll and after each one; once clearPollingJobs sets it false, any
     * poll started later returns before sending a request.
     */
    private var isPollingActive= true
    var fileList = MutableLiveData<ApiPagerResponse<FileInfoBean>>()

    //文件信息
    fun getFileInfo(id: String, showLoading: Boolean = false) {
        rxHttpRequest {
            onRequest = { fileInfo.value = UserRepository.getFileInfo(id).await() }
            // Passing showLoading = true selects loadingType 1; the default false selects 0.
            loadingType = if (showLoading) 1 else 0
            loadingMessage = "请稍后..."
            requestCode = "documentInfo/view"
        }
    }

    //领取老用户的体验点
    fun getUserActivityReward(){
        rxHttpRequest {
            onRequest = { userActivityRewardInfo.value = UserRepository.getUserActivityReward().await() }
            loadingType = 0
            requestCode = "userActivity/participate"
        }
    }

    //检查是否弹出老用户活动的弹出框
    fun checkUserActivity(){
        rxHttpRequest {
            // The dialog opens only when the server returns true; false or null leaves it closed.
            onRequest = { showUserActivityDialog.value = UserRepository.checkUserActivity().await()
                if (showUserActivityDialog.value == true){
                    showOldUserActivityDialog()
                }}
            loadingType = 0
            requestCode = "userActivity/participateCheck"
        }
    }

    //绑定用户分类
    fun bindIndustryInfo(industryId: String,industryContent: String){
        rxHttpRequest {
            onRequest = {
                bindIndustrySuccess.value = UserRepository.bindIndustryInfo(industryId,industryContent).await()
            }
            loadingType = 0
            requestCode = "user/bindIndustry"
        }
    }

    //获取上传文件的行业分类
    fun getIndustryInfo_2(){
        rxHttpRequest {
            // The dialog receives the same list that was just stored in industryInfo.
            onRequest = { industryInfo.value = UserRepository.getIndustryInfo().await()
                showIndustryDialog(industryInfo.value!!)
            }
            loadingType = 0
            requestCode = "homeConfig/industry/list"
        }
    }

    //app检查更新
    fun appUpdateInformation(){
        rxHttpRequest {
            onRequest = { appUpdateInformationInfo.value = UserRepository.appUpdateInformation().await() }
            loadingType = 0
            requestCode = "tSysConfig/getConfigContentByName"
        }
    }

    //获取近期公告
    fun getNotice(){
        rxHttpRequest {
            onRequest = { noticeShowInfo.value = UserRepository.getNotice().await() }
           loadingType = 0
            requestCode = "notice/notice-config/get"
        }
    }
    //查询是否是老用户
    fun getUserIdentify_2(){
        rxHttpRequest {
            // With no industry bound, the flow goes straight to MainActivity's user-activity
            // check, if a MainActivity is in the stack.
            onRequest = { userIdentify.value = UserRepository.getUserIdentify().await()
                if (userIdentify.value!!.industryId.isNullOrEmpty()) {
                    (allActivity.firstOrNull { it.localClassName.contains("MainActivity") } as MainActivity?)?.checkUserActivity()
                }else{
                    // When checkAndShowPopup returns true, MainActivity loads the industry list,
                    // which leads to the industry dialog; when it returns false, the newRegister
                    // flag decides the next step.
                    if (!PopupHelper.checkAndShowPopup(currentActivity!!.baseContext)){
                        // Users not flagged as newly registered by oneClickLogin go to the
                        // user-activity check; newly registered users get the guide dialog.
                        if (!SPUtils.getInstance().getBoolean("newRegister")) {
                            (allActivity.firstOrNull { it.localClassName.contains("MainActivity") } as MainActivity?)?.checkUserActivity()
                        }else{showGuideDialog()}
                    }else{
                        (allActivity.firstOrNull { it.localClassName.contains("MainActivity") } as MainActivity?)?.getIndustryInfo()
                    }
                }
            }
            loadingType = 0
            requestCode = "v1/order/identify"
        }
    }

    //公告查看过后的保存
    fun noticeSave(noticeConfigId: String){
        rxHttpRequest {
            onRequest = { noticeSaveInfo.value = UserRepository.noticeSave(noticeConfigId).await() }
           loadingType = 0
            requestCode = "notice/save"
        }
    }

    //一键登录
    fun oneClickLogin(loginToken:String) {
        var loadingActivity: AppCompatActivity? = null
        // Loading is shown on the screen beneath the login screen, unless that screen is
        // MainActivity; in that case loadingActivity stays null and nothing is dismissed later.
        if (allActivity.last().localClassName.contains("CtLoginActivity")) {
            if(!allActivity[allActivity.size-2].localClassName.contains("MainActivity")){
                loadingActivity = allActivity[allActivity.size-2] as AppCompatActivity
                loadingActivity.showLoadingExt("正在登录中...")
            }
        }
            rxHttpRequest {
                onRequest = {
                  try {
                    // The login response is awaited before the user-info request starts, so the
                    // token is already in TokenCache when that second request is sent.
                    tokenInfo.value = UserRepository.oneClickLogin(loginToken).await()
                    // Read back in getUserIdentify_2 to choose between the guide dialog and the
                    // user-activity check.
                    SPUtils.getInstance().put("newRegister", tokenInfo.value!!.newRegister)//新注册的用户字段缓存
                    TokenCache.token = tokenInfo.value!!.token
                    userInfo.value = UserRepository.getUserInfo().await()
                    UserInfoCache.userInfo = userInfo.value
                    // After login, a DocWebViewActivity on top of the stack is closed only when
                    // isExample() returns true.
                    if ((allActivity.last().localClassName.contains("DocWebViewActivity") && (allActivity.last() as DocWebViewActivity).isExample())){
                        allActivity.last().finish()
                    }
                  } finally {
                    // Runs whether both requests succeed or one of them throws, so the loading
                    // shown above is always cleared.
                    loadingActivity?.dismissLoadingExt()
                  }
                }
                loadingType = 1
                loadingMessage = "一键登录中..."
                requestCode = "auth/one-click/login"
            }
    }

    //个人信息
    fun getUserInfo_2() {
        rxHttpRequest {
            onRequest = { userInfo.value = UserRepository.getUserInfo().await() }
            loadingType = 1
            loadingMessage = "获取用户信息中..."
            requestCode = "user/info/v1"
        }
    }

    //判断是否新手引导用户
    fun isNoviceGuide(){
        rxHttpRequest {
            onRequest = { guideData.value = UserRepository.isNoviceGuide().await() }
            loadingType = 1
            loadingMessage = "登录中....."
            requestCode = "user/isNoviceGuide"
        }
    }

    //更新该用户引导状态
    fun updateGuide(id: String, isGuide: Boolean){
        rxHttpRequest {
            onRequest = { editUserInfo.value = UserRepository.updateGuide(id, isGuide).await() }
            loadingType = 0
            requestCode = "user/edit"
        }
    }

    /**
     * After the list arrives, every record starts its own polling job; null records start none.
     */
    fun getLoadingFileList() {
        rxHttpRequest {
            onRequest = {
                // 获取文件列表
                fileList.value = UserRepository.getLoadingFileList().await()

                // 为每个文件启动轮询
                fileList.value?.records?.forEach { fileInfo ->
                    startFileStatusPolling(fileInfo.id, fileInfo.name)
                }
            }
            loadingType = 0
            requestCode = "documentInfo/page"
        }
    }

    /* 【function << 文件状态轮询 >> 】 */
    fun startFileStatusPolling(fileId: String, fileName: String) {
        // 取消已存在的轮询任务
        pollingJobs[fileId]?.cancel()

        // Timeline: wait 3000 ms, request, and repeat every 3000 ms while the status is 2. For
        // example, if the server answers 2, 2 and then 3, the pairs (id,2), (id,2) and (id,3) are
        // posted and the job ends after about 9 s of waiting. A failed request returns null, is
        // skipped and is retried on the next round.
        pollingJobs[fileId] = viewModelScope.launch {
            // 立即开始第一次轮询前的延迟
            if (!isActive || !isPollingActive) return@launch
            delay(3000)

            while (true) {
                // The request for this file is awaited here, so the status read below belongs to
                // this file's latest response.
                val polledInfo = runCatching { UserRepository.getFileInfo(fileId).await() }.getOrNull()

                // 检查文件状态
                polledInfo?.let { newFileInfo ->
                    fileDetail.value = newFileInfo
                    // fileDetail is shared by every polled file, so it holds whichever file
                    // answered last. filePollingStatus carries the fileId to tell files apart, but
                    // postValue keeps only the latest pair if several are posted before the main
                    // thread delivers them.
                    if (newFileInfo.status == 2) {
                        // 状态为2，发送状态更新并继续轮询
                        filePollingStatus.postValue(fileId to newFileInfo.status)
                    } else {
                        filePollingStatus.postValue(fileId to newFileInfo.status)
                        // Marks this job as cancelled, so the isActive check below ends the loop.
                        cancel()
                    }
                }

                // 检查协程是否还在活动状态
                if (!isActive || !isPollingActive) return@launch

                // 每3秒轮询一次
                delay(3000)
            }
        }
    }

    // 停止所有轮询任务
    fun clearPollingJobs() {
        // The flag is set before cancelling so that polls started afterwards also stop at their
        // first check.
        isPollingActive = false  // 设置停止标志
        pollingJobs.values.forEach { it.cancel() }
        // Clearing the map drops the cancelled jobs, so a later startFileStatusPolling has no old
        // job to cancel.
        pollingJobs.clear()
    }

    override fun onCleared() {
        super.onCleared()
        // Polling coroutines are launched in viewModelScope; this call also clears the map and the
        // flag along with them.
        clearPollingJobs()
    }
}
