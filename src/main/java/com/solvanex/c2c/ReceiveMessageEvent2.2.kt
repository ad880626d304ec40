package com.solvanex.c2c

import com.drake.channel.broadcastChannel
import com.solvanex.database.model.MessageModel
import kotlinx.coroutines.CoroutineScope

suspend inline fun CoroutineScope.receiveMessageEvent2(
    vararg tags: String, crossinline block: suspend CoroutineScope.(MessageModel) -> Unit
) {
    val iterator = broadcastChannel.openSubscription().iterator()
    while (iterator.hasNext()) {
        val event = iterator.next()
        // No tags means every tag passes; otherwise the event's tag must be one of those given.
        if (event.event is MessageModel && (tags.isEmpty() || event.tag in tags)) {
            block(event.event as MessageModel)
        }
    }
}
