/*
 * Hosts a row of eight tabs and an inner ViewPager2 of order-list pages inside an outer ViewPager2
 * taken from the activity, and decides which pager gets each horizontal swipe. initView builds the
 * tab views, creates the pages, links tabs and pager both ways, then attaches a touch listener to
 * the inner pager's RecyclerView. For each gesture the listener disables the outer pager on down.
 * It re-enables the outer pager only when a horizontal move heads past the inner pager's first or
 * last page, and it also re-enables it on up or cancel. The outer pager reference and the gesture
 * start point are shared fields, and onDestroyView re-enables the outer pager and drops the
 * reference.
 */
package com.solvanex.tjk.ui.fragment.mypublish.skillorder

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

class SkillTakeOrderFragment :
    BaseLazyFragment<FragmentMePublishBinding>(R.layout.fragment_me_publish) {

    /**
     * Set on ACTION_DOWN and cleared on up or cancel; MOVE events are ignored while it is false,
     * so moves with no recorded down never change the outer pager.
     */
    private var isProcessingTouch = false
    /**
     * Looked up by id on the host activity; when it is null, every enable or disable call below is
     * skipped through the safe calls.
     */
    private var outerViewPager: ViewPager2? = null
    /**
     * Down coordinates in the RecyclerView's own space; each MOVE measures its total delta from
     * here, not from the previous move.
     */
    private var startX = 0f
    private var startY = 0f

    override fun initView() {
        // 获取外层ViewPager2的引用
        outerViewPager = activity?.findViewById(R.id.view_pager_publish)

        val tabLayout = binding.tabLayout

        // 创建静态TabLayout
        val tabs = listOf(
            TabInfo(1, "全部"),
            TabInfo(2, "待接单"),
            TabInfo(3, "进行中"),
            TabInfo(4, "待确认"),
            TabInfo(5, "任务完成"),
            TabInfo(6, "已评价"),
            TabInfo(7, "已取消"),
            TabInfo(8, "已终止")
        )
        // 手动添加Tab到TabLayout
        tabLayout.apply {
            // Clears tabs declared in XML so only the eight built below exist, keeping tab index
            // equal to page index.
            removeAllViews()
            tabs.forEach { tabInfo ->
                val tabView = TextView(context).apply {
                    text = tabInfo.name
                    gravity = Gravity.CENTER
                    setPadding(
                        tabLayout.dpi * 8,
                        tabLayout.dpi * 6,
                        tabLayout.dpi * 8,
                        tabLayout.dpi * 6
                    )
                    layoutParams = DslTabLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(0, 0, dpi * 8, 0)
                    }

                    BindingAdapter.setBackgroundAttr(this, com.solvanex.theme.R.attr.shape_tab_background_selector)
                }
                addView(tabView)
            }
        }

        // 创建Fragment列表
        val fragments = listOf(
            MeSkillTakeOrderFragment().setType(-2),
            MeSkillTakeOrderFragment().setType(1),
            MeSkillTakeOrderFragment().setType(2),
            MeSkillTakeOrderFragment().setType(3),
            MeSkillTakeOrderFragment().setType(4),
            MeSkillTakeOrderFragment().setType(6),
            MeSkillTakeOrderFragment().setType(8),
            MeSkillTakeOrderFragment().setType(7),
        )

        // 配置TabLayout选中回调
        binding.tabLayout.configTabLayoutConfig {
            // Only the first selected index is used, and it becomes the pager's current item
            // directly; TabInfo ids are not consulted.
            setOnSelectIndexChange { reselect, selectIndexList, select, fromClick ->
                selectIndexList.first().let { index ->
                    binding.viewPager.currentItem = index
                }
            }
        }

        // 将TabLayout和ViewPager2联动
        ViewPager2Delegate.install(binding.viewPager, tabLayout)

        // 设置ViewPager2适配器
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size

            // Returns the instances pre-built in the list, so each position always maps to the
            // same object.
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }

        // 设置ViewPager2属性
        binding.viewPager.apply {
            // Keeps all eight pages attached off-screen, so none is detached when jumping between
            // distant tabs.
            offscreenPageLimit = fragments.size
        }

        // 设置直接的触摸事件处理
        setupDirectTouchHandling()
    }

    /**
     * 设置直接的触摸事件处理，直接处理RecyclerView的触摸事件
     */
    private fun setupDirectTouchHandling() {
        // 获取内层RecyclerView
        val innerRecyclerView = getInnerRecyclerView() ?: return

        // 直接为RecyclerView添加OnItemTouchListener
        innerRecyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            // Only observes: it never intercepts, so the RecyclerView still pages normally while
            // handleTouchEvent adjusts the outer pager.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                handleTouchEvent(e, rv)
                // 返回false让事件继续传递给RecyclerView处理
                return false
            }
        })
    }

    /**
     * 处理触摸事件的核心逻辑
     */
    private fun handleTouchEvent(event: MotionEvent, recyclerView: RecyclerView) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
                isProcessingTouch = true

                // 立即禁用外层ViewPager2
                outerViewPager?.isUserInputEnabled = false

                // 通知父布局不要拦截事件
                recyclerView.parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                if (!isProcessingTouch) return

                val deltaX = event.x - startX
                val deltaY = event.y - startY

                // 判断滑动方向
                if (abs(deltaX) > abs(deltaY) && abs(deltaX) > getTouchSlop()) {
                    // 水平滑动
                    if (canScrollInnerViewPager(deltaX)) {
                        // 可以切换内层ViewPager2页面
                        recyclerView.parent.requestDisallowInterceptTouchEvent(true)
                        outerViewPager?.isUserInputEnabled = false
                    } else {
                        // 到达边界，允许父布局拦截，由外层ViewPager2接管滑动
                        recyclerView.parent.requestDisallowInterceptTouchEvent(false)
                        outerViewPager?.isUserInputEnabled = true
                    }
                }
            }

            // Restores the outer pager however the gesture ended, so a disabled state never
            // outlives one gesture.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isProcessingTouch = false

                // 恢复外层ViewPager2的滑动
                recyclerView.parent.requestDisallowInterceptTouchEvent(false)
                outerViewPager?.isUserInputEnabled = true
            }
        }
    }

    /**
     * Fragment销毁时清理资源
     */
    override fun onDestroyView() {
        // 确保外层ViewPager2重新启用
        outerViewPager?.isUserInputEnabled = true
        // Cleared after re-enabling, so later listener calls become no-ops and the activity's view
        // is no longer held.
        outerViewPager = null

        super.onDestroyView()
    }

    /**
     * 获取内层ViewPager2内部的RecyclerView
     */
    private fun getInnerRecyclerView(): RecyclerView? {
        try {
            // ViewPager2 keeps its RecyclerView as its first child; otherwise null is returned, no
            // listener is attached, and the outer pager stays enabled.
            val firstChild = binding.viewPager.getChildAt(0)
            if (firstChild is RecyclerView) {
                return firstChild
            }
        } catch (e: Exception) {
            // 忽略异常
        }
        return null
    }

    /**
     * 获取触摸滑动阈值
     */
    private fun getTouchSlop(): Float {
        // Device-scaled slop in pixels, read again on each horizontal check.
        return ViewConfiguration.get(requireContext()).scaledTouchSlop.toFloat()
    }

    /**
     * 检查内层ViewPager2是否可以继续滑动
     */
    private fun canScrollInnerViewPager(deltaX: Float): Boolean {
        val innerViewPager = binding.viewPager
        // Without an adapter the answer is false, handing the swipe to the outer pager.
        val adapter = innerViewPager.adapter ?: return false
        val currentItem = innerViewPager.currentItem

        // A positive deltaX means the finger moved right, toward the previous page.
        return if (deltaX > 0f) {
            // 向右滑动，检查是否还有前一个页面
            currentItem > 0
        } else {
            // 向左滑动，检查是否还有后一个页面
            currentItem < adapter.itemCount - 1
        }
    }

    override fun initData() {
    }
}
