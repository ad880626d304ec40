package com.solvanex.tjk.manager

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope

/**
 * 接收String广播事件
 */

suspend fun CoroutineScope.receiveStringEvents(vararg tags: String, block: suspend CoroutineScope.(event: Any) -> Unit) {
    for (event in broadcastChannel.openSubscription()) {
        if (event.event is String) {
            // An empty tags list accepts every tag; otherwise the tag must match exactly.
            if (tags.isEmpty() || tags.contains(event.tag)) {
                block(this, event.event)
            }
        }
    }
}
