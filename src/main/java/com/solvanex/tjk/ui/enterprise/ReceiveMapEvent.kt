/*
 * Collects broadcast MapModel events and passes each to block when no tags were given or the
 * event's tag is among them; the subscription is cancelled on exit.
 */
package com.solvanex.tjk.ui.enterprise

import com.drake.channel.broadcastChannel
import com.solvanex.open.map.MapModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.receiveMapEvent(vararg tags: String?, block: suspend CoroutineScope.(MapModel) -> Unit) {
    val channel = broadcastChannel.openSubscription()
    try {
        for (bc in channel) {
            if (bc.event is MapModel && (tags.isEmpty() || tags.contains(bc.tag))) block(bc.event as MapModel)
        }
    } finally {
        channel.cancel()
    }
}
