/*
 * Suspends, forwarding broadcast events to block only when their payload is a MessageModel and
 * their tag is accepted.
 */
package com.solvanex.tjk.manager

import com.drake.channel.broadcastChannel
import com.solvanex.database.model.MessageModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

/**
 * 接收MessageModel广播事件
 */
suspend fun CoroutineScope.receiveMessageEventsSecond(vararg tags: String, block: suspend CoroutineScope.(event: Any) -> Unit) {
    // consumeEach cancels this subscription when the loop ends or the coroutine is cancelled.
    broadcastChannel.openSubscription().consumeEach { event ->
        if (event.event is MessageModel) {
            if (tags.isEmpty() || tags.contains(event.tag)) {
                block(this, event.event)
            }
        }
    }
}
