/*
 * Suspends while reading broadcast events, passing each UploadOssEvent to block when its tag is
 * among tags, or every such event when tags is empty. The subscription is cancelled on normal end,
 * on exception or on coroutine cancellation.
 */
package com.solvanex.tjk.ui.enterprise

import com.drake.channel.broadcastChannel
import com.solvanex.open.UploadOssEvent
import kotlinx.coroutines.CoroutineScope

/**
 * 订阅广播通道，只把标签匹配的 [UploadOssEvent] 交给 [block]
 */
internal suspend inline fun CoroutineScope.receiveUploadOssEvents(
    vararg tags: String,
    noinline block: suspend CoroutineScope.(Any) -> Unit
) {
    val subscription = broadcastChannel.openSubscription()
    try {
        for (channelEvent in subscription) {
            val data = channelEvent.event
            if (data is UploadOssEvent && (tags.isEmpty() || channelEvent.tag in tags)) {
                block.invoke(this, data)
            }
        }
    } finally {
        subscription.cancel()
    }
}
