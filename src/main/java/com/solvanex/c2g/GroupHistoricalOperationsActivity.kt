/*
 * Shows a session's historical operations in two tabs, each a GroupHistoricalOperationsFragment
 * given filter 1 or 2 and the same sessionId. The tab layout and the ViewPager2 are linked so that
 * tab selection and page swipes stay in step.
 */
package com.solvanex.c2g

import com.therouter.router.Route
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.drake.statusbar.statusMargin
import com.solvanex.c2g.databinding.ActivityGroupHistoricalOperationsBinding
import com.solvanex.c2g.group.GroupHistoricalOperationsFragment
import com.solvanex.common.base.BaseActivity

@Route(path = "/groupchat/chat_c2g_group_historical_operations")
class GroupHistoricalOperationsActivity :
    BaseActivity<ActivityGroupHistoricalOperationsBinding>(R.layout.activity_group_historical_operations) {

    /**
     * A missing "sessionId" extra becomes an empty string, which both fragments still receive.
     */
    val sessionId: String by lazy {
        intent.getStringExtra("sessionId").orEmpty()
    }

    override fun initData() {

    }

    override fun initView() {
        binding.titleBarLayout.statusMargin()
        binding.titleBarLayout.setNavigationOnClickListener {
            finish()
        }
        // Both fragments are built once, and createFragment returns these same instances by
        // position.
        val tabs = listOf(
            GroupHistoricalOperationsFragment().setFilter(1, sessionId),
            GroupHistoricalOperationsFragment().setFilter(2, sessionId)
        )
        binding.tabLayout.configTabLayoutConfig {
            // Only the first selected index is used to pick the page.
            setOnSelectIndexChange { _, selectIndexList, reselect, fromUser ->
                binding.viewPager.currentItem = selectIndexList.first()
            }
        }
        ViewPager2Delegate.install(binding.viewPager, binding.tabLayout)
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabs.size

            override fun createFragment(position: Int) = tabs[position]
        }
        // Setting the limit to the tab count keeps both pages built while the other is shown.
        binding.viewPager.offscreenPageLimit = tabs.size

    }
}
