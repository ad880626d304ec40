/*
 * Passes each String event with a matching tag from the broadcast channel to block. It keeps
 * suspending until the subscription ends.
 */
package com.solvanex.tjk.ui.fulltime

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

//接受普通事件
suspend inline fun CoroutineScope.receiveStringEvents(
    vararg tags: String,
    crossinline block: suspend CoroutineScope.(String) -> Unit
) {
    broadcastChannel.openSubscription().consumeEach { event ->
        if (event.event is String) {
            // Given tags act as a filter; none given means every String event is delivered.
            if (tags.isEmpty() || tags.contains(event.tag)) {
                block(event.event as String)
            }
        }
    }
}
