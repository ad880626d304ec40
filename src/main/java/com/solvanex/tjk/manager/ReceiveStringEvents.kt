/*
 * Suspends, passing each broadcast String payload whose tag is listed to block; an empty tag list
 * accepts all tags.
 */
package com.solvanex.tjk.manager

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

/**
 * 接收String广播事件
 */

suspend fun CoroutineScope.receiveStringEvents(vararg tags: String, block: suspend CoroutineScope.(event: Any) -> Unit) {
    broadcastChannel.openSubscription().consumeEach { event ->
        if (event.event is String) {
            if (tags.isEmpty() || tags.contains(event.tag)) {
                block(this, event.event)
            }
        }
    }
}
