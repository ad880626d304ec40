/*
 * Subscribes to the broadcast channel and calls block for each event whose payload is Unit, so the
 * tag alone carries meaning; it suspends until the subscription closes.
 */
package com.solvanex.tjk.ui.webview

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

suspend fun CoroutineScope.receiveUnitEvents(
    vararg tag: String,
    block: suspend CoroutineScope.(event: Unit) -> Unit
) {
    broadcastChannel.openSubscription().consumeEach { channelEvent ->
        if (channelEvent.event is Unit) {
            // With no tags every Unit event passes; otherwise the tag must be one of those given.
            if (tag.isEmpty() || channelEvent.tag in tag)
                block(this, channelEvent.event as Unit)
        }
    }
}
