/*
 * Suspends collecting broadcast events, forwarding each MapModel whose tag is among tags, or any
 * MapModel if tags is empty, to block.
 */
package com.solvanex.c2c

import com.drake.channel.broadcastChannel
import com.solvanex.open.map.MapModel
import kotlinx.coroutines.CoroutineScope

suspend inline fun CoroutineScope.receiveMessageEvent6(
    vararg tags: String, crossinline block: suspend CoroutineScope.(MapModel) -> Unit
) {
    val subscription = broadcastChannel.openSubscription()
    val iterator = subscription.iterator()
    try {
        while (iterator.hasNext()) {
            val event = iterator.next()
            // Events of other types, or with unlisted tags, are skipped without ending the loop.
            if (event.event is MapModel && (tags.isEmpty() || event.tag in tags)) {
                block(event.event as MapModel)
            }
        }
    } finally {
        subscription.cancel()
    }
}
