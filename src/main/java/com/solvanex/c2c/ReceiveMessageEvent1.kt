/*
 * Suspends reading a new broadcast subscription, passing each MessageModel event to block when its
 * tag is listed in tags or tags is empty.
 */
package com.solvanex.c2c

import com.drake.channel.broadcastChannel
import com.solvanex.database.model.MessageModel
import kotlinx.coroutines.CoroutineScope

suspend inline fun CoroutineScope.receiveMessageEvent1(
    vararg tags: String, crossinline block: suspend CoroutineScope.(MessageModel) -> Unit
) {
    val subscription = broadcastChannel.openSubscription()
    val iterator = subscription.iterator()
    try {
        while (iterator.hasNext()) {
            val event = iterator.next()
            if (event.event is MessageModel && (tags.isEmpty() || event.tag in tags)) {
                block(event.event as MessageModel)
            }
        }
    } finally {
        // Runs on cancellation or a throw from block too, releasing the subscription.
        subscription.cancel()
    }
}
