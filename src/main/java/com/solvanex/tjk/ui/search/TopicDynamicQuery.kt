/*
 * Holds the paging, topic and cursor values used to request one page of topic dynamics.
 */
package com.solvanex.tjk.ui.search

data class TopicDynamicQuery(
    val pageNo: Int,
    val pageSize: Int,
    val topicId: Long,
    val topicTitle: String,
    val lastId: Long = 0L,
    val lastCreateTime: String = "",
    val lastCircleScore: Long = 0L
)
