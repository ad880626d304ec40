/*
 * Delivers MessageModel events from the shared broadcast channel to a block, filtered by tag.
 */
package com.solvanex.c2c

import com.drake.channel.broadcastChannel
import com.solvanex.database.model.MessageModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

suspend fun CoroutineScope.receiveMessageModelEvents(vararg tags: String, block: suspend CoroutineScope.(MessageModel) -> Unit) {
    // Each call opens its own subscription, so every caller sees each matching event.
    broadcastChannel.openSubscription().consumeEach { event ->
        if (event.event is MessageModel && (tags.isEmpty() || tags.contains(event.tag))) {
            block(this, event.event as MessageModel)
        }
    }
}
