/*
 * Listens on the shared broadcast channel and runs block for String events, filtered by tag when
 * tags are given.
 */
package com.solvanex.tjk.ui.enterprise

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

/**
 * 数据接收事件
 * @receiver CoroutineScope
 * @param tags Array<out String> 为空时接收所有标签
 * @param block 收到字符串事件时执行
 */
suspend fun CoroutineScope.initDataReceiveEvent(vararg tags: String, block: suspend CoroutineScope.(String) -> Unit) {
    broadcastChannel.openSubscription().consumeEach { event ->
        if (event.event is String && (tags.isEmpty() || tags.contains(event.tag))) {
            // For example, tags "a" drops an event tagged "b", while no tags passes both.
            block.invoke(this, event.event as String)
        }
    }
}
