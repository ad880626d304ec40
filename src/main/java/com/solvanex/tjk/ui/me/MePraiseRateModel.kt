/*
 * Holds a user's good-rating rate, a status, completed, good and complaint counts for the
 * requester and provider sides, and a comment list, as a serializable record with a derived
 * percent label.
 */
package com.solvanex.tjk.ui.me

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so fields missing from the input decode as "0" counts, empty
 * strings or a default CommentList; a goodRatingRate of 87 gives the label "87%".
 */
@Serializable
data class MePraiseRateModel(
    val goodRatingRate: Int = 0,
    val status: String = "",
    val statusName: String = "",
    val requesterCompletedCount: String = "0",
    val requesterGoodCount: String = "0",
    val requesterComplaintCount: String = "0",
    val providerCompletedCount: String = "0",
    val providerGoodCount: String = "0",
    val providerComplaintCount: String = "0",
    val commentList: CommentList = CommentList(),
) {
    // Serialized, but kept out of equals/hashCode/toString/copy
    val goodRatingRateStr: String = "$goodRatingRate%"
}
