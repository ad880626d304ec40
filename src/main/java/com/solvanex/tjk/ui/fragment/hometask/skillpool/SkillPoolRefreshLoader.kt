/*
 * Posts the page number from the refresh layout's index, with twenty items per page, on the IO
 * dispatcher. The reply list is handed back to the refresh layout. Filter values come from the
 * SkillPoolFragment fields and the shared KeywordConfig, so those must be set before a load
 * starts.
 */
package com.solvanex.tjk.ui.fragment.hometask.skillpool

import com.drake.brv.PageRefreshLayout
import com.drake.logcat.LogCat
import com.solvanex.datastore.AppConfig
import com.solvanex.model.config.KeywordConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * Loads one page of the skill pool into [refreshLayout].
 *
 * @param refreshLayout PageRefreshLayout
 * @param viewModel SkillPoolFragment
 */
internal suspend fun CoroutineScope.loadSkillPoolPage(
    refreshLayout: PageRefreshLayout,
    viewModel: SkillPoolFragment
) {
    val jsonModel = async(Dispatchers.IO + SupervisorJob()) {
        postSkillPoolForInit("tjk/appskill/new/pool", null) {
            // When skillCategoryId is 0, the categoryId key is left out and tocategoryId is sent
            // as an empty string instead.
            json(
                "pageNo" to refreshLayout.index,
                "pageSize" to 20,
                "title" to KeywordConfig.skillKeyword,
                "skillType" to viewModel.skillType,
                "sortType" to viewModel.sortType,
                "distanceRange" to viewModel.distanceRange,
                "userLongitude" to KeywordConfig.userLongitude,
                "userLatitude" to KeywordConfig.userLatitude,
                "city" to KeywordConfig.city,
                "province" to KeywordConfig.province,
                "street" to KeywordConfig.street,
                "sortField" to viewModel.sortField,
                if (KeywordConfig.skillCategoryId != 0)
                    "categoryId" to KeywordConfig.skillCategoryId
                else
                    "tocategoryId" to "",
            )
        }
    }.await()
    LogCat.d("${AppConfig.userLatitude}===============${AppConfig.userLongitude}")
    // The trailing lambda tells addData whether more data exists, so a null or empty page ends
    // paging.
    refreshLayout.addData(jsonModel.list) { !jsonModel.list.isNullOrEmpty() }
}
