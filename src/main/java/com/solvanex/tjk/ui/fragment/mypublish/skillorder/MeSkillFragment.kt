/*
 * Builds a scrollable strip of eight text tabs bound to a ViewPager2 whose eight pages are
 * MePublishSkillFragment instances, each configured through setType. It also coordinates
 * horizontal swipes with an outer ViewPager2 that it looks up in the host activity. initView
 * creates the tabs, links tab and page selection in both directions, installs the adapter and then
 * attaches a touch listener to the pager's internal RecyclerView. That listener feeds
 * handleTouchEvent, which records the down position in startX/startY. During a horizontal move it
 * hands the gesture to the outer pager only when canScrollInnerViewPager reports that the inner
 * pager is at its edge in the swipe direction.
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

class MeSkillFragment :
    BaseLazyFragment<FragmentMePublishBinding>(R.layout.fragment_me_publish) {
    
    /**
     * Looked up in the host activity by view_pager_publish. It stays null when there is no
     * activity or no such view, and every use goes through ?., so touch handling then only affects
     * parent interception.
     */
    private var outerViewPager: ViewPager2? = null
    /**
     * Position of the last ACTION_DOWN relative to the touched RecyclerView; MOVE deltas are
     * measured from here.
     */
    private var startX = 0f
    private var startY = 0f
    /**
     * Set on DOWN and cleared on UP/CANCEL, so MOVE events without a preceding DOWN are ignored.
     */
    private var isProcessingTouch = false
    
    override fun initView() {
        // 获取外层ViewPager引用
        outerViewPager = activity?.findViewById(R.id.view_pager_publish)
        // Only name is read below. Index i here must line up with index i in fragments, because
        // tab selection maps straight to a pager position.
        val categories = listOf(
            TabInfo(0,"全部"),
            TabInfo(1,"已发布"),
            TabInfo(2,"待付款"),
            TabInfo(3,"审核中"),
            TabInfo(3,"已驳回"),
            TabInfo(4,"已取消"),
            TabInfo(4,"已过期"),
            TabInfo(5,"草稿"),
        )
        // Page i shows the list for the type given to setType. Reordering either list changes
        // which tab opens which page.
        val fragments = listOf(
            MePublishSkillFragment().setType(-1),
            MePublishSkillFragment().setType(1),
            MePublishSkillFragment().setType(5),
            MePublishSkillFragment().setType(4),
            MePublishSkillFragment().setType(6),
            MePublishSkillFragment().setType(0),
            MePublishSkillFragment().setType(7),
            MePublishSkillFragment().setType(10000),
        )
        val tabLayout = binding.tabLayout
        // Clears any tabs declared in the layout so tab indices start at 0 and match categories.
        tabLayout.removeAllViews()
        categories.forEach { item ->
            val tab = TextView(tabLayout.context)
            tab.text = item.name
            tab.gravity = Gravity.CENTER
            tab.setPadding(tabLayout.dpi * 8, tabLayout.dpi * 6, tabLayout.dpi * 8, tabLayout.dpi * 6)
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for width and height, so each tab sizes to
            // its text plus padding.
            val layoutParams = DslTabLayout.LayoutParams(-2, -2)
            layoutParams.setMargins(0, 0, layoutParams.dpi * 8, 0)
            tab.layoutParams = layoutParams
            //背景
            BindingAdapter.setBackgroundAttr(tab, com.solvanex.theme.R.attr.shape_tab_background_selector)
            tabLayout.addView(tab)
        }
        // Selecting tab n moves the pager to page n. first() expects a non-empty selection list.
        binding.tabLayout.configTabLayoutConfig {
            onSelectIndexChange = { _, selectIndexList, _, _ ->
                binding.viewPager.setCurrentItem(selectIndexList.first())
            }
        }
        // Keeps the tab indicator following pager swipes, the reverse direction of the listener
        // above.
        ViewPager2Delegate.install(binding.viewPager, tabLayout)
        // Hands back the prebuilt list entries by position, so the page count is fragments.size.
        val pagerAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
        binding.viewPager.adapter = pagerAdapter
        // A limit equal to the page count keeps all eight pages inside the offscreen range once
        // created.
        binding.viewPager.offscreenPageLimit = fragments.size
        
        // 设置直接的内层RecyclerView触摸处理
        setupDirectTouchHandling()
    }
    
    /**
     * If the internal RecyclerView is not found, no listener is added and the nested pagers keep
     * their default behaviour.
     */
    private fun setupDirectTouchHandling() {
        val innerRecyclerView = getInnerRecyclerView()
        if (innerRecyclerView == null) return
        
        innerRecyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            // Sees each event at the inner RecyclerView's intercept stage and returns false, so it
            // never consumes the gesture.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                handleTouchEvent(e, rv)
                return false // 不拦截，让RecyclerView正常处理
            }
        })
    }
    
    /**
     * Example: with a slop of 8, a move of deltaX -30 and deltaY 10 counts as horizontal. On the
     * last page (item 7 of 8), canScrollInnerViewPager is false and the outer pager takes over.
     * Vertical-dominant moves and moves within the slop change nothing.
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
            
            // Re-enables the outer pager at the end of the gesture so it is not left disabled for
            // the next touch.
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
        // Any exception during the lookup yields null, which setupDirectTouchHandling treats as no
        // listener.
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
        // scaledTouchSlop is the density-scaled distance, in pixels, a touch may travel before it
        // counts as a scroll.
        return android.view.ViewConfiguration.get(requireContext()).scaledTouchSlop.toFloat()
    }
    
    /**
     * 检查内层ViewPager在指定方向上是否可以继续滚动
     */
    private fun canScrollInnerViewPager(deltaX: Float): Boolean {
        // With no adapter there is nothing to page, so false lets the outer pager take over.
        val adapter = binding.viewPager.adapter ?: return false
        val currentItem = binding.viewPager.currentItem
        
        // deltaX is never 0 here, because callers pass only values whose magnitude exceeds the
        // slop. For example, item 0 with deltaX 25 gives false, and item 3 with deltaX -25 gives 3
        // < 7, which is true.
        return if (deltaX > 0) {
            // 向右滑动，检查是否还能向左翻页（currentItem > 0）
            currentItem > 0
        } else {
            // 向左滑动，检查是否还能向右翻页（currentItem < itemCount - 1）
            currentItem < adapter.itemCount - 1
        }
    }
    
    /**
     * Empty: this fragment loads no data of its own.
     */
    override fun initData() {
    }
}
