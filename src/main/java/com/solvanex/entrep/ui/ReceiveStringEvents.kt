/*
 * Subscribes to the shared broadcast channel and calls block for each String event whose tag
 * matches, where an empty tags list matches every String event.
 */
package com.solvanex.entrep.ui

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

suspend fun CoroutineScope.receiveStringEvents(vararg tags: String, block: suspend CoroutineScope.(Any?) -> Unit) {
    broadcastChannel.openSubscription().consumeEach { bus ->
        if (bus.event is String && (tags.isEmpty() || tags.contains(bus.tag))) {
            block(bus.event)
        }
    }
}
