/*
 * Shows two list pages in a ViewPager2 and uses two clickable layouts as a tab bar above it. A tab
 * click scrolls the pager, and the pager's page-change callback then marks the matching tab
 * selected, so tab state follows the pager whether it moved by click or by swipe. The callback is
 * registered in initView and removed in onDestroyView.
 */
package com.solvanex.entrep.ui

import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.solvanex.common.base.BaseFragment
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.entrep.R
import com.solvanex.entrep.databinding.FragmentEntrepProjectBinding
import com.solvanex.entrep.ui.project.ProjectListFragment

class EntrepProjectFragment : BaseFragment<FragmentEntrepProjectBinding>(R.layout.fragment_entrep_project) {

    /**
     * Kept in a field so the same instance can be unregistered later.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            updateTabSelection(position)
        }
    }

    override fun initView() {
        val fragments = listOf<BaseLazyFragment<*>>(
            EntrepListFragment(),
            ProjectListFragment()
        )

        binding.viewPagerMsg.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = fragments.size
            override fun createFragment(position: Int): androidx.fragment.app.Fragment =
                fragments[position]
        }
        // A limit equal to the page count (2) keeps both pages alive once created, so they are not
        // rebuilt on each swipe.
        binding.viewPagerMsg.offscreenPageLimit = fragments.size

        binding.layoutBrandTab.setOnClickListener {
            binding.viewPagerMsg.setCurrentItem(BRAND_TAB_INDEX, true)
        }
        binding.layoutProjectTab.setOnClickListener {
            binding.viewPagerMsg.setCurrentItem(PROJECT_TAB_INDEX, true)
        }

        binding.viewPagerMsg.registerOnPageChangeCallback(pageChangeCallback)
        // Marks the brand tab selected when the view is first built, matching the pager's starting
        // page.
        updateTabSelection(BRAND_TAB_INDEX)
    }

    override fun initData() { }

    override fun onDestroyView() {
        // Removes the callback, which writes to binding views, before the view is torn down.
        binding.viewPagerMsg.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }

    /**
     * Positions 0 and 1 select exactly one tab; any other position clears both.
     */
    private fun updateTabSelection(position: Int) {
        binding.layoutBrandTab.isSelected = position == BRAND_TAB_INDEX
        binding.layoutProjectTab.isSelected = position == PROJECT_TAB_INDEX
    }

    companion object {
        /**
         * These indices must match the order of the fragments list: 0 is EntrepListFragment and 1
         * is ProjectListFragment.
         */
        private const val BRAND_TAB_INDEX = 0
        private const val PROJECT_TAB_INDEX = 1
    }
}
