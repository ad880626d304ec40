/*
 * Opens its own subscription and suspends, running block once for each matching event in order,
 * until the channel closes or the coroutine is cancelled. A slow block delays the events behind
 * it, and events of other types are skipped.
 */
package com.solvanex.tjk.ui.skill

import com.drake.channel.broadcastChannel
import com.solvanex.open.UploadOssEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

/**
 * 接收广播频道中的上传事件, 未指定标签时接收全部, 否则只接收匹配标签的事件
 */
suspend inline fun CoroutineScope.receiveUploadEvent(
    vararg tags: String,
    crossinline block: suspend CoroutineScope.(UploadOssEvent) -> Unit
) {
    broadcastChannel.openSubscription().consumeEach { channelEvent ->
        val event = channelEvent.event
        if (event is UploadOssEvent) {
            if (tags.isEmpty() || tags.contains(channelEvent.tag)) {
                block(event)
            }
        }
    }
}
