package com.solvanex.c2c

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.receiveStringEvents(vararg tags: String, block: suspend CoroutineScope.(String) -> Unit) {
    // Events that are not String are skipped, as are tags not listed.
    for (event in broadcastChannel.openSubscription()) {
        // Passing no tags accepts String events under any tag.
        if (event.event is String && (tags.isEmpty() || tags.contains(event.tag))) {
            block(this, event.event as String)
        }
    }
}
