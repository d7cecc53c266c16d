/*
 * Supplies the four main pages to a ViewPager2, keyed by the PAGE_ constants.
 */
package com.wc.bot.ui.adapt

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.wc.bot.ui.fragment.HomeNewFragment
import com.wc.bot.ui.fragment.MineFragment
import com.wc.bot.ui.fragment.RecordFragment
import com.wc.bot.ui.fragment.ToolFragment

class MainAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
    companion object{
        const val PAGE_HOME=0
        const val PAGE_TOOL=1
        const val PAGE_RECORD=2
        const val PAGE_MINE=3
    }

    /**
     * All four fragments are built once, when the adapter is created. createFragment hands back
     * these same instances, and the item count is 4 because keys 0 to 3 are filled.
     */
    private val fragments = SparseArray<Fragment>().apply {
        put(PAGE_HOME, HomeNewFragment())
        put(PAGE_TOOL, ToolFragment())
        put(PAGE_RECORD, RecordFragment())
        put(PAGE_MINE, MineFragment())
    }

    override fun getItemCount(): Int {
        return fragments.size()
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

}
