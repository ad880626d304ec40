package com.solvanex.tjk.ui.webview

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope

/**
 * Same as the String variant, but only Unit events reach the block.
 */
suspend fun CoroutineScope.receiveUnitEvents(
    vararg tag: String,
    block: suspend CoroutineScope.(event: Unit) -> Unit
) {
    for (channelEvent in broadcastChannel.openSubscription()) {
        if (channelEvent.event is Unit) {
            // With no tags, any tag matches; otherwise only the listed ones do.
            if (tag.isEmpty() || channelEvent.tag in tag)
                block(this, channelEvent.event as Unit)
        }
    }
}
