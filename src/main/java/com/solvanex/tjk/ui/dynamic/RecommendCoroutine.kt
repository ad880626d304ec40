/*
 * Recommends a dynamic item to a session's receiver and, on success, shows a toast and broadcasts
 * an event for that item.
 */
package com.solvanex.tjk.ui.dynamic

import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.tooltip.toast
import com.solvanex.database.model.SessionModel
import com.solvanex.open.shareReceiverField
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.recommendCoroutine(
    model: DynamicDetailsModel,
    session: SessionModel
) {
    // The JSON key holding the receiver id is the one shareReceiverField returns for this session.
    val success = Post<Boolean>("tjk/share/recommend") {
        json(
            shareReceiverField(session) to session.receiverId,
            "uuid" to model.uuid
        )
    }.await()

    // A false reply shows no toast and sends no event.
    if (success) {
        toast("推荐成功")
        sendEvent(DynamicLikeEvent(model.uuid, true, 2), "dynamice_like_event")
    }
}
