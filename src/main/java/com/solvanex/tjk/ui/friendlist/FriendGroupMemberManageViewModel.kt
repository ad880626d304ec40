/*
 * Keeps a pickable friend list for one group. load fetches friends from the repository, adds
 * pinyin fields and preselects the group's members into a set of ids. Toggles and search change
 * that set or a keyword, and every change rebuilds sectioned display items into one state flow.
 * save sends the sorted ids and reports through isSaved or errorMessage, which the screen clears
 * with consumeSaved and consumeError; save does nothing until a load has succeeded.
 */
package com.solvanex.tjk.ui.friendlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solvanex.tjk.util.MakePinYinUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class FriendGroupMemberManageViewModel : ViewModel() {
    private val repository: FriendGroupMemberManageDataSource = FriendGroupMemberManageRepository()
    private val _uiState = MutableStateFlow(FriendGroupMemberManageUiState())
    val uiState: StateFlow<FriendGroupMemberManageUiState> = _uiState.asStateFlow()

    /**
     * Stays 0 until load sets it, and save refuses any id of 0 or below.
     */
    private var groupId: Long = 0
    private var groupName: String = ""
    private var allFriends: List<FriendModel.Friend> = emptyList()
    /**
     * The only record of the selection; it survives searches, so friends hidden by a keyword stay
     * selected and are still saved.
     */
    private val selectedFriendUserIds = mutableSetOf<Long>()
    private var keyword: String = ""
    private var isFriendsLoaded = false

    fun load(groupId: Long, groupName: String) {
        this.groupId = groupId
        this.groupName = groupName
        // Blocks save while a new load runs; the old selection stays in the set until the new load
        // succeeds.
        isFriendsLoaded = false
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true, errorMessage = "")
            runCatching { repository.loadFriends() }
                .onSuccess { friends ->
                    allFriends = friends.map { friend ->
                        friend.copy(
                            pinyin = MakePinYinUtils.getPinYin(friend.nickname),
                            pinyinA = MakePinYinUtils.getPinYinFirstLetter(friend.nickname),
                            isCheck = false
                        )
                    }
                    // Cleared before preselecting so ids from an earlier load do not carry over.
                    selectedFriendUserIds.clear()
                    // Preselect members of this group, or ungrouped friends whose group name matches
                    allFriends
                        .filter { it.groupId.toLong() == groupId || it.groupId == 0 && groupName.isNotBlank() && it.groupName == groupName }
                        .forEach { selectedFriendUserIds.add(it.friendId) }
                    isFriendsLoaded = true
                    rebuildDisplayItems()
                }
                .onFailure { throwable ->
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        isEmpty = true,
                        errorMessage = throwable.message ?: "好友列表加载失败"
                    )
                }
        }
    }

    fun toggleFriend(friendUserId: Long) {
        // add returns false when the id is already present, so the id is removed instead, which
        // flips its membership.
        if (!selectedFriendUserIds.add(friendUserId)) {
            selectedFriendUserIds.remove(friendUserId)
        }
        rebuildDisplayItems()
    }

    fun toggleSection(friendUserIds: List<Long>) {
        // Section ids [1, 2, 3] with 1 and 2 selected: 3 is missing, so all three are added; with
        // all three selected, all are removed.
        val shouldSelectAll = friendUserIds.any { it !in selectedFriendUserIds }
        if (shouldSelectAll) {
            selectedFriendUserIds.addAll(friendUserIds)
        } else {
            selectedFriendUserIds.removeAll(friendUserIds.toSet())
        }
        rebuildDisplayItems()
    }

    fun search(input: String) {
        // A blank keyword after trimming shows every friend.
        keyword = input.trim()
        rebuildDisplayItems()
    }

    fun save() {
        // Ignores repeat taps while a save runs, ignores a group id that load has not set (the
        // default is 0), and ignores taps before the friend list has loaded.
        if (_uiState.value.isSaving || groupId <= 0 || !isFriendsLoaded) return
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isSaving = true, errorMessage = "")
            runCatching {
                // Sorting sends the ids in ascending order whatever order they were toggled in.
                repository.saveGroupFriends(groupId, selectedFriendUserIds.sorted())
            }.onSuccess { saved ->
                _uiState.value = if (saved) {
                    _uiState.value.copy(isSaving = false, isSaved = true)
                } else {
                    _uiState.value.copy(isSaving = false, errorMessage = "分组好友保存失败")
                }
            }.onFailure { throwable ->
                _uiState.value = _uiState.value.copy(
                    isSaving = false,
                    errorMessage = throwable.message ?: "分组好友保存失败"
                )
            }
        }
    }

    fun consumeError() {
        _uiState.value = _uiState.value.copy(errorMessage = "")
    }

    fun consumeSaved() {
        _uiState.value = _uiState.value.copy(isSaved = false)
    }

    private fun rebuildDisplayItems() {
        // Matches nickname, remark or pinyin ignoring case, then sorts friends with a "#" letter
        // last, others by first letter and then full pinyin.
        val filteredFriends = allFriends.filter { friend ->
            keyword.isBlank() ||
                    friend.nickname.contains(keyword, true) ||
                    friend.remark.contains(keyword, true) ||
                    friend.pinyin.contains(keyword, true)
        }.sortedWith(
            compareBy<FriendModel.Friend> { it.pinyinA == "#" }
                .thenBy { it.pinyinA }
                .thenBy { it.pinyin }
        )
        val items = mutableListOf<Any>()
        // groupBy keeps first-appearance order, so sections follow the sort; a blank letter is
        // grouped under "#".
        filteredFriends.groupBy { friend ->
            friend.pinyinA.takeIf { it.isNotBlank() } ?: "#"
        }.forEach { (pinyin, friends) ->
            val friendUserIds = friends.map { it.friendId }.toMutableList()
            // Each section header comes right before its friends; isAllSelected is true only when
            // every id in the section is selected.
            items.add(
                FriendGroupMemberSectionModel(
                    letter = pinyin,
                    friendUserIds = friendUserIds,
                    isAllSelected = friendUserIds.isNotEmpty() &&
                            friendUserIds.all { it in selectedFriendUserIds }
                )
            )
            // The selection lives only in selectedFriendUserIds. isCheck is set on display
            // copies here.
            items.addAll(friends.map { friend ->
                friend.copy(isCheck = friend.friendId in selectedFriendUserIds)
            })
        }
        // Clearing isLoading here ends the load spinner, and isEmpty follows the filtered list, so
        // a search with no match shows the empty state.
        _uiState.value = _uiState.value.copy(
            isLoading = false,
            displayItems = items,
            isEmpty = filteredFriends.isEmpty()
        )
    }
}
