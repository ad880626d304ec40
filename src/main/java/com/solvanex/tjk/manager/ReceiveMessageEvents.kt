/*
 * Suspends, handing each broadcast MessageModel payload with a matching tag to block, until the
 * coroutine is cancelled or the channel closes.
 */
package com.solvanex.tjk.manager

import com.drake.channel.broadcastChannel
import com.solvanex.database.model.MessageModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

/**
 * 接收MessageModel广播事件
 */
suspend fun CoroutineScope.receiveMessageEvents(vararg tags: String, block: suspend CoroutineScope.(event: Any) -> Unit) {
    broadcastChannel.openSubscription().consumeEach { event ->
        if (event.event is MessageModel) {
            // Calling with no tags accepts every tag.
            if (tags.isEmpty() || tags.contains(event.tag)) {
                block(this, event.event)
            }
        }
    }
}
