/*
 * Fetches one page of published tasks filtered by the fragment's type and title, and appends it to
 * the list.
 */
package com.solvanex.tjk.ui.fragment.mypublish.taskorder

import com.drake.brv.PageRefreshLayout
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.solvanex.model.ApiModel
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel
import kotlinx.coroutines.CoroutineScope

/**
 * 我发布的任务分页加载
 */
internal suspend fun CoroutineScope.loadMyRelease(page: PageRefreshLayout,fragment: MeTaskSendTabFragment){
   val data = Post<ApiModel<List<TaskPoolTabModel>>>("tjk/apptask/myRelease") {
       json(
           "pageNo" to page.index,
           "pageSize" to 20,
           "taskStatus" to fragment.type,
           "title" to fragment.title,
       )
   }.await()
    // A full page of 20 means more may follow; a null or shorter list ends paging, e.g. 13 items
    // gives false.
    val hasMore: Boolean = (data.list?.size ?: 0) >= 20
    LogCat.d("hasMore===================$hasMore")
    page.addData(data.list) { hasMore }
}
