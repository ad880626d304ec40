/*
 * Loads one page of hot-topic suggestions for a keyword, merges it into the activity's candidate
 * list, and refreshes the topic panel. Each request carries the query version it started with.
 * Results, failure handling and the loading flag are applied only while that version is still
 * current, so a superseded search cannot overwrite state owned by a newer one. loadTopicPage runs
 * the request inside a coroutineScope tied to the caller.
 */
package com.solvanex.tjk.ui.dynamic

import android.view.View
import com.drake.brv.utils.setModels
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.solvanex.model.ApiModel
import com.solvanex.tjk.ui.search.TopicHotModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

private class TopicPageRequest(
    private val queryVersion: Int,
    private val activity: AddNewDynamicActivity,
    private val pageNo: Int,
    private val keyword: String
) {
    suspend fun CoroutineScope.execute() {
        try {
            val response = Post<ApiModel<List<TopicHotModel>>>("tjk/topic/hot") {
                json(
                    "pageNo" to pageNo,
                    "pageSize" to 10,
                    "keyword" to keyword
                )
            }.await()
            // A null list is treated as an empty page.
            val rows = response.list.orEmpty()
            // A newer query has started; drop this stale page
            if (queryVersion != activity.topicQueryVersion) return

            // Topics whose normalized title is empty are dropped.
            val safeRows = rows.filter { activity.normalizeTopicTitle(it.title).isNotEmpty() }
            // Only append topics that are not already in the candidate list
            val existing = activity.topicCandidates.map(activity::topicIdentity).toMutableSet()
            safeRows.forEach { topic ->
                val identity = activity.topicIdentity(topic)
                // Set.add returns false for an identity already present, so duplicates within this
                // page are skipped as well.
                if (existing.add(identity)) {
                    activity.topicCandidates.add(topic)
                }
            }

            activity.currentTopicPage = pageNo
            // Counts raw rows before filtering: a full page of 10 means more may follow, while 7
            // rows sets this to false.
            activity.hasMoreTopics = rows.size >= 10
            activity.binding.rvTopicList.setModels(activity.topicCandidates.toList())

            if (activity.topicCandidates.isNotEmpty()) {
                activity.updateTopicPanelHeight(activity.topicCandidates.size)
                activity.binding.cvTopicPanel.visibility = View.VISIBLE
                activity.updateInputPanelPosition(activity.binding.cvTopicPanel)
            } else {
                activity.binding.cvTopicPanel.visibility = View.GONE
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so that a cancelled scope still stops.
            if (e is CancellationException) throw e
            LogCat.e(e, "话题候选列表加载失败")
            // Only a failed first page of the current query hides the panel; a failed later page
            // keeps the earlier results visible.
            if (pageNo == 1 && queryVersion == activity.topicQueryVersion) {
                activity.binding.cvTopicPanel.visibility = View.GONE
            }
        } finally {
            // A newer request owns the loading flag, so a stale one leaves it alone.
            if (queryVersion == activity.topicQueryVersion) {
                activity.isTopicPageLoading = false
            }
        }
    }
}

internal suspend fun AddNewDynamicActivity.loadTopicPage(queryVersion: Int, pageNo: Int, keyword: String) {
    coroutineScope { TopicPageRequest(queryVersion, this@loadTopicPage, pageNo, keyword).run { execute() } }
}
