/*
 * Shows two ServiceManagementFragment pages in a ViewPager2 tied to the service tab layout. Both
 * pages get their own position (0 or 1) and the starting tab index, which is read from the
 * launching intent's extras and defaults to 0. Page changes come only from tab selection, and the
 * back icon closes the screen.
 */
package com.solvanex.tjk.ui.skill

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.drake.serialize.intent.bundle
import com.solvanex.common.base.BaseActivity
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivitySkillManagementBinding

/**
 *服务管理
 * **/
class SkillManagementActivity : BaseActivity<ActivitySkillManagementBinding>
    (R.layout.activity_skill_management), View.OnClickListener {

    //默认进入tab的下标
    private var index: Int by bundle(0)

    override fun initView() {
        binding.click = this
        // Both pages receive the same starting index, so each page gets the value passed to the
        // activity.
        val fragmentsServices = listOf(
            ServiceManagementFragment.newInstance(0, index),
            ServiceManagementFragment.newInstance(1, index)
        )
        binding.serviceTabLayout.configTabLayoutConfig {
            // The pager jumps to the first selected index without animation. With single
            // selection, that index is the tab just chosen.
            setOnSelectIndexChange { selectIndex, selectIndexList, reselect, fromClick ->
                binding.viewPagerService.setCurrentItem(selectIndexList.first(), false)
            }
        }
        binding.viewPagerService.apply {
            adapter = object : FragmentStateAdapter(this@SkillManagementActivity) {
                override fun getItemCount(): Int {
                    return fragmentsServices.size
                }

                override fun createFragment(pos: Int): Fragment {
                    return fragmentsServices[pos]
                }
            }
            // Swiping is turned off, so only taps on the tab layout move between the two pages.
            isUserInputEnabled = false
            // Keeps both pages alive, so switching tabs does not recreate them.
            offscreenPageLimit = fragmentsServices.size

            ViewPager2Delegate.install(this, binding.serviceTabLayout)
        }
    }

    override fun initData() {

    }

    override fun onClick(v: View?) {
        // Only the back icon is handled. Clicks from any other view bound through binding.click do
        // nothing.
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }
}
