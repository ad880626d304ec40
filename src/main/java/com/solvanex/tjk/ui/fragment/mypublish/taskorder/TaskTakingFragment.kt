/*
 * Shows a task list split by status inside an outer pager. Eight text tabs are built at runtime,
 * and each one selects a page of an inner ViewPager2 holding an AllTaskFragment with its own
 * status type. The selection listener and ViewPager2Delegate keep tabs and pages in step. A
 * listener on the inner pager's RecyclerView follows each gesture, using start coordinates and a
 * flag shared across down, move and up events. With them it decides whether a horizontal swipe
 * stays with the inner pager or passes to the activity's outer pager.
 */
package com.solvanex.tjk.ui.fragment.mypublish.taskorder

import android.graphics.Color
import android.view.Gravity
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

/**
 * 我的抢单
 */
class TaskTakingFragment :
    BaseLazyFragment<FragmentRewardTaskManagementTabsBinding>(R.layout.fragment_reward_task_management_tabs) {

    override fun initData() {
    }

    /**
     * Coordinates of the down event, compared with every later move to measure the whole drag.
     */
    private var startX = 0f
    private var startY = 0f
    /**
     * True from a down until the next up or cancel; move events outside that window are ignored.
     */
    private var isProcessingTouch = false

    /**
     * Outer pager looked up in the host activity by id; when it is null, every ?. call on it does
     * nothing.
     */
    private var outerViewPager: ViewPager2? = null


    /**
     * TabLayout 切换 ViewPager2 页面
     */
    override fun initView() {
        outerViewPager = activity?.findViewById<ViewPager2>(R.id.view_pager_publish)

        binding.tabLayout.apply {
            val list = listOf(
                TabInfo(1, "全部"),
                TabInfo(2, "待通过"),
                TabInfo(3, "进行中"),
                TabInfo(4, "待确认"),
                TabInfo(5, "任务完成"),
                TabInfo(6, "已评价"),
                TabInfo(7, "已取消"),
                TabInfo(8, "已终止"),
            )
            // Clears existing children so these eight tabs are the only ones, and tab index i
            // lines up with fragments[i].
            removeAllViews()
            list.forEach { _tabFiler ->
                val tabView = TextView(binding.tabLayout.context).apply {
                    text = _tabFiler.name // 设置标签文本
                    gravity = Gravity.CENTER
                    // Converts dp to pixels with rounding; at density 2.0, 8dp gives (16 +
                    // 0.5).toInt() = 16 and 5dp gives 10.
                    val paddingHorizontal = (8 * resources.displayMetrics.density + 0.5f).toInt()
                    val paddingvertical = (5 * resources.displayMetrics.density + 0.5f).toInt()
                    setPadding(
                        paddingHorizontal,
                        paddingvertical,
                        paddingHorizontal,
                        paddingvertical,
                    )
                    val layoutParams = DslTabLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,  // 宽度自适应，由内容决定
                        ViewGroup.LayoutParams.WRAP_CONTENT // 高度自适应，由内容决定
                    ).apply {
                        // Only a right margin, equal to the horizontal padding, separates
                        // neighbouring tabs.
                        setMargins(
                            0,
                            0,
                            paddingHorizontal,
                            0
                        )
                    }
                    setLayoutParams(layoutParams)

                    textSize = 14f
                    setIncludeFontPadding(false)
                    setBackgroundResource(R.drawable.qt_management_filter_background)
                }
                // 将创建的 TextView 添加到 TabLayout 中
                binding.tabLayout.addView(tabView)
            }

        }

        // Order must match the tab list by index. "All" gets type -1, and the types are not in tab
        // order: the sixth tab gets 5 and the seventh gets 4.
        val fragments = listOf(
            AllTaskFragment().setType(-1),
            AllTaskFragment().setType(0),
            AllTaskFragment().setType(1),
            AllTaskFragment().setType(2),
            AllTaskFragment().setType(3),
            AllTaskFragment().setType(5),
            AllTaskFragment().setType(4),
            AllTaskFragment().setType(6),
        )

        // 配置 TabLayout
        binding.tabLayout.configTabLayoutConfig {
            // 设置选中和未选中的文字颜色
            setTabSelectColor(
                ContextCompat.getColor(
                    binding.tabLayout.context,
                    com.solvanex.theme.R.color.color1_0095FF
                )
            )
            setTabDeselectColor(Color.parseColor("#999999"))  // 未选中标签颜色

            // 设置标签选择监听器，处理标签变化时的逻辑
            setOnSelectIndexChange { fromIndex, selectIndexList, fromSelect, reselect ->
                val newIndex = selectIndexList.first()  // 获取选中的标签索引
                // 切换 ViewPager2 当前显示的页面
                binding.viewPager.setCurrentItem(newIndex)

            }
        }
        // Installs the library delegate that ties this pager to the tab layout, in addition to the
        // explicit selection listener above.
        ViewPager2Delegate.install(binding.viewPager, binding.tabLayout)

        // 创建一个适配器，用于将页面和标签绑定到 ViewPager2
        val adapter = object : FragmentStateAdapter(this) {
            // 获取页面的数量
            override fun getItemCount(): Int = fragments.size

            // 根据位置创建对应的页面 Fragment
            override fun createFragment(position: Int): Fragment = fragments[position]
        }

        // 设置 ViewPager2 的适配器
        binding.viewPager.adapter = adapter

        // 设置预加载的页面数量
        // 提前加载所有标签页，以保证流畅的滑动
        binding.viewPager.setOffscreenPageLimit(fragments.size)

        // 直接处理触摸事件，不设置状态监听器
        setupDirectTouchHandling()


    }

    /**
     * 设置直接触摸事件处理
     */
    private fun setupDirectTouchHandling() {
        // Hooks every gesture on the inner pager's RecyclerView; if that RecyclerView isn't found,
        // no handling is installed.
        getInnerRecyclerView()?.addOnItemTouchListener(object :
            RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                handleTouchEvent(e, rv)
                // Returning false only observes the event, so the RecyclerView still pages
                // normally.
                return false // 不拦截，让 RecyclerView 正常处理
            }
        })
    }

    /**
     * 直接处理触摸事件，不依赖状态监听器
     */
    private fun handleTouchEvent(event: MotionEvent, recyclerView: RecyclerView) {
        // event.action is compared whole, so pointer down/up events of extra fingers match no
        // branch.
        when (event.action) {
            // On down, the inner pager gets priority: outer input is off and ancestors may not
            // intercept until a move decides otherwise.
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
                isProcessingTouch = true

                // 立即禁用外层 ViewPager2 输入
                outerViewPager?.isUserInputEnabled = false

                // 禁止父容器拦截事件
                recyclerView.parent.requestDisallowInterceptTouchEvent(true)

            }

            MotionEvent.ACTION_MOVE -> {
                // Ignores moves that were not preceded by a down seen here.
                if (!isProcessingTouch) return

                // Deltas are measured from the down point, not the previous move. With a slop of
                // 16px, dx=-30 and dy=10 counts as a horizontal drag toward the next page.
                // Vertical or below-slop drags keep the down-state settings.
                val deltaX = event.x - startX
                val deltaY = event.y - startY

                // 判断是否是横向滑动
                if (abs(deltaX) > abs(deltaY) && abs(deltaX) > getTouchSlop()) {

                    // 检查是否应该让内部 ViewPager2 处理（即是否能滑动）
                    if (canScrollInnerViewPager(deltaX)) {
                        // 可以滑动，保持拦截，让内层处理
                        recyclerView.parent.requestDisallowInterceptTouchEvent(true)
                        outerViewPager?.isUserInputEnabled = false
                    } else {
                        // 无法继续滑动，允许外层 ViewPager2 工作
                        recyclerView.parent.requestDisallowInterceptTouchEvent(false)
                        // At an end page, such as page 0 dragged right, control is released so the
                        // outer pager can take the swipe.
                        outerViewPager?.isUserInputEnabled = true
                    }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // 重置状态，恢复外层 ViewPager2 工作
                isProcessingTouch = false
                recyclerView.parent.requestDisallowInterceptTouchEvent(false)
                // Resets the flag and gives input and interception back to the outer pager whether
                // the gesture ended or was cancelled.
                outerViewPager?.isUserInputEnabled = true
            }
        }
    }

    /**
     * 获取内部 ViewPager2 的 RecyclerView
     */
    private fun getInnerRecyclerView(): RecyclerView? {
        // Relies on ViewPager2 holding its RecyclerView as the first child; any other child or an
        // exception yields null.
        return try {
            val innerViewPager = binding.viewPager
            val firstChild = innerViewPager.getChildAt(0)
            if (firstChild is RecyclerView) {
                firstChild
            } else null
        } catch (_: Exception) {
            null
        }
    }


    /**
     * 获取触摸滑动阈值
     */
    private fun getTouchSlop(): Float {
        // Device-scaled touch slop in pixels, read again on each check and only once a drag is
        // already mostly horizontal.
        return ViewConfiguration.get(requireContext()).scaledTouchSlop.toFloat()
    }

    /**
     * 判断内部ViewPager2是否可以沿指定方向滑动
     */
    private fun canScrollInnerViewPager(deltaX: Float): Boolean {
        // Without an adapter there are no pages, so the drag is handed outward.
        val adapter = binding.viewPager.adapter ?: return false
        val currentItem = binding.viewPager.currentItem

        // Positive deltaX means the finger moved right, toward the previous page. With 8 pages,
        // page 0 dragged right and page 7 dragged left both return false, and every other case
        // returns true.
        return if (deltaX > 0) {
            // 向右滑动，检查是否能到上一页
            currentItem > 0
        } else {
            // 向左滑动，检查是否能到下一页
            currentItem < adapter.itemCount - 1
        }
    }

}
