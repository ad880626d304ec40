/*
 * Serializable count and list of comment entries, defaulting to zero and empty.
 */
package com.solvanex.tjk.ui.me

import kotlinx.serialization.Serializable

@Serializable
data class CommentList(
    val total:Int=0,
    val list: List<PraiseRateList> = emptyList(),
)
