/*
 * Configures the shared tab screen with four tabs for the user's own applications, each backed by
 * a list fragment filtered by a status code. -1 is used for the first tab, and codes 1 to 3 match
 * appliedStatusText.
 */
package com.solvanex.tjk.ui.fulltime.management

import androidx.fragment.app.Fragment

class FullTimeAppliedFragment : BaseFullTimeManagementTabsFragment() {

    override val tabNames: List<String>
        get() = listOf("全部", "待通过", "已通过", "未通过")

    override fun createFragments(): List<Fragment> = listOf(
        FullTimeAppliedListFragment.newInstance(-1),
        FullTimeAppliedListFragment.newInstance(1),
        FullTimeAppliedListFragment.newInstance(2),
        FullTimeAppliedListFragment.newInstance(3)
    )
}
