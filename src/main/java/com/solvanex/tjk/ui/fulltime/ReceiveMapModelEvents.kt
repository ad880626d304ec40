/*
 * Listens on the shared broadcast channel and hands each MapModel event with a matching tag to
 * block. The call does not return while the subscription is open.
 */
package com.solvanex.tjk.ui.fulltime

import com.drake.channel.broadcastChannel
import com.solvanex.open.map.MapModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

//接受MapModel事件
suspend inline fun CoroutineScope.receiveMapModelEvents(
    vararg tags: String,
    crossinline block: suspend CoroutineScope.(MapModel) -> Unit
) {
    broadcastChannel.openSubscription().consumeEach { event ->
        if (event.event is MapModel) {
            // An empty tag list accepts all MapModel events, regardless of their tag.
            if (tags.isEmpty() || tags.contains(event.tag)) {
                block(event.event as MapModel)
            }
        }
    }
}
