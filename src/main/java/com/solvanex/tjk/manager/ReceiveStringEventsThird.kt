package com.solvanex.tjk.manager

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope

/**
 * 接收String广播事件
 */
suspend fun CoroutineScope.receiveStringEventsThird(vararg tags: String, block: suspend CoroutineScope.(event: Any) -> Unit) {
    for (event in broadcastChannel.openSubscription()) {
        // Only String payloads pass, but block still receives them typed as Any.
        if (event.event is String) {
            if (tags.isEmpty() || tags.contains(event.tag)) {
                block(this, event.event)
            }
        }
    }
}
