/*
 * Loads one page of the task pool. It posts the search filters from KeywordConfig and the
 * fragment's scope and sort settings, then appends the returned list to the refresh layout.
 */
package com.solvanex.tjk.ui.fragment.hometask.taskpool

import com.drake.brv.PageRefreshLayout
import com.drake.logcat.LogCat
import com.drake.net.internal.NetDeferred
import com.solvanex.model.config.KeywordConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.loadTaskPoolPage(layout: PageRefreshLayout, fragment: TaskPoolTabFragment) {
    // the request runs on the IO dispatcher under its own supervisor job
    val api = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postTaskPool("tjk/apptask/new/pool") {
            // pageNo follows the layout's current index, and pageSize is fixed at 20.
            json(
                "pageNo" to layout.index,
                "pageSize" to 20,
                "title" to KeywordConfig.keyword,
                "taskScope" to  if (fragment.taskScope == -1) "" else fragment.taskScope,
                "city" to KeywordConfig.city,
                "province" to KeywordConfig.province,
                "street" to KeywordConfig.street,
                "userLongitude" to KeywordConfig.userLongitude,
                "userLatitude" to KeywordConfig.userLatitude,
                "sortField" to fragment.sortField,
                "sortOrder" to fragment.sortOrder
            )
        }
    }).await()
    LogCat.e("${layout.index} 下标=================")
    // The lambda reports whether more pages exist. A null or empty list gives false, so a page
    // with 0 items ends paging.
    layout.addData(api.list) { api.list?.isNotEmpty() ?: false }
}
