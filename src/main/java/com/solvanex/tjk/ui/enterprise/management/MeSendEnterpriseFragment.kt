/*
 * Shows a row of seven text tabs above a ViewPager2 of seven MeSendTabFragment pages. It also
 * keeps horizontal swipes inside this pager from being taken by an enclosing pager found in the
 * host activity. Tab selection drives the pager through the selection callback, and
 * ViewPager2Delegate binds the pager back to the tab layout. A touch listener on the pager's
 * internal RecyclerView then watches each gesture: on down it blocks the outer pager and parent
 * interception, on a mostly horizontal move past the touch slop it hands control out only when
 * this pager is at its edge in that direction, and on up or cancel it restores both.
 */
package com.solvanex.tjk.ui.enterprise.management

import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.common.ext.dpi
import com.solvanex.model.TabInfo
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentMePublishBinding
import kotlin.math.abs

class MeSendEnterpriseFragment : BaseLazyFragment<FragmentMePublishBinding>(R.layout.fragment_me_publish) {
    /**
     * True between a down event and the following up or cancel; move events are ignored while it
     * is false.
     */
    private var isProcessingTouch = false
    /**
     * Down position of the current gesture, used as the origin for the move deltas.
     */
    private var startX = 0f
    private var startY = 0f
    /**
     * Enclosing pager looked up through the activity; it may stay null, so every use is a safe
     * call.
     */
    private var outerViewPager: ViewPager2? = null

    override fun initView() {
        outerViewPager = activity?.findViewById(R.id.view_pager_parttime)

        // Tab order here must match fragmentList order, since a tab's index is used directly as a
        // page index.
        val tabInfo = listOf(
            TabInfo(0, "全部"),
            TabInfo(1, "待付款"),
            TabInfo(2, "待审核"),
            TabInfo(3, "已发布"),
            TabInfo(4, "已驳回"),
            TabInfo(5, "已取消"),
            TabInfo(6, "草稿")
        )

        // 设置标签样式
        val tabBind = binding.tabLayout
        with(tabBind) {
            // 移除设计中的标签，只使用Kotlin列表创建标签
            removeAllViews()

            // Each tab is a padded, centered TextView with a right margin and the themed selector
            // background, added in list order.
            for (tabItem in tabInfo) {
                val tabView = TextView(context).apply {
                    text = tabItem.name
                    gravity = Gravity.CENTER
                    setPadding(
                        tabBind.dpi * 8,
                        tabBind.dpi * 6,
                        tabBind.dpi * 8,
                        tabBind.dpi * 6
                    )
                        layoutParams = DslTabLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            setMargins(
                                0,
                                0,
                                dpi * 8,
                                0
                            )
                        }
                    BindingAdapter.setBackgroundAttr(this, com.solvanex.theme.R.attr.shape_tab_background_selector)
                }


                tabBind.addView(tabView)
            }
        }
        // Page i is the fragment for tab i; for example, tab 3 shows the page created with
        // setType(1).
        val fragmentList = listOf(
            MeSendTabFragment().setType(-1),
            MeSendTabFragment().setType(5),
            MeSendTabFragment().setType(4),
            MeSendTabFragment().setType(1),
            MeSendTabFragment().setType(6),
            MeSendTabFragment().setType(3),
            MeSendTabFragment().setType(10000)
        )

        // 选中标签时切换页面
        binding.tabLayout.configTabLayoutConfig {
            setOnSelectIndexChange { fromIndex, selectIndexList, reselect, fromUser ->
                // 点击触发滚动
                val selectedIndex = selectIndexList.first()
                // Only the first selected index is used, so selecting tab 2 moves the pager to
                // page 2.
                binding.viewPager.setCurrentItem(selectedIndex)
            }
        }

        // 安装 ViewPager2 与 TabLayout 绑定
        ViewPager2Delegate.install(binding.viewPager, tabBind)

        // 配置 ViewPager2 和适配器
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragmentList.size
            // Returns the instances built above rather than new ones, so a position always maps to
            // the same fragment object.
            override fun createFragment(position: Int): Fragment = fragmentList[position]
        }

        // A limit equal to the page count, seven, lets the pager create and keep every page
        // instead of only those beside the current one.
        binding.viewPager.offscreenPageLimit = fragmentList.size

        // If the pager's first child is not a RecyclerView, this returns without installing any
        // touch handling.
        setupDirectTouchHandling()
    }



 override fun initData() {

    }

    private fun setupDirectTouchHandling() {
        val recyclerView = getInnerRecyclerView() ?: return
        // The listener only observes events: returning false leaves every event to the
        // RecyclerView's normal handling.
        recyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                handleTouchEvent(e, rv)
                return false
            }
        })
    }

    private fun handleTouchEvent(event: MotionEvent, recyclerView: RecyclerView) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
                // Each gesture starts with the outer pager disabled and the parent asked not to
                // intercept, so the inner pager has first claim on the swipe.
                isProcessingTouch = true
                outerViewPager?.isUserInputEnabled = false
                recyclerView.parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                if (isProcessingTouch) {
                    val deltaX = event.x - startX
                    val deltaY = event.y - startY
                    val absDeltaX = abs(deltaX)
                    val absDeltaY = abs(deltaY)

                    // Only a move that is mostly horizontal and longer than the slop decides
                    // ownership. With a slop of 8 px, dx = 30 and dy = 5 qualifies, but dx = 6
                    // does not.
                    if (absDeltaX > absDeltaY && absDeltaX > getTouchSlop()) {
                        // At an edge the swipe goes to the outer pager; otherwise the inner pager
                        // keeps it.
                        if (!canScrollInnerViewPager(deltaX)) {
                            recyclerView.parent.requestDisallowInterceptTouchEvent(false)
                            outerViewPager?.isUserInputEnabled = true
                        } else {
                            recyclerView.parent.requestDisallowInterceptTouchEvent(true)
                            outerViewPager?.isUserInputEnabled = false
                        }
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Ending the gesture gives input back to the outer pager and the parent whatever
                // the move decided.
                isProcessingTouch = false
                recyclerView.parent.requestDisallowInterceptTouchEvent(false)
                outerViewPager?.isUserInputEnabled = true
            }
        }
    }

    private fun getInnerRecyclerView(): RecyclerView? {
        return try {
            // ViewPager2 holds its pages in a RecyclerView as child 0; any other child type or an
            // exception yields null.
            binding.viewPager.getChildAt(0) as? RecyclerView
        } catch (e: Exception) {
            null
        }
    }

    private fun getTouchSlop(): Float {
        val configuration = ViewConfiguration.get(requireContext())
        // The slop is in pixels, scaled for the current display density.
        return configuration.scaledTouchSlop.toFloat()
    }

    /**
     * Tells whether this pager has a page in the swipe direction. With seven pages, at item 0 a
     * rightward swipe (deltaX > 0) returns false, and at item 6 a leftward swipe returns false
     * because 6 is not below 6. With no adapter it returns false, which hands the swipe outward.
     */
    private fun canScrollInnerViewPager(deltaX: Float): Boolean {
        val adapter = binding.viewPager.adapter ?: return false
        val currentItem = binding.viewPager.currentItem

        return if (deltaX > 0) {
            // 手指向右滑动，需要内部ViewPager2向前滚动
            currentItem > 0
        } else {
            // 手指向左滑动，需要内部ViewPager2向后滚动
            currentItem < adapter.itemCount - 1
        }
    }

}
