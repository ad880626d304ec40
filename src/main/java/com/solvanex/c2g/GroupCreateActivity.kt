/*
 * Lets the user pick contacts and then either create a new group chat or invite them into an
 * existing group, depending on the intent extras. initData loads friends, friend groups and local
 * sessions, then builds one tab and list fragment each for all friends, every friend group and
 * strangers, and links the tabs to a ViewPager2. The button handler in initView reads the isCheck
 * flags on the same friendlist and stranglist objects handed to those fragments to collect the
 * chosen ids. It then posts a create or invite request, keeping the button disabled until the
 * request fails or the screen finishes.
 */
package com.solvanex.c2g

import com.therouter.router.Route
import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.statusMargin
import com.drake.tooltip.toast
import com.solvanex.c2g.group.GroupAddFrendListFragment
import com.solvanex.c2g.databinding.ActivityGroupCreateBinding
import com.solvanex.c2g.model.FriendListModel
import com.solvanex.c2g.model.GroupFriendModel
import com.solvanex.c2g.model.GroupMemberListModel
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.dpi
import com.solvanex.common.ext.gson
import com.solvanex.common.ext.throttleClick
import com.solvanex.database.ext.daoSession
import com.solvanex.database.ext.receiverId
import com.solvanex.database.ext.receiverName
import com.solvanex.model.ApiModel
import com.solvanex.model.DataModel
import com.solvanex.model.TabInfo
import com.lxj.xpopup.XPopup

@Route(path = "/groupchat/chat_c2g_group_create")
class GroupCreateActivity :
    BaseActivity<ActivityGroupCreateBinding>(R.layout.activity_group_create) {

    /**
     * Defaults to 0 when the extra is absent and is only sent in the invite request.
     */
    private val groupId by lazy { intent.getLongExtra("groupId", 0L) }

    /**
     * A value of 1 switches to invite mode, which changes the title, the button text and the
     * endpoint, and drops the minimum-count check.
     */
    private val add_member by lazy { intent.getIntExtra("add_member", 0) }

    /**
     * getSerializableExtra returns a raw Serializable, which initView casts to a member list.
     */
    private val groupMemberlist by lazy {
        intent.getSerializableExtra("groupMemberlist")
    }

    /**
     * The loading popup cannot be closed by touch or back, so every outcome path of the request
     * must dismiss it.
     */
    private val dialogManager by lazy {
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asLoading("正在创建中...")
    }

    var grouplist: List<GroupMemberListModel> = arrayListOf()
    override fun initView() {
        if (groupMemberlist != null) {
            // The cast is unchecked, and grouplist is only read in initData to flag friends who
            // are already members.
            grouplist = groupMemberlist as MutableList<GroupMemberListModel>
        }
        binding.titleBarLayout.statusMargin()
        if (add_member == 1) {
            binding.titleBarLayout.title = "邀请入群"
            binding.btnAddGroup.text = "邀请"
        }
        binding.titleBarLayout.setNavigationOnClickListener {
            finish()
        }

        binding.btnAddGroup.throttleClick {
            // stranglist excludes every friend id, so the two loops cannot add the same id twice.
            val memberlist = arrayListOf<Long>()
            friendlist.forEach {
                if (it.isCheck) {
                    memberlist.add(it.friendId)
                }
            }
            stranglist.forEach {
                if (it.isCheck) {
                    memberlist.add(it.friendId)
                }
            }
            if (memberlist.isNotEmpty()) {
                // In create mode a single selection shows the toast and two proceed, while in
                // invite mode one selection is enough.
                if (add_member != 1 && memberlist.size < 2) {
                    toast("创建群聊需要选择至少3名好友")
                } else {
                    // The button is re-enabled only on failure or error, because on success the
                    // activity finishes.
                    binding.btnAddGroup.isClickable = false //防止重复点击
                    dialogManager.show()
                    scopeNetLife {
                        if (add_member != 1) {
                            val data = Post<DataModel>("im/group/create") {
                                gson("memberIds" to memberlist)
                            }.await()
                            // The server message is shown whether or not creation succeeded.
                            toast(data.message)
                            if (data.success) {
                                finish()
                            } else {
                                binding.btnAddGroup.isClickable = true
                            }
                            dialogManager.dismiss()
                        } else {
                            // This endpoint returns a bare Boolean body, so the result is checked
                            // directly and no message is read.
                            val data = Post<Boolean>("im/group/member/invite") {
                                gson(
                                    "userIds" to memberlist,
                                    "groupId" to groupId
                                )
                            }.await()
                            if (data) {
                                toast("添加成功")
                                finish()
                            } else {
                                binding.btnAddGroup.isClickable = true
                                toast("添加失败")
                            }
                            dialogManager.dismiss()
                        }
                    }.catch {
                        binding.btnAddGroup.isClickable = true
                        handleError(it)
                        dialogManager.dismiss()
                    }
                }
            } else {
                toast("请选择好友")
            }
        }
    }

    /**
     * Both lists stay empty until initData completes, so tapping earlier collects nothing and
     * shows the pick-a-friend toast.
     */
    var friendlist: MutableList<FriendListModel> = arrayListOf()
    var stranglist: MutableList<FriendListModel> = arrayListOf()
    override fun initData() {
        scopeNetLife {
            // Only the first page of up to 500 friends is requested, so any further friends are
            // not listed.
            val data = Post<ApiModel<List<FriendListModel>>>("im/friend/list") {
                json(
                    "pageNo" to 1,
                    "pageSize" to 500
                )
            }.await()
            // A null list throws here, and the tabs are never built.
            friendlist = data.list?.toMutableList()!!
            // Flags each friend whose id matches a member userId, for example members 3 and 9
            // against friends 9 and 12 flag only friend 9.
            if (grouplist.isNotEmpty() && friendlist.isNotEmpty()) {
                grouplist.forEach { group ->
                    friendlist.forEach { friend ->
                        if (group.userId == friend.friendId) {
                            friend.isFrienGroup = true
                        }
                    }
                }
            }
            // Loads up to 100 friend groups, and each group's sublist collects its friends below.
            val groupdata = Get<ApiModel<MutableList<GroupFriendModel>>>("im/friend/group/list") {
                param("pageNo", 1)
                param("pageSize", 100)
            }.await()
            // Local sessions are turned into FriendListModel entries carrying the receiver's
            // avatar, id and name.
            val strangerList = daoSession().listSessionBySessionType().toMutableList()
                .map {
                    FriendListModel(
                        it.avatar,
                        friendId = it.receiverId(),
                        friendNickName = it.receiverName()
                    )
                }
            // Keeps only sessions whose receiver is not a friend, for example sessions 5 and 7
            // with friend 7 leave stranger 5.
            stranglist = getStrangerList(strangerList, friendlist ?: mutableListOf()).toMutableList()
            binding.tabLayout.run {
                val infoList = mutableListOf<TabInfo>()
                val fragments = mutableListOf<Fragment>()
                // Tabs and fragments are added in the same order (all, each group, strangers), so
                // tab index equals pager position.
                infoList.add(TabInfo(1, "全部"))
                val frgment = GroupAddFrendListFragment().setType(friendlist)
                fragments.add(frgment)
                // A friend joins a group tab only when the group names match exactly, so one with
                // an unmatched name appears only under the all-friends tab.
                friendlist.forEach { friend ->
                    groupdata.list?.forEach { group ->
                        if (friend.groupName == group.groupName) {
                            group.sublist.add(friend)
                        }
                    }
                }
                groupdata.list?.forEach {
                    val frgment = GroupAddFrendListFragment().setType(it.sublist)
                    fragments.add(frgment)
                    infoList.add(TabInfo(1, it.groupName))
                }
                infoList.add(TabInfo(1, "陌生人"))
                fragments.add(GroupAddFrendListFragment().setType(stranglist))
                // Clears any existing tab views before adding one styled TextView per tab.
                removeAllViews()
                infoList.forEach { tabInfo ->
                    val textView = TextView(context)
                    textView.text = tabInfo.name
                    textView.gravity = Gravity.CENTER
                    textView.setPadding(dpi * 8, dpi * 6, dpi * 8, dpi * 6)
                    textView.layoutParams = DslTabLayout.LayoutParams(
                        DslTabLayout.LayoutParams.WRAP_CONTENT,
                        DslTabLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(0, 0, dpi * 8, 0)
                    }
                    BindingAdapter.setBackgroundAttr(
                        textView,
                        com.solvanex.theme.R.attr.shape_tab_background_selector
                    )
                    addView(textView)
                }
                // Selecting a tab moves the pager to the first selected index.
                configTabLayoutConfig {
                    setOnSelectIndexChange { fromIndex, toIndexList, fromUser, animate ->
                        binding.viewPager.currentItem = toIndexList.first()
                    }
                }
                ViewPager2Delegate.install(binding.viewPager, this)
                // The adapter hands back the fragment instances that were already built, indexed
                // by position.
                val adapter = object : FragmentStateAdapter(this@GroupCreateActivity) {
                    override fun getItemCount(): Int {
                        return fragments.size
                    }

                    override fun createFragment(position: Int): Fragment {
                        return fragments[position]
                    }
                }
                binding.viewPager.adapter = adapter
                // Setting the limit to the page count keeps every page created, so checks made on
                // one tab stay in memory when switching tabs.
                binding.viewPager.offscreenPageLimit = fragments.size
            }
        }
    }

    // 返回 all 中好友 ID 不在 friends 里的成员
    fun getStrangerList(
        all: List<FriendListModel>,
        friends: List<FriendListModel>
    ): List<FriendListModel> {
        // A set gives fast lookups, so an empty friends list returns all entries, and duplicates
        // in all are kept.
        val friendIds = friends.map { it.friendId }.toSet()
        return all.filter { !friendIds.contains(it.friendId) }
    }
}
