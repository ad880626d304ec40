/*
 * Shows three ranking tabs in an inner ViewPager2 that sits inside an outer ViewPager2 found in
 * the host activity. initView builds the pages, ties tab selection to the inner pager and the
 * caption text, and then attaches a touch observer to the inner pager's RecyclerView. That
 * observer shares startX, startY and isProcessingTouch across one gesture, from down to up. It
 * turns the outer pager's input off so the inner pages take horizontal swipes, and hands swipes to
 * the outer pager once the first or last page is reached.
 */
package com.solvanex.tjk.ui.fragment.hometask.wealth

import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.solvanex.common.base.BaseFragment
import com.solvanex.model.config.GlobalConfig
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentWealthListBinding
import com.therouter.TheRouter
import kotlin.math.abs

class WealthListFragment :
    BaseFragment<FragmentWealthListBinding>(R.layout.fragment_wealth_list) {

    var is_show = false

    // 外层容器ViewPager2，在 initView 中获取
    private var outerViewPager: ViewPager2? = null

    // 用于处理滑动冲突的变量
    private var startX = 0f
    private var startY = 0f
    /**
     * Set on DOWN and cleared on UP or CANCEL; a MOVE that arrives while this is false changes
     * nothing.
     */
    private var isProcessingTouch = false

    override fun initView() {
        // 获取外层容器ViewPager2
        outerViewPager = activity?.findViewById(R.id.view_pager_home)

        // These instances are created once and handed out by index in createFragment, so their
        // order must match the tab order and the caption cases below.
        val list = listOf(
            WealthTabFragment().setType(0), // 用户获取佣金总额
            WealthTabReceiverFragment().setType(1), // 接单完成总数
            WealthTabConsumeFragment().setType(2) // 消费金额总额
        )

        binding.tabLayout.configTabLayoutConfig {
            setOnSelectIndexChange { fromIndex, selectIndexList, fromUser, animate ->
                val position = selectIndexList.first().toInt()
                binding.viewPager.setCurrentItem(position)

                when (position) {
                    0 -> {
                        binding.tvTabContent.text = "用户获取佣金总额"
                    }

                    1 -> {
                        binding.tvTabContent.text = "接单完成总数"
                    }

                    2 -> {
                        binding.tvTabContent.text = "消费金额总额"
                    }
                }
            }
        }

        // Keeps the tab selection in step with swipes on the pager.
        ViewPager2Delegate.install(binding.viewPager, binding.tabLayout)

        val adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = list.size
            override fun createFragment(position: Int): Fragment = list[position]
        }

        binding.viewPager.adapter = adapter
        // Keeps all three pages alive, so switching tabs does not rebuild them.
        binding.viewPager.offscreenPageLimit = list.size

        // 设置滑动冲突处理
        setupDirectTouchHandling()

        // 风云榜规则
        binding.dtRankRule.setOnClickListener {
            TheRouter.build("/browser/local_webview")
                .withString("url", GlobalConfig.H5_SERVER_IP + "/agreement?code=rank_rule")
                .withString("title", "风云榜规则")
                .navigation()
        }
    }

    /**
     * 设置滑动冲突处理
     */
    private fun setupDirectTouchHandling() {
        // ViewPager2 holds its pages in an internal RecyclerView as its first child; if none is
        // found, no handling is installed and the outer pager keeps its default behaviour.
        val innerRecyclerView = getInnerRecyclerView() ?: return

        // 在子RecyclerView上设置触摸事件监听，直接控制父容器
        innerRecyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            // Returning false only observes the gesture, so the RecyclerView still scrolls its
            // pages normally.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // 处理触摸事件
                handleTouchEvent(e, rv)
                // 不拦截事件，让事件继续传递
                return false
            }
        })
    }

    /**
     * 处理触摸事件
     */
    private fun handleTouchEvent(event: MotionEvent, recyclerView: RecyclerView) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // 记录起始位置
                startX = event.x
                startY = event.y
                isProcessingTouch = true

                // 默认禁用父容器滑动，优先处理子RecyclerView滑动
                outerViewPager?.isUserInputEnabled = false

                // 禁止父容器拦截事件
                recyclerView.parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                if (!isProcessingTouch) return

                val deltaX = event.x - startX
                val deltaY = event.y - startY

                // 计算滑动距离
                val distanceX = abs(deltaX)
                val distanceY = abs(deltaY)

                // 如果水平滑动距离大于垂直滑动距离，认为是水平滑动
                if (distanceX > distanceY && distanceX > getTouchSlop()) {
                    // 判断是否还能滑动ViewPager2
                    if (!canScrollInnerViewPager(deltaX)) {
                        // 不能继续滑动，允许父容器滑动
                        recyclerView.parent.requestDisallowInterceptTouchEvent(false)
                        outerViewPager?.isUserInputEnabled = true
                    } else {
                        // 可以滑动，禁止父容器滑动
                        recyclerView.parent.requestDisallowInterceptTouchEvent(true)
                        outerViewPager?.isUserInputEnabled = false
                    }
                }
            }

            // Unlocks the outer pager so that the next gesture starts from the default state.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isProcessingTouch = false

                // 恢复默认状态
                recyclerView.parent.requestDisallowInterceptTouchEvent(false)
                outerViewPager?.isUserInputEnabled = true
            }
        }
    }

    /**
     * 获取子RecyclerView
     */
    private fun getInnerRecyclerView(): RecyclerView? {
        return try {
            val recyclerView = binding.viewPager.getChildAt(0)
            // getChildAt gives null when the pager has no children, and the type check turns that
            // into null as well.
            if (recyclerView is RecyclerView) recyclerView else null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 获取触摸滑动阈值
     */
    private fun getTouchSlop(): Float {
        // requireContext throws when the fragment is detached; this is called only during MOVE
        // events.
        return android.view.ViewConfiguration.get(requireContext()).scaledTouchSlop.toFloat()
    }

    /**
     * 判断内层ViewPager2是否还能在指定方向滑动
     */
    private fun canScrollInnerViewPager(deltaX: Float): Boolean {
        // With no adapter this returns false, so the swipe goes to the outer pager.
        val adapter = binding.viewPager.adapter ?: return false
        val currentItem = binding.viewPager.currentItem

        return when {
            // A positive deltaX means the finger moved right, toward the previous page, so on page
            // 0 this returns false. A zero delta cannot reach here because the caller requires
            // distanceX to exceed the slop.
            deltaX > 0 -> {
                // 向右滑动，判断是否还能向左切换
                currentItem > 0
            }

            else -> {
                // 向左滑动，判断是否还能向右切换
                currentItem < adapter.itemCount - 1
            }
        }
    }

    override fun initData() {}

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
