/*
 * Loads one page of the details list. On page 1 it first fetches the dynamic itself and adds it
 * ahead of that page's comments. It then requests 20 comments for the current page and passes the
 * shared list to the refresh layout.
 */
package com.solvanex.tjk.ui.dynamic

import android.view.View
import com.drake.brv.PageRefreshLayout
import com.drake.net.Post
import com.solvanex.datastore.AccountConfig
import com.solvanex.model.ApiModel
import kotlinx.coroutines.CoroutineScope

internal class DynamicDetailsLoader(
    private val refresh: PageRefreshLayout,
    private val activity: DynamicDetailsActivity,
    private val list: MutableList<Any>,
) {
    suspend fun load(scope: CoroutineScope) {
        // The dynamic itself is only fetched for the first page; later pages load comments only
        if (refresh.index == 1) {
            val res = scope.Post<DynamicDetailsModel>("tjk/share/get") {
                param("uuid", activity.uuid)
            }.await()
            // Shows the right title-bar icon only when the current account owns the fetched
            // dynamic.
            if (res.userId == AccountConfig.uid) {
                activity.binding.titleBarLayout.ivRight.visibility = View.VISIBLE
            } else {
                activity.binding.titleBarLayout.ivRight.visibility = View.GONE
            }
            list.add(res)
            activity.dymodel = res
        }
        val res = scope.Post<ApiModel<List<DynamicCommentModel>>>("tjk/shareTalk/query") {
            json("pageNo" to refresh.index, "pageSize" to 20, "uuid" to activity.uuid)
        }.await()
        list.addAll(res.list ?: emptyList())
        // Paging continues only while the latest response held at least one comment, and a null
        // list counts as none.
        refresh.addData(list) { res.list?.isNotEmpty() ?: false }
    }
}
