/*
 * Delivers MapModel events from the shared broadcast channel to a block when their tag is listed.
 */
package com.solvanex.c2c

import com.drake.channel.broadcastChannel
import com.solvanex.open.map.MapModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

suspend fun CoroutineScope.receiveMapModelEvents(vararg tags: String, block: suspend CoroutineScope.(MapModel) -> Unit) {
    broadcastChannel.openSubscription().consumeEach { event ->
        if (event.event is MapModel && (tags.isEmpty() || tags.contains(event.tag))) {
            // The block runs inline, so a slow block holds back the next event.
            block(this, event.event as MapModel)
        }
    }
}
