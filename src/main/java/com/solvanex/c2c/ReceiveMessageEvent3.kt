/*
 * Suspends and passes each broadcast MessageModel event to the block; events with other payload
 * types are skipped.
 */
package com.solvanex.c2c

import com.drake.channel.broadcastChannel
import com.solvanex.database.model.MessageModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

suspend inline fun CoroutineScope.receiveMessageEvent3(vararg tags: String, crossinline block: suspend CoroutineScope.(MessageModel) -> Unit) {
    broadcastChannel.openSubscription().consumeEach { event ->
        if (event.event is MessageModel && (tags.isEmpty() || tags.contains(event.tag))) {
            block(this, event.event as MessageModel)
        }
    }
}
