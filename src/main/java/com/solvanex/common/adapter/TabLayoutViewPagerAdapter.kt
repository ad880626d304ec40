/*
 * Backs a ViewPager2 with a hand-built list of fragments, keeping titles, optional icons and ids
 * in parallel lists indexed by page position. The add and remove calls edit every list at the same
 * index and return the adapter for chaining, but they never notify the pager, so callers follow a
 * batch of edits with refresh or clear. Ids come from a per-adapter counter, and getItemId and
 * containsItem let FragmentStateAdapter tell a re-inserted page from a removed one and drop saved
 * state it no longer needs.
 */
package com.solvanex.common.adapter

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.util.concurrent.atomic.AtomicLong

class TabLayoutViewPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    /**
     * mFragmentList, mTitleList and mIds always grow and shrink together; mIconList lines up with
     * them only when every page was added with an icon.
     */
    private val mFragmentList = ArrayList<Fragment>()
    private val mTitleList = ArrayList<String>()
    private val mIconList = ArrayList<Int>()
    private val mIds = ArrayList<Long>()
    private val mAtomicLong = AtomicLong(0)

    /**
     * Hands back the instance that was added rather than building a new fragment for the position.
     */
    override fun createFragment(position: Int): Fragment = mFragmentList[position]

    /**
     * A null fragment is ignored, so no list changes and no id is used up.
     */
    fun addFragment(fragment: Fragment?, title: String): TabLayoutViewPagerAdapter {
        fragment?.let {
            mFragmentList.add(it)
            mTitleList.add(title)
            mIds.add(atomicGeneratedId)
        }
        return this
    }

    fun addFragment(
        fragment: Fragment?,
        title: String,
        @DrawableRes icon: Int
    ): TabLayoutViewPagerAdapter {
        fragment?.let {
            mFragmentList.add(it)
            mTitleList.add(title)
            mIconList.add(icon)
            mIds.add(atomicGeneratedId)
        }
        return this
    }

    fun addFragment(
        index: Int,
        fragment: Fragment?,
        title: String,
    ): TabLayoutViewPagerAdapter {
        fragment?.let {
            // An index equal to the current size appends; any index outside 0..size is silently
            // ignored and the adapter is returned unchanged.
            if (index >= 0 && index <= mFragmentList.size) {
                mFragmentList.add(index, it)
                mTitleList.add(index, title)
                mIds.add(index, atomicGeneratedId)
            }
        }
        return this
    }

    fun addFragment(
        index: Int,
        fragment: Fragment?,
        title: String,
        @DrawableRes icon: Int
    ): TabLayoutViewPagerAdapter {
        fragment?.let {
            if (index >= 0 && index <= mFragmentList.size) {
                mFragmentList.add(index, it)
                mTitleList.add(index, title)
                mIconList.add(index, icon)
                mIds.add(index, atomicGeneratedId)
            }
        }
        return this
    }

    @JvmOverloads
    fun removeFragment(
        index: Int,
        hasIcon: Boolean = false
    ): TabLayoutViewPagerAdapter {
        if (index >= 0 && index < mFragmentList.size) {
            mFragmentList.removeAt(index)
            mTitleList.removeAt(index)
            // hasIcon must match how pages were added, otherwise the icon list shifts against the
            // titles, or removeAt can throw on a shorter icon list.
            if (hasIcon)
                mIconList.removeAt(index)
            mIds.removeAt(index)
        }
        return this
    }

    /**
     * Each read increments first, so the first page gets id 1 and the next gets 2; ids are never
     * reused, so removing id 2 and adding again gives 3.
     */
    private val atomicGeneratedId: Long
        get() = mAtomicLong.incrementAndGet()

    override fun getItemCount(): Int = mFragmentList.size

    fun clear(refresh: Boolean = true) {
        mFragmentList.clear()
        mTitleList.clear()
        mIconList.clear()
        mIds.clear()
        if (refresh)
            notifyDataSetChanged()
    }

    fun refresh() {
        notifyDataSetChanged()
    }

    fun getPageTitle(position: Int): CharSequence {
        return mTitleList[position]
    }

    fun getPageIcon(position: Int): Int {
        return mIconList[position]
    }

    override fun getItemId(position: Int): Long = mIds[position]

    override fun containsItem(itemId: Long): Boolean = mIds.contains(itemId)
}
