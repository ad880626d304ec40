/*
 * Shows three management fragments in a ViewPager2 that is kept in step with a tab layout, and
 * opens on the page passed in the launch bundle. A tab selection sets the pager's current item,
 * and the installed ViewPager2Delegate ties the pager back to the tabs. The fragment instances are
 * built once in initView and handed out by position from the adapter.
 */
package com.solvanex.tjk.ui.fulltime

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.drake.serialize.intent.bundle
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.solvanex.common.base.BaseActivity
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityFullTimeJobManagementBinding
import com.solvanex.tjk.ui.fulltime.management.BaseFullTimeManagementTabsFragment
import com.solvanex.tjk.ui.fulltime.management.FullTimeAppliedFragment
import com.solvanex.tjk.ui.fulltime.management.FullTimePublishStatusFragment
import com.solvanex.tjk.ui.fulltime.management.FullTimePublishedApplyFragment

class FullTimeManagementActivity :
    BaseActivity<ActivityFullTimeJobManagementBinding>(R.layout.activity_full_time_job_management),
    View.OnClickListener {

    /**
     * Starting page, read through the bundle delegate with 0 as the default when the extra is
     * absent; it is clamped before use.
     */
    var index: Int by bundle(0)

    override fun initView() {
        binding.click = this
        val tabLayout = binding.tabLayoutFullTime
        val fragments = listOf<BaseFullTimeManagementTabsFragment>(
            FullTimeAppliedFragment(),
            FullTimePublishedApplyFragment(),
            FullTimePublishStatusFragment(),
        )
        tabLayout.configTabLayoutConfig {
            // Only the first selected index is used, so the tab layout is treated as
            // single-selection.
            setOnSelectIndexChange { _, selectIndexList, _, _ ->
                binding.viewPagerFullTime.currentItem = selectIndexList.first()
            }
        }
        ViewPager2Delegate.install(binding.viewPagerFullTime, tabLayout)
        binding.viewPagerFullTime.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size

            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        // A limit equal to the page count keeps all three pages alive instead of letting
        // off-screen ones be destroyed.
        binding.viewPagerFullTime.offscreenPageLimit = fragments.size
        // Out-of-range indexes are clamped rather than rejected: 5 opens page 2 and -1 opens page
        // 0.
        binding.viewPagerFullTime.currentItem = index.coerceIn(fragments.indices)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Only the back icon is handled; clicks on any other view are ignored.
            R.id.iv_back -> finish()
        }
    }

    override fun initData() {}
}
