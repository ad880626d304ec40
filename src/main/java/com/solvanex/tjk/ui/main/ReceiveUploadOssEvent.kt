/*
 * Delivers each UploadOssEvent posted on the shared broadcast channel to block, filtered to the
 * given tags, or unfiltered when tags is empty.
 */
package com.solvanex.tjk.ui.main

import com.drake.channel.broadcastChannel
import com.solvanex.open.UploadOssEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

/**
 * 上传文件频道事件
 *
 * @param tags 不指定将接收全部频道消息
 */
suspend fun CoroutineScope.receiveUploadOssEvent(vararg tags: String, block: suspend CoroutineScope.(UploadOssEvent) -> Unit) {
    // Suspends until the channel closes or the coroutine is cancelled.
    broadcastChannel.openSubscription().consumeEach { event ->
        val value = event.event
        if (value is UploadOssEvent && (tags.isEmpty() || event.tag in tags)) {
            block(value)
        }
    }
}
