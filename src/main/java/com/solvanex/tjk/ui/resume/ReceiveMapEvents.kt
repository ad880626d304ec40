/*
 * Subscribes to the shared broadcast channel and runs block for each MapModel event whose tag is
 * listed; with no tags, every MapModel event passes.
 */
package com.solvanex.tjk.ui.resume

import com.drake.channel.broadcastChannel
import com.solvanex.open.map.MapModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

suspend fun CoroutineScope.receiveMapEvents(vararg tags: String, block: suspend CoroutineScope.(Any?) -> Unit) {
    broadcastChannel.openSubscription().consumeEach { event ->
        if (event.event is MapModel && (tags.isEmpty() || tags.contains(event.tag))) {
            block(event.event)
        }
    }
}
