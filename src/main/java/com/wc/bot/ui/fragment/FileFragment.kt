/*
 * Shows three tabs of FileTypeFragment pages in a ViewPager2 and a "more" link that opens
 * FileActivity. initView reads the showMore and auditType arguments that newInstance stored, then
 * builds the pages and tab titles from the same position indices. Every page gets the same
 * auditType.
 */
package com.wc.bot.ui.fragment

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.wc.bot.app.base.BaseFragment
import com.wc.bot.app.cache.TokenCache
import com.wc.bot.app.databinding.FragmentFileBinding
import com.wc.bot.app.utils.VerifyUtil
import com.wc.bot.lib_base.base.BaseViewModel
import com.wc.bot.lib_base.ext.visibleOrGone
import com.wc.bot.ui.activity.FileActivity

class FileFragment : BaseFragment<BaseViewModel, FragmentFileBinding>() {
    var showMore = true
    var auditType = 0

    companion object {
        /**
         * The Bundle keys must match the ones initView reads back, or the fragment falls back to
         * defaults.
         */
        fun newInstance(showMore: Boolean, auditType: Int): FileFragment {
            val fragment = FileFragment()
            val bundle = Bundle()
            bundle.putBoolean("showMore", showMore)
            bundle.putInt("auditType", auditType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        showMore = arguments?.getBoolean("showMore") ?: false
        auditType = arguments?.getInt("auditType")!!
        mBind.textMore.visibleOrGone(showMore)
        // Pages are built by position: "" for 0, "1" for 1 and "4" for 2, paired with the tab
        // titles Recent, Completed and Not completed below.
        mBind.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> FileTypeFragment.newInstance("", auditType)
                    1 -> FileTypeFragment.newInstance("1", auditType)
                    2 -> FileTypeFragment.newInstance("4", auditType)
                    else -> FileTypeFragment()
                }
            }

            // Keep this count in step with the positions handled in createFragment and in the tab
            // titles.
            override fun getItemCount(): Int {
                return 3
            }
        }

        // attach() runs after the adapter is set, so the mediator can create one tab per page.
        TabLayoutMediator(mBind.tabLayout, mBind.viewPager) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = "最近"
                }

                1 -> {
                    tab.text = "已完成"
                }

                2 -> {
                    tab.text = "未完成"
                }
            }
        }.attach()

        // With no cached token, the user goes to login instead of FileActivity.
        mBind.textMore.setOnClickListener {
            val token = TokenCache.getToken()
            if (token.isNullOrEmpty()) {
                VerifyUtil.jumpToLoginActivity(requireContext())
            } else {
                FileActivity.startAction(requireContext(), -1)
            }
        }
    }
}
