/*
 * Declares a suspending load of one feedback reply's detail by id.
 */
package com.solvanex.tjk.ui.notice

interface FeedbackReplyDetailDataSource {
    suspend fun loadDetail(feedbackId: Long): FeedbackReplyDetailModel
}
