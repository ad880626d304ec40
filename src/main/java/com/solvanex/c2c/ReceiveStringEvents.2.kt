package com.solvanex.c2c

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until the scope is cancelled; non-String events and events with unlisted tags are
 * skipped.
 */
internal suspend fun CoroutineScope.receiveStringEvents(vararg tags: String, block: suspend CoroutineScope.(event: Any?) -> Unit) {
    for (channelEvent in broadcastChannel.openSubscription()) {
        val event = channelEvent.event
        if (event is String) {
            // With no tags given, every String event passes the filter.
            if (tags.isEmpty() || tags.contains(channelEvent.tag)) {
                block.invoke(this, event)
            }
        }
    }
}
