/*
 * Subscribes to the shared broadcast channel and calls block for each MapModel event whose tag
 * matches, suspending until the channel closes or the coroutine is cancelled.
 */
package com.solvanex.tjk.ui.task

import com.drake.channel.broadcastChannel
import com.solvanex.open.map.MapModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

/**
 * 接收Map事件
 * @param tags 过滤tag
 * @param block 处理消息
 */
suspend inline fun CoroutineScope.receiveMapEvent(
    vararg tags: String,
    crossinline block: suspend CoroutineScope.(MapModel) -> Unit
) {
    broadcastChannel.openSubscription().consumeEach { events -> if (events.event is MapModel) {
        // Passing no tags accepts every tag.
        if (tags.isNullOrEmpty() || events.tag in tags) {
            block(events.event as MapModel)
        }
    } }
}
