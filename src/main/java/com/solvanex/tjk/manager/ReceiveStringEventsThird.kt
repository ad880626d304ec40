/*
 * Suspends, running block on each broadcast String payload whose tag passes the filter, one event
 * at a time.
 */
package com.solvanex.tjk.manager

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

/**
 * 接收String广播事件
 */
suspend fun CoroutineScope.receiveStringEventsThird(vararg tags: String, block: suspend CoroutineScope.(event: Any) -> Unit) {
    broadcastChannel.openSubscription().consumeEach { event ->
        if (event.event is String) {
            // An empty vararg means no tag filtering.
            if (tags.isEmpty() || tags.contains(event.tag)) {
                block(this, event.event)
            }
        }
    }
}
