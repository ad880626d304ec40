/*
 * Fills a PageRefreshLayout with the fragment's published tasks and saved drafts. Type 10000 shows
 * only drafts decoded from AppConfig. Any other type posts a 20-item page query, and a full page
 * means more pages exist. For type -1, the last page also gets the saved drafts, which are kept in
 * fragment.historydraftlist.
 */
package com.solvanex.tjk.ui.fragment.mypublish.taskorder

import com.drake.brv.PageRefreshLayout
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.solvanex.common.ext.defaultJson
import com.solvanex.datastore.AppConfig
import com.solvanex.model.ApiModel
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.decodeFromString

suspend fun CoroutineScope.loadRefreshData(fragment:MePublishTaskFragment,page: PageRefreshLayout) {
    // Draft-only view: no request is made, and an empty stored string gives an empty, final page.
    if(fragment.type==10000){
        //读取草稿箱data
        val draftJson = AppConfig.getCreateTaskDraftData()
        LogCat.d(draftJson)
        if (draftJson.isNotEmpty()) {
            fragment.historydraftlist  = defaultJson.decodeFromString<ArrayList<TaskPoolTabModel>>(draftJson)
            page.addData(fragment.historydraftlist) { false }
            return
        }
        page.addData(emptyList<TaskPoolTabModel>()) { false }
        return
    }
    val model =
        Post<ApiModel<List<TaskPoolTabModel>>>("tjk/apptask/releaseStatus") {
            json(
                "pageNo" to page.index,
                "pageSize" to 20,
                "releaseStatus" to fragment.type,
                "title" to fragment.title,
            )
        }.await()

    // A short page ends paging: 20 items gives true, 7 gives false, and a null list counts as 0.
    val hasMore = model.list?.size?:0 >= 20
    LogCat.d("hasMore===================${hasMore}")
    if(!hasMore){
        // With no server items, the drafts are added first and the empty server page follows.
        if((model.list?.size?:0)==0&&fragment.type==-1){
                //读取草稿箱data
                val draftJson = AppConfig.getCreateTaskDraftData()
                LogCat.d(draftJson)
                if (draftJson.isNotEmpty()) {
                    fragment.historydraftlist  = defaultJson.decodeFromString<ArrayList<TaskPoolTabModel>>(draftJson)
                    page.addData(fragment.historydraftlist) { false }
                }
        }
    }
    page.addData(model.list) { hasMore }
    if(!hasMore){
        // With some server items, the drafts are added after them at the end of the last page.
        if((model.list?.size?:0)>0&&fragment.type==-1){
            //读取草稿箱data
            val draftJson = AppConfig.getCreateTaskDraftData()
            LogCat.d(draftJson)
            if (draftJson.isNotEmpty()) {
                fragment.historydraftlist  = defaultJson.decodeFromString<ArrayList<TaskPoolTabModel>>(draftJson)
                page.addData(fragment.historydraftlist) { false }
            }
        }
    }
}
