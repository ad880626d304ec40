/*
 * Fills a PageRefreshLayout with the fragment's published skills, and fragment.type picks the
 * source. The draft type reads only the locally stored draft JSON, while other types post a paged
 * query of 20 items. For the "all" type (-1), stored drafts are decoded into
 * fragment.historydraftlist and added, either before an empty reply or after the last non-empty
 * page.
 */
package com.solvanex.tjk.ui.fragment.mypublish.skillorder

import com.drake.brv.PageRefreshLayout
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.solvanex.common.ext.defaultJson
import com.solvanex.datastore.AppConfig
import com.solvanex.model.ApiModel
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.decodeFromString

internal suspend fun CoroutineScope.loadSkillPage(fragment: MePublishSkillFragment, page: PageRefreshLayout) {
    // The draft tab only shows locally saved drafts
    if (fragment.type == 10000) {
        val draftJson = AppConfig.createSkillDraftData
        LogCat.d(draftJson)
        if (draftJson.isNotEmpty()) {
            fragment.historydraftlist = defaultJson.decodeFromString(draftJson)
            // Each draft branch passes a has-more lambda that returns false, so the page asks for
            // no further load.
            page.addData(fragment.historydraftlist) { false }
        } else {
            page.addData(emptyList<Nothing>()) { false }
        }
        return
    }
    val loadPage = Post<ApiModel<List<SkillPoolModel>>>("tjk/skill/query") {
        // A type of -1 sends an empty status, and any other type sends its number as text, so 3
        // becomes "3".
        json("pageNo" to page.index, "pageSize" to 20, "status" to if (fragment.type == -1) "" else fragment.type.toString())
    }.await()
    // A full page means more may follow: 20 items gives true, while 7 items or a null list gives
    // false.
    val hasMore = loadPage.list?.size ?: 0 >= 20
    LogCat.d("hasMore===================" + hasMore)
    if (!hasMore && loadPage.list?.size ?: 0 == 0 && fragment.type == -1) {
        val draftJson = AppConfig.createSkillDraftData
        LogCat.d(draftJson)
        if (draftJson.isNotEmpty()) {
            fragment.historydraftlist = defaultJson.decodeFromString(draftJson)
            page.addData(fragment.historydraftlist) { false }

        }
    }
    page.addData(loadPage.list) {
        hasMore
    }
    // On the last page of the "all" tab, local drafts are appended after the server items
    if (!hasMore && loadPage.list?.size ?: 0 > 0 && fragment.type == -1) {
        val draftJson = AppConfig.createSkillDraftData
        LogCat.d(draftJson)
        if (draftJson.isNotEmpty()) {
            fragment.historydraftlist = defaultJson.decodeFromString(draftJson)
            page.addData(fragment.historydraftlist) { false }
        }
    }
}
