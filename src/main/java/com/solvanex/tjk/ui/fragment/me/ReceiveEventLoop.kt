/*
 * Suspends on a fresh broadcast subscription and passes each matching event to the block, one at a
 * time in arrival order.
 */
package com.solvanex.tjk.ui.fragment.me

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

/**
 * 接收数据
 * @param tags 指定频道进行接收
 * @param block 处理频道数据
 */
suspend inline fun <reified T> CoroutineScope.receiveEventLoop(
    vararg tags: String,
    crossinline block: suspend CoroutineScope.(T) -> Unit
) {
    broadcastChannel.openSubscription().consumeEach { event ->
        val value = event.event
        // With no tags, any tag is accepted; with tags ("a"), an event tagged "b" is skipped even
        // if it is a T.
        if (value is T && (tags.isEmpty() || tags.contains(event.tag))) block(value)
    }
}
