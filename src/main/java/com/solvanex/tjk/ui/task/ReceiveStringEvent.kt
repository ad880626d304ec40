package com.solvanex.tjk.ui.task

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope

/**
 * 接收String事件
 * @param tags 过滤tag
 * @param block 处理消息
 */
suspend inline fun CoroutineScope.receiveStringEvent(
    vararg tags: String,
    crossinline block: suspend CoroutineScope.(String) -> Unit
) {
    // Own subscription per call; loops until the channel closes or the coroutine is cancelled.
    for (events in broadcastChannel.openSubscription()) if (events.event is String) {
        if (tags.isNullOrEmpty() || events.tag in tags) {
            block(events.event as String)
        }
    }
}
