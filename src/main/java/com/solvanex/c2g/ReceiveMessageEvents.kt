/*
 * Subscribes to the shared broadcast channel and passes each MessageModel event to a suspending
 * handler, optionally filtered by tag, until the subscription ends.
 */
package com.solvanex.c2g

import com.drake.channel.broadcastChannel
import com.solvanex.database.model.MessageModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

private suspend fun CoroutineScope.receiveMessageEvents(
    vararg tags: String,
    block: suspend CoroutineScope.(Any?) -> Unit
) {
    broadcastChannel.openSubscription().consumeEach { event ->
        val message = event.event
        // With no tags every message passes. Otherwise the event's tag must equal one of them.
        if (message is MessageModel && (tags.isEmpty() || tags.contains(event.tag))) {
            block(message)
        }
    }
}
