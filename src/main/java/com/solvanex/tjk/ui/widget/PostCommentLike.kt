/*
 * Likes a comment by posting its id through postCommentLikeRequest on the IO dispatcher and
 * awaiting the Boolean reply. On true, the model's like flag, count and count text are updated,
 * then its observers are notified.
 */
package com.solvanex.tjk.ui.widget

import com.drake.net.internal.NetDeferred
import com.drake.tooltip.toast
import com.solvanex.tjk.ui.dynamic.DynamicCommentModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun postCommentLike(scope: CoroutineScope, mode: DynamicCommentModel) {
  val liked = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
    postCommentLikeRequest("tjk/like/add") {
      json("id" to mode.id, "targetId" to mode.id, "type" to 5)
    }
  }).await()
  if (!liked) return
  toast("点赞成功")
  // The model is marked liked and its count goes up only when the request returns true.
  mode.isLike = true
  val likeTimes = mode.likeTimes + 1L
  mode.likeTimes = likeTimes
  // Counts of 10000 or more are shown in units of 10000 by integer division, so 12345 becomes
  // "1W+" while 9999 stays "9999".
  mode.likeTimesStr = if (likeTimes >= 10000L) "${likeTimes / 10000}W+" else "$likeTimes"
  mode.notifyChange()
}
