/*
 * Builds a four-tab screen whose tab strip and inner ViewPager2 stay in step, and decides whether
 * horizontal swipes go to that inner pager or to an outer pager found in the host activity.
 * initView creates the tabs and pages, then installs a touch listener on the pager's internal
 * RecyclerView. handleTouchEvent keeps startX, startY and isProcessingTouch across one gesture's
 * DOWN, MOVE and UP events. Each gesture starts with the outer pager locked, and the lock is
 * lifted once a horizontal drag heads past the inner pager's first or last page.
 */
package com.solvanex.tjk.ui.fragment.mypublish.parttiem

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

class PartMeSendFragment :
    BaseLazyFragment<FragmentMePublishBinding>(R.layout.fragment_me_publish) {

    private var outerViewPager: ViewPager2? = null
    private var startX = 0f
    private var startY = 0f
    private var isProcessingTouch = false

    override fun initView() {
        // Null when there is no activity or no view with this id; every later outerViewPager?.
        // call then does nothing.
        outerViewPager = activity?.findViewById(R.id.view_pager_publish)

        val tabLayout = binding.tabLayout
        val tabInfos = listOf(
            TabInfo(0, "全部"),
            TabInfo(1, "待通过"),
            TabInfo(2, "已通过"),
            TabInfo(3, "已拒绝")
        )

        // Clears any tabs inflated from the layout so that tab index i matches page index i below.
        tabLayout.removeAllViews()

        tabInfos.forEach { info ->
            val tab = TextView(tabLayout.context).apply {
                text = info.name
                gravity = Gravity.CENTER
                setPadding(
                    tabLayout.dpi * 8,
                    tabLayout.dpi * 6,
                    tabLayout.dpi * 8, tabLayout.dpi * 6
                )

                layoutParams = DslTabLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(0, 0, dpi * 8, 0)
                }
            }
            BindingAdapter.setBackgroundAttr(tab, com.solvanex.theme.R.attr.shape_tab_background_selector)
            tabLayout.addView(tab)
        }

        // Page i serves tab i; the first page gets type -1 although its tab id is 0.
        val fragments = listOf(
            TabEntryMeFragment().setType(-1),
            TabEntryMeFragment().setType(1),
            TabEntryMeFragment().setType(2),
            TabEntryMeFragment().setType(3)
        )

        tabLayout.configTabLayoutConfig {
            // Only the first selected index moves the pager.
            setOnSelectIndexChange { fromIndex, selectIndexList, reselect, fromUser ->
                binding.viewPager.currentItem = selectIndexList.first()
            }
        }

        ViewPager2Delegate.install(binding.viewPager, tabLayout)

        val viewPagerAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size
            override fun createFragment(position: Int): Fragment = fragments[position]
        }

        binding.viewPager.adapter = viewPagerAdapter
        // A limit equal to the page count keeps every page alive once created.
        binding.viewPager.offscreenPageLimit = fragments.size

        setupDirectTouchHandling()
    }

    // Hooks the inner ViewPager2's RecyclerView so horizontal swipes are kept from the outer pager
    private fun setupDirectTouchHandling() {
        // If the pager's first child is not a RecyclerView, no touch arbitration is installed.
        val recyclerView = getInnerRecyclerView() ?: return

        recyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                handleTouchEvent(e, rv)
                // Returning false only observes events, so the RecyclerView still scrolls
                // normally.
                return false
            }
        })
    }

    private fun handleTouchEvent(event: MotionEvent, recyclerView: RecyclerView) {
        // Compares the raw action, so ACTION_POINTER_DOWN and ACTION_POINTER_UP match no branch.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
                isProcessingTouch = true

                // Locks the outer pager before the direction is known.
                outerViewPager?.isUserInputEnabled = false
                recyclerView.parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                if (!isProcessingTouch) return

                val deltaX = event.x - startX
                val deltaY = event.y - startY

                // Example: deltaX 30, deltaY 10 and slop 8 run the page check. A mostly vertical
                // drag keeps the locks set on DOWN.
                if (abs(deltaX) > abs(deltaY)) {
                    if (abs(deltaX) > getTouchSlop()) {
                        if (canScrollInnerViewPager(deltaX)) {
                            recyclerView.parent.requestDisallowInterceptTouchEvent(true)
                            outerViewPager?.isUserInputEnabled = false
                        } else {
                            recyclerView.parent.requestDisallowInterceptTouchEvent(false)
                            outerViewPager?.isUserInputEnabled = true
                        }
                    }
                }
            }

            // Releases both locks so the next gesture starts from ACTION_DOWN again.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isProcessingTouch = false

                recyclerView.parent.requestDisallowInterceptTouchEvent(false)
                outerViewPager?.isUserInputEnabled = true
            }
        }
    }

    private fun getInnerRecyclerView(): RecyclerView? {
        return try {
            // Depends on ViewPager2 holding its RecyclerView as child 0.
            binding.viewPager.getChildAt(0) as? RecyclerView
        } catch (e: Exception) {
            null
        }
    }

    private fun getTouchSlop(): Float {
        // Slop is in pixels, already scaled for screen density.
        return ViewConfiguration.get(requireContext()).scaledTouchSlop.toFloat()
    }

    private fun canScrollInnerViewPager(deltaX: Float): Boolean {
        val adapter = binding.viewPager.adapter ?: return false
        val currentPosition = binding.viewPager.currentItem

        return when {
            // A positive deltaX drags toward the previous page, so it needs a page before the
            // current one. Example: on index 3 of 4 pages, deltaX -40 gives 3 < 3, which is false,
            // so the outer pager takes the swipe.
            deltaX > 0 -> currentPosition > 0
            else -> currentPosition < adapter.itemCount - 1
        }
    }

    override fun initData() {}
}
