/*
 * Shows a tab strip of eight text tabs over a ViewPager2 whose eight pages are
 * MeSkillPlaceOrderFragment instances set up with setType. It shares horizontal swipes with an
 * outer ViewPager2 found in the host activity. initView builds the tabs, wires selection both
 * ways, sets the adapter and then hooks a listener onto the pager's internal RecyclerView.
 * handleTouchEvent stores the down point and disables the outer pager. On horizontal movement it
 * re-enables the outer pager only when canScrollInnerViewPager finds no further page in the swipe
 * direction, and it restores everything on UP or CANCEL.
 */
package com.solvanex.tjk.ui.fragment.mypublish.skillorder

import android.view.Gravity
import android.view.MotionEvent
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

class SkillPlaceOrderFragment :
    BaseLazyFragment<FragmentMePublishBinding>(R.layout.fragment_me_publish) {
    
    /**
     * Found in the activity by view_pager_publish. It may be null, and then only the parent
     * interception requests take effect.
     */
    private var outerViewPager: ViewPager2? = null
    /**
     * Down coordinates relative to the touched RecyclerView; each MOVE measures its delta from
     * them.
     */
    private var startX = 0f
    private var startY = 0f
    /**
     * True only between a DOWN and the following UP or CANCEL; MOVE is ignored otherwise.
     */
    private var isProcessingTouch = false
    
    override fun initView() {
        // 获取外层ViewPager引用
        outerViewPager = activity?.findViewById(R.id.view_pager_publish)
        // Only name is used. The order must match fragments, since tab index n selects page n.
        val categories = listOf(
            TabInfo(1,"全部"),
            TabInfo(2,"待接单"),
            TabInfo(3,"进行中"),
            TabInfo(4,"待确认"),
            TabInfo(5,"任务完成"),
            TabInfo(6,"已评价"),
            TabInfo(7,"已取消"),
            TabInfo(8,"已终止"),
        )
        // Page n lists the type passed to setType. Keep this in step with categories when adding
        // or moving tabs.
        val fragments = listOf(
            MeSkillPlaceOrderFragment().setType(-2),
            MeSkillPlaceOrderFragment().setType(1),
            MeSkillPlaceOrderFragment().setType(2),
            MeSkillPlaceOrderFragment().setType(3),
            MeSkillPlaceOrderFragment().setType(4),
            MeSkillPlaceOrderFragment().setType(6),
            MeSkillPlaceOrderFragment().setType(8),
            MeSkillPlaceOrderFragment().setType(7),
        )
        val tabLayout = binding.tabLayout
        // Drops any layout-declared tabs so child index equals the categories index.
        tabLayout.removeAllViews()
        categories.forEach { item ->
            val tab = TextView(tabLayout.context)
            tab.text = item.name
            tab.gravity = Gravity.CENTER
            tab.setPadding(tabLayout.dpi * 8, tabLayout.dpi * 6, tabLayout.dpi * 8, tabLayout.dpi * 6)
            // Both -2 values are WRAP_CONTENT, so tab width follows its label and padding.
            val layoutParams = DslTabLayout.LayoutParams(-2, -2)
            layoutParams.setMargins(0, 0, layoutParams.dpi * 8, 0)
            tab.layoutParams = layoutParams
            //背景
            BindingAdapter.setBackgroundAttr(tab, com.solvanex.theme.R.attr.shape_tab_background_selector)
            tabLayout.addView(tab)
        }
        // Tab selection drives the pager. selectIndexList.first() expects at least one selected
        // index.
        binding.tabLayout.configTabLayoutConfig {
            onSelectIndexChange = { _, selectIndexList, _, _ ->
                binding.viewPager.setCurrentItem(selectIndexList.first())
            }
        }
        // Makes pager swipes update the selected tab, the reverse of the listener above.
        ViewPager2Delegate.install(binding.viewPager, tabLayout)
        // Serves the prebuilt fragments by position; getItemCount follows fragments.size.
        val pagerAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
        binding.viewPager.adapter = pagerAdapter
        // Setting the limit to the page count keeps all eight pages within the offscreen range
        // once created.
        binding.viewPager.offscreenPageLimit = fragments.size
        
        // 设置直接的内层RecyclerView触摸处理
        setupDirectTouchHandling()
    }
    
    /**
     * Without the internal RecyclerView, no listener is attached and default nested scrolling
     * applies.
     */
    private fun setupDirectTouchHandling() {
        val innerRecyclerView = getInnerRecyclerView()
        if (innerRecyclerView == null) return
        
        innerRecyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            // Called at the intercept stage for each event. It returns false, so the RecyclerView
            // still handles the gesture.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                handleTouchEvent(e, rv)
                return false // 不拦截，让RecyclerView正常处理
            }
        })
    }
    
    /**
     * Example: slop 8, deltaX 20, deltaY 5 counts as a horizontal swipe toward earlier pages. On
     * item 0, canScrollInnerViewPager is false, so the parents may intercept and the outer pager
     * is re-enabled.
     */
    private fun handleTouchEvent(event: MotionEvent, recyclerView: RecyclerView) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
                isProcessingTouch = true
                
                // 立即禁用外层ViewPager2的用户输入
                outerViewPager?.isUserInputEnabled = false
                
                // 通知父View不要拦截这个触摸事件
                recyclerView.parent.requestDisallowInterceptTouchEvent(true)
            }
            
            MotionEvent.ACTION_MOVE -> {
                if (isProcessingTouch) {
                    val deltaX = event.x - startX
                    val deltaY = event.y - startY
                    
                    // 判断是否主要是水平滑动
                    if (abs(deltaX) > abs(deltaY) && abs(deltaX) > getTouchSlop()) {
                        // 检查内层RecyclerView相关是否还能滑动
                        if (canScrollInnerViewPager(deltaX)) {
                            // 内层ViewPager还能滑动，继续拦截
                            recyclerView.parent.requestDisallowInterceptTouchEvent(true)
                            outerViewPager?.isUserInputEnabled = false
                        } else {
                            // 内层ViewPager无法继续滑动，允许外层ViewPager接管
                            recyclerView.parent.requestDisallowInterceptTouchEvent(false)
                            outerViewPager?.isUserInputEnabled = true
                        }
                    }
                }
            }
            
            // Restores both flags when the gesture ends or is cancelled so the outer pager is
            // usable again.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isProcessingTouch = false
                
                // 恢复正常状态
                recyclerView.parent.requestDisallowInterceptTouchEvent(false)
                outerViewPager?.isUserInputEnabled = true
            }
        }
    }
    
    /**
     * 获取内层RecyclerView的引用
     */
    private fun getInnerRecyclerView(): RecyclerView? {
        // Any failure while reading the child returns null rather than throwing.
        return try {
            // 尝试通过ViewPager2的内部RecyclerView获取
            val viewPager2 = binding.viewPager
            // ViewPager2的第一个子View通常就是内部的RecyclerView
            viewPager2.getChildAt(0) as? RecyclerView
        } catch (e: Exception) {
            null
        }
    }
    
    /**
     * 获取触摸滑动的最小阈值
     */
    private fun getTouchSlop(): Float {
        // The density-scaled distance in pixels a finger must move before the motion counts as a
        // scroll.
        return android.view.ViewConfiguration.get(requireContext()).scaledTouchSlop.toFloat()
    }
    
    /**
     * 检查内层ViewPager在指定方向上是否可以继续滚动
     */
    private fun canScrollInnerViewPager(deltaX: Float): Boolean {
        // Returns false with no adapter, which hands the swipe to the outer pager.
        val adapter = binding.viewPager.adapter ?: return false
        val currentItem = binding.viewPager.currentItem
        
        // A positive deltaX means swiping toward earlier pages. For example, item 7 with deltaX
        // -30 gives 7 < 7, false, and item 2 with deltaX 30 gives true.
        return if (deltaX > 0) {
            // 向右滑动，检查是否还能向左翻页（currentItem > 0）
            currentItem > 0
        } else {
            // 向左滑动，检查是否还能向右翻页（currentItem < itemCount - 1）
            currentItem < adapter.itemCount - 1
        }
    }
    
    /**
     * Left empty; this fragment fetches nothing itself.
     */
    override fun initData() {
    }
}
