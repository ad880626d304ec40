/*
 * Shows the user's friends as a list grouped under pinyin initial letters, where rows can be
 * checked and then sent back to the caller or submitted in a batch request. Intent extras choose
 * the mode. The privacyset value picks the endpoint used to load the list and the action behind
 * the bottom button. initData fetches and groups the friends into the shared models list, and
 * onResume calls it again through the state layout's refresh. The search box and search button
 * filter that full list, and restoreChecked puts the check marks back. Each row's isCheck field
 * holds its checked state, so it survives filtering.
 */
package com.solvanex.tjk.ui.friendlist

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.brv.layoutmanager.HoverLinearLayoutManager
import com.drake.brv.utils.addType
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.channel.sendTag
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.decoration.GroupDashDividerDecoration
import com.solvanex.common.decoration.GroupRoundCornerDecoration
import com.solvanex.common.ext.getAttrColor
import com.solvanex.common.ext.gson
import com.solvanex.common.ext.throttleClick
import com.solvanex.model.ApiModel
import com.solvanex.model.DataModel
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityFriendListHyBinding
import com.solvanex.tjk.ui.friendlist.FriendModel.Friend
import com.solvanex.tjk.ui.friendlist.FriendModel.FriendLetter
import com.solvanex.tjk.util.MakePinYinUtils
import com.therouter.router.Route

@Route(path = "/friend/friend_list")
class FriendListActivity :
    BaseActivity<ActivityFriendListHyBinding>(R.layout.activity_friend_list_hy) {

    /**
     * Target group for putFriendGroup. If the extra is missing it is an empty string.
     */
    val groupName by lazy {
        intent.getStringExtra("groupName") ?: ""
    }

    /**
     * Used only when privacyset is 0. If false, friends that already have a non-empty groupName
     * are dropped from the list.
     */
    private val includeGroupedFriends by lazy {
        intent.getBooleanExtra("includeGroupedFriends", false)
    }

    /**
     * Mode selector: 0 loads friends for grouping, 1 and 3 load blocked friends with blockType 1
     * and 2, and 2 loads the blacklist. Any other value falls through to the same paths as 0.
     */
    val privacyset by lazy {
        intent.getIntExtra("privacyset", 0)
    }

    val singleMode by lazy {
        intent.getBooleanExtra("singleMode", false)
    }
    /**
     * When true, the button returns one chosen friend as an event instead of calling a batch
     * endpoint. The select-all label is also hidden.
     */
    val needReturn by lazy {
        intent.getBooleanExtra("needReturn", false)
    }
    /**
     * Only values above 0 take effect. That friend is removed after loading, so 0 means no
     * filtering.
     */
    val filterUserId by lazy {
        intent.getLongExtra("filterUserId", 0)
    }

    override fun initView() {
        binding.titleBarLayout.ivLeft.setOnClickListener { finish() }
        // The label text tracks the select-all state. Its current value decides whether the next
        // tap checks every checkable row or unchecks them all.
        binding.titleBarLayout.tvRightTitle.setOnClickListener {
            if (binding.titleBarLayout.tvRightTitle.text == "全选") {
                binding.titleBarLayout.tvRightTitle.text = "取消全选"
                binding.rvFriend.bindingAdapter.checkedAll()
            } else {
                binding.titleBarLayout.tvRightTitle.text = "全选"
                binding.rvFriend.bindingAdapter.checkedAll(false)
            }
        }
        // These titles and button texts can still be replaced by the needReturn block at the end
        // of initView, because it runs later.
        if (privacyset == 1) {
            binding.btnAddGroup.text = "移除"
            binding.titleBarLayout.tvTitle.text = "不让Ta看我的主页"
        } else if (privacyset == 2) {
            binding.btnAddGroup.text = "移除"
            binding.titleBarLayout.tvTitle.text = "黑名单"
        } else if (privacyset == 3) {
            binding.btnAddGroup.text = "移除"
            binding.titleBarLayout.tvTitle.text = "禁止Ta发送语聊和视频"
        }
        binding.btnAddGroup.setOnClickListener {
            // Reads the models being shown. After a search this is only the filtered rows, so
            // checked friends hidden by the filter are not included.
            val friendlist = binding.rvFriend.models.orEmpty().filterIsInstance<Friend>()
            // The first checked friend decides whether anything happens at all. In return mode
            // only that one friend is sent, even if more are checked.
            friendlist.firstOrNull { it.isCheck }?.let {
                if (needReturn) {
                    // Sends the friend's nickname and id with the fixed value 1 under the event
                    // tag get_select_contacts, then closes the screen.
                    sendEvent(
                        com.solvanex.open.FriendModel(
                            it.friendNickName,
                            it.friendId,
                            1
                        ), "get_select_contacts"
                    )
                    finish()
                } else {
                    // Each batch method gets the whole list and picks out the checked friends
                    // itself.
                    if (privacyset == 1)
                        putPrivacyset(friendlist)
                    else if (privacyset == 2)
                        postUnBlack(friendlist)
                    else if (privacyset == 3)
                        putPrivacyVideo(friendlist)
                    else
                        putFriendGroup(friendlist)
                }
            } ?: run {
                toast("请选择好友")
            }
        }

        // Rounded white backgrounds are drawn only around friend rows. Letter headers are skipped,
        // so each letter's friends look like one card.
        binding.rvFriend.addItemDecoration(
            GroupRoundCornerDecoration(
                16f,
                Color.WHITE,

                ).apply {
                addIgnoredType(R.layout.item_friend_letter)
                addHandledType(R.layout.list_item_friend_hys)
                setMargins(0, 0, this@FriendListActivity)
            })
        // Dashed dividers go between friend rows only. Headers are excluded in the same way.
        binding.rvFriend.addItemDecoration(
            GroupDashDividerDecoration(
                this,
                getAttrColor(com.solvanex.theme.R.attr.color_FFFFFF, this),
                getAttrColor(com.solvanex.theme.R.attr.color_f3f3f3, this),
                0.5f,
                12f,
                12f,
                0f,
                0f
            )
                .apply {
                    addIgnoredType(R.layout.item_friend_letter)
                    addHandledType(R.layout.list_item_friend_hys)
                })
        binding.rvFriend.layoutManager =
            HoverLinearLayoutManager(this@FriendListActivity)
        binding.rvFriend.linear().setup {
            addType<FriendLetter>(R.layout.item_friend_letter)
            addType<Friend>(R.layout.list_item_friend_hys)

            // A tap on a friend row flips its state through the adapter. That fires onChecked
            // below, so the adapter and the model stay in step.
            onClick(R.id.container) {
                if (itemViewType == R.layout.list_item_friend_hys) {
                    val checked = !getModel<Friend>().isCheck
                    setChecked(layoutPosition, checked)
                }
            }

            // Copies the adapter's checked state into the model, which lets restoreChecked rebuild
            // it after the list is replaced.
            onChecked { position, checked, _ ->
                val model = getModel<Friend>(position)
                model.isCheck = checked
                model.notifyChange()
            }

        }
        binding.rvFriend.bindingAdapter.singleMode = singleMode
        // Limits checking, including checkedAll, to friend rows, so letter headers are never
        // checked.
        binding.rvFriend.bindingAdapter.setCheckableType(R.layout.list_item_friend_hys)
        binding.rvFriend.bindingAdapter.toggle()

        //监听右侧指示条移动事件
        binding.indexBar.setOnTouchingLetterChangeListener { s ->
            val location = binding.rvFriend.models?.indexOf(FriendLetter(s!!)) ?: -1
            // If no header matches the touched letter, for example when a search has removed all
            // headers, the list does not scroll.
            if (location != -1) {
                (binding.rvFriend.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    location,
                    0
                )
            }
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                val searchStr = s!!.toString()
                // Always filters the full loaded list, not the current view, so removing
                // characters from the query brings rows back. A blank query shows everything,
                // headers included. Otherwise headers are dropped and friends match
                // case-insensitively on nickname or pinyin. For example, "zh" matches a pinyin of
                // "zhangsan".
                binding.rvFriend.models = models.filter {
                    if (searchStr.isBlank())
                        true
                    else {
                        if (it is FriendLetter) {
                            false
                        } else if (it is Friend) {
                            it.friendNickName.contains(searchStr, true)
                                    || it.pinyin.contains(searchStr, true)
                        } else {
                            true
                        }
                    }
                }
                restoreChecked()
            }

        })
        binding.tvSearch.throttleClick {
            // Same filter as the text watcher, but the query is trimmed first. A query of " zh"
            // therefore matches here, while the watcher would look for the leading space.
            val searchStr = binding.etSearch.text.toString().trim()
            binding.rvFriend.models = models.filter {
                if (searchStr.isBlank())
                    true
                else {
                    if (it is FriendLetter) {
                        false
                    } else if (it is Friend) {
                        it.friendNickName.contains(searchStr, true)
                                || it.pinyin.contains(searchStr, true)
                    } else {
                        true
                    }
                }
            }
            restoreChecked()
        }

        if (needReturn) {
            binding.titleBarLayout.tvRightTitle.visibility = View.GONE
            binding.btnAddGroup.text = "确定"
        }
    }

    // Setting models clears the adapter's checked positions, so re-mark rows whose friend is checked.
    private fun restoreChecked() {
        binding.rvFriend.models?.forEachIndexed { index, item ->
            if (item is Friend && item.isCheck) {
                binding.rvFriend.bindingAdapter.setChecked(index, true)
            }
        }
    }

    /**
     * Collects blockUserId, not friendId, because blacklist entries are removed by blocked user
     * id. A failed response leaves the screen open with no message from this method.
     */
    private fun postUnBlack(friendList: List<Friend>) {
        val useridList: ArrayList<Long> = ArrayList()
        for (friend in friendList) {
            if (friend.isCheck) {
                useridList.add(friend.blockUserId)
            }
        }
        scopeNetLife {
            val imPost = Post<DataModel>("im/blacklist/remove") {
                gson("blockUserIdList" to useridList)
            }.await()
            if (imPost.success) {
                toast("移除成功")
                finish()
            }
        }

    }

    /**
     * Moves the checked friends into groupName. On success it sends a tag so other screens can
     * react, then closes.
     */
    private fun putFriendGroup(friendList: List<Friend>) {
        val useridList: ArrayList<Long> = ArrayList()
        for (friend in friendList) {
            if (friend.isCheck) {
                useridList.add(friend.friendId)
            }
        }
        scopeNetLife {
            val imPost = Post<DataModel>("im/friend/group/move") {
                gson(
                    "userIdList" to useridList,
                    "groupName" to groupName
                )
            }.await()
            if (imPost.success) {
                sendTag("group_im_success_notice")
                toast("添加成功")
                finish()
            }
        }
    }

    /**
     * Sends block false for the checked friends, which lifts the restriction on them.
     */
    private fun putPrivacyVideo(friendList: List<Friend>) {
        val useridList: ArrayList<Long> = ArrayList()
        for (friend in friendList) {
            if (friend.isCheck) {
                useridList.add(friend.friendId)
            }
        }
        scopeNetLife {
            val imPost = Post<DataModel>("im/friend/video/block") {
                gson(
                    "friendUserIdList" to useridList,
                    "block" to false
                )
            }.await()
            if (imPost.success) {
                toast("移除成功")
                finish()
            }
        }

    }

    /**
     * Same request shape as putPrivacyVideo, but sent to the view-block endpoint that backs
     * privacyset 1.
     */
    private fun putPrivacyset(friendList: List<Friend>) {
        val useridList: ArrayList<Long> = ArrayList()
        for (friend in friendList) {
            if (friend.isCheck) {
                useridList.add(friend.friendId)
            }
        }
        scopeNetLife {
            val imPost = Post<DataModel>("im/friend/view/block") {
                gson(
                    "friendUserIdList" to useridList,
                    "block" to false
                )
            }.await()
            if (imPost.success) {
                toast("移除成功")
                finish()
            }
        }

    }

    /**
     * The full grouped list: letter headers followed by their friends. Search filters from it, and
     * each reload rebuilds it.
     */
    private val models: MutableList<Any> = mutableListOf()

    override fun initData() {
        // This block runs again on every refresh, including the one in onResume, so the list is
        // reloaded each time the screen comes back.
        binding.state.onRefresh {
            scope {
                val friendPost = Post<ApiModel<MutableList<Friend>>>(
                    when (privacyset) {
                        1 -> "im/friend/blocked/list"
                        2 -> "im/blacklist/page"
                        3 -> "im/friend/blocked/list"
                        else -> {
                            "im/friend/list"
                        }
                    }
                ) {
                    // Only page 1 is requested: 500 rows for the friend list and 100 for the other
                    // modes. blockType is 1 only when privacyset is 1 and 2 in every other case.
                    json(
                        "pageNo" to 1, "pageSize" to (if (privacyset == 0) 500 else 100),
                        "blockType" to (if (privacyset == 1) 1 else 2)
                    )
                }.await()
                // Cleared only after the request returns, so the list on screen stays unchanged
                // until the new data is ready.
                models.clear()
                val friendlist: MutableList<Friend> = if (privacyset == 0) {
                    //只保留好友关系，未要求时排除已分组的好友
                    friendPost.list?.filter {
                        // relation 0 is excluded, so only friend relations remain.
                        it.relation != 0 && (includeGroupedFriends || it.groupName.isEmpty())
                    }?.toMutableList() ?: mutableListOf()
                } else
                    friendPost.list ?: ArrayList()

                if (filterUserId > 0) {
                    friendlist.removeAll { it.friendId == filterUserId }
                }
                // pinyin feeds the search, and pinyinA gives the letter used for sorting and
                // grouping.
                friendlist.forEach {
                    it.pinyin =
                        MakePinYinUtils.getPinYin(it.friendNickName)
                    it.pinyinA =
                        MakePinYinUtils.getPinYinFirstLetter(it.friendNickName)
                }

                //按照拼音排序
                friendlist.sortWith(compareBy<Friend> { it.pinyinA == "#" }.thenBy { it.pinyinA })
                // Logs the sorted list.
                LogCat.d(friendlist.toString())
                // Groups keep the order of the sorted list. Each group adds a header model and
                // then its friends, so the list becomes A, Anna, B, Bob, and so on.
                groupByFriend(friendlist).forEach { (key, value) ->
                    //分组名字
                    models.add(FriendLetter(key.toString()))
                    models.addAll(value)
                }
                binding.rvFriend.models = models
                // showEmpty is called only when nothing is left after filtering.
                if (models.isEmpty()) {
                    binding.state.showEmpty()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Starts the onRefresh block set up in initData.
        binding.state.refresh()
    }

    /**
     * Groups friends by the first character of pinyinA, keeping the order in which each key first
     * appears. mutableMapOf keeps insertion order, so sorted input gives groups in sorted order.
     * For example, friends with the letters A, A, B, # become A to two friends, B to one, and # to
     * one.
     */
    fun groupByFriend(friendlist: List<Friend>): Map<Char, List<Friend>> {
        val map: MutableMap<Char, MutableList<Friend>> =
            mutableMapOf()
        for (key in friendlist) {
            val first = key.pinyinA.first()
            map.getOrPut(first) { mutableListOf() }.add(key)
        }
        return map
    }
}
