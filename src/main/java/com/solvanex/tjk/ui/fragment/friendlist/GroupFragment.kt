/*
 * Hosts a tabbed screen of three group lists inside a ViewPager2 that is itself nested in an outer
 * pager owned by the activity. The tab layout and inner pager are wired in initView. An item touch
 * listener on the inner pager's RecyclerView watches each gesture and decides whether the inner
 * pager keeps a horizontal swipe or hands it to the outer pager. On every resume, the
 * pending-notice badge count is reloaded.
 */
package com.solvanex.tjk.ui.fragment.friendlist

import android.content.Intent
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.withArguments
import com.solvanex.c2g.group.GroupListFragment
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.database.ext.daoSelect
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentGroupBinding
import com.solvanex.tjk.ui.friendlist.FriendNoticeActivity

class GroupFragment : BaseLazyFragment<FragmentGroupBinding>(R.layout.fragment_group) {

    /**
     * Looked up by ID in the host activity; if it is not found, every outer enable or disable
     * below does nothing.
     */
    private var outerViewPager: ViewPager2? = null
    private var startX = 0f
    private var startY = 0f
    /**
     * Set on DOWN and cleared on UP or CANCEL; MOVE events are ignored while it is false.
     */
    private var isProcessingTouch = false

    override fun initView() {
        binding.ivAllTask.setOnClickListener {
            val intent = context?.let {
                Intent(it, FriendNoticeActivity::class.java).withArguments("selectType" to 1)
            } ?: Intent()
            startActivity(intent)
        }

        // 获取外层ViewPager引用
        outerViewPager = activity?.findViewById(R.id.view_pager_msg)

        // The three pages differ only by type 0, 1 and 2.
        val pages = listOf<Fragment>(
            GroupListFragment().setType(0),
            GroupListFragment().setType(1),
            GroupListFragment().setType(2),
        )

        binding.tabLayout.configTabLayoutConfig {
            // Selecting a tab moves the pager to the first selected index.
            setOnSelectIndexChange { _, selectIndexList, _, _ ->
                binding.viewPager.setCurrentItem(selectIndexList.first())
            }
        }

        ViewPager2Delegate.install(binding.viewPager, binding.tabLayout)
        val pagerAdapter = object : FragmentStateAdapter(this@GroupFragment) {
            override fun getItemCount() = pages.size
            override fun createFragment(position: Int) = pages[position]
        }
        binding.viewPager.adapter = pagerAdapter
        // A limit equal to the page count keeps all three pages alive once created.
        binding.viewPager.offscreenPageLimit = pages.size

        // 简化的直接触摸事件处理
        setupDirectTouchHandling()
    }

    override fun onResume() {
        super.onResume()
        // Reloading here refreshes the badge each time the user returns to this screen.
        getGroupApplyNoticeCount()
    }

    fun getGroupApplyNoticeCount() {
        scopeNetLife {
            // The result is parsed with toInt, which throws on a non-numeric string; a count of
            // zero or less hides the badge and clears its text.
            val count = daoSelect(this@GroupFragment, 2, "0").toInt()
            binding.tvTaskCount.isVisible = count > 0
            binding.tvTaskCount.text = if (count > 0) count.toString() else ""
        }
    }

    private fun setupDirectTouchHandling() {
        // 获取内层ViewPager的RecyclerView
        val innerRecyclerView = getInnerRecyclerView() ?: return

        // 添加触摸事件监听器
        innerRecyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                handleTouchEvent(e, rv)
                // Returning false means the listener only observes, so scrolling and clicks still
                // reach the inner list.
                return false // 不拦截，让子View正常处理
            }
        })
    }

    private fun handleTouchEvent(event: MotionEvent, recyclerView: RecyclerView) {
        when (event.action) {
            // At the start of each gesture the outer pager is disabled until the MOVE direction
            // shows who should scroll.
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
                isProcessingTouch = true

                // 立即禁用外层ViewPager滑动
                outerViewPager?.isUserInputEnabled = false

                // 请求父级不拦截触摸事件
                recyclerView.parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                if (isProcessingTouch) {
                    // Example: dx = 30, dy = 10, slop 8 counts as horizontal; smaller or mostly
                    // vertical moves leave the current state unchanged.
                    val dx = event.x - startX
                    val dy = event.y - startY

                    // 判断是否为水平滑动
                    if (Math.abs(dx) > Math.abs(dy) && Math.abs(dx) > getTouchSlop()) {
                        // 判断是否需要让内层ViewPager处理
                        if (canScrollInnerViewPager(dx)) {
                            // 让内层ViewPager处理，禁止外层
                            recyclerView.parent.requestDisallowInterceptTouchEvent(true)
                            outerViewPager?.isUserInputEnabled = false
                        } else {
                            // 让外层ViewPager处理
                            recyclerView.parent.requestDisallowInterceptTouchEvent(false)
                            outerViewPager?.isUserInputEnabled = true
                        }
                    }
                }
            }

            // The outer pager is always re-enabled when the gesture ends, whatever was decided
            // during MOVE.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isProcessingTouch = false

                // 恢复外层ViewPager的正常状态
                recyclerView.parent.requestDisallowInterceptTouchEvent(false)
                outerViewPager?.isUserInputEnabled = true
            }
        }
    }

    private fun getInnerRecyclerView(): RecyclerView? {
        return try {
            // Only index 0 is checked; any other child type yields null.
            binding.viewPager.getChildAt(0) as? RecyclerView
        } catch (e: Exception) {
            null
        }
    }

    private fun getTouchSlop(): Float {
        // requireContext throws when the fragment is detached; it is only called during touch
        // handling.
        return ViewConfiguration.get(requireContext()).scaledTouchSlop.toFloat()
    }

    private fun canScrollInnerViewPager(deltaX: Float): Boolean {
        val adapter = binding.viewPager.adapter ?: return false
        val currentItem = binding.viewPager.currentItem
        // A positive deltaX (finger moving right) needs a previous page. Example: with 3 pages,
        // currentItem 2 and deltaX -40, the check 2 < 2 is false, so the swipe goes to the outer
        // pager.
        return if (deltaX > 0) currentItem > 0 else currentItem < adapter.itemCount - 1
    }

    override fun initData() {
    }
}
