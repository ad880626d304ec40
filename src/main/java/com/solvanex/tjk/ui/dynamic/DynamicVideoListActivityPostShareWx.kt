/*
 * Posts a forward request for the model's uuid, then broadcasts a like event with extra value 2
 * once the request completes.
 */
package com.solvanex.tjk.ui.dynamic

import com.drake.channel.sendEvent
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.postShareWx(model: DynamicDetailsModel) {
    Post<String>("tjk/share/forward") {
        json("uuid" to model.uuid)
    }.await()
    // The returned string is ignored, so the event is sent whatever the server replied.
    sendEvent(DynamicLikeEvent(model.uuid, true, 2), "dynamice_like_event")
}
