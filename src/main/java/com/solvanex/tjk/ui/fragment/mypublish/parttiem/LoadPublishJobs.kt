/*
 * Fills one page of the fragment's list. Type 10000 reads locally saved drafts from AppConfig.
 * Every other type asks the server for a page of published jobs, filtered by the fragment's type
 * and title.
 */
package com.solvanex.tjk.ui.fragment.mypublish.parttiem

import com.drake.brv.PageRefreshLayout
import com.drake.logcat.LogCat
import com.drake.net.internal.NetDeferred
import com.solvanex.common.ext.defaultJson
import com.solvanex.datastore.AppConfig
import com.solvanex.model.ApiModel
import com.solvanex.tjk.ui.parttime.AddPartTimeModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.serialization.builtins.ListSerializer

suspend fun CoroutineScope.loadPublishJobs(fragment: TabPartReviewFragment, layout: PageRefreshLayout) {
    if (fragment.type == 10000) {
        val createPartTimeDraftData = AppConfig.createPartTimeDraftData
        LogCat.d(createPartTimeDraftData)
        if (createPartTimeDraftData.isNotEmpty()) {
            // The saved drafts are a JSON array of AddPartTimeModel. The decoded list is kept on
            // the fragment as well as shown, and the false callback marks that no further page
            // follows.
            fragment.historydraftlist = defaultJson.decodeFromString<List<AddPartTimeModel>>(ListSerializer(AddPartTimeModel.serializer()), createPartTimeDraftData).toMutableList()
            layout.addData(fragment.historydraftlist) { false }
        } else layout.addData(emptyList<AddPartTimeModel>()) { false }
    }
    else {
        val result = async(Dispatchers.IO + SupervisorJob()) {
            postAwait<ApiModel<List<AddPartTimeModel>>>("tjk/parttime/my/publish-job") {
                json("pageNo" to layout.index, "pageSize" to 20, "searchStatus" to fragment.type, "title" to fragment.title)
            }
        }
        val await = NetDeferred<ApiModel<List<AddPartTimeModel>>>(result).await()
        // Elvis binds tighter than >=, so a null list counts as 0. A full page of 20 items means
        // more may follow, while 7 items ends paging.
        val hasMore = await.list?.size ?: 0 >= 20
        LogCat.d("hasMore===================$hasMore")
        layout.addData(await.list) { hasMore }
    }
}
