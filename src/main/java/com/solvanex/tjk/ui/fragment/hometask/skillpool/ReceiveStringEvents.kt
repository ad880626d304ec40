/*
 * Subscribes to the shared broadcast channel and runs block for each String event, suspending
 * until the channel closes or the caller is cancelled.
 */
package com.solvanex.tjk.ui.fragment.hometask.skillpool

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

suspend inline fun CoroutineScope.receiveStringEvents(vararg tags: String, crossinline block: suspend CoroutineScope.(Any) -> Unit) {
    broadcastChannel.openSubscription().consumeEach { channelEvent ->
        (channelEvent.event as? String)?.let {
            // Non-String events are ignored; an empty tags list accepts any tag.
            if (tags.isEmpty() || (channelEvent.tag in tags)) {
                block.invoke(this, it)
            }
        }
    }
}
