/*
 * Passes each broadcast event that carries a MessageModel and has a matching tag to block. It
 * suspends until the subscription ends or the coroutine is cancelled.
 */
package com.solvanex.c2c

import com.drake.channel.broadcastChannel
import com.solvanex.database.model.MessageModel
import kotlinx.coroutines.CoroutineScope

/**
 * 按事件类型和标记过滤接收的事件
 * @param tags 事件标记，多个，在一个方法内可根据不同的标记进行不同的处理
 */
suspend fun CoroutineScope.receiveMessageEvent(
    tags: Array<String>,
    block: suspend CoroutineScope.(Any?) -> Unit,
) {
    val subscription = broadcastChannel.openSubscription()
    try {
        for (event in subscription) {
            if (event.event is MessageModel) {
                // An empty tags array accepts any tag. With arrayOf("a"), only events tagged "a"
                // pass.
                if (tags.isEmpty() || tags.any { it == event.tag }) {
                    block(event.event)
                }
            }
        }
    } finally {
        // Releases the subscription even if block throws or the scope is cancelled.
        subscription.cancel()
    }
}
