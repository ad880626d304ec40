/*
 * Builds a four-tab screen where tab i and page i of an inner ViewPager2 share an index, and each
 * page is a TabPartReviewFragment given one of the tab ids. Picking a tab sets the pager's current
 * item, and ViewPager2Delegate links pager and tabs. After the adapter is set, a listener on the
 * pager's internal RecyclerView settles horizontal drags with an outer ViewPager2 taken from the
 * host activity. Touch-down locks the outer pager. A clear horizontal move unlocks it only when
 * the inner pager has no page in that direction. Release or cancel unlocks it again.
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

class MePartReviewFragment : BaseLazyFragment<FragmentMePublishBinding>(R.layout.fragment_me_publish) {
    // 外层 ViewPager2 引用，用于协调触摸事件
    private var outerViewPager: ViewPager2? = null
    /**
     * Finger position at ACTION_DOWN; each MOVE measures its offset from here.
     */
    private var startX: Float = 0f
    private var startY: Float = 0f
    /**
     * True from DOWN until UP or CANCEL; a MOVE that arrives without a prior DOWN is ignored.
     */
    private var isProcessingTouch: Boolean = false
    override fun initData() {
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        // 获取外层 ViewPager2 的引用
        outerViewPager = activity?.findViewById(R.id.view_pager_publish)

        // Order matters: tab i here, page i in frList and pager item i must line up, because
        // selection passes the tab index straight to currentItem.
        val typeList: List<TabInfo> = listOf(
            TabInfo(-1, "全部"),
            TabInfo(10, "进行中"),
            TabInfo(20, "已结束"),
            TabInfo(10000, "草稿"),
        )
        val tabLayout = binding.tabLayout
        tabLayout.apply {
            this.itemIsEquWidth = true
            this.itemAutoEquWidth = false
            // The range 4..4 matches the four entries of typeList.
            itemEquWidthCountRange = 4..4
            // Clears any children the layout already holds so the added tabs start at index 0.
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
            TabPartReviewFragment().setType(-1),
            TabPartReviewFragment().setType(10),
            TabPartReviewFragment().setType(20),
            TabPartReviewFragment().setType(10000),
        )
        binding.tabLayout.configTabLayoutConfig {
            // Assumes at least one selected index; first() throws NoSuchElementException on an
            // empty list.
            onSelectIndexChange = { fromIndex, selectIndexList, reselect, fromUser ->
                binding.viewPager.currentItem = selectIndexList.first()
            }
        }
        // 配置 ViewPager2
        ViewPager2Delegate.install(binding.viewPager,binding.tabLayout)
        // 设置适配器
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = frList.size
            // Returns the prebuilt instances from frList instead of building a new fragment per
            // call.
            override fun createFragment(position: Int): Fragment = frList[position]
        }

        // 设置 ViewPager2 参数
        binding.viewPager.offscreenPageLimit = frList.size

        setupDirectTouchHandling()
    }

    /**
     * 设置直接触摸事件处理，避免复杂的多层嵌套
     */
    private fun setupDirectTouchHandling() {
        // 获取内层 RecyclerView
        val innerRecyclerView = getInnerRecyclerView()
        // Without the inner RecyclerView no listener is added, and both pagers keep their default
        // touch handling.
        if (innerRecyclerView == null) return

        // 只在内层 RecyclerView 上设置触摸监听，减少触摸事件冲突
        innerRecyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            // The RecyclerView calls this while it checks its item listeners, so handleTouchEvent
            // sees the events without consuming them.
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
                // Returns from the whole method, not just this branch.
                if (!isProcessingTouch) return

                // Offsets are in the RecyclerView's local coordinates; a positive deltaX means the
                // finger moved right.
                val deltaX = event.x - startX
                val deltaY = event.y - startY

                // A move counts only when mostly horizontal and past the slop: with a slop of 16,
                // dx=20, dy=5 qualifies, while dx=10, or dx=20 with dy=25, does not.
                val absDeltaX = abs(deltaX)
                val absDeltaY = abs(deltaY)

                // 只在水平滑动时处理，垂直滑动保持默认
                if (absDeltaX > absDeltaY && absDeltaX > getTouchSlop()) {
                    // 判断是否需要由内层或外层处理
                    val shouldInnerHandle = canScrollInnerViewPager(deltaX)

                    // Example: on page 0 with deltaX = 30 there is no previous page, so the parent
                    // may intercept again and the outer pager is unlocked to take the drag.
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
                // Clearing the flag stops later MOVE events from toggling the outer pager until
                // the next DOWN.
                isProcessingTouch = false
                // 恢复正常状态
                recyclerView.parent.requestDisallowInterceptTouchEvent(false)
                // Without this reset the outer pager would stay locked after a gesture that ended
                // while the inner pager owned it.
                outerViewPager?.isUserInputEnabled = true
            }
        }
    }

    /**
     * 获取内层 RecyclerView
     */
    private fun getInnerRecyclerView(): RecyclerView? {
        return try {
            // ViewPager2 hosts its pages in a RecyclerView as its first child; the as? cast gives
            // null if that child is anything else or absent.
            binding.viewPager.getChildAt(0) as? RecyclerView
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 获取系统触摸滑动阈值
     */
    private fun getTouchSlop(): Float {
        // requireContext throws IllegalStateException when the fragment is not attached; the slop
        // is already scaled to device pixels.
        return ViewConfiguration.get(requireContext()).scaledTouchSlop.toFloat()
    }

    /**
     * 判断内层 ViewPager 是否可以滚动
     */
    private fun canScrollInnerViewPager(deltaX: Float): Boolean {
        // With no adapter there are no pages, so the inner pager reports that it cannot scroll.
        val adapter = binding.viewPager.adapter ?: return false
        val currentItem = binding.viewPager.currentItem

        // With four pages: on item 3 a left drag (deltaX < 0) tests 3 < 3, which is false, so the
        // outer pager takes over; on item 1 either direction returns true.
        return if (deltaX > 0) {
            // 向右滑动，寻找前一页
            currentItem > 0
        } else {
            // 向左滑动，寻找后一页
            currentItem < adapter.itemCount - 1
        }
    }
}
