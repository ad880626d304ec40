/*
 * Subscribes to the broadcast channel and hands each String payload to block, suspending until the
 * subscription closes.
 */
package com.solvanex.tjk.ui.webview

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

suspend fun CoroutineScope.receiveStringEvents(
    vararg tag: String,
    block: suspend CoroutineScope.(event: String) -> Unit
) {
    broadcastChannel.openSubscription().consumeEach { channelEvent ->
        if (channelEvent.event is String) {
            // With no tags every String event passes; otherwise the event's tag must equal one of
            // those given.
            if (tag.isEmpty() || channelEvent.tag in tag)
                block(this, channelEvent.event as String)
        }
    }
}
