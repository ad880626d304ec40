/*
 * Suspends until the channel closes or the scope is cancelled, handing each String event to block;
 * an empty tags list accepts any tag.
 */
package com.solvanex.tjk.ui.resume

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

suspend fun CoroutineScope.receiveStringEvents(vararg tags: String, block: suspend CoroutineScope.(Any?) -> Unit) {
    broadcastChannel.openSubscription().consumeEach { event ->
        if (event.event is String && (tags.isEmpty() || tags.contains(event.tag))) {
            block(event.event)
        }
    }
}
