/*
 * Settings screen that shows the app version and cache size and links to the logout, about,
 * agreement and privacy pages. Version checks and logout run asynchronously: the click handlers
 * call SetViewModel, and initObserver reacts to the LiveData it publishes. When the server reports
 * a higher version code, a dialog offers to download the APK, shows a progress dialog, and then
 * hands the file to the installer. A confirmed logout clears the stored user, token and portrait,
 * broadcasts a logged-out message and closes the screen.
 */
package com.wc.bot.ui.activity

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.SPUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.wc.bot.app.APP
import com.wc.bot.app.R
import com.wc.bot.app.base.BaseActivity
import com.wc.bot.app.cache.TokenCache
import com.wc.bot.app.cache.UserInfoCache
import com.wc.bot.app.data.message.LoginStateMessage
import com.wc.bot.app.databinding.ActivitySetBinding
import com.wc.bot.app.ext.initBack
import com.wc.bot.app.update.HProgressDialogUtils
import com.wc.bot.app.utils.DataCleanManager
import com.wc.bot.app.widget.CenterQuitDialog
import com.wc.bot.app.widget.CenterVersionDialog
import com.wc.bot.lib_base.ext.getColorExt
import com.wc.bot.lib_base.ext.toast
import com.wc.bot.ui.viewmodel.SetViewModel
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate._XUpdate
import com.xuexiang.xupdate.service.OnFileDownloadListener
import com.xuexiang.xupdate.utils.UpdateUtils
import com.xuexiang.xutil.app.PathUtils
import org.greenrobot.eventbus.EventBus
import java.io.File

class SetActivity : BaseActivity<SetViewModel, ActivitySetBinding>() {

    /**
     * Assigned in the update observer, which builds a new dialog each time a newer version is
     * reported.
     */
    lateinit var centerVersionDialog: CenterVersionDialog
    /**
     * Built in initDialog during initView, before the quit button can be tapped.
     */
    private lateinit var centerQuitDialog: CenterQuitDialog

    var type = false

    private var isLogoutPop = true

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack(
            "我的设置",
            R.mipmap.left,
            getColorExt(R.color.color_F0F1F5)
        ) { finish() }
        // Prefixes the version name with "V", so 1.2.0 shows as "V1.2.0".
        mBind.setTvVersion.text = "V" + UpdateUtils.getVersionName(this)
        initDialog()
        // Shows the size string from DataCleanManager exactly as returned.
        mBind.setTvEmptyNum.text = DataCleanManager.getTotalCacheSize(APP.instance)
        mBind.setTvLogout.setOnClickListener {

            startActivity(Intent(this@SetActivity, LogoutActivity::class.java))
        }
        // The result comes back through appUpdateInformationInfo, which is handled in
        // initObserver.
        mBind.setLlVersion.setOnClickListener {
            //检查更新
            mViewModel.appUpdateInformation()
        }
        //退出登录
        mBind.setTvQuit.setOnClickListener {
            centerQuitDialog.show()
        }
        //关于我们

        mBind.llAboutUs.setOnClickListener {
            startActivity(Intent(this, AboutUsActivity::class.java))
        }
        //清理缓存
        mBind.setLlEmpty.setOnClickListener {
            // The toast reads the label before the cache is cleared, so it reports the amount
            // removed. The label is then refreshed with the size left after clearing.
            toast("已清理" + mBind.setTvEmptyNum.text + "缓存")
            DataCleanManager.clearAllCache(APP.instance)
            mBind.setTvEmptyNum.text = DataCleanManager.getTotalCacheSize(APP.instance)
        }
        //应用协议
        mBind.setTvAgreement.setOnClickListener {
            startActivity(Intent(this, AgreementActivity::class.java))
        }
        //隐私协议
        mBind.setTvPrivacy.setOnClickListener {
            startActivity(Intent(this, PrivacyActivity::class.java))
        }
    }

    private fun initDialog() {
        centerQuitDialog =
            XPopup.Builder(this).dismissOnTouchOutside(false)
                .asCustom(CenterQuitDialog(this, "是否退出当前账户")) as CenterQuitDialog
        centerQuitDialog.apply {
            setConfirmClick {
                // The result comes back through logoutData, which is observed in initObserver.
                mViewModel.logout()
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.appUpdateInformationInfo.observe(this) {
            // Compares integer version codes. For example, a local 12 against a server 13 opens
            // the dialog, while an equal or lower server code shows the latest-version toast.
            if (UpdateUtils.getVersionCode(this) < it.appVersionCode) {
                centerVersionDialog = XPopup.Builder(this).dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false).asCustom(CenterVersionDialog(this, it)) as CenterVersionDialog
                centerVersionDialog.setConfirmClick {
                    // Saves the APK into the app's external cache directory.
                    XUpdate.newBuild(this)
                        .apkCacheDir(PathUtils.getAppExtCachePath())
                        .build()
                        .download(it.downloadUrl, object : OnFileDownloadListener {
                            override fun onStart() {
                                HProgressDialogUtils.showHorizontalProgressDialog(
                                    this@SetActivity, "下载进度", false
                                )
                            }

                            override fun onProgress(progress: Float, total: Long) {
                                // Multiplies progress by 100 and rounds to an Int, so 0.425
                                // becomes 43.
                                HProgressDialogUtils.setProgress(
                                    Math.round(progress * 100)
                                )
                            }

                            override fun onCompleted(file: File): Boolean {
                                // Closes the progress dialog before showing the toast and starting
                                // the install.
                                HProgressDialogUtils.cancel()
                                toast("apk下载完毕，文件路径：" + file.path)
                                _XUpdate.startInstallApk(this@SetActivity, file)
                                return false
                            }

                            override fun onError(throwable: Throwable) {
                                // On failure the code only closes the progress dialog and shows no
                                // message.
                                HProgressDialogUtils.cancel()
                            }

                        })
                }
                centerVersionDialog.show()
            } else {
                toast("已是最新版本")
            }
        }

        mViewModel.logoutData.observe(this) {
            toast("已退出")
            // Local user data, the token and the portrait are cleared before the logged-out
            // message is posted, so subscribers find the stored state already empty.
            UserInfoCache.deleteUserInfo()
            TokenCache.deleteToken()
            SPUtils.getInstance().put("portrait", "")
            EventBus.getDefault().post(LoginStateMessage(false))
            finish()
        }
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so this screen's status bar colour and dark icons return whenever
        // it comes back to the foreground.
        val mImmersionBar = ImmersionBar.with(this, false)
        mImmersionBar.statusBarColor(R.color.color_F0F1F5)
        mImmersionBar.statusBarDarkFont(true)
        mImmersionBar.init()
    }
}
