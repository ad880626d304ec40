/*
 * Sends a like request for the model's uuid and, only when the server replies true, shows a toast
 * and broadcasts a like event with the flag true.
 */
package com.solvanex.tjk.ui.dynamic

import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.postLike(model: DynamicDetailsModel) {
    val res = Post<Boolean>("tjk/like/add") {
        json(
            "uuid" to model.uuid,
            "type" to 3
        )
    }.await()
    // A false reply shows no toast and sends no event.
    if (res) {
        toast("点赞成功")
        sendEvent(DynamicLikeEvent(model.uuid, true), "dynamice_like_event")
    }
}
