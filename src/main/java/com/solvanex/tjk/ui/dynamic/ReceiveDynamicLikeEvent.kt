/*
 * Consumes the broadcast channel and passes each DynamicLikeEvent whose tag matches one of tags,
 * or any tag when none are given, to block.
 */
package com.solvanex.tjk.ui.dynamic

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

/**
 * 订阅广播通道，接收点赞事件并按标签过滤后交给 block 处理
 */
suspend fun CoroutineScope.receiveDynamicLikeEvent(
    vararg tags: String,
    block: suspend CoroutineScope.(DynamicLikeEvent) -> Unit
) {
    // consumeEach runs until the channel closes or the scope is cancelled, so the calling
    // coroutine stays suspended here.
    broadcastChannel.openSubscription().consumeEach { event ->
        // 未指定标签时接收所有点赞事件
        if (event.event is DynamicLikeEvent && (tags.isEmpty() || tags.contains(event.tag))) {
            block(event.event as DynamicLikeEvent)
        }
    }
}
