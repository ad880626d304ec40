/*
 * Suspends until cancellation or channel close, handing each broadcast String payload with an
 * accepted tag to block.
 */
package com.solvanex.tjk.manager

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

/**
 * 接收String广播事件
 */
suspend fun CoroutineScope.receiveStringEventsSecond(vararg tags: String, block: suspend CoroutineScope.(event: Any) -> Unit) {
    broadcastChannel.openSubscription().consumeEach { event ->
        if (event.event is String) {
            // With tags "a" and "b", an event tagged "c" is dropped.
            if (tags.isEmpty() || tags.contains(event.tag)) {
                block(this, event.event)
            }
        }
    }
}
