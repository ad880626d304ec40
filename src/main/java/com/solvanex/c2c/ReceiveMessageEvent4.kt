/*
 * Suspends and runs the block on each broadcast MessageModel event whose tag is listed, or on
 * every such event when no tags are given.
 */
package com.solvanex.c2c

import com.drake.channel.broadcastChannel
import com.solvanex.database.model.MessageModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

suspend inline fun CoroutineScope.receiveMessageEvent4(vararg tags: String, crossinline block: suspend CoroutineScope.(MessageModel) -> Unit) {
    broadcastChannel.openSubscription().consumeEach { event ->
        if (event.event is MessageModel && (tags.isEmpty() || tags.contains(event.tag))) {
            // The block is awaited, so the next event is not received until it returns.
            block(this, event.event as MessageModel)
        }
    }
}
