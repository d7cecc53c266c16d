/*
 * Shows a three-page screen for picture, video and audio compliance content, which the user
 * switches only through three header text buttons. The launching intent carries the starting page
 * index and an id, and startAction builds that intent. The adapter gets both values once, when it
 * is built, so only the page that matches the launch type receives the id. Each tap updates type,
 * and changeType then moves the pager and the button highlight together.
 */
package com.wc.bot.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SPUtils
import com.wc.bot.app.R
import com.wc.bot.app.base.BaseActivity
import com.wc.bot.app.data.Constants
import com.wc.bot.app.databinding.ActivitySafetyComplianceBinding
import com.wc.bot.lib_base.base.BaseViewModel
import com.wc.bot.ui.fragment.safe.SafeAudioFragment
import com.wc.bot.ui.fragment.safe.SafePictureFragment
import com.wc.bot.ui.fragment.safe.SafeVideoFragment

class SafetyComplianceActivity :
    BaseActivity<BaseViewModel, ActivitySafetyComplianceBinding>() {

    var type: Int = 0//0为图片 1为视频 2为音频
    var id: String = ""//类型id

    private lateinit var pagerAdapter: TabPagerAdapter

    override fun initView(savedInstanceState: Bundle?) {
        // Sizes the top spacer view to the status bar height so the header starts below it,
        // because showToolBar turns off the base toolbar.
        val layoutParams = mBind.viewTop.layoutParams
        layoutParams.height = BarUtils.getStatusBarHeight()
        mBind.viewTop.layoutParams = layoutParams

        // The stored flag defaults to false, so when the key is absent the title shows no
        // right-hand icon.
        val isXM = SPUtils.getInstance().getBoolean(Constants.IS_XM_ACTIVITY, false)
        if (isXM) {
            mBind.textTitle.helper.iconNormalRight =
                getDrawable(R.mipmap.ic_xm_big)
        } else {
            mBind.textTitle.helper.iconNormalRight = null
        }
        mBind.imageBack.setOnClickListener { finish() }
        // If the extra is missing, the screen opens on page 0.
        type = intent.getIntExtra("type", 0)
        id = intent.getStringExtra("id").toString()
        // The adapter keeps its own copies of type and id from this moment, and later taps change
        // only the activity's type, so the page that got the id always follows the launch type.
        pagerAdapter = TabPagerAdapter(this, type, id)
        mBind.viewPager.adapter = pagerAdapter
        // Swiping is turned off, so pages change only through the three buttons, which keeps the
        // isSelected states in step with the visible page.
        mBind.viewPager.isUserInputEnabled = false
        // Runs once before any tap so the first page and its highlighted button reflect the launch
        // type.
        changeType()
        mBind.textPicture.setOnClickListener {
            // Tapping the tab that is already active returns early, so the pager does not scroll
            // again.
            if (type == 0) return@setOnClickListener
            type = 0
            changeType()
        }
        mBind.textVideo.setOnClickListener {
            if (type == 1) return@setOnClickListener
            type = 1
            changeType()
        }
        mBind.textAudio.setOnClickListener {
            if (type == 2) return@setOnClickListener
            type = 2
            changeType()
        }
    }

    private fun changeType() {
        // The page index equals type, and the true argument makes the move animate.
        mBind.viewPager.setCurrentItem(type, true)
        mBind.textPicture.isSelected = type == 0
        mBind.textVideo.isSelected = type == 1
        mBind.textAudio.isSelected = type == 2
    }

    /**
     * Builds one fragment per position and passes the id only to the fragment whose position
     * equals the launch type. For example, with type 1 and id x, position 1 gets x while positions
     * 0 and 2 get an empty string.
     */
    class TabPagerAdapter(
        fragmentActivity: FragmentActivity,
        var type: Int,
        var id: String
    ) :
        FragmentStateAdapter(fragmentActivity) {

        override fun getItemCount(): Int {
            // Fixed at three pages, one for each header button.
            return 3
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> SafePictureFragment.newInstance(if (type == 0) id else "")
                1 -> SafeVideoFragment.newInstance(if (type == 1) id else "")
                2 -> SafeAudioFragment.newInstance(if (type == 2) id else "")
                else -> throw IllegalArgumentException("Invalid position")
            }
        }
    }

    companion object {
        //启动页面
        fun startAction(context: Context, type: Int = 0, id: String = "") {
            // The defaults open the picture page with an empty id. The "id" and "type" keys must
            // match the ones read in initView.
            val intent = Intent(context, SafetyComplianceActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("type", type)//0为图片 1为视频 2为音频
            context.startActivity(intent)
        }
    }

    /**
     * Returning false hides the base class toolbar, since this screen draws its own title and back
     * button.
     */
    override fun showToolBar(): Boolean {
        return false
    }
}
