/*
 * Keeps the chosen topic and a three-part paging cursor; each loadPage sends both to the data
 * source and saves the cursor it returns, so setTopic comes first and pages load in order.
 */
package com.solvanex.tjk.ui.search

import androidx.lifecycle.ViewModel

class TopicDynamicListViewModel : ViewModel() {

    private val repository: TopicDynamicDataSource = TopicDynamicRepository()
    private var topicId: Long = 0L
    private var topicTitle: String = ""
    private var lastId: Long = 0L
    private var lastCreateTime: String = ""
    private var lastCircleScore: Long = 0L

    fun setTopic(id: Long, title: String) {
        this.topicId = id
        // Strips spaces and # marks from the ends, so " #news# " becomes "news".
        this.topicTitle = title.trim().trim('#').trim()
    }

    suspend fun loadPage(pageNo: Int): TopicDynamicPageModel {
        if (pageNo == 1) {
            // Page 1 clears the cursor, so a refresh restarts from the top.
            resetCursor()
        }

        val result = repository.loadPage(
            TopicDynamicQuery(
                pageNo = pageNo,
                pageSize = PAGE_SIZE,
                topicId = topicId,
                topicTitle = topicTitle,
                lastId = lastId,
                lastCreateTime = lastCreateTime,
                lastCircleScore = lastCircleScore
            )
        )
        // Skipped if the load throws, so a retry reuses the old cursor.
        lastId = result.lastId
        lastCreateTime = result.lastCreateTime
        lastCircleScore = result.lastCircleScore
        return result
    }

    private fun resetCursor() {
        lastId = 0L
        lastCreateTime = ""
        lastCircleScore = 0L
    }

    companion object {
        private const val PAGE_SIZE = 10
    }
}
