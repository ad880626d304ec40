/*
 * Configures the shared tab screen with nine tabs for the user's published jobs. Each tab's list
 * is filtered by a status code whose label matches publishStatusText, with -1 used for the first
 * tab and 10000 for drafts. publishStatusText also maps code 7, but no tab filters on it.
 */
package com.solvanex.tjk.ui.fulltime.management

import androidx.fragment.app.Fragment

class FullTimePublishStatusFragment : BaseFullTimeManagementTabsFragment() {

    override val tabNames: List<String>
        get() = listOf("全部", "待付款", "待审核", "已发布", "已暂停", "已驳回", "已取消", "已过期", "草稿")

    override fun createFragments(): List<Fragment> = listOf(
        FullTimePublishStatusListFragment.newInstance(-1),
        FullTimePublishStatusListFragment.newInstance(0),
        FullTimePublishStatusListFragment.newInstance(1),
        FullTimePublishStatusListFragment.newInstance(2),
        FullTimePublishStatusListFragment.newInstance(3),
        FullTimePublishStatusListFragment.newInstance(4),
        FullTimePublishStatusListFragment.newInstance(5),
        FullTimePublishStatusListFragment.newInstance(6),
        FullTimePublishStatusListFragment.newInstance(10000),
    )
}
