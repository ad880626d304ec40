/*
 * Keeps the filter state for an enterprise service pool list and fetches its categories and result
 * pages. Each update method swaps the read-only query for a changed copy. loadPage sends whatever
 * query is current when it is called, so updates must come before the page request to take effect.
 */
package com.solvanex.tjk.ui.poolstandalone

import androidx.lifecycle.ViewModel
import com.drake.net.Get
import com.solvanex.entrep.model.CategoryModel
import com.solvanex.model.ApiModel
import com.solvanex.tjk.ui.enterprise.pool.EnterpriseServicePoolModel
import com.solvanex.tjk.ui.enterprise.pool.EnterpriseServicePoolQuery
import com.solvanex.tjk.ui.enterprise.pool.EnterpriseServicePoolRepository
import kotlinx.coroutines.coroutineScope

class EnterpriseServicePoolActivityViewModel : ViewModel() {
    private val repository = EnterpriseServicePoolRepository()
    var query: EnterpriseServicePoolQuery = EnterpriseServicePoolQuery()
        private set

    fun updateKeyword(keyword: String) {
        // Trimming means a keyword of "  abc " is stored as "abc".
        query = query.copy(title = keyword.trim())
    }

    fun updateFilter(categoryId: Int, sortType: Int) {
        // Maps the sort option to a (field, order) pair; unknown options clear sorting
        val sort = when (sortType) {
            1 -> "viewTimes" to "desc"
            // For example, sortType 2 gives sortField "distance" and sortOrder "asc".
            2 -> "distance" to "asc"
            3 -> "credit" to "desc"
            else -> "" to ""
        }
        // Category and sort are always set together, so each call replaces both.
        query = query.copy(
            categoryId = categoryId,
            sortField = sort.first,
            sortOrder = sort.second
        )
    }

    fun updateScope(skillType: Int) {
        query = query.copy(skillType = skillType)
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

    // Fetches the categories and prepends an "any category" entry
    suspend fun loadCategories(): List<CategoryModel> = coroutineScope {
        // Inserting at index 0 shifts the server's categories right, so the first entry is always
        // id 0.
        Get<MutableList<CategoryModel>>("tjk/appskill/enterpriseNew/category/list").await().apply {
            add(0, CategoryModel(0, "不限", "", "", "", true))
        }
    }

    /**
     * Reads the query at call time; a later update does not affect a request already started.
     */
    suspend fun loadPage(pageNo: Int): ApiModel<List<EnterpriseServicePoolModel>> =
        repository.loadPage(pageNo, query)
}
