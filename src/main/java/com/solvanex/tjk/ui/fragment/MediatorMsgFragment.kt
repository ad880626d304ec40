/*
 * Hosts the message tab: a ViewPager2 with three pages (sessions, groups, address book) kept in
 * step with a tab layout. Header buttons open the interaction notices, the add-friend screen, and
 * a popup anchored to the add icon that offers add-friend, scan and group creation. The session
 * page is held in its own field, so scrollToNextUnreadSession reaches the same instance the pager
 * shows.
 */
package com.solvanex.tjk.ui.fragment

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.lxj.xpopup.XPopup
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentMsgMediatorBinding
import com.solvanex.tjk.ui.fragment.friendlist.AddressBookFragment
import com.solvanex.tjk.ui.fragment.friendlist.GroupFragment
import com.solvanex.tjk.ui.fragment.session.SessionFragment
import com.solvanex.tjk.ui.friend.AddFriendActivity
import com.solvanex.tjk.ui.friend.ScanActivity
import com.solvanex.tjk.ui.notice.NoticeInteractionActivity
import com.solvanex.tjk.ui.widget.AddFriendPopView
import com.therouter.TheRouter

/**
 * 消息页：会话、群聊、通讯录
 */
class MediatorMsgFragment : BaseLazyFragment<FragmentMsgMediatorBinding>(R.layout.fragment_msg_mediator) {

    /**
     * Held as a field rather than built inline in the page list, so the instance the pager shows
     * is the one scrollToNextUnreadSession calls into.
     */
    private val sessionFragment by lazy { SessionFragment() }

    override fun initView() {
        val pages = listOf<Fragment>(
            sessionFragment,
            GroupFragment(),
            AddressBookFragment(),
        )
        binding.tabLayout.configTabLayoutConfig {
            // Tapping a tab moves the pager to the first selected index, and ViewPager2Delegate
            // links the pager to the tab layout.
            setOnSelectIndexChange { _, selectIndexList, _, _ ->
                binding.viewPagerMsg.currentItem = selectIndexList.first()
            }
        }
        ViewPager2Delegate.install(binding.viewPagerMsg, binding.tabLayout)
        binding.viewPagerMsg.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size
            override fun createFragment(position: Int) = pages[position]
        }
        // The limit equals the page count, so all three pages can stay alive instead of being
        // rebuilt when the user swipes away.
        binding.viewPagerMsg.offscreenPageLimit = pages.size

        binding.clDyNotice.setOnClickListener {
            startActivity(Intent(requireContext(), NoticeInteractionActivity::class.java))
        }
        binding.ivFastSearch.setOnClickListener {
            startActivity(Intent(requireContext(), AddFriendActivity::class.java))
        }
        binding.ivFastAdd.setOnClickListener {
            // The popup's three callbacks run in this order: add friend, scan, and the
            // group-create route.
            XPopup.Builder(requireContext())
                .atView(binding.ivFastAdd)
                .asCustom(AddFriendPopView(requireContext(),
                    { startActivity(Intent(requireContext(), AddFriendActivity::class.java)) },
                    { startActivity(Intent(requireContext(), ScanActivity::class.java)) },
                    { TheRouter.build("/groupchat/chat_c2g_group_create").navigation() }
                ))
                .show()
        }
    }

    override fun initData() {
    }

    /**
     * 底部消息标签双击：切到会话页并跳到下一个未读会话
     */
    fun scrollToNextUnreadSession() {
        binding.viewPagerMsg.currentItem = 0
        // If the session page is not attached yet or has no view, only the switch to page 0
        // happens. SessionFragment's scroll reads its RecyclerView binding, so it is skipped in
        // that case.
        if (sessionFragment.isAdded && sessionFragment.view != null) {
            sessionFragment.scrollToNextUnreadSession()
        }
    }
}
