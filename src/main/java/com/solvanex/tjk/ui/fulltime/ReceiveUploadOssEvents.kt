/*
 * Suspends the caller, reading the shared broadcast channel until it closes or the coroutine is
 * cancelled, and passes each UploadOssEvent with a matching tag to block.
 */
package com.solvanex.tjk.ui.fulltime

import com.drake.channel.broadcastChannel
import com.solvanex.open.UploadOssEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

/**
 * 订阅Channel中的UploadOssEvent事件，支持标签过滤
 * @param tags 需监听的Channel标签列表（与发送时一致）
 * @param block 接收到事件后的处理回调（在协程上下文中执行）
 */
suspend inline fun CoroutineScope.receiveUploadOssEvents(
    vararg tags: String,
    crossinline block: suspend CoroutineScope.(UploadOssEvent) -> Unit
) {
    // 订阅Channel（BroadcastChannel支持多订阅者）
    broadcastChannel.openSubscription().consumeEach { event ->
        // 事件类型过滤（仅处理UploadOssEvent事件）
        if (event.event is UploadOssEvent) {
            // 标签过滤（匹配监听的标签列表，空列表则不过滤）
            val isTagMatch = tags.isEmpty() || event.tag in tags
            if (isTagMatch) {
                // block runs inline in this loop, so events are handled one at a time and a slow
                // block delays later ones.
                block(event.event as UploadOssEvent)
            }
        }
    }
}
