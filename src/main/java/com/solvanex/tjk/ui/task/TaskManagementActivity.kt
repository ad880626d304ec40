/*
 * Hosts the task management screen, which switches between a quick-task view and a three-page
 * tabbed view of task lists. The tab layout and the ViewPager2 are linked both ways: the delegate
 * moves the tabs when the pager changes, and the tab listener moves the pager. The switch widget
 * and the launch intent both feed selectQuickTask, which toggles visibility and attaches the
 * quick-task fragment the first time it is needed.
 */
package com.solvanex.tjk.ui.task

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.drake.serialize.intent.bundle
import com.solvanex.common.base.BaseActivity
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityTaskManagementBinding
import com.solvanex.tjk.ui.fragment.mypublish.taskorder.MeTaskFragment
import com.solvanex.tjk.ui.fragment.mypublish.taskorder.MeTaskSendFragment
import com.solvanex.tjk.ui.fragment.mypublish.taskorder.TaskTakingFragment
import com.solvanex.tjk.ui.quicktask.QuickTaskManagementFragment

class TaskManagementActivity : BaseActivity<ActivityTaskManagementBinding>(R.layout.activity_task_management),
    View.OnClickListener {

    /**
     * Starting page of the tabbed view, read from the launch bundle; it is 0, the first fragment,
     * when absent.
     */
    var index: Int by bundle(0)

    override fun initView() {
        binding.click = this
        val tabLayout = binding.tabLayout
        val list = listOf(
            TaskTakingFragment(),
            MeTaskSendFragment(),
            MeTaskFragment()
        )
        tabLayout.configTabLayoutConfig {
            tabSelectColor = ContextCompat.getColor(tabLayout.context, com.solvanex.theme.R.color.color1_0095FF)
            // Only one tab is expected to be selected, so the first entry of the selected list
            // becomes the pager page.
            onSelectIndexChange = { _, selectIndexList, _, _ ->
                val index = selectIndexList.first()
                binding.viewPagerPublish.setCurrentItem(index)
            }
        }

        binding.viewPagerPublish.apply {
            ViewPager2Delegate.install(this, tabLayout)
            adapter = object : FragmentStateAdapter(this@TaskManagementActivity) {
                override fun getItemCount(): Int = list.size
                override fun createFragment(position: Int): Fragment = list[position]
            }
            // Keeps all three pages attached so that switching tabs does not recreate them.
            offscreenPageLimit = list.size
            setCurrentItem(index)
        }
        binding.taskKindSwitch.onChanged = ::selectQuickTask
        // The quick view is the default when the intent carries no quick_task flag.
        selectQuickTask(intent.getBooleanExtra("quick_task", true))
    }

    private fun selectQuickTask(quick: Boolean) {
        // Writing the choice back into the intent means a recreated activity reopens in the same
        // mode, since initView reads this extra again.
        intent.putExtra("quick_task", quick)
        binding.taskKindSwitch.select(quick)
        binding.tabLayout.isVisible = !quick
        binding.viewPagerPublish.isVisible = !quick
        binding.quickTaskContainer.isVisible = quick
        // The tag lookup stops a second copy from being added when the switch is turned back on,
        // or after the fragment manager has restored it; commitNow makes the fragment findable by
        // tag straight away.
        if (quick && supportFragmentManager.findFragmentByTag("quick-management") == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.quick_task_container,
                    QuickTaskManagementFragment().apply {
                        arguments = Bundle().apply {
                            // Missing extras fall back to section 1 and filter 0, and task_uuid
                            // may be null.
                            putInt("section", intent.getIntExtra("quick_section", 1))
                            putInt("initial_filter", intent.getIntExtra("quick_filter", 0))
                            putString("task_uuid", intent.getStringExtra("task_uuid"))
                        }
                    },
                    "quick-management"
                )
                .commitNow()
        }
    }

    override fun initData() {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }
}
