/*
 * Shows the user's friends as an alphabetical list with letter headers and a side index bar.
 * Optionally it also shows a header holding a collapsible list of friend groups plus a stranger
 * group, an add-friend badge and a management entry. Each refresh posts for the friend list and
 * gets the group list, builds pinyin-sorted letter sections, and attaches friends to groups by
 * group name. It then derives strangers from local sessions whose ids are not friends, fetches
 * their online status in one batch, and pushes the groups into the header's nested RecyclerView.
 * The header view and the loaded data can arrive in either order, so both paths assign the nested
 * list's models.
 */
package com.solvanex.tjk.ui.fragment.friendlist

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.withArguments
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.common.decoration.DashDividerDecoration
import com.solvanex.common.decoration.GroupDashDividerDecoration
import com.solvanex.common.decoration.GroupRoundCornerDecoration
import com.solvanex.common.decoration.RoundedCornerDecoration
import com.solvanex.common.ext.getAttrColor
import com.solvanex.common.ext.gson
import com.solvanex.database.ext.daoSelect
import com.solvanex.database.ext.daoSession
import com.solvanex.database.ext.receiverId
import com.solvanex.database.ext.receiverName
import com.solvanex.model.ApiModel
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentFriendListHyBinding
import com.solvanex.tjk.ui.friendlist.FriendListHeadModel
import com.solvanex.tjk.ui.friendlist.FriendModel
import com.solvanex.tjk.ui.friendlist.FriendNoticeActivity
import com.solvanex.tjk.ui.friendlist.GroupFriendModel
import com.solvanex.tjk.ui.friendlist.GroupManagementActivity
import com.solvanex.tjk.util.MakePinYinUtils
import com.therouter.TheRouter

class FriendListFragment : BaseLazyFragment<FragmentFriendListHyBinding>(R.layout.fragment_friend_list_hy) {

    companion object {
        private const val ARG_SHOW_HEADER = "show_header"
        /**
         * Stores the flag in the arguments bundle so it survives fragment re-creation; showHeader
         * reads it back lazily and falls back to false when arguments or the key are missing.
         */
        fun newInstance(showHeader: Boolean): FriendListFragment {
            return FriendListFragment().apply {
                arguments = bundleOf(ARG_SHOW_HEADER to showHeader)
            }
        }
    }
    private val showHeader: Boolean by lazy { arguments?.getBoolean(ARG_SHOW_HEADER, false) ?: false }
    private var unreadCount = 0
    /**
     * Points into the header's view holder once that holder is created; it stays null while
     * showHeader is false or before the header exists, so every use goes through safe calls.
     */
    var rvgroup:RecyclerView? = null
    /**
     * Accumulates letter headers and friend rows across loads; only its FriendListModel count is
     * read, when group management is opened.
     */
    val models: MutableList<Any> = arrayListOf()
    /**
     * Ids of every loaded friend, used to keep real friends out of the stranger group.
     */
    val allFriendIds = mutableSetOf<Long>()
    val allGroups = mutableListOf<GroupFriendModel>()
    /**
     * Latest group list including the stranger group, kept so the header can apply it if its view
     * is created after the data arrived.
     */
    var groupedModels: List<GroupFriendModel> = emptyList()
    var rv_friend_list:RecyclerView? = null
    var tv_add_num:TextView? = null
    override fun initView() {
        // Rounds only friend rows: letter header items are ignored, so each run of friends under
        // one letter is drawn as its own white rounded card.
        binding.rvList.addItemDecoration(
            GroupRoundCornerDecoration(
            cornerRadius = 24f,                                // 圆角:24dp
            backgroundColor = Color.WHITE
        ).apply {
                addIgnoredType(R.layout.item_friend_letter)      // 字母 → 不发圆角
                addHandledType(R.layout.list_item_friend_hy)             // 仅指定类型 → 发圆角
                setMargins(0, 0,requireActivity())
            })
        val lineStartColor = getAttrColor(com.solvanex.theme.R.attr.color_FFFFFF, requireContext())
        val lineEndColor = getAttrColor(com.solvanex.theme.R.attr.color_F8F8F8, requireContext())
        // Draws a thin dashed divider, inset 12 on both sides, between friend rows only.
        binding.rvList.addItemDecoration(
            GroupDashDividerDecoration(
            requireContext(),
            lineStartColor,
            lineEndColor,
            0.5f, //线的宽度
            12f,
            12f,
            0f,
            0f,
        ).apply {
            addHandledType(R.layout.list_item_friend_hy)  // 仅给这种 item 加
        })
        binding.rvList.linear().setup {
            addType<FriendModel.FriendLetter>(R.layout.item_friend_letter)
            addType<FriendListModel>(R.layout.list_item_friend_hy)
            if (showHeader) addType<FriendListHeadModel>(R.layout.list_item_friend_headerview)
            // The ll_item id exists in more than one item layout, so the view type is checked
            // before reading the model as FriendListModel.
            onClick(R.id.ll_item) {
                if (itemViewType == R.layout.list_item_friend_hy) {
                    val model = getModel<FriendListModel>()
                    TheRouter.build("/chat/chat_person")
                        .withLong("otherUserId", model.friendId)
                        .withInt("selectType", 1)
                        .navigation()
                }
            }
            onCreate {

                // Runs when the header's view holder is created, not on every bind, so decorations
                // and the nested adapter are set up once per holder.
                if (showHeader&&itemViewType == R.layout.list_item_friend_headerview) {
                    rvgroup = itemView.findViewById(R.id.rv_group)
                    tv_add_num = itemView.findViewById(R.id.tv_add_num)
                    rv_friend_list = itemView.findViewById(R.id.rv_friend_list)
                    rv_friend_list?.visibility = View.GONE
                    rvgroup?.addItemDecoration(RoundedCornerDecoration(16f))
                    rvgroup?.addItemDecoration(DashDividerDecoration(
                        requireContext(),
                        getAttrColor(com.solvanex.theme.R.attr.color_FFFFFF, requireContext()),
                        getAttrColor(com.solvanex.theme.R.attr.color_F8F8F8, requireContext()),
                        0.5f, //线的宽度
                        12f,
                        12f,
                        0f,
                        0f,
                    ))
                    rvgroup?.linear()?.setup {
                        addType<GroupFriendModel>(R.layout.list_grout_item_view)
                        addType<FriendListModel>(R.layout.list_item_friend_hy)
                        // With single expand mode, opening one group collapses any other open
                        // group.
                        singleExpandMode = true
                        onFastClick(R.id.ll_item) {
                            when (itemViewType) {
                                // 子项点击（例：打开聊天/详情）
                                R.layout.list_item_friend_hy -> {
                                    val model = getModel<FriendListModel>()
                                    TheRouter.build("/chat/chat_person")
                                        .withLong("otherUserId", model.friendId)
                                        .withInt("selectType", 1)
                                        .navigation()
                                }

                                // 标题点击：展开/收起
                                R.layout.list_grout_item_view -> {
                                    expandOrCollapse()
                                }
                            }
                        }
                    }
                    // Covers the case where the refresh finished before the header existed;
                    // otherwise the refresh itself assigns the models.
                    if (groupedModels.isNotEmpty()) {
                        rvgroup?.models = groupedModels
                    }
                }
            }

            if (showHeader) {
                onClick(R.id.cl_add_friend) {
                    val context = this@FriendListFragment.context
                    val intent = if (context != null) Intent(context, FriendNoticeActivity::class.java) else Intent()
                    startActivity(intent)
                }
                onClick(R.id.cl_management) {
                    val context = this@FriendListFragment.context
                    val intent = if (context != null) {
                        // The management screen receives how many friend rows are held in models;
                        // for example, 12 friends under 3 letters gives 12, because letter headers
                        // are filtered out.
                        Intent(context, GroupManagementActivity::class.java).withArguments(
                            "modelCount" to this@FriendListFragment.models.filterIsInstance<FriendListModel>().size
                        )
                    } else {
                        Intent()
                    }
                    startActivity(intent)
                }
            }
        }

        // Load-more is off, so data only arrives through refresh.
        binding.page.setEnableLoadMore(false)
        if (showHeader) {
            binding.rvList.bindingAdapter.addHeader(FriendListHeadModel(), animation = true)
        }

        binding.indexBar.setOnTouchingLetterChangeListener { s ->
            var pos = binding.rvList.models?.indexOf(FriendModel.FriendLetter(s)) ?: -1
            if (pos != -1) {

                // Headers are kept outside the models list, so the adapter position is the model
                // index plus the header count: a letter at model index 5 with one header scrolls
                // to position 6.
                val headerCount = if (showHeader) binding.rvList.bindingAdapter.headerCount else 0 // 头部数量
                (binding.rvList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(pos + headerCount, 0)
            }
        }
    }

    /**
     * Parses a stored value as an Int and shows the badge only when it is above zero; zero hides
     * it and clears the text. tv_add_num is null until the header exists, so nothing is shown
     * before then.
     */
    fun getFriendApplyNoticeCount() {
        scopeNetLife {
             var durationS = daoSelect(1, "0")
             var parseInt = durationS.toInt()
             tv_add_num?.visibility = if (parseInt > 0) View.VISIBLE else View.GONE
             tv_add_num?.text = if (parseInt > 0) parseInt.toString() else ""
        }
    }

    override fun initData() {
        binding.page.onRefresh {
             scopeNetLife {
                val response = Post<ApiModel<List<FriendListModel>>>("im/friend/list") {
                    json(  "pageNo" to index,"pageSize" to 500)
                }.await()

                val groupResponse = Get<ApiModel<MutableList<GroupFriendModel>>>("im/friend/group/list") {
                    param("pageNo", index)  // 你可以传分页信息
                    param("pageSize", 100)   // 根据需求定
                }.await()
                val groupsData = groupResponse.list ?: arrayListOf()
                // The first page resets all accumulated state so a refresh does not duplicate
                // friends, ids or groups.
                if (index == 1) {
                    models.clear()
                    allFriendIds.clear()
                    allGroups.clear()
                }
                val friendData =  response.list ?: arrayListOf()
                val friendLetterData = mutableListOf<Any>()
                if(friendData.isNotEmpty() == true) {
                        friendData.forEach {
                            it.pinyin = MakePinYinUtils.getPinYin(it.friendNickName)
                            it.pinyinA = MakePinYinUtils.getPinYinFirstLetter(it.friendNickName)
                            allFriendIds.add(it.friendId)
                        }

                        // Sorts "#" entries after all others, then by first letter: friends with
                        // letters C, # and A come out as A, C, #.
                        val sortedList = friendData.sortedWith(compareBy<FriendListModel> {
                            if (it.pinyinA == "#") 1 else 0
                        }.thenBy { it.pinyinA })

                        // groupBy keeps first-appearance order, so sections follow the sorted
                        // order and each key becomes one letter header followed by its friends.
                        val groupedMap = sortedList.groupBy { it.pinyinA.first() }

                        groupedMap.forEach { (key, group) ->
                            friendLetterData.add(FriendModel.FriendLetter(key.toString()))
                            friendLetterData.addAll(group)
                        }
                }
                models.addAll(friendLetterData)

                    //陌生人列表
                    var allSessionModels = daoSession().listSessionBySessionType()
                    // Each local session of the queried type becomes a FriendListModel carrying
                    // the receiver's id, name, avatar and enterprise flag.
                    var allTestFriendlist = allSessionModels.map {
                        FriendListModel(
                            avatar = it.avatar,
                            friendId = it.receiverId(),
                            friendNickName = it.receiverName(),
                            enterpriseAuth = it.enterpriseAuth
                        )
                    }

                    val groups =   groupsData

                    // Searches both earlier-page groups and this page's groups, so a friend can
                    // join a group loaded before; a friend whose groupName matches no group is
                    // placed in none.
                    friendData.forEach { member ->
                        val group = (allGroups + groups).find { it.groupName == member.groupName }
                        group?.sublist?.add(member)
                    }

                    // On later pages a group is added only when its name is new, so a repeated
                    // name keeps the first object and its members.
                    if (index == 1) {
                        allGroups.addAll(groups)
                    } else {
                        groups.forEach { group ->
                            if (allGroups.none { it.groupName == group.groupName }) {
                                allGroups.add(group)
                            }
                        }
                    }

                    // Example: sessions with ids 3, 7 and 9 while friends hold id 7 give strangers
                    // 3 and 9.
                    val realStrangerList = allTestFriendlist.filter { it.friendId !in allFriendIds }

                if (realStrangerList.isNotEmpty()) {
                    // Any exception from the status request or from applying it is caught and
                    // ignored, leaving strangers without status fields; strangers missing from the
                    // reply keep their defaults.
                    try {
                        val statusList = Post<List<StrangerModel>>("im/user/online/status/batch") {
                            gson("userIds" to realStrangerList.map { it.friendId })
                        }.await()
                        try {
                            val statusMap = statusList.associateBy { it.userId }
                            realStrangerList.forEach { friend ->
                                val status = statusMap[friend.friendId]
                                if (status != null) {
                                    friend.onlineStatusText = status.statusText
                                    friend.creditWeight = status.creditWeight
                                    friend.online = status.online
                                }
                            }
                        } catch (e: Exception) {

                        }
                    } catch (e: Exception) {
                    }
                }

                    // Hands the letter sections to the page layout, which shows them in rvList.
                    addData(friendLetterData)

                    // Counts are recomputed from the sublists on every load; online counts only
                    // when it is exactly true, so null is treated as offline.
                    allGroups.forEach { group ->
                        group.totalCount = group.sublist.size
                        group.onlineCount = group.sublist.count { it.online == true }  // true 才算在线

                    }

                    val finalGroupList = mutableListOf<GroupFriendModel>()

                    finalGroupList.addAll(allGroups)
                    // The stranger group is built fresh on each load and placed after the server
                    // groups, and only when strangers exist.
                    if (realStrangerList.isNotEmpty()) {
                        val strangerGroup = GroupFriendModel("陌生人").apply{
                            sublist.addAll(realStrangerList)
                            totalCount = realStrangerList.size
                            onlineCount = realStrangerList.count { it.online == true }
                        }
                        finalGroupList.add(strangerGroup)
                    }
                    groupedModels = finalGroupList
                    rvgroup?.models = groupedModels
                // Refreshes the add-friend badge after each load.
                getFriendApplyNoticeCount()
            }
        }


    }

    /**
     * Keys friends by the first character of pinyinA, the same key the refresh uses for letter
     * sections, in first-appearance order.
     */
    fun groupByFriend(friendlist: List<FriendListModel>): Map<Char, List<FriendListModel>> {
        return friendlist.groupBy { it.pinyinA.first() }
    }


    /**
     * Each return to the fragment reloads friends, groups, strangers and the badge.
     */
    override fun onResume() {
        super.onResume()
        binding.page.refresh()
    }

    /**
     * Turns friend ids into a set first so each membership check in the filter is a hash lookup.
     */
    fun getStrangerList(all: List<FriendListModel>, friends: List<FriendListModel>): List<FriendListModel> {
        var idInFriend = friends.map { it.friendId }.toSet()
        return all.filter { it.friendId !in idInFriend }
    }
}
