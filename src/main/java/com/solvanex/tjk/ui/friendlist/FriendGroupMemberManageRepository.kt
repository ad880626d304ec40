/*
 * Implements the data source over HTTP POST calls. It gathers every friend by requesting pages in
 * sequence, and it saves a group's kept friend ids in one request. Each method awaits its
 * response, so callers suspend until the data arrives.
 */
package com.solvanex.tjk.ui.friendlist

import com.drake.net.Post
import com.solvanex.common.ext.gson
import com.solvanex.model.ApiModel
import kotlinx.coroutines.coroutineScope

class FriendGroupMemberManageRepository : FriendGroupMemberManageDataSource {

    override suspend fun loadFriends(): List<FriendModel.Friend> = coroutineScope {
        // Pages of FRIEND_PAGE_SIZE (500) friends are requested until a short page or the reported
        // total (0 when unknown) is reached; a null list counts as an empty page.
        val friends = mutableListOf<FriendModel.Friend>()
        var pageNo = 1
        while (true) {
            val response = Post<ApiModel<List<FriendModel.Friend>>>("im/friend/list") {
                json(
                    "pageNo" to pageNo,
                    "pageSize" to FRIEND_PAGE_SIZE
                )
            }.await()
            val page = response.list.orEmpty()
            friends += page
            // With a total of 1000, the second page brings the count to 1000, so the range check
            // stops before an empty third request. With a total of 1200, the loop stops on the
            // short third page of 200.
            if (page.size < FRIEND_PAGE_SIZE || response.total in 1..friends.size) break
            pageNo++
        }
        friends
    }

    /**
     * The returned Boolean is the server's answer, awaited as is.
     */
    override suspend fun saveGroupFriends(groupId: Long, keepFriendUserIds: List<Long>): Boolean = coroutineScope {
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
