/*
 * Sends a like-removal request for a comment, then clears its like flag, lowers its count and
 * display text, and notifies observers.
 */
package com.solvanex.tjk.ui.widget

import com.drake.net.Post
import com.drake.tooltip.toast
import com.solvanex.tjk.ui.dynamic.DynamicCommentModel
import kotlinx.coroutines.CoroutineScope

suspend fun cancelCommentLike(scope: CoroutineScope, mode: DynamicCommentModel, pop: BottomDynamicDetailPop) {
    val success = scope.Post<Boolean>("tjk/like/del") {
        json(
            "id" to mode.id,
            "uuid" to pop.uuid,
            "type" to 5
        )
    }.await()
    if (success) toast("取消点赞")
    mode.isLike = false
    mode.likeTimes--
    mode.likeTimesStr = if (mode.likeTimes >= 10000) "${mode.likeTimes / 10000}W+" else mode.likeTimes.toString()
    mode.notifyChange()
}
