/*
 * Passes Long events from the shared broadcast channel to a block, filtered by tag.
 */
package com.solvanex.c2c

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

suspend fun CoroutineScope.receiveLongEvents(vararg tags: String, block: suspend CoroutineScope.(Long) -> Unit) {
    // Suspends until cancelled; with no tags given, every Long event matches.
    broadcastChannel.openSubscription().consumeEach { event ->
        if (event.event is Long && (tags.isEmpty() || tags.contains(event.tag))) {
            block(this, event.event as Long)
        }
    }
}
