/*
 * Configures the shared tab screen with four tabs for applications received on the user's jobs. -1
 * is used for the first tab, and codes 1 to 3 follow publishedApplyStatusText.
 */
package com.solvanex.tjk.ui.fulltime.management

import androidx.fragment.app.Fragment

class FullTimePublishedApplyFragment : BaseFullTimeManagementTabsFragment() {

    override val tabNames: List<String>
        get() = listOf("全部", "待通过", "已通过", "已拒绝")

    override fun createFragments(): List<Fragment> = listOf(
        FullTimePublishedApplyListFragment.newInstance(-1),
        FullTimePublishedApplyListFragment.newInstance(1),
        FullTimePublishedApplyListFragment.newInstance(2),
        FullTimePublishedApplyListFragment.newInstance(3),
    )
}
