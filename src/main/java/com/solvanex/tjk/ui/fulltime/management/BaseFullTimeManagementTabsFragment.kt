/*
 * Builds a tab strip and a paged list of subclass-supplied fragments, and shares horizontal swipes
 * with an outer ViewPager2 found in the hosting activity. initView adds one TextView tab per name,
 * links tab selection and pager position in both directions, and then attaches a touch listener to
 * the pager's inner RecyclerView. handleTouch is driven by that listener: ACTION_DOWN records the
 * start point and locks the outer pager, ACTION_MOVE decides which pager gets a horizontal drag,
 * and ACTION_UP or ACTION_CANCEL releases both. startX, startY and isProcessingTouch carry state
 * between these events.
 */
package com.solvanex.tjk.ui.fulltime.management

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
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentMePublishBinding

import kotlin.math.abs

abstract class BaseFullTimeManagementTabsFragment : BaseLazyFragment<FragmentMePublishBinding>(
    R.layout.fragment_me_publish
) {

    /**
     * Null when the activity has no view with that id; every use is a safe call, so nested swipe
     * handling then affects only the parent chain.
     */
    private var outerViewPager: ViewPager2? = null
    private var startX = 0f
    private var startY = 0f
    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL; moves outside that window are
     * ignored.
     */
    private var isProcessingTouch = false

    override fun initView() {
        outerViewPager = activity?.findViewById(R.id.view_pager_full_time)
        val fragments = createFragments()
        // Clears any tabs already in the layout so the tab count matches tabNames before new views
        // are added.
        binding.tabLayout.removeAllViews()
        tabNames.forEach { name ->
            binding.tabLayout.addView(createTabView(name))
        }
        binding.tabLayout.configTabLayoutConfig {
            setOnSelectIndexChange { _, selectIndexList, _, _ ->
                binding.viewPager.setCurrentItem(selectIndexList.first())
            }
        }
        ViewPager2Delegate.install(binding.viewPager, binding.tabLayout)
        // The adapter returns the prebuilt instances from createFragments by position, so tabNames
        // and createFragments must have matching order and length.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size

            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        // Keeping every page offscreen means all tab fragments stay created once the pager has
        // laid them out.
        binding.viewPager.offscreenPageLimit = fragments.size
        setupNestedSwipe()
    }

    override fun initData() {
    }

    protected abstract val tabNames: List<String>

    protected abstract fun createFragments(): List<Fragment>

    private fun createTabView(name: String): TextView = TextView(requireContext()).apply {
        text = name
        gravity = android.view.Gravity.CENTER
        setPadding(
            8 * dpi,
            6 * dpi,
            8 * dpi,
            6 * dpi
        )
        layoutParams = DslTabLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(0, 0, 8 * dpi, 0)
        }
        BindingAdapter.setBackgroundAttr(this, com.solvanex.theme.R.attr.shape_tab_background_selector)
    }

    private fun setupNestedSwipe() {
        // Relies on the ViewPager2's first child being its internal RecyclerView; otherwise no
        // nested swipe handling is installed.
        val innerRecyclerView =
            binding.viewPager.getChildAt(0) as? RecyclerView ?: return
        innerRecyclerView.addOnItemTouchListener(object :
            RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                handleTouch(e, rv)
                // Returning false only observes events, so the RecyclerView still scrolls
                // normally.
                return false
            }
        })
    }

    private fun handleTouch(ev: MotionEvent, recyclerView: RecyclerView) {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                isProcessingTouch = true
                outerViewPager?.isUserInputEnabled = false
                recyclerView.parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                if (!isProcessingTouch) return
                val deltaX = ev.x - startX
                val deltaY = ev.y - startY
                // Acts only on drags that are mostly horizontal and longer than the system touch
                // slop, so vertical scrolling in a list is left alone.
                if (abs(deltaX) > abs(deltaY) && abs(deltaX) > touchSlop()) {
                    // A rightward drag goes to the previous page. With 4 pages at index 3, a
                    // leftward drag gives 3 < 3, which is false, so the outer pager is re-enabled
                    // and takes the swipe.
                    val shouldIntercept = if (deltaX > 0) {
                        binding.viewPager.currentItem > 0
                    } else {
                        // Without an adapter the count falls back to 1, so the last index is 0 and
                        // a leftward drag is never kept by the inner pager.
                        binding.viewPager.currentItem < (binding.viewPager.adapter?.itemCount
                            ?: 1) - 1
                    }
                    recyclerView.parent.requestDisallowInterceptTouchEvent(shouldIntercept)
                    outerViewPager?.isUserInputEnabled = !shouldIntercept
                }
            }

            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                isProcessingTouch = false
                // Restores normal interception and outer paging after each gesture, even a
                // cancelled one.
                recyclerView.parent.requestDisallowInterceptTouchEvent(false)
                outerViewPager?.isUserInputEnabled = true
            }
        }
    }

    private fun touchSlop(): Float =
        ViewConfiguration.get(requireContext()).scaledTouchSlop.toFloat()
}
