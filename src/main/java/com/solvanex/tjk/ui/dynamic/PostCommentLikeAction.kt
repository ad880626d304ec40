/*
 * Adds a like to a comment, then updates the comment's model. The POST runs on the IO dispatcher
 * and its Boolean reply is awaited. A true reply shows a toast, sets isLike, raises likeTimes by
 * one, reformats the count and calls notifyChange.
 */
package com.solvanex.tjk.ui.dynamic

import com.drake.net.internal.NetDeferred
import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal class PostCommentLikeAction(
    private val mode: DynamicCommentModel
) {
    suspend fun invoke(scope: CoroutineScope) = NetDeferred(
        scope.async(Dispatchers.IO + SupervisorJob()) {
            PostCommentLikePostRequest("tjk/like/add", null) {
                // Both id and targetId carry the comment's id, and type 5 matches the value the
                // removal request sends.
                json(
                    "id" to mode.id,
                    "targetId" to mode.id,
                    "type" to 5
                )
            }.invoke(this)
        }
    ).await().let {
        // The model changes only when the request returns true.
        if (!it) return@let
        toast("点赞成功")
        mode.isLike = true
        mode.likeTimes += 1
        // For example, any count from 10000 upward is shown divided by 10000 with "W+".
        if (mode.likeTimes >= 10000) {
            mode.likeTimesStr =  "${mode.likeTimes / 10000}W+"
        } else {
            mode.likeTimesStr = mode.likeTimes.toString()
        }
        mode.notifyChange()
    }
}
