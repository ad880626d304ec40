/*
 * Holds the current pool query and lets the screen change it in parts: title, category with sort,
 * or location. Each update replaces the whole immutable query with a copy. loadPage reads whatever
 * query is current when it is called, so updates must finish before the page load they should
 * affect.
 */
package com.solvanex.tjk.ui.enterprise.pool

import androidx.lifecycle.ViewModel
import com.solvanex.model.ApiModel

class EnterpriseServicePoolViewModel : ViewModel() {

    private val repository: EnterpriseServicePoolDataSource = EnterpriseServicePoolRepository()

    /**
     * Only the update methods below replace this, so outside code sees consistent snapshots.
     */
    var query: EnterpriseServicePoolQuery = EnterpriseServicePoolQuery()
        private set

    fun updateTitle(title: String) {
        // Surrounding spaces are dropped, so "  tea " is searched as "tea".
        query = query.copy(title = title.trim())
    }

    fun updateFilter(categoryId: Int, sortType: Int) {
        // For example, sortType 2 becomes sortField "distance" with sortOrder "asc".
        val (sortField, sortOrder) = sortParams(sortType)
        query = query.copy(
            categoryId = categoryId,
            sortField = sortField,
            sortOrder = sortOrder
        )
    }

    fun updateLocation(
        province: String,
        city: String,
        street: String,
        longitude: Double,
        latitude: Double
    ) {
        query = query.copy(
            province = province,
            city = city,
            street = street,
            userLongitude = longitude,
            userLatitude = latitude
        )
    }

    suspend fun loadPage(pageNo: Int): ApiModel<List<EnterpriseServicePoolModel>> {
        return repository.loadPage(pageNo, query)
    }

    /**
     * Any unlisted type, such as 0, sends empty strings for both sort fields.
     */
    private fun sortParams(sortType: Int): Pair<String, String> = when (sortType) {
        1 -> "viewTimes" to "desc"
        2 -> "distance" to "asc"
        3 -> "credit" to "desc"
        else -> "" to ""
    }
}
