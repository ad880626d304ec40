/*
 * Builds a row of eight text tabs over an inner ViewPager2 whose pages are MePublishTaskFragment
 * instances, each made with its own type number, and keeps the selected tab and the shown page in
 * step. After the views are set up, it attaches a touch observer to the inner pager's
 * RecyclerView. That observer sends horizontal drags to the inner pager while it still has a page
 * in that direction, and hands them to the outer ViewPager2 found in the activity once it is at
 * its first or last page. The touch state fields are written on ACTION_DOWN and read on later
 * moves of the same gesture.
 */
package com.solvanex.tjk.ui.fragment.mypublish.taskorder

import android.graphics.Color
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.model.TabInfo
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentRewardTaskManagementTabsBinding
import kotlin.math.abs

class MeTaskFragment : BaseLazyFragment<FragmentRewardTaskManagementTabsBinding>(R.layout.fragment_reward_task_management_tabs) {

    // 记录触摸起始点
    private var startX = 0f
    /**
     * Touch-down coordinates of the current gesture; each move is measured from here.
     */
    private var startY = 0f
    /**
     * True from ACTION_DOWN until UP or CANCEL; moves outside that window are ignored.
     */
    private var isProcessingTouch = false
    // 外层 ViewPager 引用
    private var outerViewPager: ViewPager2? = null

    override fun initView() {

        // Looked up in the hosting activity; it stays null when there is no activity or no such
        // view, and every use below is null-safe.
        outerViewPager = activity?.findViewById(R.id.view_pager_publish)

        val tabLayout = binding.tabLayout
        val tabList = listOf(TabInfo(status =  1, "全部"),
            TabInfo(status = 1, "待付款"),
            TabInfo(status =  2, "待审核"),
            TabInfo(status =  3, "已发布"),
            TabInfo(status =  4, "已驳回"),
            TabInfo(status =  6, "草稿"),
            TabInfo(status =  5, "已取消"),
            TabInfo(status =  6, "已过期"))

        // Clears any existing tabs so that the tab views match tabList one to one by index.
        tabLayout.removeAllViews()
        for (info in tabList) {
            val view = TextView(tabLayout.context).apply {
                text = info.name
                gravity = android.view.Gravity.CENTER
                // Converts dp to pixels with rounding: at density 2.0, 8 dp gives (16 +
                // 0.5).toInt() = 16 px and 5 dp gives 10 px.
                val padding = (8 * tabLayout.resources.displayMetrics.density + 0.5f).toInt()
                val paddingVertical = (5 * tabLayout.resources.displayMetrics.density + 0.5f).toInt()
                setPadding(padding, paddingVertical, padding, paddingVertical)
                val layoutParams = DslTabLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // A right margin equal to the horizontal padding spaces the tabs apart.
                layoutParams.setMargins(0, 0, padding, 0)
                this.layoutParams = layoutParams
                textSize = 14f
                includeFontPadding = false
                setBackgroundResource(R.drawable.qt_management_filter_background)
            }
            tabLayout.addView(view)
        }

        // The order must match tabList, because tab index and page index are used interchangeably;
        // each page gets the type passed here, not the status in tabList, so the draft tab's page
        // gets 10000.
        val fragments = listOf<MePublishTaskFragment>(MePublishTaskFragment().setType(-1)  ,
            MePublishTaskFragment().setType(1)  ,//待付款
            MePublishTaskFragment().setType(2) ,//待审核
            MePublishTaskFragment().setType(3)  , //已发布
            MePublishTaskFragment().setType(4),//已驳回
            MePublishTaskFragment().setType(10000)  ,//草稿
            MePublishTaskFragment().setType(5)  ,//已取消
            MePublishTaskFragment().setType(6),//已过期
        )

        tabLayout.configTabLayoutConfig {
           tabSelectColor = ContextCompat.getColor(tabLayout.context, com.solvanex.theme.R.color.color1_0095FF)
           tabDeselectColor = Color.parseColor("#999999")
           // Moves the pager to the first selected index, so tapping the third tab shows
           // fragments[2].
           onSelectIndexChange = { fromIndex, selectIndexList, reselect, fromUser ->
               val toIndex = selectIndexList.first()
                binding.viewPager.currentItem = toIndex
            }
        }

        // 设置 TabLayout 和 ViewPager 的绑定
        ViewPager2Delegate.install(binding.viewPager, tabLayout)
        // Returns the pre-built instances instead of new ones, so each page keeps the type set
        // above.
        val pagerAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size

            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        binding.viewPager.adapter = pagerAdapter
        // Keeps all eight pages alive, so swiping does not destroy and recreate them.
        binding.viewPager.offscreenPageLimit = fragments.size
        // 获取内层 RecyclerView 并设置触摸监听
        setupDirectTouchHandling()
    }

    override fun initData() {
    }


    private fun setupDirectTouchHandling() {
        // Without the pager's internal RecyclerView no listener is added, and the outer pager
        // keeps its default behaviour.
        val innerRecyclerView = getInnerRecyclerView() ?: return

        // 监听内层 RecyclerView 的触摸事件
        innerRecyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                handleTouchEvent(e, rv)
                // Returning false only observes the gesture and leaves scrolling to the
                // RecyclerView itself.
                return false // 不拦截，继续事件传递
            }
        })


    }


    /**
     * 处理触摸事件
     */
    private fun handleTouchEvent(event: MotionEvent, recyclerView: RecyclerView) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
                // Blocks the outer pager from the start of the gesture until a move decides
                // otherwise or the finger lifts.
                isProcessingTouch = true

                // 临时禁用外层 ViewPager2 滑动
                outerViewPager?.isUserInputEnabled = false

                // 通知父容器不要拦截事件
                recyclerView.parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                // Skips moves that were not preceded by a DOWN seen here.
                if (!isProcessingTouch) return

                val deltaX = event.x - startX
                val deltaY = event.y - startY

                // 水平滑动超过垂直滑动
                if (abs(deltaX) > abs(deltaY) && abs(deltaX) > getTouchSlop()) {
                    if (canScrollInnerViewPager(deltaX)) {
                        // 内层 ViewPager2 可以处理这个滑动，阻止外层 ViewPager2 拦截
                        recyclerView.parent.requestDisallowInterceptTouchEvent(true)
                        outerViewPager?.isUserInputEnabled = false
                    } else {
                        // 内层 ViewPager2 无法处理，允许外层 ViewPager2 接管
                        recyclerView.parent.requestDisallowInterceptTouchEvent(false)
                        outerViewPager?.isUserInputEnabled = true
                    }
                }
            }

            // Re-enables the outer pager at the end of the gesture so it is not left disabled
            // after the touch.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isProcessingTouch = false

                // 允许父容器正常处理事件
                recyclerView.parent.requestDisallowInterceptTouchEvent(false)

                // 恢复外层 ViewPager2 滑动
                outerViewPager?.isUserInputEnabled = true
            }
        }
    }

    /**
     * 获取内层 RecyclerView
     */
    private fun getInnerRecyclerView(): RecyclerView? {
        return try {
            // 通过 ViewPager2 获取内部 RecyclerView
            val viewPagerChild = binding.viewPager.getChildAt(0)
            // ViewPager2 holds its pages in a RecyclerView child; anything else at index 0 yields
            // null.
            if (viewPagerChild is RecyclerView) {
                viewPagerChild
            } else {
                null
            }
        } catch (e: Exception) {
            // Any exception during the lookup is treated as having no RecyclerView.
            null
        }
    }

    /**
     * 获取触摸滑动阈值
     */
    private fun getTouchSlop(): Float {
        // The platform's minimum distance, in pixels, before a move counts as a drag.
        return ViewConfiguration.get(requireContext()).scaledTouchSlop.toFloat()
    }

    /**
     * 判断内层 ViewPager2 是否可以处理这个滑动手势
     */
    private fun canScrollInnerViewPager(deltaX: Float): Boolean {
        val adapter = binding.viewPager.adapter ?: return false
        val currentItem = binding.viewPager.currentItem

        // A positive deltaX is a rightward drag toward the previous page, so the inner pager can
        // take it unless it is on page 0.
        return if (deltaX > 0) {
            currentItem > 0
        } else {
            // With eight pages, a leftward drag is handled by the inner pager up to index 6 and
            // passed to the outer pager at index 7.
            currentItem < adapter.itemCount - 1
        }
    }


}
