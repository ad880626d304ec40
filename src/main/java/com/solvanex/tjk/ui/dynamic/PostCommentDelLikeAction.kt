/*
 * Removes a like from a comment and then updates that comment's model. The POST runs on the IO
 * dispatcher, and the code waits for its Boolean reply. Then it clears isLike, lowers likeTimes by
 * one, rebuilds the display string and calls notifyChange so bound views refresh.
 */
package com.solvanex.tjk.ui.dynamic

import com.drake.net.internal.NetDeferred
import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal class PostCommentDelLikeAction(
    private val mode: DynamicCommentModel,
    private val activity: DynamicImgDetailsActivity,
) {
    suspend fun invoke(scope: CoroutineScope) = NetDeferred(
        scope.async(Dispatchers.IO + SupervisorJob()) {
            PostCommentDelLikePostRequest("tjk/like/del", null){
                json(
                    "id" to mode.id,
                    "uuid" to activity.uuid,
                    "type" to 5
                )
            }.invoke(this)
        }
    ).await().let {
        if (it) toast("取消点赞")
        mode.isLike = false
        mode.likeTimes -= 1
        // Counts of 10000 and above are shown in units of 10000 with a "W+" suffix; lower counts
        // are shown in full.
        if (mode.likeTimes >= 10000) {
            mode.likeTimesStr =  "${mode.likeTimes / 10000}W+"
        } else {
            mode.likeTimesStr = mode.likeTimes.toString()
        }
        // Called after all three fields are set, so observers see the finished state.
        mode.notifyChange()
    }
}
