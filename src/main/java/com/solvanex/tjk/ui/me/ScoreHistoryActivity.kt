/*
 * Screen showing three score lists in a swipeable pager tied to a tab bar, with a back icon that
 * closes it. Tapping a tab moves the pager, and the delegate keeps the tabs in step with swipes.
 */
package com.solvanex.tjk.ui.me

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.solvanex.common.base.BaseActivity
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityScoreHistoryBinding
import com.solvanex.tjk.ui.fragment.me.score.ScoreListFragment

class ScoreHistoryActivity : BaseActivity<ActivityScoreHistoryBinding>(R.layout.activity_score_history) {
    override fun initView() {
        binding.titleBarLayout.ivLeft.setOnClickListener {
            finish()
        }
     // Page order is types 0, 2, 1, so tab index 1 shows type 2.
     val mDatumFragmentList= listOf(ScoreListFragment().setType(0),ScoreListFragment().setType(2),ScoreListFragment().setType(1))
        binding.tabLayout.configTabLayoutConfig {
            setOnSelectIndexChange { fromIndex, selectIndexList, isSelect, isClick ->
                val index = selectIndexList.first()
                binding.viewPagerPublish.setCurrentItem(index)
            }
        }

        ViewPager2Delegate.install(binding.viewPagerPublish, binding.tabLayout)
        binding.viewPagerPublish.adapter = object : FragmentStateAdapter(this@ScoreHistoryActivity) {
            override fun getItemCount(): Int {
                return mDatumFragmentList.count()
            }

            // Returns the prebuilt instance for that position rather than creating a new fragment.
            override fun createFragment(position: Int): Fragment {
                return mDatumFragmentList[position]
            }

        }
        // A limit of three keeps every page alive, so switching tabs does not rebuild them.
        binding.viewPagerPublish.offscreenPageLimit= mDatumFragmentList.count()
        binding.viewPagerPublish.setCurrentItem(0)

    }

    override fun initData() {

    }
}
