/*
 * Subscribes to the shared broadcast channel and calls block for each FullTimeEvent whose tag
 * matches. It suspends until the channel closes or the coroutine is cancelled.
 */
package com.solvanex.tjk.ui.fulltime

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

//接受FullTimeEvent事件
suspend inline fun CoroutineScope.receiveFullTimeEvents(
    vararg tags: String,
    crossinline block: suspend CoroutineScope.(FullTimeEvent) -> Unit
) {
    broadcastChannel.openSubscription().consumeEach { event ->
        if (event.event is FullTimeEvent) {
            // With no tags, every FullTimeEvent passes; otherwise the event's tag must equal one
            // of them.
            if (tags.isEmpty() || tags.contains(event.tag)) {
                block(event.event as FullTimeEvent)
            }
        }
    }
}
