/*
 * Subscribes to the shared broadcast channel and suspends until the channel closes or the
 * coroutine is cancelled, passing String payloads to block.
 */
package com.solvanex.tjk.ui.task

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

internal suspend inline fun CoroutineScope.receiveStringEvents(
    vararg tags: String, crossinline block: suspend CoroutineScope.(msg: Any) -> Unit,
) {
    broadcastChannel.openSubscription().consumeEach { event ->
        if (event.event is String) {
            // An empty tags list accepts events with any tag.
            if (tags.isEmpty() || tags.contains(event.tag)) block(event.event)
        }
    }
}
