/*
 * Loads one page of the resume pool for a PageRefreshLayout. It reads the page index from the
 * layout and the filters from the fragment and KeywordConfig, posts them as JSON on an IO
 * coroutine, and hands the returned list back to the layout.
 */
package com.solvanex.tjk.ui.fragment.hometask.skillpool

import com.drake.brv.PageRefreshLayout
import com.drake.logcat.LogCat
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.solvanex.datastore.AppConfig
import com.solvanex.model.config.KeywordConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * @desc   : 刷新工具
 */
internal class HomeResumeRefreshLoader(
    private val layout: PageRefreshLayout,
    private val fragment: HomeResumeFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {

        val config: BodyRequest.() -> Unit = {
            json(
                "pageNo" to layout.index,
                "pageSize" to 20,
                "keyword" to KeywordConfig.resumeKeyword,
                "skillType" to fragment.skillType,
                "sortType" to fragment.sortType,
                "distanceRange" to fragment.distanceRange,
                "userLongitude" to KeywordConfig.userLongitude,
                "userLatitude" to KeywordConfig.userLatitude,
                "city" to KeywordConfig.city,
                "province" to KeywordConfig.province,
                "street" to KeywordConfig.street,
                "educationList" to KeywordConfig.educationListId,
                "workYears" to KeywordConfig.workYears,
                "expectedSalaryMin" to KeywordConfig.expectedSalaryMin,
                "expectedSalaryMax" to KeywordConfig.expectedSalaryMax,
                "jobIntention" to KeywordConfig.jobIntention
            )
        }
        val models = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            HomeResumeListPost("tjk/resume/pool", block = config)
        }).await()
        LogCat.d("${AppConfig.userLatitude}===============${AppConfig.userLongitude}")
        // hasMore is true whenever the page returned at least one item, so loading stops only
        // after an empty or null page, and a short non-empty page still allows another request.
        layout.addData(models.list, hasMore = { !models.list.isNullOrEmpty() })
    }
}
