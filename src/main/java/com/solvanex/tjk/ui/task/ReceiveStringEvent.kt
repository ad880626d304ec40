/*
 * Listens on the shared broadcast channel and runs block on each String event whose tag is among
 * tags; events of other types are skipped.
 */
package com.solvanex.tjk.ui.task

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

/**
 * 接收String事件
 * @param tags 过滤tag
 * @param block 处理消息
 */
suspend inline fun CoroutineScope.receiveStringEvent(
    vararg tags: String,
    crossinline block: suspend CoroutineScope.(String) -> Unit
) {
    broadcastChannel.openSubscription().consumeEach { events -> if (events.event is String) {
        // An empty tags list accepts every tag.
        if (tags.isNullOrEmpty() || events.tag in tags) {
            block(events.event as String)
        }
    } }
}
