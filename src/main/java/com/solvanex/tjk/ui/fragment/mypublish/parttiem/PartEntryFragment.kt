/*
 * Shows four tabs over an inner ViewPager2 whose pages are TabMePartEntryFragment instances, each
 * given a type value from frList, with the tab index used directly as the page index. Tab
 * selection drives the pager, and ViewPager2Delegate keeps the two in step. A listener on the
 * pager's internal RecyclerView then decides, drag by drag, whether the inner pager or an outer
 * ViewPager2 from the host activity should react. The decision uses the start point and flag
 * fields, written on DOWN, read on MOVE and reset on UP or CANCEL, so the outer pager is never
 * left locked after a finished gesture.
 */
package com.solvanex.tjk.ui.fragment.mypublish.parttiem

import android.annotation.SuppressLint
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

class PartEntryFragment : BaseLazyFragment<FragmentMePublishBinding>(R.layout.fragment_me_publish) {
    /**
     * Pager looked up by view_pager_publish in the host activity; if it is absent this stays null
     * and every outer-pager toggle does nothing.
     */
    private var outerViewPager: ViewPager2? = null
    /**
     * Coordinates recorded at ACTION_DOWN and used as the origin for MOVE offsets.
     */
    private var startX: Float = 0f
    private var startY: Float = 0f
    /**
     * Set on DOWN and cleared on UP or CANCEL; MOVE handling runs only while it is true.
     */
    private var isProcessingTouch: Boolean = false
    override fun initData() {
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        outerViewPager = activity?.findViewById(R.id.view_pager_publish)

        // Tab order must match frList order, since the selected tab index becomes the pager's
        // currentItem unchanged.
        val typeList: List<TabInfo> = listOf(
            TabInfo(1, "全部"),
            TabInfo(2, "待通过"),
            TabInfo(3, "已通过"),
            TabInfo(4, "未通过"),
        )
        val tabLayout = binding.tabLayout
        tabLayout.apply {
            this.itemIsEquWidth = true
            this.itemAutoEquWidth = false
            // Fixed at 4..4 to match the four tabs built below.
            itemEquWidthCountRange = 4..4
            // Removes existing children so the new tabs take indexes 0 to 3.
            this.removeAllViews()
            typeList.forEach {
                val mTextView: TextView = TextView(this.context).apply {
                    text = it.name
                    gravity = Gravity.CENTER
                    setPadding(tabLayout.dpi * 8, tabLayout.dpi * 6, tabLayout.dpi * 8, tabLayout.dpi * 6)
                    layoutParams = DslTabLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    ).apply {
                        setMargins(dpi * 4, 0, dpi * 4, 0)
                    }
                    BindingAdapter.setBackgroundAttr(this, com.solvanex.theme.R.attr.shape_tab_background_selector)
                }
                this.addView(mTextView)
            }
        }
        val frList = listOf(
            TabMePartEntryFragment().setType(-1),
            TabMePartEntryFragment().setType(1),
            TabMePartEntryFragment().setType(2),
            TabMePartEntryFragment().setType(3),
        )
        binding.tabLayout.configTabLayoutConfig {
            // selectIndexList.first() throws NoSuchElementException if nothing is selected.
            onSelectIndexChange = { fromIndex, selectIndexList, reselect, fromUser ->
                binding.viewPager.currentItem = selectIndexList.first()
            }
        }
        // 配置 ViewPager2
        ViewPager2Delegate.install(binding.viewPager,binding.tabLayout)
        // 设置适配器
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = frList.size
            // Hands out the instances already built in frList, not fresh fragments.
            override fun createFragment(position: Int): Fragment = frList[position]
        }

        // 设置 ViewPager2 参数
        binding.viewPager.offscreenPageLimit = frList.size

        setupDirectTouchHandling()
    }

    /**
     * 设置直接触摸事件处理，避免复杂的多层嵌套
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupDirectTouchHandling() {
        // 获取内层 RecyclerView
        val innerRecyclerView = getInnerRecyclerView()
        // If the internal RecyclerView cannot be found, no coordination is installed and default
        // behavior applies.
        if (innerRecyclerView == null) return

        // 只在内层 RecyclerView 上设置触摸监听，减少触摸事件冲突
        innerRecyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            // Used only to observe the event stream; the RecyclerView keeps scrolling and click
            // handling.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                handleTouchEvent(e, rv)
                return false // 不拦截，让子View正常处理事件
            }
        })
    }

    /**
     * 处理触摸事件，简化逻辑以避免冲突
     */
    private fun handleTouchEvent(event: MotionEvent, recyclerView: RecyclerView) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
                isProcessingTouch = true

                // 立即禁用外层 ViewPager2
                outerViewPager?.isUserInputEnabled = false

                // 让内层 RecyclerView 有机会处理事件
                recyclerView.parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                // Exits handleTouchEvent entirely when no DOWN has been seen.
                if (!isProcessingTouch) return

                // Positive deltaX is a rightward finger move, which asks for the previous page.
                val deltaX = event.x - startX
                val deltaY = event.y - startY

                // Both tests must pass: if the slop were 16, dx=-30, dy=8 qualifies, but dx=12, or
                // dx=-30 with dy=40, stays with default handling.
                val absDeltaX = abs(deltaX)
                val absDeltaY = abs(deltaY)

                // 只在水平滑动时处理，垂直滑动保持默认
                if (absDeltaX > absDeltaY && absDeltaX > getTouchSlop()) {
                    // 判断是否需要由内层或外层处理
                    val shouldInnerHandle = canScrollInnerViewPager(deltaX)

                    // Example: on page 3 with deltaX = -40 there is no next page, so interception
                    // is allowed again and the outer pager gets the drag.
                    if (!shouldInnerHandle) {
                        // 内层无法处理，让外层接管
                        recyclerView.parent.requestDisallowInterceptTouchEvent(false)
                        outerViewPager?.isUserInputEnabled = true
                    } else {
                        // 内层处理，确保外层不干扰
                        recyclerView.parent.requestDisallowInterceptTouchEvent(true)
                        outerViewPager?.isUserInputEnabled = false
                    }
                }
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                // Ends the gesture so stray MOVE events cannot change the outer pager's state.
                isProcessingTouch = false
                // 恢复正常状态
                recyclerView.parent.requestDisallowInterceptTouchEvent(false)
                // Re-enables the outer pager even if the last MOVE had locked it.
                outerViewPager?.isUserInputEnabled = true
            }
        }
    }

    /**
     * 获取内层 RecyclerView
     */
    private fun getInnerRecyclerView(): RecyclerView? {
        return try {
            // The first child of a ViewPager2 is its internal RecyclerView; the as? cast returns
            // null for any other child or none.
            binding.viewPager.getChildAt(0) as? RecyclerView
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 获取系统触摸滑动阈值
     */
    private fun getTouchSlop(): Float {
        // Throws IllegalStateException via requireContext if the fragment is detached; the result
        // is in device pixels.
        return ViewConfiguration.get(requireContext()).scaledTouchSlop.toFloat()
    }

    /**
     * 判断内层 ViewPager 是否可以滚动
     */
    private fun canScrollInnerViewPager(deltaX: Float): Boolean {
        // No adapter means no pages, so the drag is left to the outer pager.
        val adapter = binding.viewPager.adapter ?: return false
        val currentItem = binding.viewPager.currentItem

        // With four pages: on item 0 a right drag tests 0 > 0, false, so the outer pager handles
        // it; on item 2 a left drag tests 2 < 3, true, so the inner pager keeps it.
        return if (deltaX > 0) {
            // 向右滑动，寻找前一页
            currentItem > 0
        } else {
            // 向左滑动，寻找后一页
            currentItem < adapter.itemCount - 1
        }
    }
}
