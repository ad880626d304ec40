/*
 * Suspend calls supplying recent recipients, friends, and groups chosen by an integer filter type,
 * so they must run inside a coroutine.
 */
package com.solvanex.tjk.ui.share

import com.solvanex.c2g.group.GroupListModel
import com.solvanex.open.ShareRecipient
import com.solvanex.tjk.ui.fragment.friendlist.FriendListModel

interface ShareRecipientDataSource {
    suspend fun recent(): List<ShareRecipient>
    suspend fun friends(): List<FriendListModel>
    suspend fun groups(filterType: Int): List<GroupListModel>
}
