package com.solvanex.c2c

import com.drake.channel.broadcastChannel
import com.solvanex.database.model.MessageModel
import kotlinx.coroutines.CoroutineScope

suspend inline fun CoroutineScope.receiveMessageEvent3(
    vararg tags: String, crossinline block: suspend CoroutineScope.(MessageModel) -> Unit
) {
    val iterator = broadcastChannel.openSubscription().iterator()
    while (iterator.hasNext()) {
        val event = iterator.next()
        if (event.event is MessageModel && (tags.isEmpty() || event.tag in tags)) {
            // Each block finishes before the next event is read, so a slow block delays all later
            // events.
            block(event.event as MessageModel)
        }
    }
}
