/*
 * Builds eight text tabs over a ViewPager2 of EnterpriseTakeOrderListFragment pages, pairing each
 * tab with the page at the same position. Selecting a tab moves the pager, and ViewPager2Delegate
 * syncs the two both ways. A touch listener on the pager's inner RecyclerView records where each
 * gesture starts. For horizontal moves past the touch slop, it keeps the outer parent from
 * intercepting until the pager reaches its first or last page.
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
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.common.ext.dpi
import com.solvanex.model.TabInfo
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentMePublishBinding
import kotlin.math.abs

class EnterpriseTakeOrderFragment :
    BaseLazyFragment<FragmentMePublishBinding>(R.layout.fragment_me_publish) {

    override fun initData() {
    }

    override fun initView() {
        val tabLayout = binding.tabLayout
        val tabs = listOf(
            TabInfo(1, "全部"),
            TabInfo(2, "待通过"),
            TabInfo(3, "进行中"),
            TabInfo(4, "待确认"),
            TabInfo(5, "任务完成"),
            TabInfo(6, "已评价"),
            TabInfo(7, "已取消"),
            TabInfo(8, "已终止"),
        )

        // tab适配
        tabLayout.removeAllViews()
        // The order of this loop over the cleared tab layout sets each tab's index, which must
        // match the page order below.
        tabs.forEach { tabItem ->
            val tab = TextView(tabLayout.context).apply {
                text = tabItem.name
                gravity = Gravity.CENTER
                // dpi scales dp to pixels: 8 dp padding at the sides and 6 dp at top and bottom.
                setPadding(dpi * 8, dpi * 6, dpi * 8, dpi * 6)
                // Tabs need DslTabLayout.LayoutParams. The 8 dp end margin separates neighbours.
                layoutParams = DslTabLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(0, 0, dpi * 8, 0)
                }
                // The background comes from a theme attribute selector, giving the selected tab
                // its own look.
                BindingAdapter.setBackgroundAttr(this, com.solvanex.theme.R.attr.shape_tab_background_selector)
            }
            tabLayout.addView(tab)
        }

        // ✅ 先创建Fragment列表
        val fragments = listOf(
            EnterpriseTakeOrderListFragment.newInstance(-2),
            EnterpriseTakeOrderListFragment.newInstance(1),
            EnterpriseTakeOrderListFragment.newInstance(2),
            EnterpriseTakeOrderListFragment.newInstance(3),
            EnterpriseTakeOrderListFragment.newInstance(4),
            EnterpriseTakeOrderListFragment.newInstance(6),
            EnterpriseTakeOrderListFragment.newInstance(8),
            EnterpriseTakeOrderListFragment.newInstance(7),
        )

        tabLayout.configTabLayoutConfig {
            // The first entry of selectIndexList is used as the pager index. Choosing the fifth
            // tab shows page 4, and an empty list would throw.
            setOnSelectIndexChange { fromIndex, selectIndexList, reselect, fromUser ->
                binding.viewPager.currentItem = selectIndexList.first()
            }
        }

        // ✅ 使用 angcyo 的 ViewPager2Delegate 进行联动
        ViewPager2Delegate.install(binding.viewPager, tabLayout)

        // 绑定ViewPager2适配器
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size
            // Pages come from the fixed list built earlier, indexed by position. The newInstance
            // arguments do not follow the TabInfo ids. An off-screen limit equal to the page
            // count, 8, retains all pages.
            override fun createFragment(position: Int): Fragment = fragments[position]
        }

        // 设置 ViewPager2 的离屏页数量
        binding.viewPager.offscreenPageLimit = fragments.size

        // 嵌套滑动处理
        setupDirectTouchHandling()
    }

    /**
     * 直接在触摸时机处理嵌套滑动
     */
    private fun setupDirectTouchHandling() {
        // The pager's first child is its internal RecyclerView. Without it, the method returns and
        // nothing is attached.
        val recyclerView = binding.viewPager.getChildAt(0) as? RecyclerView ?: return

        recyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                handleTouchEvent(e, rv)
                // The listener never intercepts, so swiping between pages still works. It only
                // steers the parent's interception.
                return false
            }
        })
    }

    // 触摸事件处理
    private var startX = 0f
    /**
     * startX and startY keep the down position that each move's deltas are measured from.
     */
    private var startY = 0f
    /**
     * isProcessingTouch marks an active gesture from DOWN until UP or CANCEL.
     */
    private var isProcessingTouch = false

    private fun handleTouchEvent(e: MotionEvent, recyclerView: RecyclerView) {
        when (e.action) {
            // The parent is blocked from the first touch, before the direction is known.
            MotionEvent.ACTION_DOWN -> {
                startX = e.x
                startY = e.y
                isProcessingTouch = true
                // 初始先禁止父容器拦截
                recyclerView.parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                if (!isProcessingTouch) return

                // Example: with a slop of 16 px, deltaX 30 and deltaY 5 counts as a rightward
                // swipe. deltaX 10 is ignored, leaving the earlier state.
                val deltaX = e.x - startX
                val deltaY = e.y - startY
                val touchSlop = ViewConfiguration.get(requireContext()).scaledTouchSlop

                // 判断是否为水平滑动
                if (abs(deltaX) <= abs(deltaY) || abs(deltaX) <= touchSlop) {
                    return // 非水平滑动或未超过阈值，不处理
                }

                // 水平滑动，检查是否需要父容器处理
                val shouldDisallow = canScrollInnerViewPager(deltaX)
                // At an edge page this passes false, so the parent can take over the swipe.
                recyclerView.parent.requestDisallowInterceptTouchEvent(shouldDisallow)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // UP or CANCEL ends the gesture and hands interception back to the parent.
                isProcessingTouch = false
                // 恢复拦截
                recyclerView.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
    }


    /**
     * 检查内部ViewPager是否可以在指定方向滑动
     * @param deltaX X轴滑动距离，正数表示向右滑动，负数表示向左滑动
     * @return true表示可以滑动，false表示到达边界
     */
    private fun canScrollInnerViewPager(deltaX: Float): Boolean {
        // Without an adapter, false lets the parent intercept.
        val adapter = binding.viewPager.adapter ?: return false
        val currentItem = binding.viewPager.currentItem

        return when {
            // A zero deltaX never reaches this check because the caller filters by slop. A
            // rightward swipe on page 0 returns false, and a leftward swipe on page 7 of 8 returns
            // false.
            deltaX > 0 -> {
                // 向右滑动（尝试切换到上一个fragment），检查是否还有上一页
                currentItem > 0
            }

            else -> {
                // 向左滑动（尝试切换到下一个fragment），检查是否还有下一页
                currentItem < (adapter.itemCount - 1)
            }
        }
    }
}
