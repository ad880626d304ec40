/*
 * Decodes a page of pool items and maps it into QuickTaskPage records.
 */
package com.solvanex.tjk.ui.quicktask

import kotlinx.serialization.Serializable

@Serializable
data class QuickTaskPoolPageResponse(
    val total: Long = 0,
    val list: List<QuickTaskPoolItemResponse> = emptyList()
) {
    fun toPage(pageNo: Int, pageSize: Int): QuickTaskPage {
        val rows = list.map(QuickTaskPoolItemResponse::toRecord)
        // For example, page 2 of size 10 with a total of 25 gives cursor "3". An empty list ends
        // paging.
        val next = if (list.isNotEmpty() && pageNo.toLong() * pageSize < total) (pageNo + 1).toString() else null
        return QuickTaskPage(rows, next)
    }
}
