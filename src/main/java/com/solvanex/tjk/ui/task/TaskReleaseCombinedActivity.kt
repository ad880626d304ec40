/*
 * Combined publish screen in which a ViewPager2 with swiping turned off holds the part-time
 * publish and general task publish fragments, and four image buttons switch between them.
 * updateTabSelection moves the pager, swaps which button group is visible, and asks the page it
 * matches to check for a draft. initData opens the page given by the tabIndex extra.
 */
package com.solvanex.tjk.ui.task

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.solvanex.common.base.BaseActivity
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityTaskReleaseCombinedBinding
import com.solvanex.tjk.ui.parttime.PartTimePublishFragment
import com.therouter.router.Route

/**
 * 任务发布组合页面 - 包含小时工发布和通用任务发布的按钮组切换
 */
@Route(path = "/task/task_release_combined")
class TaskReleaseCombinedActivity : BaseActivity<ActivityTaskReleaseCombinedBinding>(R.layout.activity_task_release_combined) {

    /**
     * Read lazily so that the intent is available when it is first used; it is 0, the part-time
     * page, when the extra is missing.
     */
    val tabIndex by lazy { 
        intent.getIntExtra("tabIndex", 0)
    }

    /**
     * The instances are built once and handed out by createFragment; the list is typed Any, so
     * each use casts back.
     */
    private val fragments = listOf<Any>(
        PartTimePublishFragment(),  // 小时工发布（第一个和初始状态）
        AddTaskFragment(),          // 通用任务发布
    )

    override fun initView() {
        // 设置返回键点击事件
        binding.titleBar.ivLeft.setOnClickListener {
            finish()
        }
        
        // 初始化ViewPager2
        val adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size
            
            override fun createFragment(position: Int): Fragment {
                return fragments[position] as Fragment
            }
        }
        
        // 配置ViewPager2
        binding.viewPager.apply {
            this.adapter = adapter
            this.isUserInputEnabled = false // 禁止滑动切换，只能点击按钮切换
            // All pages stay attached, so each fragment keeps its state while it is hidden.
            this.offscreenPageLimit = fragments.size
        }
        
        // 设置按钮组点击事件
        binding.ivTabTask.setOnClickListener {
            updateTabSelection(0)
        }
        
        binding.ivTabParttime.setOnClickListener {
            updateTabSelection(1)
        }
        
        // This pair mirrors the first pair of buttons, mapping to the same pages 0 and 1.
        binding.ivTabParttimes.setOnClickListener {
            updateTabSelection(0)
        }
        
        binding.ivTabTasks.setOnClickListener {
            updateTabSelection(1)
        }
    }

    private fun updateTabSelection(index: Int) {
        // 切换ViewPager2页面
        binding.viewPager.setCurrentItem(index, false)
        
        // Index 0 is the part-time page, and any other value takes the second branch.
        if (index == 0) {
            // 显示通用任务发布的图标
            binding.clTabTask.visibility = View.VISIBLE
            binding.clTabParttime.visibility = View.GONE
            // 如果当前Fragment是PartTimePublishFragment，检测草稿
            val partTimeFragment = supportFragmentManager.fragments.filterIsInstance<PartTimePublishFragment>().firstOrNull()
                ?: fragments[0] as? PartTimePublishFragment
            // The instance the fragment manager holds is preferred, falling back to the list
            // entry; checkDraft runs only once the fragment is added and is skipped otherwise.
            partTimeFragment?.let {
                if (it.isAdded) {
                    it.checkDraft()
                }
            }
        } else {
            // 显示小时工发布的图标
            binding.clTabTask.visibility = View.GONE
            binding.clTabParttime.visibility = View.VISIBLE
            // 如果当前Fragment是AddTaskFragment，检测草稿
            val addTaskFragment = supportFragmentManager.fragments.filterIsInstance<AddTaskFragment>().firstOrNull()
                ?: fragments[1] as? AddTaskFragment
            addTaskFragment?.let {
                if (it.isAdded) {
                    it.checkDraft()
                }
            }
        }
    }

    override fun initData() {
        // 显示 tabIndex 指定的页面，默认小时工发布页面
        updateTabSelection(tabIndex)
    }
}
