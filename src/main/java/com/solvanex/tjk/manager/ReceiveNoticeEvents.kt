/*
 * Suspends on a new broadcast subscription, passing each NoticeModel payload with an accepted tag
 * to block.
 */
package com.solvanex.tjk.manager

import com.drake.channel.broadcastChannel
import com.solvanex.tjk.ui.notice.NoticeModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

/**
 * 接收NoticeModel广播事件
 */
suspend fun CoroutineScope.receiveNoticeEvents(vararg tags: String, block: suspend CoroutineScope.(event: Any) -> Unit) {
    broadcastChannel.openSubscription().consumeEach { event ->
        if (event.event is NoticeModel) {
            if (tags.isEmpty() || tags.contains(event.tag)) {
                // block gets this scope as receiver and the bare payload, not its wrapper.
                block(this, event.event)
            }
        }
    }
}
