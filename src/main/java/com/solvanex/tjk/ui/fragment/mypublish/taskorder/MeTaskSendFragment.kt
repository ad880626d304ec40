/*
 * Shows a nine-tab filter row over a ViewPager2 of MeTaskSendTabFragment pages, one page per tab
 * in the same order. ViewPager2Delegate keeps the tab indicator in step with paging, and tapping a
 * tab sets the pager's current item. The pager sits inside an outer ViewPager2 taken from the host
 * activity. A touch listener on the inner pager's RecyclerView turns the outer pager's input off
 * when a finger goes down. It turns that input back on when the inner pager is at its edge in the
 * swipe direction, or when the gesture ends.
 */
package com.solvanex.tjk.ui.fragment.mypublish.taskorder

import android.graphics.Color
import android.view.Gravity
import android.view.MotionEvent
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

/**
 * 功能描述:
 * 1.发单管理 tab处理
 */
class MeTaskSendFragment :
        BaseLazyFragment<FragmentRewardTaskManagementTabsBinding>(
                R.layout.fragment_reward_task_management_tabs
        ) {
    // 添加 触摸事件相关变量
    private var isProcessingTouch = false
    // 用于存储外层ViewPager2的引用
    private var outerViewPager: ViewPager2? = null
    /**
     * Position of the last ACTION_DOWN in the RecyclerView's coordinates. MOVE deltas are measured
     * from here.
     */
    private var startX = 0f
    private var startY = 0f
    override fun initData() {}

    override fun initView() {
        // The lookup yields null if the activity has no view with this id. Every use is null-safe,
        // so only the parent's intercept requests then take effect.
        outerViewPager = activity?.findViewById<ViewPager2>(R.id.view_pager_publish)
        val tabLayout = binding.tabLayout
        // Only each TabInfo's name is read here. The tab's position, not its id, decides which
        // page it shows.
        val mTitles = listOf<TabInfo>(
                TabInfo(0, "全部"),
                TabInfo(1, "待通过"),
                TabInfo(1, "待付款"),
                TabInfo(2, "进行中"),
                TabInfo(3, "待确认"),
                TabInfo(4, "任务完成"),
                TabInfo(5, "已评价"),
                TabInfo(6, "已取消"),
                TabInfo(7, "已终止")
        )
        // Clearing first keeps the tab count equal to the nine pages, even if the layout or an
        // earlier initView call already added children.
        tabLayout.removeAllViews()
        for (title in mTitles) {
            val textView = TextView(tabLayout.context)
            textView.text = title.name
            textView.gravity = Gravity.CENTER
            // This converts dp to pixels with rounding. At density 3, 8 dp gives 24.5, which
            // becomes 24 px, and 5 dp gives 15.5, which becomes 15 px.
            val paddingHorizontal = (8 * tabLayout.resources.displayMetrics.density + 0.5f).toInt()
            val paddingVertical = (5 * tabLayout.resources.displayMetrics.density + 0.5f).toInt()
            textView.setPadding(
                    paddingHorizontal,
                    paddingVertical,
                    paddingHorizontal,
                    paddingVertical
            )
            val params = DslTabLayout.LayoutParams(
                    DslTabLayout.LayoutParams.WRAP_CONTENT,
                    DslTabLayout.LayoutParams.WRAP_CONTENT
            )
            // Each tab's right margin reuses the horizontal padding as the gap to the next tab.
            params.setMargins(0, 0, paddingHorizontal, 0)
            textView.layoutParams = params
            textView.textSize = 14f
            textView.includeFontPadding = false
            textView.setBackgroundResource(R.drawable.qt_management_filter_background)
            tabLayout.addView(textView)
        }

        // Position i here must line up with title i above. For example, index 2 ("待付款") gets
        // setType(7), and index 7 ("已取消") gets setType(4).
        val mFragments = listOf<Fragment>(
                MeTaskSendTabFragment().setType(-1),
                MeTaskSendTabFragment().setType(0), MeTaskSendTabFragment().setType(7),
                MeTaskSendTabFragment().setType(1), MeTaskSendTabFragment().setType(2),
                MeTaskSendTabFragment().setType(3),
                MeTaskSendTabFragment().setType(5),
                MeTaskSendTabFragment().setType(4),
                MeTaskSendTabFragment().setType(6)

        )
        tabLayout.configTabLayoutConfig {
            tabSelectColor =
                    ContextCompat.getColor(
                            tabLayout.context,
                            com.solvanex.theme.R.color.color1_0095FF
                    )
            tabDeselectColor = Color.parseColor("#999999")

            // The first entry of toIndexList is taken as the newly selected tab.
            onSelectIndexChange = { fromIndex, toIndexList, fromSelected, reselect ->
                val toIndex = toIndexList.first()
                binding.viewPager.setCurrentItem(toIndex)
            }
        }

        val viewPager = binding.viewPager
        ViewPager2Delegate.install(viewPager, tabLayout)

        // The adapter hands out the prebuilt instances, so each position always gets the same
        // fragment object.
        val mFragmentAdapter = object : FragmentStateAdapter(this@MeTaskSendFragment) {
            override fun getItemCount(): Int {
                return mFragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return mFragments[position]
            }
        }

        binding.viewPager.adapter = mFragmentAdapter
        // The limit equals the page count, so every page is kept around rather than recreated as
        // the user swipes.
        binding.viewPager.setOffscreenPageLimit(mFragments.size)
        // 关键：直接处理触摸事件，而不仅仅依赖嵌套滚动
        setupDirectTouchHandling()
    }

    /**
     * 直接处理触摸事件，确保内层ViewPager2优先处理水平滑动
     */
    private fun setupDirectTouchHandling() {
        // 获取内层ViewPager2中的RecyclerView
        val innerRecyclerView = getInnerRecyclerView()

        innerRecyclerView?.let { recyclerView ->
            // 添加触摸事件监听
            recyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
                // This runs for every event before the RecyclerView handles it. Returning false
                // lets the inner pager and its pages still receive the gesture.
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    handleTouchEvent(e, rv)
                    return false // 不拦截，让子View处理
                }
            })
        }
    }

    /**
     * 处理触摸事件
     */
    private fun handleTouchEvent(event: MotionEvent, recyclerView: androidx.recyclerview.widget.RecyclerView) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // 记录初始触摸位置
                startX = event.x
                startY = event.y
                isProcessingTouch = true
                // The outer pager is blocked from the start so it cannot begin paging before the
                // direction is known.
                outerViewPager?.isUserInputEnabled = false // 开始处理触摸时禁用外层
                recyclerView.parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                if (isProcessingTouch) {
                    // Suppose a touch starts at x=100 and moves to x=160, with y changing by 20
                    // and a slop of 24 px. Then deltaX is 60, horizontal wins, and the finger is
                    // moving right, toward the previous page.
                    val deltaX = event.x - startX
                    val deltaY = event.y - startY

                    // 如果水平滑动距离大于垂直滑动距离，且超过阈值
                    if (abs(deltaX) > abs(deltaY) && abs(deltaX) > getTouchSlop()) {
                        // 检查内层ViewPager2是否可以继续滚动
                        val canScroll = canScrollInnerViewPager(deltaX)

                        // On page 0 with deltaX > 0, the inner pager cannot move, so the outer
                        // pager is given the gesture instead.
                        if (!canScroll) {
                            // 内层ViewPager2无法继续滚动，允许外部处理
                            recyclerView.parent.requestDisallowInterceptTouchEvent(false)
                            outerViewPager?.isUserInputEnabled = true // 允许外层处理
                        } else {
                            // 内层ViewPager2可以继续滚动，阻止外部处理
                            recyclerView.parent.requestDisallowInterceptTouchEvent(true)
                            outerViewPager?.isUserInputEnabled = false // 禁用外层
                        }
                    }
                }
            }

            // Both paths restore the outer pager, so it stays usable after any gesture that began
            // here.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isProcessingTouch = false
                // 重置状态
                recyclerView.parent.requestDisallowInterceptTouchEvent(false)
                outerViewPager?.isUserInputEnabled = true // 恢复外层可用
            }
        }
    }

    /**
     * 获取内层ViewPager2中的RecyclerView
     */
    private fun getInnerRecyclerView(): androidx.recyclerview.widget.RecyclerView? {
        // Any exception or a non-RecyclerView child yields null, and then no touch listener is
        // installed.
        return try {
            val innerViewChild = binding.viewPager.getChildAt(0)
            if (innerViewChild is androidx.recyclerview.widget.RecyclerView) {
                innerViewChild
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 获取触摸滑动阈值
     */
    private fun getTouchSlop(): Float {
        // This is the system's scaled touch slop in pixels, read again on each qualifying MOVE.
        return android.view.ViewConfiguration.get(requireContext()).scaledTouchSlop.toFloat()
    }

    /**
     * 检查内层ViewPager2是否可以继续滚动
     */
    private fun canScrollInnerViewPager(deltaX: Float): Boolean {
        // Without an adapter this reports false, which hands the gesture to the outer pager.
        val adapter = binding.viewPager.adapter ?: return false
        val currentPosition = binding.viewPager.currentItem

        // With nine pages on position 8, a leftward swipe (deltaX < 0) checks 8 < 8, which is
        // false. A deltaX of 0 would also fall to else, but callers only get here once |deltaX|
        // exceeds the slop.
        return when {
            deltaX > 0 -> {
                // 向右滑动，检查是否不是第一页
                currentPosition > 0
            }

            else -> {
                // 向左滑动，检查是否不是最后一页
                currentPosition < adapter.itemCount - 1
            }
        }
    }

}
