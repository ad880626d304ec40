/*
 * Suspend contract for loading friends and saving a group's kept members.
 */
package com.solvanex.tjk.ui.friendlist

interface FriendGroupMemberManageDataSource {
    suspend fun loadFriends(): List<FriendModel.Friend>
    suspend fun saveGroupFriends(groupId: Long, keepFriendUserIds: List<Long>): Boolean
}
