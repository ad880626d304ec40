/*
 * Hosts four list fragments in a ViewPager2 under a tab layout, and shows a count badge for
 * pending applications. Tab clicks set the pager page, and ViewPager2Delegate keeps the tabs in
 * step with swipes. The badge is recounted in initData, on every onResume and on each
 * friend_apply_refresh tag. Every recount also posts the total under reset_badge_num.
 */
package com.solvanex.tjk.ui.fragment.friendlist

import android.content.Intent
import android.view.View
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.drake.channel.receiveTag
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.withArguments
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.database.ext.daoSelect
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentAddressBookBinding
import com.solvanex.tjk.other.MsgBadgeEvent
import com.solvanex.tjk.ui.friendlist.FriendNoticeActivity
import com.solvanex.tjk.ui.friendlist.GroupManagementActivity

class AddressBookFragment : BaseLazyFragment<FragmentAddressBookBinding>(R.layout.fragment_address_book) {

    override fun initView() {
        // Tab index i opens the fragment at list index i, because the adapter reads pages from
        // this list by position.
        val mFragmentList = listOf(
            FriendGroupListFragment(),
            FriendListFragment.newInstance(false),
            GroupListContainerFragment(),
            StrangerListFragment()
        )

        binding.apply {
            tabLayout.configTabLayoutConfig {
                // Only the first selected index is used to move the pager.
                setOnSelectIndexChange { fromIndex, selectIndexList, reselect, fromUser ->
                    viewPager.currentItem = selectIndexList.first()
                }
            }
            //手动委托tabLayout激活与滚动
            ViewPager2Delegate.install(viewPager, tabLayout)
            viewPager.adapter = object : FragmentStateAdapter(this@AddressBookFragment) {
                override fun getItemCount(): Int = mFragmentList.size
                override fun createFragment(position: Int) = mFragmentList[position]
            }

            // 保留全部页面，不被回收
            viewPager.apply {
                // A limit equal to the page count (4) keeps every created page attached, so
                // switching tabs does not rebuild the lists.
                offscreenPageLimit = mFragmentList.size
            }

            clAddFriend.setOnClickListener {
                // When the fragment has no context, an empty Intent is started in its place.
                startActivity(context?.let { Intent(it, FriendNoticeActivity::class.java) } ?: Intent())
            }

            clManagement.setOnClickListener {
                val i = context?.let { Intent(it, GroupManagementActivity::class.java) }
                // The modelCount extra of 1 is only added when the Intent could be built.
                i?.withArguments("modelCount" to 1)
                startActivity(i ?: Intent())
            }

            // A friend_apply_refresh tag from any sender on the channel recounts the badge.
            receiveTag("friend_apply_refresh") {
                getApplyNoticeCount()
            }
        }
    }

    override fun initData() {
        getApplyNoticeCount()
    }

    /**
     * Recounting on resume updates the badge with changes made while this fragment was not
     * visible.
     */
    override fun onResume() {
        super.onResume()
        getApplyNoticeCount()
    }

    fun getApplyNoticeCount() {
        scopeNetLife {
            // Both lookups are converted to Int and added; for example 2 and 3 give 5, so the
            // badge shows "5", while 0 and 0 hide and clear it.
            val count =
                daoSelect(1, "0").toInt() + daoSelect(2, "0").toInt()
            binding.tvAddNum.visibility = if(count > 0) View.VISIBLE else View.GONE
            binding.tvAddNum.text = if(count > 0) count.toString() else ""
            // The total is posted even when it is zero, so receivers also get told when there is
            // nothing pending.
            sendEvent(MsgBadgeEvent(count, 1), "reset_badge_num")
        }
    }
}
