/*
 * Posts a like for the activity's uuid and, only when the response is true, marks the model liked
 * and increments its count.
 */
package com.solvanex.tjk.ui.dynamic

import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.postLike(model: DynamicDetailsModel, activity: DynamicDetailsActivity) {
    if (postTalkRequest("tjk/like/add", null) {
            json("uuid" to activity.uuid, "type" to 3)
        }.await()) {
        toast("点赞成功")
    } else return
    model.isLike = true
    model.likeTimes = model.likeTimes + 1
    model.likeTimesStr =
        if (model.likeTimes >= 10000) "${model.likeTimes / 10000}W+" else model.likeTimes.toString()
    model.notifyChange()
}
