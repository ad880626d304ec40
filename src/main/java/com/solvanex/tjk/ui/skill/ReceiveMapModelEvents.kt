/*
 * Subscribes to the broadcast channel and runs block, one event at a time, for each MapModel whose
 * tag is listed. Other events are skipped, and the call suspends while the subscription stays
 * open.
 */
package com.solvanex.tjk.ui.skill

import com.drake.channel.broadcastChannel
import com.solvanex.open.map.MapModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consume

/**
 * 接收广播通道中 MapModel 类型的事件
 *
 * @param tags 标签数组，为空时接收所有标签
 * @param block 事件处理逻辑
 */
suspend fun CoroutineScope.receiveMapModelEvents(
    vararg tags: String,
    block: suspend CoroutineScope.(MapModel) -> Unit
) {
    // consume cancels the subscription when the loop ends or throws.
    broadcastChannel.openSubscription().consume { iterator().run {
        while (hasNext()) {
            val channelMessage = next()
            val event = channelMessage.event

            if (event is MapModel) {
                if (tags.isEmpty() || channelMessage.tag in tags) {
                    block.invoke(this@receiveMapModelEvents, event)
                }
            }
        }
    } }
}
