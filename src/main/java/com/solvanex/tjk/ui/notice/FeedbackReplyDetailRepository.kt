/*
 * Posts the feedback id as a JSON body and suspends until the reply is parsed into
 * FeedbackReplyDetailModel.
 */
package com.solvanex.tjk.ui.notice

import com.drake.net.Post
import kotlinx.coroutines.coroutineScope

/**
 * 当前页面的远程数据实现。
 */
class FeedbackReplyDetailRepository : FeedbackReplyDetailDataSource {

    /**
     * 调用 `tjk/feedback/detail` 获取反馈详情。
     */
    override suspend fun loadDetail(feedbackId: Long): FeedbackReplyDetailModel {
        // Gives Post the scope it runs in; request failures reach the caller as exceptions from
        // await.
        return coroutineScope {
            Post<FeedbackReplyDetailModel>("tjk/feedback/detail") {
                json("id" to feedbackId)
            }.await()
        }
    }
}
