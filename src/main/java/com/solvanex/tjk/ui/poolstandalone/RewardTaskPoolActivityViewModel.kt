/*
 * Keeps the filter state for a reward task pool list as one immutable query, and posts that query
 * with a page number to the pool endpoint. Each update method swaps in a new query through copy.
 * loadPage reads whichever query is current when it runs, so updates must come before the page
 * request they should affect. toCardModel pairs a raw item with its formatted publish time for
 * display.
 */
package com.solvanex.tjk.ui.poolstandalone

import androidx.lifecycle.ViewModel
import com.drake.net.Post
import com.solvanex.model.ApiModel
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPublishTimeFormatter
import kotlinx.coroutines.coroutineScope

class RewardTaskPoolActivityViewModel : ViewModel() {
    /**
     * Only this class can replace the query, and it does so only through the update methods;
     * callers can only read it.
     */
    var query = RewardTaskPoolActivityQuery()
        private set

    fun updateScope(taskScope: Int) {
        query = query.copy(taskScope = taskScope)
    }

    fun updateKeyword(keyword: String) {
        // Whitespace is trimmed, so "  abc " is sent as "abc" and an all-blank entry becomes an
        // empty string.
        query = query.copy(keyword = keyword.trim())
    }

    fun updateSort(sortType: Int) {
        // Maps the sort type to the server's sort field and order
        val sortParams = when (sortType) {
            1 -> "askTimes" to ""
            2 -> "viewTimes" to ""
            3 -> "operateTime" to "desc"
            4 -> "operateTime" to "asc"
            5 -> "amount" to "desc"
            6 -> "amount" to "asc"
            7 -> "distance" to ""
            else -> "" to ""
        }
        // sortType is stored as given, even when it is unlisted. For example, 5 gives field
        // "amount" with order "desc"; types 1, 2 and 7 send an empty order; any other type stores
        // empty field and order.
        query = query.copy(
            sortType = sortType,
            sortField = sortParams.first,
            sortOrder = sortParams.second
        )
    }

    fun updateLocation(province: String, city: String, street: String, longitude: Double, latitude: Double) {
        query = query.copy(
            province = province,
            city = city,
            street = street,
            userLongitude = longitude,
            userLatitude = latitude
        )
    }

    /**
     * pageNo is passed through unchanged, while the page size is fixed at PAGE_SIZE. The request
     * is awaited, so the caller suspends until the response arrives.
     */
    suspend fun loadPage(pageNo: Int): ApiModel<List<TaskPoolTabModel>> = coroutineScope {
        Post<ApiModel<List<TaskPoolTabModel>>>("tjk/apptask/new/pool") {
            json(
                "pageNo" to pageNo,
                "pageSize" to PAGE_SIZE,
                "title" to query.keyword,
                "taskScope" to query.taskScope,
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

    fun toCardModel(model: TaskPoolTabModel): RewardTaskCardModel {
        return RewardTaskCardModel(model, TaskPublishTimeFormatter.format(model.createTime))
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
