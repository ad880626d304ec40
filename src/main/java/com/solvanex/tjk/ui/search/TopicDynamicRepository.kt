/*
 * Fetches one page of topic dynamics by posting the query's fields as a JSON body and awaiting the
 * typed page response. Paging and topic values come from the query, while region, keyword, sort
 * and filter flags are fixed in the request.
 */
package com.solvanex.tjk.ui.search

import com.drake.net.Post
import kotlinx.coroutines.coroutineScope

class TopicDynamicRepository : TopicDynamicDataSource {
    override suspend fun loadPage(query: TopicDynamicQuery): TopicDynamicPageModel {
        return coroutineScope {
            Post<TopicDynamicPageModel>("tjk/topic/share/page") {
                // The map is mutable so the cursor keys can be added afterwards. A first page
                // sends 11 keys, and any later page sends 14.
                val body = mutableMapOf<String, Any>(
                    "pageNo" to query.pageNo,
                    "pageSize" to query.pageSize,
                    "province" to "",
                    "city" to "",
                    "sort" to 1,
                    "keyword" to "",
                    "topicId" to query.topicId,
                    "topicTitle" to query.topicTitle,
                    "excludeBlocked" to true,
                    "onlyFollow" to false,
                    "onlyLiked" to false
                )
                // Cursor fields are only sent for follow-up pages
                if (query.pageNo > 1) {
                    body["lastId"] = query.lastId
                    body["lastCreateTime"] = query.lastCreateTime
                    body["lastCircleScore"] = query.lastCircleScore
                }
                json(body)
            }.await()
        }
    }
}
