package com.solvanex.tjk.manager

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope

/**
 * 接收String广播事件
 */
suspend fun CoroutineScope.receiveStringEventsSecond(vararg tags: String, block: suspend CoroutineScope.(event: Any) -> Unit) {
    // This loop suspends until the channel closes or the calling coroutine is cancelled.
    for (event in broadcastChannel.openSubscription()) {
        if (event.event is String) {
            if (tags.isEmpty() || tags.contains(event.tag)) {
                block(this, event.event)
            }
        }
    }
}
