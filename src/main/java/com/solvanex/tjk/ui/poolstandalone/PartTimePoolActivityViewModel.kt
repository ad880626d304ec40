/*
 * Requests one page of part-time pool entries by posting a query as JSON to "tjk/parttime/pool".
 * Paging, keyword and location fields are always sent, while sort, payment, frequency and time
 * filters are added only when set.
 */
package com.solvanex.tjk.ui.poolstandalone

import androidx.lifecycle.ViewModel
import com.drake.net.Post
import com.solvanex.model.ApiModel
import com.solvanex.tjk.ui.parttime.AddPartTimeModel
import kotlinx.coroutines.coroutineScope

class PartTimePoolActivityViewModel : ViewModel() {

    /**
     * Post starts the request as a Deferred inside this coroutineScope, and await suspends until
     * it completes.
     */
    suspend fun loadPage(query: PartTimePoolActivityQuery): ApiModel<List<AddPartTimeModel>> = coroutineScope {
        Post<ApiModel<List<AddPartTimeModel>>>("tjk/parttime/pool") {
            json(
                mapOf<String, Any?>(
                    "pageNo" to query.pageNo,
                    "pageSize" to query.pageSize,
                    "keyword" to query.keyword,
                    "city" to query.city,
                    "province" to query.province,
                    "street" to query.street,
                    "userLongitude" to query.userLongitude,
                    "userLatitude" to query.userLatitude,
                ).toMutableMap().apply {
                    // Optional filters are only sent when set
                    if (query.sortType > 0) put("sortType", query.sortType)
                    // The default 0, or any negative value, leaves the key out.
                    if (query.paymentWay > 0) put("paymentWay", query.paymentWay)
                    if (query.workFrequencyType > 0) put("workFrequencyType", query.workFrequencyType)
                    // Both ends are needed: with only startTimeBegin set, no time filter is sent
                    // at all.
                    if (query.startTimeBegin != null && query.startTimeEnd != null) {
                        put("startTimeBegin", query.startTimeBegin)
                        put("startTimeEnd", query.startTimeEnd)
                    }
                }
            )
        }.await()
    }
}
