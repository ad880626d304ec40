/*
 * Builds the order management screen: a title bar, nine tabs each paired by position with an
 * EpOrderFragment page in a ViewPager2, and a search box. The flow matches EpListCompFragment
 * apart from the title bar and the event tag: initView rebuilds the tab views, installs the pages
 * built up front, links tabs and pager, and registers a soft keyboard listener last. Search text
 * is sent only when the keyboard hides, whatever closed it.
 */
package com.solvanex.entrep.ui

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.drake.channel.sendEvent
import com.drake.logcat.LogCat
import com.drake.softinput.hideSoftInput
import com.drake.statusbar.statusMargin
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.common.ext.dpi
import com.solvanex.entrep.R
import com.solvanex.entrep.databinding.ActivityEpListOrderBinding
import com.solvanex.model.TabInfo
import com.solvanex.open.util.SoftKeyBoardListener

class EpListOrderFragment :
    BaseLazyFragment<ActivityEpListOrderBinding>(R.layout.activity_ep_list_order) {


    override fun initView() {

        // Adds a top margin for the status bar, so the title bar is not drawn under it.
        binding.titleBarLayout.statusMargin()
        binding.titleBarLayout.title = "创业管理"
        binding.titleBarLayout.setNavigationOnClickListener {
        }

        // Tab 切换

        binding.tabLayout.also { dslTabLayout ->
            val tabs = listOf(
                TabInfo(1, "全部"),
                TabInfo(3, "待付款"),
                TabInfo(4, "待审核"),
                TabInfo(2, "已发布"),
                TabInfo(5, "已驳回"),
                TabInfo(6, "已取消"),
                TabInfo(7, "已过期"),
                TabInfo(8, "已下架"),
                TabInfo(9, "草稿"),
            )

            // Removes any tab views from the layout, so the nine tabs below are the only ones and
            // their indexes match the page list.
            dslTabLayout.removeAllViews()
            tabs.forEach { tabInfo ->
                dslTabLayout.addView(TextView(dslTabLayout.context).apply {
                    text = tabInfo.name
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    gravity = Gravity.CENTER
                    setPadding(
                        dslTabLayout.dpi * 8,
                        dslTabLayout.dpi * 6,
                        dslTabLayout.dpi * 8,
                        dslTabLayout.dpi * 6
                    )
                    val lp = DslTabLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // Padding and the right margin are multiples of dpi, keeping the same spacing
                    // between tabs; the background is set from a theme attribute.
                    lp.setMargins(0, 0, lp.dpi * 8, 0)
                    layoutParams = lp
                    BindingAdapter.setBackgroundAttr(
                        this,
                        com.solvanex.theme.R.attr.shape_tab_background_selector
                    )
                })
            }

            // Pairing is by position, not by TabInfo number: TabInfo(3, "待付款") at index 1 shows
            // setType(1), and the last tab, TabInfo(9, "草稿"), shows setType(10000). A new tab
            // needs a page at the same index, or the tab and page counts stop matching.
            val fragments = listOf(
                EpOrderFragment().setType(-2),
                EpOrderFragment().setType(1),
                EpOrderFragment().setType(2),
                EpOrderFragment().setType(3),
                EpOrderFragment().setType(4),
                EpOrderFragment().setType(5),
                EpOrderFragment().setType(6),
                EpOrderFragment().setType(8),
                EpOrderFragment().setType(10000),
            )

            //添加tab改变事件
            dslTabLayout.configTabLayoutConfig {
                // Moves the pager to the first selected index, so tapping the fifth tab shows page
                // index 4.
                setOnSelectIndexChange { _, selectIndexList, _, _ ->
                    binding.viewPager.setCurrentItem(selectIndexList.first())
                }
            }

            // Links the pager to the tab layout, so page changes also update the tab selection.
            ViewPager2Delegate.install(binding.viewPager, dslTabLayout)
            // The adapter returns the nine instances built above, by position, instead of creating
            // new ones.
            binding.viewPager.adapter = object : FragmentStateAdapter(this@EpListOrderFragment) {
                override fun getItemCount(): Int = fragments.size
                override fun createFragment(position: Int) = fragments[position]
            }
            // A limit of nine keeps every page within the limit of the current one, so pages are
            // kept rather than rebuilt on swipe.
            binding.viewPager.offscreenPageLimit = fragments.size
        }

        //软键盘搜索
        binding.etSearch.setOnEditorActionListener { _, _, _ ->
            hideSoftInput()
            // Returning true consumes the editor action; the search is sent later, from
            // keyBoardHide.
            true
        }
        //点击搜索则隐藏

        binding.tvSearch.setOnClickListener {
            hideSoftInput()
        }

        // Registered after the views are set up, since the hide callback reads etSearch.
        softKeyboardListener();
    }

    //软件盘显
    private fun softKeyboardListener() {
        LogCat.d("监听===============OKPRFL")
        SoftKeyBoardListener.setListener(this, object :
            SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                LogCat.d("显示================OKPRFL")

            }

            override fun keyBoardHide(height: Int) {
                LogCat.d("隐藏================OKPRFL")
                val msg = binding.etSearch.text.toString()
                // Posts the current text, even when empty, each time the keyboard closes, using a
                // different tag than EpListCompFragment.
                sendEvent(msg, "me_all_task_notice")
            }
        })


    }


    /**
     * Nothing is loaded here; the pages are created in initView.
     */
    override fun initData() {

    }
}
