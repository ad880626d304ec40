/*
 * Serializable vote record holding two counts and a vote string, all defaulting to zero or empty.
 */
package com.solvanex.tjk.ui.fragment.hometask.skillpool

import kotlinx.serialization.Serializable

@Serializable
data class DislikeModel(
    var dislikeCount : Int = 0,
    var likeCount : Int = 0,
    var vote: String = ""
)
