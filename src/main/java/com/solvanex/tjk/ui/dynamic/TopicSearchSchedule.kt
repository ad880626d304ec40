/*
 * After a 200 ms pause, and only if no newer query version arrived, resets paging and the
 * candidate list and then requests page 1 for the trimmed keyword.
 */
package com.solvanex.tjk.ui.dynamic

import com.drake.brv.utils.setModels
import com.solvanex.tjk.ui.search.TopicHotModel
import kotlinx.coroutines.delay

private class TopicSearchSchedule(
    private val queryVersion: Int,
    private val activity: AddNewDynamicActivity,
    private val keyword: String
) {
    suspend fun execute() {
        // Debounce: only search if no newer query arrived during the delay
        delay(200)
        if (queryVersion != activity.topicQueryVersion) return

        activity.currentTopicKeyword = keyword.trim()
        activity.currentTopicPage = 0
        activity.hasMoreTopics = true
        activity.topicCandidates.clear()
        // Clearing the view stops the previous keyword's topics from showing while page 1 loads.
        activity.binding.rvTopicList.setModels(emptyList<TopicHotModel>())
        activity.requestTopicPage(1, activity.currentTopicKeyword, queryVersion)
    }
}
