/*
 * Hosts three tabs (text, picture and video) in a ViewPager2 with swiping turned off, so only the
 * three tab labels switch pages. The starting tab and an id come from the intent. type tracks the
 * selected tab, and changeType keeps the pager page and the label selection in step with it.
 * TabPagerAdapter gives the id only to the fragment at the starting position.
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
import com.wc.bot.app.databinding.ActivityAigcComplianceBinding
import com.wc.bot.lib_base.base.BaseViewModel
import com.wc.bot.ui.fragment.aigc.AigcPictureFragment
import com.wc.bot.ui.fragment.aigc.AigcTextFragment
import com.wc.bot.ui.fragment.aigc.AigcVideoFragment

class AigcComplianceActivity : BaseActivity<BaseViewModel, ActivityAigcComplianceBinding>() {

    companion object {
        fun startAction(context: Context, type: Int = 0, id: String = "") {
            val intent = Intent(context, AigcComplianceActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    private lateinit var pagerAdapter: TabPagerAdapter
    var type = 0
    var openId = ""
    override fun initView(savedInstanceState: Bundle?) {
        // With the toolbar off, this spacer is sized to the status bar height so the content
        // starts below it.
        val layoutParams = mBind.viewTop.layoutParams
        layoutParams.height = BarUtils.getStatusBarHeight()
        mBind.viewTop.layoutParams = layoutParams
        // The icon to the right of the title shows only when this saved flag is true; it defaults
        // to false.
        val enable = SPUtils.getInstance().getBoolean(Constants.IS_XM_ACTIVITY, false)
        if (enable) mBind.textTitle.helper.setIconNormalRight(getDrawable(R.mipmap.ic_xm_big)) else mBind.textTitle.helper.setIconNormalRight(null)
        mBind.imageBack.setOnClickListener { finish() }
        type = intent.getIntExtra("type", 0)
        // startAction always puts an id, defaulting to an empty string, so the extra is present
        // when the activity is opened through it.
        openId = intent.getStringExtra("id")!!
        pagerAdapter = TabPagerAdapter(this, type, openId)
        mBind.viewPager.adapter = pagerAdapter
        // Swiping is off so the page can only change through changeType, which keeps type matching
        // the current item.
        mBind.viewPager.isUserInputEnabled = false
        changeType()
        mBind.textTxt.setOnClickListener {
            // Tapping the tab that is already selected does nothing, so the page is not set again.
            if (type == 0) return@setOnClickListener
            type = 0
            changeType()
        }
        mBind.textPicture.setOnClickListener {
            if (type == 1) return@setOnClickListener
            type = 1
            changeType()
        }
        mBind.textVideo.setOnClickListener {
            if (type == 2) return@setOnClickListener
            type = 2
            changeType()
        }
    }

    private fun changeType() {
        mBind.viewPager.setCurrentItem(type, true)
        mBind.textTxt.isSelected = type == 0
        mBind.textPicture.isSelected = type == 1
        mBind.textVideo.isSelected = type == 2
    }

    /**
     * type and openId are copied at construction, so later tab switches do not move the id. For
     * example, with type 1 and id "abc", position 1 gets "abc" while positions 0 and 2 get an
     * empty string.
     */
    class TabPagerAdapter(
        fragmentActivity: FragmentActivity,
        private val type: Int,
        private val openId: String,
    ) : FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int = 3
        override fun createFragment(position: Int): Fragment {
            // only the initially selected tab receives the id
            val id = if (type == position) openId else ""
            return when (position) {
                0 -> AigcTextFragment.newInstance(id)
                1 -> AigcPictureFragment.newInstance(id = id)
                2 -> AigcVideoFragment.newInstance(id)
                else -> throw IllegalArgumentException("Invalid position")
            }
        }

    }

    override fun showToolBar(): Boolean = false
}
