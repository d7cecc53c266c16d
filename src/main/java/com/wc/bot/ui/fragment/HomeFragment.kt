/*
 * Hosts the home screen: it places a FileFragment into the host activity's container, runs a
 * banner carousel fed by HomeViewModel, and routes banner and tile taps to other activities.
 * Banner data comes from getBanner() into the bannerData LiveData and then into the pager. Posts
 * to LiveDataEvent.bannerEvent and LoginStateMessage events from EventBus both lead back to
 * getBanner(). initView registers the fragment with EventBus and onDestroy unregisters it.
 * needShowExclusive and resumeNumb carry state from initView into onResume, which decides whether
 * to show a one-time benefits dialog.
 */
package com.wc.bot.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.SPUtils
import com.huoluobo.library_common.ext.LiveDataEvent
import com.lxj.xpopup.XPopup
import com.wc.bot.app.R
import com.wc.bot.app.base.BaseFragment
import com.wc.bot.app.cache.TokenCache
import com.wc.bot.app.data.Constants
import com.wc.bot.app.data.enum_.AIGCType
import com.wc.bot.app.data.message.LoginStateMessage
import com.wc.bot.app.data.response.BannerBean
import com.wc.bot.app.databinding.FragmentHomeBinding
import com.wc.bot.app.utils.VerifyUtil
import com.wc.bot.app.widget.CenterBigTipsDialog
import com.wc.bot.app.widget.ExclusiveBenefitsDialog
import com.wc.bot.lib_base.ext.setOnclickNoRepeat
import com.wc.bot.lib_base.ext.logE
import com.wc.bot.lib_base.net.LoadStatusEntity
import com.wc.bot.ui.activity.AigcComplianceActivity
import com.wc.bot.ui.activity.AppreciationActivity
import com.wc.bot.ui.activity.DocWebViewActivity
import com.wc.bot.ui.activity.MemberActivity
import com.wc.bot.ui.activity.PictureWCActivity
import com.wc.bot.ui.activity.SafetyComplianceActivity
import com.wc.bot.ui.activity.SimpleWebViewActivity
import com.wc.bot.ui.activity.VideoWCActivity
import com.wc.bot.ui.activity.WebViewActivity
import com.wc.bot.ui.adapt.SimpleAdapter
import com.wc.bot.ui.viewmodel.HomeViewModel
import com.zhpan.bannerview.BannerViewPager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>() {
    private lateinit var mViewPager: BannerViewPager<BannerBean>

    //是否需要展示专属福利弹框
    var needShowExclusive: Boolean = false
    /**
     * Counts onResume calls. onResume reads it before incrementing, so a value of 1 means the
     * second resume.
     */
    var resumeNumb: Int = 0

    override fun initView(savedInstanceState: Bundle?) {
        // EventBus throws if the same subscriber registers twice, so this guard covers initView
        // running again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        val fileFragment: Fragment = FileFragment.newInstance(true, -1)
        // The transaction uses the host activity's fragment manager, not this fragment's child
        // manager.
        val transaction = mActivity.supportFragmentManager.beginTransaction()
        transaction.replace(R.id.frameLayout, fileFragment)
        transaction.commit()
        //首次进入展示专属福利
        if (!SPUtils.getInstance().getBoolean(Constants.EXCLUSIVE_BENEFIT_KEY, false)) {
            needShowExclusive = true
            SPUtils.getInstance().put(Constants.EXCLUSIVE_BENEFIT_KEY, true)
        }

        // One empty BannerBean gives the carousel a page before server data arrives. The observer
        // in initObserver swaps it out only for a non-empty list, so a null or empty response
        // keeps this placeholder.
        val list: MutableList<BannerBean> = mutableListOf(BannerBean())
        mViewPager = mBind.bannerViewPager as BannerViewPager<BannerBean>
        mViewPager.setAdapter(SimpleAdapter())
        mViewPager.setInterval(5000)
        mViewPager.setLifecycleRegistry(lifecycle)
        mViewPager.create()
        mViewPager.refreshData(list)
        mViewPager.setOnPageClickListener { clickedView, position ->
            val bannerBean = mViewPager.data[position]
            // For type 1, a URL starting with "http" (which also matches https) opens a web view;
            // any other URL is treated as a route key for jumpToPage. Type 2 opens membership with
            // userSetId. Any other type does nothing.
            when (bannerBean.redirectType) {
                1 -> {
                    if (bannerBean.redirectUrl.startsWith("http")) WebViewActivity.startAction(requireContext(), bannerBean.redirectUrl)
                    else jumpToPage(bannerBean)
                }

                2 -> MemberActivity.startAction(requireContext(), bannerBean.userSetId)
            }
        }

        mViewPager = mBind.bannerViewPager as BannerViewPager<BannerBean>
        mViewModel.getBanner()
    }

    fun jumpToPage(data: BannerBean) {
        // Maps route keys to screens, and unknown keys do nothing. "to_aigc" and "to_aigc_text"
        // both open text self-review. SafetyComplianceActivity receives 0, 1 or 2 for image, video
        // or audio, as the trailing comments mark.
        when (data.redirectUrl) {
            "to_activity_vip" -> MemberActivity.startAction(requireContext(), data.userSetId) //会员活动
            "to_regist" -> VerifyUtil.jumpToLoginActivity(requireContext()) //注册、登录
            "to_aigc_image" -> AigcComplianceActivity.startAction(requireContext(), AIGCType.Picture.type) //AIGC自审(图片)
            "to_aigc_video" -> AigcComplianceActivity.startAction(requireContext(), AIGCType.Video.type) //AIGC自审(视频)
            "to_aigc_text" -> AigcComplianceActivity.startAction(requireContext(), AIGCType.Text.type) //AIGC自审(文本生成)
            "to_aigc" -> AigcComplianceActivity.startAction(requireContext(), AIGCType.Text.type) //AIGC自审(文本生成)
            "to_wc_text" -> DocWebViewActivity.startAction(requireContext(), "", "") //文本审核
            "to_wc_audio" -> SafetyComplianceActivity.startAction(requireContext(), 2) //音频审核
            "to_wc_image" -> SafetyComplianceActivity.startAction(requireContext(), 0) //图片审核
            "to_wc_video" -> SafetyComplianceActivity.startAction(requireContext(), 1) //视频审核
            "to_pc" -> {
                val context = requireContext()
                XPopup.Builder(context)
                    .dismissOnTouchOutside(false)
                    .asCustom(CenterBigTipsDialog(context))
                    .show()
            }
            "to_up_vip_level", "to_open_vip"-> MemberActivity.startAction(requireContext(), data.userSetId) //会员升级、开通会员
            "to_add_quantity" -> AppreciationActivity.startAction(requireContext())                      //增加点数
            "to_experience" -> SimpleWebViewActivity.startAction(requireContext(), url = "h5/experientialActivity")
        }
    }

    /**
     * Both observers are bound to the fragment's own lifecycle.
     */
    override fun initObserver() {
        super.initObserver()
        //监听轮播图数据
        mViewModel.bannerData.observe(this, Observer {
            if (!it.isNullOrEmpty()) {
                mViewPager.refreshData(it)
            }
        })
        //监听轮播图更新
        LiveDataEvent.bannerEvent.observe(this, Observer {
            "banner更新".logE()
            // Any post to bannerEvent, including the one from loginStateInitView, triggers a fresh
            // banner fetch.
            mViewModel.getBanner()
        })
    }

    override fun onRequestError(it: LoadStatusEntity) {
        // Failures of the banner request, recognised by its request code, skip the base class's
        // error handling, so the current banners stay on screen.
        if (it.requestCode == "banner-resource/list") return
        super.onRequestError(it)
    }

    override fun onResume() {
        super.onResume()
        // Trace on a first launch: initView sets needShowExclusive. On the first resume resumeNumb
        // is 0, so the else branch runs. On the second resume it is 1, and the dialog appears only
        // if there is no token and "isLogin" is false. Every path that does not show the dialog
        // writes "isLogin" as false.
        if (needShowExclusive && resumeNumb == 1) {
            if (TokenCache.getToken().isNullOrEmpty() && !SPUtils.getInstance().getBoolean("isLogin")) {
                XPopup.Builder(requireContext())
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .asCustom(ExclusiveBenefitsDialog(requireContext()))
                    .apply {
                        // asCustom returns the generic popup type, so the cast is needed to set
                        // registerClick before show().
                        this as ExclusiveBenefitsDialog
                        registerClick = { VerifyUtil.jumpToLoginActivity(requireContext()) }
                    }.show()
            } else {
                SPUtils.getInstance().put("isLogin", false)
            }
        } else {
            SPUtils.getInstance().put("isLogin", false)
        }
        // This increments on every resume, so later resumes never enter the dialog branch again.
        resumeNumb++
    }

    /**
     * 更新UI
     */
    fun loginStateInitView() {
        // Nothing is redrawn here directly; the bannerEvent observer refetches the banners.
        LiveDataEvent.bannerEvent.postValue(true)
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        // One no-repeat click handler covers all eight views and dispatches on the view id. llText
        // and constraintText both open text review with empty arguments, while llDocument passes
        // "1".
        arrayOf(mBind.llDocument, mBind.llText, mBind.llVideo, mBind.llPicture, mBind.imageViewBanner, mBind.constraintText, mBind.constraintBig, mBind.constraintAIGC).setOnclickNoRepeat {
            when (it.id) {
                R.id.llDocument -> DocWebViewActivity.startAction(requireContext(), "1", "")
                R.id.llText -> DocWebViewActivity.startAction(requireContext(), "", "") // 文本审核
                R.id.constraintText -> DocWebViewActivity.startAction(requireContext(), "", "") // 文本审核
                R.id.imageViewBanner -> { // 开通会员
                    // The membership tile sends users without a token to login first.
                    if (TokenCache.getToken().isNullOrEmpty()) VerifyUtil.jumpToLoginActivity(requireContext())
                    else startActivity(Intent(requireContext(), MemberActivity::class.java))
                }
                R.id.constraintAIGC -> {
                    // No activity is started here; the AIGC tile only posts toolEvent for whatever
                    // observes it.
                    LiveDataEvent.toolEvent.postValue(true)
                } // AIGC自审
                R.id.constraintBig -> {
                    val context = requireContext()
                    XPopup.Builder(context)
                        .dismissOnTouchOutside(false)
                        .asCustom(CenterBigTipsDialog(context))
                        .show()
                }
                R.id.llVideo -> VideoWCActivity.startAction(requireContext())  // 视频审核
                R.id.llPicture -> PictureWCActivity.startAction(requireContext()) // 图片审核
            }
        }
    }

    /**
     * MAIN delivery runs the handler on the main thread, whichever thread posted the message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: LoginStateMessage) {
        loginStateInitView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistration happens in onDestroy, matching the registration in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

}
