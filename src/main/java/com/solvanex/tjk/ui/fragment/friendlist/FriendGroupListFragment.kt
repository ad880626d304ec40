/*
 * Shows the user's friends sorted into groups that can be expanded and collapsed, built from two
 * network requests merged on the client. Each refresh posts for up to 500 friends, then gets up to
 * 100 groups, puts each friend into the group with the same name, fills in total and online
 * counts, and hands the groups to the page layout. The key of the open group is kept in a field so
 * that group opens again after the list is rebuilt. Tapping a friend opens a chat, and
 * long-pressing a group offers member management.
 */
package com.solvanex.tjk.ui.fragment.friendlist

import android.content.Intent
import android.view.View
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveTag
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.common.decoration.DashDividerDecoration
import com.solvanex.common.ext.getAttrColor
import com.solvanex.model.ApiModel
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentFriendListHyBinding
import com.solvanex.tjk.ui.friendlist.FriendGroupMemberManageActivity
import com.solvanex.tjk.ui.friendlist.GroupFriendModel
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter

class FriendGroupListFragment :
    BaseLazyFragment<FragmentFriendListHyBinding>(R.layout.fragment_friend_list_hy) {

    /**
     * Key from groupKey of the open group, or null when none is open; each refresh compares every
     * group's key against it to restore the expanded state.
     */
    private var expandedGroupKey: String? = null

    override fun initView() {
        binding.indexBar.visibility = View.GONE

        binding.rvList.addItemDecoration(
            DashDividerDecoration(
                requireContext(),
                getAttrColor(com.solvanex.theme.R.attr.color_FFFFFF, requireContext()),
                getAttrColor(com.solvanex.theme.R.attr.color_F8F8F8, requireContext()),
                1f,
                12f,
                12f,
                0f,
                0f
            )
        )

        binding.rvList.linear().setup {
            addType<GroupFriendModel>(R.layout.list_grout_item_view)
            addType<FriendListModel>(R.layout.list_item_friend_hy)
            //添加单独展开标志
            singleExpandMode = true
            // One click handler serves both row types, so the view type decides between opening a
            // chat and toggling a group.
            R.id.ll_item.onFastClick {
                if (itemViewType == R.layout.list_item_friend_hy) {
                    val model = getModel<FriendListModel>()
                    // Saved before leaving, so the group is still known when the refresh in
                    // onResume rebuilds the list.
                    saveExpandedGroup()
                    TheRouter.build("/chat/chat_person")
                        .withLong("otherUserId", model.friendId)
                        .withInt("selectType",1)
                        .navigation()
                } else if (itemViewType == R.layout.list_grout_item_view) {
                    var model = getModel<GroupFriendModel>()
                    expandOrCollapse()
                    // expandOrCollapse has already toggled itemExpand, so collapsing the open
                    // group clears the key.
                    expandedGroupKey = if (model.itemExpand) groupKey(model) else null
                }

            }
            R.id.ll_item.onLongClick {
                // Only group rows have a long-press menu.
                if (itemViewType != R.layout.list_grout_item_view) return@onLongClick
                val model = getModel<GroupFriendModel>()
                XPopup.Builder(requireContext())
                    .asBottomList(
                        "分组管理-${model.groupName}",
                        arrayOf("分组好友管理")
                    ) { position, text ->
                        startActivity(
                            Intent(requireContext(), FriendGroupMemberManageActivity::class.java)
                                .putExtra("groupId", model.groupId.toLong())
                                .putExtra("groupName", model.groupName)

                        )
                    }
                    .show()
            }
        }
        // Load-more is off because one request already asks for every friend.
        binding.page.setEnableLoadMore(false)
        // A message with this tag reloads the whole list.
        receiveTag("group_im_success_notice"){
            binding.page.refresh()
        }
    }

    override fun initData() {
        binding.page.onRefresh {
            scopeNetLife {
                // 先请求好友列表，再请求分组列表
                val friends = Post<ApiModel<List<FriendListModel>>>("im/friend/list") {
                    json("pageNo" to 1, "pageSize" to 500)
                }.await().list ?: arrayListOf()
                val groups = Get<ApiModel<MutableList<GroupFriendModel>>>("im/friend/group/list") {
                    param("pageNo", 1)
                    param("pageSize", 100)
                }.await().list ?: arrayListOf()

                // 把好友分到各自组里面
                friends.forEach { f ->
                    val g = groups.find { it.groupName == f.groupName }
                    // A friend whose groupName matches no group is left out, and with duplicate
                    // names only the first matching group gets the friend.
                    g?.sublist?.add(f)
                }
                groups.forEach { g ->
                    g.totalCount = g.sublist.size
                    g.onlineCount = g.sublist.count { it.online }
                    // For example, a stored "id_7" reopens only the group whose groupId is 7, and
                    // all other groups stay collapsed.
                    g.itemExpand = groupKey(g) == expandedGroupKey

                }
                // 装入 adapter
                addData(groups)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Saved first because the refresh replaces the models that hold itemExpand.
        saveExpandedGroup()
        binding.page.refresh()
    }

    private fun saveExpandedGroup() {
        expandedGroupKey = binding.rvList.models
            ?.filterIsInstance<GroupFriendModel>()
            ?.firstOrNull { it.itemExpand }
            ?.let(::groupKey)
    }

    private fun groupKey(group: GroupFriendModel): String {
        // A groupId of 0 falls back to the name, so a group named "Work" gets the key "name_Work".
        return if (group.groupId != 0) "id_${group.groupId}" else "name_${group.groupName}"
    }

}
