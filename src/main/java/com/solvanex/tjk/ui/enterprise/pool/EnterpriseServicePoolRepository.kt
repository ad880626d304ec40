/*
 * Fetches pool pages by POSTing the page number, a fixed page size and every query field as one
 * JSON body, then awaits the parsed ApiModel.
 */
package com.solvanex.tjk.ui.enterprise.pool

import com.drake.net.Post
import com.solvanex.model.ApiModel
import kotlinx.coroutines.coroutineScope

class EnterpriseServicePoolRepository : EnterpriseServicePoolDataSource {
    override suspend fun loadPage(
        pageNo: Int,
        query: EnterpriseServicePoolQuery
    ): ApiModel<List<EnterpriseServicePoolModel>> {
        // Post needs a CoroutineScope receiver. coroutineScope provides one and returns only after
        // await completes or throws.
        return coroutineScope {
            Post<ApiModel<List<EnterpriseServicePoolModel>>>("tjk/appskill/enterpriseNew/pool") {
                // All fields are sent even at their defaults, for example an empty title or the
                // -180.0 longitude.
                json(
                    "pageNo" to pageNo,
                    "pageSize" to PAGE_SIZE,
                    "title" to query.title,
                    "categoryId" to query.categoryId,
                    "skillType" to query.skillType,
                    "city" to query.city,
                    "province" to query.province,
                    "street" to query.street,
                    "userLongitude" to query.userLongitude,
                    "userLatitude" to query.userLatitude,
                    "sortField" to query.sortField,
                    "sortOrder" to query.sortOrder
                )
            }.await()
        }
    }

    companion object {
        /**
         * Every request asks for 20 rows, whatever the caller's page number.
         */
        private const val PAGE_SIZE = 20
    }
}
