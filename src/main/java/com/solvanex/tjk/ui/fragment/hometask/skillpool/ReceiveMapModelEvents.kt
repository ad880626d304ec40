/*
 * Subscribes to the shared broadcast channel and runs block for each MapModel event, suspending
 * until the channel closes or the caller is cancelled.
 */
package com.solvanex.tjk.ui.fragment.hometask.skillpool

import com.drake.channel.broadcastChannel
import com.solvanex.open.map.MapModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

suspend inline fun CoroutineScope.receiveMapModelEvents(vararg tags: String, crossinline block: suspend CoroutineScope.(Any) -> Unit) {
    broadcastChannel.openSubscription().consumeEach { channelEvent ->
        (channelEvent.event as? MapModel)?.let {
            // Events of other types are skipped; an empty tags list accepts any tag.
            if (tags.isEmpty() || (channelEvent.tag in tags)) {
                block.invoke(this, it)
            }
        }
    }
}
