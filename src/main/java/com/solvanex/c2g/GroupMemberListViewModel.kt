/*
 * Turns a raw group member list into a sectioned, searchable list held in a StateFlow for the UI.
 * setMembers fills each member's pinyin and uppercase initial, stores the list and rebuilds.
 * search stores the trimmed keyword and rebuilds. rebuildUiState filters by keyword, then emits
 * owners, admins sorted by pinyin, and members grouped by initial, each section under a
 * FriendLetter header. It also passes a flag that is true when nothing matched.
 */
package com.solvanex.c2g

import androidx.lifecycle.ViewModel
import com.solvanex.c2g.model.FriendModel
import com.solvanex.c2g.model.GroupMemberListModel
import com.solvanex.c2g.util.MakeFriendUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class GroupMemberListViewModel : ViewModel() {
    private val _uiState = MutableStateFlow(GroupMemberListUiState())
    val uiState: StateFlow<GroupMemberListUiState> = _uiState.asStateFlow()

    private var allMembers: List<GroupMemberListModel> = emptyList()
    private var keyword: String = ""

    fun setMembers(members: List<GroupMemberListModel>) {
        // The models passed in are changed in place, so pinyin fields are set before any filter or
        // sort reads them.
        members.forEach {
            it.pinyin = MakeFriendUtils.getPinYin(it.userNickNameStr)
            it.pinyinA = MakeFriendUtils.getPinYinFirstLetter(it.userNickNameStr).uppercase()
        }
        allMembers = members
        rebuildUiState()
    }

    fun search(input: String) {
        keyword = input.trim()
        rebuildUiState()
    }

    private fun rebuildUiState() {
        // A blank keyword keeps every member; otherwise any case-insensitive match on nickname,
        // remark or pinyin keeps one.
        val filtered = allMembers.filter { member ->
            keyword.isBlank()
                || member.userNickNameStr.contains(keyword, ignoreCase = true)
                || member.remarkNickNameStr.contains(keyword, ignoreCase = true)
                || member.pinyin.contains(keyword, ignoreCase = true)
        }

        val owners = filtered.filter { it.permissionType == 1 }
        val admins = filtered.filter { it.permissionType == 2 }.sortedBy { it.pinyin }
        // false sorts before true, so members with a "#" initial come after every lettered one;
        // initials B, #, A end up as A, B, #.
        val members = filtered.filter { it.permissionType == 0 }.sortedWith(
            compareBy<GroupMemberListModel> { it.pinyinA == "#" }.thenBy { it.pinyinA }.thenBy { it.pinyin }
        )

        val list = mutableListOf<Any>()
        if (owners.isNotEmpty()) {
            list.add(FriendModel.FriendLetter("群主"))
            list.addAll(owners)
        }
        if (admins.isNotEmpty()) {
            list.add(FriendModel.FriendLetter("管理员"))
            list.addAll(admins)
        }
        // groupBy keeps first-appearance order, so letter sections follow the sort above; an empty
        // initial falls under a '#' header.
        members.groupBy { it.pinyinA.firstOrNull() ?: '#' }.forEach { (letter, value) ->
            list.add(FriendModel.FriendLetter(letter.toString()))
            list.addAll(value)
        }

        _uiState.value = GroupMemberListUiState(
            list,
            filtered.isEmpty()
        )
    }
}
