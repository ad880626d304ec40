/*
 * Builds a complaint list screen with four tabs, each shown as its own EpCompFragment page in a
 * ViewPager2, plus a search box. initView first rebuilds the tab views, then pairs them by
 * position with a list of pages it builds up front, links tab selection and pager, and registers a
 * soft keyboard listener last. The editor action and the search button only hide the keyboard; the
 * search text leaves this screen in the keyboard-hide callback.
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
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.common.ext.dpi
import com.solvanex.entrep.R
import com.solvanex.entrep.databinding.ActivityEpListOrderBinding
import com.solvanex.model.TabInfo
import com.solvanex.open.util.SoftKeyBoardListener

class EpListCompFragment :
    BaseLazyFragment<ActivityEpListOrderBinding>(R.layout.activity_ep_list_order) {


    override fun initView() {
        // Tab 切换

        binding.tabLayout.also { dslTabLayout ->
            val tabs = listOf(
                TabInfo(1, "全部"),
                TabInfo(2, "处理中"),
                TabInfo(3, "已取消"),
                TabInfo(4, "已处理"),
            )

            // Clears any tab views from the layout, so the tab count equals the tabs list and each
            // tab index lines up with a page index.
            dslTabLayout.removeAllViews()
            tabs.forEach { tabInfo ->
                dslTabLayout.addView(TextView(dslTabLayout.context).apply {
                    text = tabInfo.name
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    gravity = Gravity.CENTER
                    // Padding and the right margin below are multiples of dpi, giving every tab
                    // the same spacing; the background is set from a theme attribute.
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
                    lp.setMargins(0, 0, lp.dpi * 8, 0)
                    layoutParams = lp
                    BindingAdapter.setBackgroundAttr(
                        this,
                        com.solvanex.theme.R.attr.shape_tab_background_selector
                    )
                })
            }

            // Pages match tabs by list position only, not by the TabInfo number: the second tab,
            // TabInfo(2, ...), shows setType(1), and the fourth, TabInfo(4, ...), shows
            // setType(2). Both lists must keep the same length and order.
            val fragments = listOf(
                EpCompFragment().setType(-2),
                EpCompFragment().setType(1),
                EpCompFragment().setType(3),
                EpCompFragment().setType(2),
            )

            //添加tab改变事件
            dslTabLayout.configTabLayoutConfig {
                // Uses the first selected index as the page position, so tapping the third tab
                // shows page index 2.
                setOnSelectIndexChange { _, selectIndexList, _, _ ->
                    binding.viewPager.setCurrentItem(selectIndexList.first())
                }
            }

            // Links the pager to the tab layout, so page changes also update the tab selection.
            ViewPager2Delegate.install(binding.viewPager, dslTabLayout)
            // createFragment returns the instances built above, by position, instead of making new
            // ones.
            binding.viewPager.adapter = object : FragmentStateAdapter(this@EpListCompFragment) {
                override fun getItemCount(): Int = fragments.size
                override fun createFragment(position: Int) = fragments[position]
            }
            // With the limit equal to the page count, every page is within the limit of the
            // current one, so pages are kept rather than rebuilt on swipe.
            binding.viewPager.offscreenPageLimit = fragments.size
        }

        //软键盘搜索
        binding.etSearch.setOnEditorActionListener { _, _, _ ->
            hideSoftInput()
            // Returning true consumes every editor action; the search itself runs when the
            // keyboard hides.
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
                // The search is dispatched here. Hiding the keyboard posts the current text, even
                // when empty, to the "ep_complaint_search_notice" tag, which only the complaint
                // lists receive. This happens whether the keyboard is closed by the editor action,
                // the search button or any other way.
                sendEvent(msg, "ep_complaint_search_notice")
            }
        })


    }


    /**
     * Nothing is loaded here; the pages are created in initView.
     */
    override fun initData() {

    }
}
