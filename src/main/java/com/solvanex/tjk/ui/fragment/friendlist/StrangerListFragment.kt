/*
 * Shows chat partners who are not friends as an alphabetised list with letter headers and a side
 * index bar. Each refresh fetches the friend list, turns locally stored sessions into rows, and
 * drops any whose id appears among those friends. It then tries to add online status, sorts the
 * rows by pinyin initial and inserts a header before each initial. The list is rebuilt on every
 * resume.
 */
package com.solvanex.tjk.ui.fragment.friendlist

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.common.decoration.GroupRoundCornerDecoration
import com.solvanex.common.ext.gson
import com.solvanex.database.ext.daoSession
import com.solvanex.database.ext.receiverId
import com.solvanex.database.ext.receiverName
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentFriendListHyBinding
import com.solvanex.tjk.ui.friendlist.FriendModel
import com.solvanex.tjk.util.MakePinYinUtils
import com.therouter.TheRouter

class StrangerListFragment : BaseLazyFragment<FragmentFriendListHyBinding>(R.layout.fragment_friend_list_hy) {

    override fun initView() {
        // Friend rows get white rounded-corner backgrounds with radius 24; letter header rows are
        // ignored, so each run of rows between headers looks like one card.
        binding.rvList.addItemDecoration(GroupRoundCornerDecoration(
            24f,
            Color.WHITE
        ).apply {
            addIgnoredType(R.layout.item_friend_letter)
            addHandledType(R.layout.list_item_friend_hy)
            setMargins(0, 0, requireActivity())
        })

        binding.rvList.linear().setup {
            addType<FriendModel.FriendLetter>(com.solvanex.tjk.R.layout.item_friend_letter)
            addType<FriendListModel>(com.solvanex.tjk.R.layout.list_item_friend_hy)
            // Clicking a row opens the person chat for that row's friendId, with selectType fixed
            // at 1.
            onClick(com.solvanex.tjk.R.id.ll_item) {
                val itemData = getModel<FriendListModel>()
                TheRouter.build("/chat/chat_person")
                    .withLong("otherUserId", itemData.friendId)
                    .withInt("selectType", 1)
                    .navigation()
            }
        }
        // Load-more is off because a single refresh builds the whole list.
        binding.page.setEnableLoadMore(false)

        binding.indexBar.setOnTouchingLetterChangeListener {
            // A fresh header model is searched for. When the touched letter has no header, for
            // example no strangers under "K", the index is -1 and the list does not scroll.
            val index = binding.rvList.models?.indexOf(FriendModel.FriendLetter(it)) ?: -1
            if (index != -1) {
                (binding.rvList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
            }
        }
    }

    override fun initData() {
        binding.page.onRefresh {
            scopeNetLife {

                val friendIds = mutableSetOf<Long>()
                // Only friends in this single request of up to 500 are collected into friendIds
                // and excluded below.
                val postApi = Post<com.solvanex.model.ApiModel<List<FriendListModel>>>("im/friend/list") {
                    json("pageNo" to 1, "pageSize" to 500)
                }.await()
                friendIds.clear()
                postApi.list?.forEach { friendIds.add(it.friendId) }

                val list = daoSession().listSessionBySessionType().map {
                    FriendListModel(
                        friendId = it.receiverId(),
                        friendNickName = it.receiverName(),
                        friendAvatar = it.avatar
                    )
                }.filter { it.friendId !in friendIds }

                // The status lookup is skipped when no strangers remain.
                if (list.isNotEmpty()) {
                    // Online status is optional; failures leave the list without it
                    try {
                        val resp = Post<List<StrangerModel>>("im/user/online/status/batch") {
                            gson("userIds" to list.map { it.friendId })
                        }.await()
                        // Rows whose id is missing from the response keep their default status
                        // fields.
                        val onlineMap = resp.associateBy { it.userId }
                        list.forEach { f ->
                            onlineMap[f.friendId]?.let {
                                f.onlineStatusText = it.statusText
                                f.creditWeight = it.creditWeight
                                f.online = it.online
                            }
                        }
                    } catch (e: Exception) {
                    }
                }

                val addList = arrayListOf<Any>()
                if (list.isNotEmpty()) {
                    list.forEach {
                        it.pinyin = MakePinYinUtils.getPinYin(it.friendNickName)
                        it.pinyinA = MakePinYinUtils.getPinYinFirstLetter(it.friendNickName)
                    }

                    // Rows with initial "#" sort after all letter initials. For example, initials
                    // Z, #, A become A, Z, #.
                    val sortedList = list.sortedWith(compareBy<FriendListModel> { friend ->
                        if (friend.pinyinA == "#") 1 else 0
                    }.thenBy { friend ->
                        friend.pinyinA
                    })

                    // groupBy keeps the order in which keys first appear, so headers follow the
                    // sorted order. Each group is added as its header followed by its rows.
                    sortedList.groupBy {
                        it.pinyinA.first()
                    }.forEach {
                        addList.add(FriendModel.FriendLetter(it.key.toString()))
                        addList.addAll(it.value)
                    }
                }

                // When no strangers exist, an empty list is passed.
                addData(addList)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing here rebuilds the list whenever the fragment becomes visible again, such as
        // after returning from a chat.
        binding.page.refresh()
    }
}
