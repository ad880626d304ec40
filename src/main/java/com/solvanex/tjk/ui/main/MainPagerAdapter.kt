/*
 * Serves a fixed list of fragments to a ViewPager. The page count equals the list size, and each
 * position returns the fragment at that index.
 */
package com.solvanex.tjk.ui.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 主页面 ViewPager 适配器
 */
class MainPagerAdapter(
    private val fragments: List<Fragment>,
    fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager) {

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]
}
