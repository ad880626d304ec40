/*
 * Serializable page of topic dynamics; missing fields take their defaults, and the last fields
 * carry the cursor for the next request.
 */
package com.solvanex.tjk.ui.search

import com.solvanex.tjk.ui.dynamic.HomeDynamicModel
import kotlinx.serialization.Serializable

@Serializable
data class TopicDynamicPageModel(
    val list: List<HomeDynamicModel>? = null,
    val total: Long = 0,
    val pageNum: Long = 0,
    val pageSize: Long = 0,
    val hasMore: Boolean = false,
    val lastId: Long = 0,
    val lastCreateTime: String = "",
    val lastCircleScore: Long = 0
)
