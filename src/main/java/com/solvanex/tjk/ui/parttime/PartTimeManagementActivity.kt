/*
 * Lets the user switch between a part-time entry page and a part-time review page, held in a
 * ViewPager2 linked to a tab layout. The bundle's index picks the page shown first, and the back
 * icon closes the screen.
 */
package com.solvanex.tjk.ui.parttime

import android.view.View
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.drake.serialize.intent.bundle
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityPartTimeManagementBinding
import com.solvanex.tjk.databinding.FragmentMePublishBinding
import com.solvanex.tjk.ui.fragment.mypublish.parttiem.MePartReviewFragment
import com.solvanex.tjk.ui.fragment.mypublish.parttiem.PartEntryFragment

class PartTimeManagementActivity :
    BaseActivity<ActivityPartTimeManagementBinding>(R.layout.activity_part_time_management),
    View.OnClickListener {

    /**
     * 0 = 进入兼职页，大于 0 = 进入兼职审核页
     */
    var index: Int by bundle(0)

    override fun initView() {
        binding.apply {
            setClick(this@PartTimeManagementActivity)
            tvParttime.text = "兼职管理"
        }

        val list: List<BaseLazyFragment<FragmentMePublishBinding>> = listOf(
            PartEntryFragment(),
            MePartReviewFragment()
        )
        binding.apply {
            tabLayoutParttime.configTabLayoutConfig {
                setOnSelectIndexChange { _, selectIndexList, _, _ ->
                    val sel = selectIndexList.first() as Int
                    viewPagerParttime.currentItem = sel
                }
            }
            ViewPager2Delegate.install(viewPagerParttime, tabLayoutParttime)
            viewPagerParttime.adapter = object : FragmentStateAdapter(this@PartTimeManagementActivity) {
                override fun getItemCount() = list.size
                // The adapter hands out the same fragment instances held in list rather than
                // creating new ones per position.
                override fun createFragment(position: Int) = list[position]
            }
            // A limit equal to the page count (2) keeps both pages alive once loaded.
            viewPagerParttime.offscreenPageLimit = list.size
            // Any positive index opens the review page, e.g. index 3 gives page 1; zero or
            // negative shows the entry page.
            viewPagerParttime.setCurrentItem(if (index > 0) 1 else 0)
        }
    }

    override fun initData() {}

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            else -> {}
        }
    }
}
