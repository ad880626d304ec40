package com.solvanex.c2c

import com.drake.channel.broadcastChannel
import com.solvanex.database.model.MessageModel
import kotlinx.coroutines.CoroutineScope

suspend inline fun CoroutineScope.receiveMessageEvent4(vararg tags: String, crossinline block: suspend CoroutineScope.(MessageModel) -> Unit) {
    for (event in broadcastChannel.openSubscription()) {
        // With no tags every tag matches; payloads that are not MessageModel are skipped.
        if (event.event is MessageModel && (tags.isEmpty() || tags.contains(event.tag))) {
            block(this, event.event as MessageModel)
        }
    }
}
