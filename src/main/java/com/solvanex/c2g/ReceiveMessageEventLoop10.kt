/*
 * Works like receiveMessageEvents, but consumeEach drives the loop and cancels the subscription
 * itself when the loop ends or throws.
 */
package com.solvanex.c2g

import com.drake.channel.broadcastChannel
import com.solvanex.database.model.MessageModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

/**
 * 循环接收消息事件
 * @param tags 消息事件接收标签, 需要接收多个标签时使用
 *
 * 调用实例:
 *
 * lifecycleScope.launch {
 *     receiveMessageEventsSecond("button1") {
 *         // 接收事件并处理
 *     }
 * }
 */
suspend fun CoroutineScope.receiveMessageEventsSecond(
    vararg tags: String, block: suspend CoroutineScope.(MessageModel) -> Unit
) {
    broadcastChannel.openSubscription().consumeEach { channelEvent ->
        val event = channelEvent.event
        if (event is MessageModel) {
            // An empty tags vararg means no filtering, and the block runs with the outer
            // CoroutineScope as its receiver; any event that is not a MessageModel is skipped.
            if (tags.isEmpty()) {
                block.invoke(this, event)
            } else {
                if (channelEvent.tag in tags) {
                    block.invoke(this, event)
                }
            }
        }
    }
}
