package com.solvanex.tjk.ui.friendlist

import com.drake.net.Post
import com.solvanex.common.ext.gson
import com.solvanex.model.ApiModel
import kotlinx.coroutines.coroutineScope

class FriendGroupMemberManageRepository : FriendGroupMemberManageDataSource {

    override suspend fun loadFriends(): List<FriendModel.Friend> = coroutineScope {
        // Only page 1, up to FRIEND_PAGE_SIZE (500) friends, is requested; a null list becomes an
        // empty result.
        Post<ApiModel<List<FriendModel.Friend>>>("im/friend/list") {
            json(
                "pageNo" to 1,
                "pageSize" to FRIEND_PAGE_SIZE
            )
        }.await().list.orEmpty()
    }

    override suspend fun saveGroupFriends(groupId: Long, keepFriendUserIds: List<Long>): Boolean = coroutineScope {
        // The returned Boolean is the response body itself.
        Post<Boolean>("im/friend/group/friends/manage") {
            gson(
                "groupId" to groupId,
                "keepFriendUserIdList" to keepFriendUserIds
            )
        }.await()
    }

    private companion object {
        const val FRIEND_PAGE_SIZE = 500
    }
}
