/*
 * Delivers String events from the shared broadcast channel to a block, filtered by tag.
 */
package com.solvanex.c2c

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

suspend fun CoroutineScope.receiveStringEvents(vararg tags: String, block: suspend CoroutineScope.(String) -> Unit) {
    // An event tagged "x" passes when tags is empty or includes "x"; other tags are skipped.
    broadcastChannel.openSubscription().consumeEach { event ->
        if (event.event is String && (tags.isEmpty() || tags.contains(event.tag))) {
            block(this, event.event as String)
        }
    }
}
