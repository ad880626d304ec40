/*
 * Loads a pool page by posting the query as a JSON body to the tjk/fulltime/pool path and awaiting
 * the parsed ApiModel response. Every query field becomes a map entry, except that the two reward
 * bounds are added only when they are positive.
 */
package com.solvanex.tjk.ui.fulltime.pool

import com.drake.net.Post
import com.solvanex.model.ApiModel
import com.solvanex.tjk.ui.fulltime.FullTimeModel
import kotlinx.coroutines.coroutineScope

class FullTimePoolRepository : FullTimePoolDataSource {

    override suspend fun loadPage(query: FullTimePoolQuery): ApiModel<List<FullTimeModel>> =
        coroutineScope {
            // Post is called on the scope that coroutineScope provides, and await suspends until
            // the result is ready.
            Post<ApiModel<List<FullTimeModel>>>("tjk/fulltime/pool") {
                val bodyMap = mutableMapOf<String, Any>(
                    "pageNo" to query.pageNo,
                    "pageSize" to query.pageSize,
                    "province" to query.province,
                    "city" to query.city,
                    "keyword" to query.keyword,
                    "userLongitude" to query.userLongitude,
                    "userLatitude" to query.userLatitude,
                    "sortType" to query.sortType,
                    "education" to query.education,
                    "experience" to query.experience,
                    "jobCategoryId" to query.jobCategoryId
                )
                // Reward bounds are only sent when they are set
                if (query.rewardMinAmount > 0) bodyMap["rewardMinAmount"] = query.rewardMinAmount
                // Zero or below counts as unset, so the default rewardMaxAmount of 0.0 sends no
                // upper bound while 500.0 is sent.
                if (query.rewardMaxAmount > 0) bodyMap["rewardMaxAmount"] = query.rewardMaxAmount
                json(bodyMap)
            }.await()
        }
}
