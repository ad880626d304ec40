/*
 * Suspends and hands each matching DynamicLikeEvent from the shared broadcast channel to block
 * until the subscription ends or the coroutine is cancelled.
 */
package com.solvanex.tjk.ui.fragment.hometask

import com.drake.channel.broadcastChannel
import com.solvanex.tjk.ui.dynamic.DynamicLikeEvent
import kotlinx.coroutines.CoroutineScope

/**
 * 接收点赞事件，tags 为空时接收全部，否则只接收匹配 tag 的事件。
 */
suspend inline fun CoroutineScope.receiveDynamicLikeEvent(vararg tags: String, crossinline block: suspend CoroutineScope.(DynamicLikeEvent) -> Unit) {
    val subscription = broadcastChannel.openSubscription()
    try {
        for (bus in subscription) {
            val event = bus.event
            if (event is DynamicLikeEvent) {
                if (tags.isEmpty() || bus.tag in tags) {
                    block(event)
                }
            }
        }
    } finally {
        // This runs on normal end, on cancellation or when block throws, so the subscription is
        // always released.
        subscription.cancel()
    }
}
