/*
 * Delivers each String event from the shared broadcast channel to block, limited to the given tags
 * unless tags is empty; non-String events are ignored.
 */
package com.solvanex.tjk.manager

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

/**
 * 接收方法
 *
 * @param tags  tags
 */
suspend fun CoroutineScope.receiveStringEvent(
    vararg tags: String,
    block: suspend CoroutineScope.(String) -> Unit
) {
    broadcastChannel.openSubscription().consumeEach { value ->
        if (value.event is String && (tags.isEmpty() || tags.contains(value.tag)))
            block.invoke(this@receiveStringEvent, value.event as String)
    }
}
