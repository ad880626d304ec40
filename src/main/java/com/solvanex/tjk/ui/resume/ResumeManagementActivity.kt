/*
 * Shows a row of text tabs above a ViewPager2 of list pages, one page per tab, and closes when the
 * back view is clicked. initView builds the tabs in code from a fixed list, then builds a fragment
 * list in the same order, so tab i and page i belong together. Tab selection moves the pager
 * through onSelectIndexChange, and ViewPager2Delegate links the tab layout to pager swipes. Clicks
 * from the layout reach onClick through binding.click.
 */
package com.solvanex.tjk.ui.resume

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.drake.serialize.intent.bundle
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.dpi
import com.solvanex.model.TabInfo
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityResumeManagementBinding
import com.solvanex.tjk.ui.fragment.mypublish.MeSendResumeFragment

class ResumeManagementActivity : BaseActivity<ActivityResumeManagementBinding>(R.layout.activity_resume_management),
    View.OnClickListener {

    var index: Int by bundle(0)

    override fun initView() {
        binding.click = this

        val tabLayout: DslTabLayout = binding.tabLayoutParttime
        val list = listOf(TabInfo(0, "全部"), TabInfo(2, "待审核"), TabInfo(3, "已发布"), TabInfo(4, "已驳回"), TabInfo(4, "已下架"), TabInfo(5, "已取消"), TabInfo(6, "已过期"), TabInfo(7, "草稿"))
        // Clears any tabs from the layout so that only the eight added below exist and the tab
        // count matches the page count.
        tabLayout.removeAllViews()
        list.forEach {
            val tv = TextView(tabLayout.context)
            tv.text = it.name
            tv.gravity = Gravity.CENTER
            // dpi is multiplied per side, giving 8dp of horizontal and 6dp of vertical padding.
            tv.setPadding(tabLayout.dpi * 8, tabLayout.dpi * 6, tabLayout.dpi * 8, tabLayout.dpi * 6)
            // -2 is WRAP_CONTENT for both width and height, and the 8dp right margin spaces the
            // tabs apart.
            tv.layoutParams = DslTabLayout.LayoutParams(-2, -2).apply {
                setMargins(0, 0, dpi * 8, 0)
            }
            BindingAdapter.setBackgroundAttr(tv, com.solvanex.theme.R.attr.shape_tab_background_selector)
            tabLayout.addView(tv)
        }
        // Order must match the tab list, since the pager shows fragmentList[i] for tab i; each
        // page gets its own type through setType.
        val fragmentList = listOf(MeSendResumeFragment().setType(-1), MeSendResumeFragment().setType(1), MeSendResumeFragment().setType(2), MeSendResumeFragment().setType(4), MeSendResumeFragment().setType(3), MeSendResumeFragment().setType(5), MeSendResumeFragment().setType(6), MeSendResumeFragment().setType(10000))
        //配置tab一些属性
        tabLayout.configTabLayoutConfig {
            onSelectIndexChange = { fromIndex, selectIndexList, reselect, fromUser ->
                //Tab的下标切换监听
                with(binding) {
                    // The first selected index is used as the pager position, which only works
                    // while tab and page order line up.
                    viewPagerParttime.setCurrentItem(selectIndexList.first())
                }
            }
        }
        ViewPager2Delegate.install(binding.viewPagerParttime, tabLayout)
        // The adapter hands back the instances built above instead of creating a fragment for each
        // position.
        val fragmentAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragmentList.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }

        }
        with(binding) {
            viewPagerParttime.adapter = fragmentAdapter
            // The limit equals the page count (8), so every page is kept alive and switching tabs
            // does not rebuild it.
            viewPagerParttime.offscreenPageLimit = fragmentList.size
        }
    }

    override fun initData() {

    }


    /**
     * Only iv_back is handled, and every other id is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }
}
