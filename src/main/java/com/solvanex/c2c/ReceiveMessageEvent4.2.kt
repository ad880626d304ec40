package com.solvanex.c2c

import com.drake.channel.broadcastChannel
import com.solvanex.database.model.MessageModel
import kotlinx.coroutines.CoroutineScope

suspend inline fun CoroutineScope.receiveMessageEvent4(
    vararg tags: String, crossinline block: suspend CoroutineScope.(MessageModel) -> Unit
) {
    // Subscribing here misses earlier events; the loop ends only when the channel closes or
    // cancellation is thrown.
    val iterator = broadcastChannel.openSubscription().iterator()
    while (iterator.hasNext()) {
        val event = iterator.next()
        // Non-MessageModel events are skipped; with no tags any tag matches, else the tag must be
        // listed.
        if (event.event is MessageModel && (tags.isEmpty() || event.tag in tags)) {
            block(event.event as MessageModel)
        }
    }
}
