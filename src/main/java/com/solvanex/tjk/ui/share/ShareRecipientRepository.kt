/*
 * Builds the lists of share targets: friends and groups from paged server requests, and recent
 * one-to-one and group sessions from the local database. Both network methods use one loop: fetch
 * a page, merge it into an ordered map keyed by id, and ask for the next page only while the last
 * one was full, added new ids and stayed under the reported total. The recent list is read on the
 * IO dispatcher and mapped to ShareRecipient values with duplicate keys removed.
 */
package com.solvanex.tjk.ui.share

import android.content.Context
import com.drake.net.Get
import com.drake.net.Post
import com.solvanex.c2g.group.GroupListModel
import com.solvanex.database.ext.daoSession
import com.solvanex.database.ext.receiverId
import com.solvanex.database.ext.receiverName
import com.solvanex.model.ApiModel
import com.solvanex.open.ShareRecipient
import com.solvanex.tjk.ui.fragment.friendlist.FriendListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import com.solvanex.model.config.SessionConfig

class ShareRecipientRepository(private val context: Context) : ShareRecipientDataSource {
    override suspend fun friends(): List<FriendListModel> = coroutineScope {
        // Keyed by friendId so an entry repeated across pages overwrites the earlier one instead
        // of duplicating it, while the map keeps first-seen order.
        val result = linkedMapOf<Long, FriendListModel>()
        var pageNo = 1
        var response = Post<ApiModel<List<FriendListModel>>>("im/friend/list") {
            json("pageNo" to pageNo, "pageSize" to 500)
        }.await()
        while (true) {
            val items = response.list.orEmpty()
            val before = result.size
            items.forEach { result[it.friendId] = it }
            // Stop on a short page, a page with no new entries, or once the reported total is reached
            val hasMore = items.size >= 500 &&
                result.size != before &&
                (response.total <= 0 || result.size < response.total)
            // With 500 per page and a total of 1000, the second page brings the map to 1000 and
            // the loop ends without a third request; a total of zero or less counts as unknown.
            if (!hasMore) break
            pageNo++
            response = Post<ApiModel<List<FriendListModel>>>("im/friend/list") {
                json("pageNo" to pageNo, "pageSize" to 500)
            }.await()
        }
        result.values.toList()
    }

    override suspend fun recent(): List<ShareRecipient> = withContext(Dispatchers.IO) {
        // Only C2C and C2G sessions are kept, entries with a non-positive receiver id are dropped,
        // and distinctBy keeps the first session for each key.
        daoSession(context).listRecentSessionShare(1, Int.MAX_VALUE)
            .asSequence()
            .filter { it.sessionType == SessionConfig.C2C || it.sessionType == SessionConfig.C2G }
            .map {
                ShareRecipient(
                    it.receiverId(),
                    it.sessionType,
                    it.receiverName(),
                    it.avatar
                )
            }
            .filter { it.id > 0L }
            .distinctBy { it.key }
            .toList()
    }

    override suspend fun groups(filterType: Int): List<GroupListModel> = coroutineScope {
        // Same merging as friends, keyed by groupId, with pages of 200 and filterType sent on
        // every request.
        val result = linkedMapOf<Long, GroupListModel>()
        var pageNo = 1
        var response = Get<ApiModel<List<GroupListModel>>>("im/group/list") {
            param("pageNo", pageNo)
            param("pageSize", 200)
            param("filterType", filterType)
        }.await()
        while (true) {
            val items = response.list.orEmpty()
            val before = result.size
            items.forEach { result[it.groupId] = it }
            // Stop on a short page, a page with no new entries, or once the reported total is reached
            val hasMore = items.size >= 200 &&
                result.size != before &&
                (response.total <= 0 || result.size < response.total)
            if (!hasMore) break
            pageNo++
            response = Get<ApiModel<List<GroupListModel>>>("im/group/list") {
                param("pageNo", pageNo)
                param("pageSize", 200)
                param("filterType", filterType)
            }.await()
        }
        result.values.toList()
    }
}
