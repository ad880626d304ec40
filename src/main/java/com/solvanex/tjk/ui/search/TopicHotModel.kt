/*
 * A serializable hot topic entry whose defaults fill any field missing from the input.
 */
package com.solvanex.tjk.ui.search

import kotlinx.serialization.Serializable

@Serializable
data class TopicHotModel(
    val id: Long = 0L,
    val title: String = "",
    val mentionCount: Long = 0L,
    val sort: Int = 0
)
