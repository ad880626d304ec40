/*
 * Posts a comment for the model's uuid from the input's content and users, and on a true reply
 * shows a toast and broadcasts an event with flag false and value 1.
 */
package com.solvanex.tjk.ui.dynamic

import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.tooltip.toast
import com.solvanex.common.ext.gson
import com.solvanex.tjk.ui.widget.DynamicCommentInput
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.postTalk(model: DynamicDetailsModel, input: DynamicCommentInput) {
    val res = Post<Boolean>("tjk/shareTalk/add") {
        // The id, sendId and parentId values are always 0, so only uuid, content and atUsers vary
        // from call to call.
        gson(
            "id" to 0,
            "uuid" to model.uuid,
            "sendId" to 0,
            "content" to input.content,
            "parentId" to 0,
            "atUsers" to input.atUsers
        )
    }.await()
    if (res) {
        toast("评论成功")
        sendEvent(DynamicLikeEvent(model.uuid, false, 1), "dynamice_like_event")
    }
}
