/*
 * Reads broadcast events until the channel closes, calling block for each MessageModel whose tag
 * appears in tags; an empty tags accepts every tag.
 */
package com.solvanex.c2c

import com.drake.channel.broadcastChannel
import com.solvanex.database.model.MessageModel
import kotlinx.coroutines.CoroutineScope

suspend inline fun CoroutineScope.receiveMessageEvent5(
    vararg tags: String, crossinline block: suspend CoroutineScope.(MessageModel) -> Unit
) {
    val subscription = broadcastChannel.openSubscription()
    val iterator = subscription.iterator()
    try {
        // hasNext suspends for the next event; the loop ends when the channel closes.
        while (iterator.hasNext()) {
            val event = iterator.next()
            if (event.event is MessageModel && (tags.isEmpty() || event.tag in tags)) {
                block(event.event as MessageModel)
            }
        }
    } finally {
        subscription.cancel()
    }
}
