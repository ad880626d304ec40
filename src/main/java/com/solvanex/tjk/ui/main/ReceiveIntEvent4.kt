/*
 * Feeds Int events from the shared broadcast channel to block, filtered by tags; with no tags,
 * every Int event gets through.
 */
package com.solvanex.tjk.ui.main

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

/**
 * 获取数据类型为[Int]频道事件
 *
 * @param tags 不指定将接收全部频道消息
 */
suspend fun CoroutineScope.receiveIntEvent4(vararg tags: String, block: suspend CoroutineScope.(Int) -> Unit) {
    broadcastChannel.openSubscription().consumeEach { event ->
        val value = event.event
        // Events with other value types are skipped silently.
        if (value is Int && (tags.isEmpty() || event.tag in tags)) {
            block(value)
        }
    }
}
