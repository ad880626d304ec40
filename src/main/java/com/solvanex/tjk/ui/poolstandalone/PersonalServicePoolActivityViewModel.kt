/*
 * Keeps the search state for a paged list of services and loads that list, its categories and
 * votes from the server. Each update method replaces the immutable query with a modified copy.
 * loadPage then sends the current query as the JSON body of a paged POST request, so filters,
 * keyword, scope and location must be updated before the page is requested.
 */
package com.solvanex.tjk.ui.poolstandalone

import androidx.lifecycle.ViewModel
import com.drake.net.Get
import com.drake.net.Post
import com.solvanex.entrep.model.CategoryModel
import com.solvanex.model.ApiModel
import com.solvanex.tjk.ui.fragment.hometask.skillpool.DislikeModel
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel
import kotlinx.coroutines.coroutineScope

class PersonalServicePoolActivityViewModel : ViewModel() {
    companion object {
        private const val PAGE_SIZE = 20
    }

    /**
     * Only the update methods below can replace this; a caller holding an earlier instance keeps
     * the old values.
     */
    var query = PersonalServicePoolActivityQuery()
        private set

    fun updateKeyword(keyword: String) {
        query = query.copy(title = keyword.trim())
    }

    fun updateFilter(categoryId: Int, sortType: Int) {
        // For example, sortType 3 gives sortField "credit" and sortOrder "desc". Types 1 and 2
        // leave the order empty, and any unlisted value clears both fields.
        val sort = when (sortType) {
            1 -> "viewTimes" to ""
            2 -> "distance" to ""
            3 -> "credit" to "desc"
            4 -> "operateTime" to "asc"
            5 -> "amount" to "desc"
            6 -> "amount" to "asc"
            else -> "" to ""
        }
        query = query.copy(
            categoryId = categoryId,
            sortType = sortType,
            sortField = sort.first,
            sortOrder = sort.second
        )
    }

    fun updateScope(skillType: Int) {
        query = query.copy(skillType = skillType)
    }

    fun updateLocation(
        provinceName: String,
        cityName: String,
        cityArea: String,
        longitude: Double,
        latitude: Double
    ) {
        query = query.copy(
            province = provinceName,
            city = cityName,
            street = cityArea,
            userLongitude = longitude,
            userLatitude = latitude
        )
    }

    suspend fun loadCategories(): List<CategoryModel> = coroutineScope {
        // The added entry has id 0 at index 0. loadPage treats categoryId 0 as no category filter.
        Get<MutableList<CategoryModel>>("tjk/appskill/new/category/list").await().apply {
            // Prepend the "no restriction" entry
            add(0, CategoryModel(0, "不限", "", "", "", true))
        }
    }

    suspend fun loadPage(pageNo: Int): ApiModel<List<SkillPoolModel>> = coroutineScope {
        Post<ApiModel<List<SkillPoolModel>>>("tjk/appskill/new/pool") {
            json(
                "pageNo" to pageNo,
                "pageSize" to PAGE_SIZE,
                "title" to query.title,
                "skillType" to query.skillType,
                "sortType" to query.sortType,
                "userLongitude" to query.userLongitude,
                "userLatitude" to query.userLatitude,
                "city" to query.city,
                "province" to query.province,
                "street" to query.street,
                "sortField" to query.sortField,
                "sortOrder" to query.sortOrder,
                if (query.categoryId != 0) {
                    "categoryId" to query.categoryId
                } else {
                    "tocategoryId" to ""
                }
            )
        }.await()
    }

    /**
     * Blocks the caller until the server replies, and returns its parsed DislikeModel.
     */
    suspend fun vote(serviceId: Long, action: Int): DislikeModel = coroutineScope {
        Post<DislikeModel>("tjk/appskill/new/vote") {
            json("id" to serviceId, "action" to action)
        }.await()
    }
}
