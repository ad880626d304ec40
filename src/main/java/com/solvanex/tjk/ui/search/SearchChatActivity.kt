/*
 * Searches the account's friends by the typed text and keeps a per-account history of recent
 * search terms. The friend list is fetched once into `data`, and each page refresh filters it in
 * memory. When friends are loaded but none match, local sessions whose name matches are shown
 * instead. The history map is loaded at construction and shown as wrapping tags. Each non-empty
 * search reorders the history, saves the map and refreshes the page. Until the fetch finishes,
 * `data` is null, so a refresh shows no rows.
 */
package com.solvanex.tjk.ui.search

import android.view.View
import android.view.inputmethod.EditorInfo
import com.drake.brv.reflect.TypeList
import com.drake.brv.utils.linear
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.google.android.flexbox.FlexboxLayoutManager
import com.solvanex.common.base.BaseActivity
import com.solvanex.database.ext.daoSession
import com.solvanex.database.ext.receiverId
import com.solvanex.database.ext.receiverName
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.AppConfig
import com.solvanex.model.ApiModel
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivitySearchChatBinding
import com.solvanex.tjk.databinding.ItemContactSingleBinding
import com.solvanex.tjk.ui.fragment.friendlist.FriendListModel
import com.therouter.TheRouter
import kotlin.reflect.typeOf

/**
 * 搜搜
 *
 */
class SearchChatActivity : BaseActivity<ActivitySearchChatBinding>(R.layout.activity_search_chat) {

    /**
     * Stays null until the request in initData completes; the refresh handler reads it without
     * waiting for that request.
     */
    var data: ApiModel<List<FriendListModel>>? = null

    /**
     * Maps the account uid, as a string, to that account's recent terms, newest first.
     */
    var recentSearchTextMap: MutableMap<String, List<String>>

    init {
        // Edits go to a copy, and reach AppConfig only when the whole map is assigned back after a
        // search.
        recentSearchTextMap = AppConfig.recentSearchTextMap.toMutableMap()
        if (!recentSearchTextMap.containsKey(AccountConfig.uid.toString())) {
            recentSearchTextMap[AccountConfig.uid.toString()] = mutableListOf()
        }
    }

    override fun initView() {
        binding.run {
            tvSearch.setOnClickListener {
                // Sends the button tap through the same editor-action listener, so both ways of
                // searching share one path.
                binding.etSearch.imeOptions = EditorInfo.IME_ACTION_SEARCH
                binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            }
            etSearch.setOnEditorActionListener { _, _, _ ->
                if (binding.etSearch.text.toString().isEmpty()) {
                    // Empty input hides the results and leaves the history unchanged.
                    binding.page.visibility = View.GONE
                    return@setOnEditorActionListener true
                }
                binding.page.visibility = View.VISIBLE
                // 如果已存在，获取索引并移到最前
                if (binding.rvTagList.mutable.contains(binding.etSearch.text.toString())) {
                    // A repeated term moves to the front instead of being added twice. For
                    // example, with [a, b, c], searching c removes index 2 and inserts it at 0,
                    // giving [c, a, b] and a move from 2 to 0.
                    val index =
                        binding.rvTagList.mutable.indexOf(binding.etSearch.text.toString())
                    binding.rvTagList.mutable.add(0, binding.rvTagList.mutable.removeAt(index))
                    binding.rvTagList.adapter?.notifyItemMoved(index, 0)
                } else {
                    binding.rvTagList.mutable.add(0, binding.etSearch.text.toString())
                    binding.rvTagList.adapter?.notifyItemInserted(0)
                }
                recentSearchTextMap[AccountConfig.uid.toString()] =
                    binding.rvTagList.mutable.toList() as List<String>
                // Reassigning the whole map stores the history. The list is copied first, so the
                // stored value does not share the adapter's list.
                AppConfig.recentSearchTextMap = recentSearchTextMap
                binding.page.refresh()
                return@setOnEditorActionListener true
            }
            rvList.linear().setup {
                addType<String>(R.layout.item_contact_title)
                addType<FriendListModel>(R.layout.item_contact_single)
                addType<String>(R.layout.item_contact_title)
                addType<GroupChatModel>(R.layout.item_contact_group)
                onBind {
                    // Only single-contact rows get a click handler. It opens the one-to-one chat
                    // with that row's id, name and avatar.
                    if (itemViewType == R.layout.item_contact_single) {
                        getBinding<ItemContactSingleBinding>().item.setOnClickListener {
                            val model = getModel<FriendListModel>()
                            TheRouter.build("/chat/chat_c2c")
                                .withLong("receiverId", model.friendId)
                                .withString("receiverName", model.nickname)
                                .withString("receiverAvatar", model.friendAvatar)
                                .navigation()
                        }
                    }
                }
            }
            titleBarLayout.setOnClickListener { finish() }
            // The flexbox layout wraps the recent-term tags across lines.
            rvTagList.layoutManager = FlexboxLayoutManager(this@SearchChatActivity)
            rvTagList.setup {
                addType<String>(R.layout.item_recent_text)
                onClick(R.id.item) {
                    // Tapping a tag runs the search directly, without moving that tag to the front
                    // or saving the history.
                    binding.etSearch.setText(getModel<CharSequence>())
                    binding.page.visibility = View.VISIBLE
                    binding.page.refresh()
                }
            }.models = recentSearchTextMap[AccountConfig.uid.toString()]
        }
    }

    override fun initData() {
        scopeNetLife {
            // Only the first page, with up to 500 friends, is requested, so friends beyond that
            // are never matched.
            data = Post<ApiModel<List<FriendListModel>>>("im/friend/list") {
                json(
                    "pageNo" to 1,
                    "pageSize" to 500,
                )
            }.await()
        }
        binding.page.onRefresh {
            scope {
                // 好友
                val friendList = data?.list?.filter {
                    // A case-sensitive substring match on the nickname.
                    it.nickname.contains(
                        binding.etSearch.text.toString()
                    )
                }
                val groupChatList = mutableListOf<FriendListModel>()
                // The session fallback runs only when friend data has loaded and nothing matched.
                // Sessions whose receiver is the current account are left out.
                if (friendList?.isEmpty() == true) {
                    // 会话
                    groupChatList.addAll(
                        daoSession().listSessionBySessionName(binding.etSearch.text.toString())
                            .filter { it.receiverId() != AccountConfig.uid }
                            .map {
                                FriendListModel(
                                    friendAvatar = it.avatar,
                                    friendNickName = it.receiverName(),
                                    friendId = it.receiverId()
                                )
                            }
                    )
                }
                addData(mutableListOf<Any?>().apply {
                    // The header row is added only when at least one result exists.
                    if (!friendList.isNullOrEmpty() || groupChatList.isNotEmpty()) {
                        add("联系人")
                    }
                    addAll(groupChatList)
                    addAll(friendList?.let { TypeList(typeOf<TypeList<FriendListModel>>(), it) } ?: listOf())
                }) { false }
            }
        }
    }
}
