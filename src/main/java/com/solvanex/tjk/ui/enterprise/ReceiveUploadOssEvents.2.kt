package com.solvanex.tjk.ui.enterprise

import com.drake.channel.broadcastChannel
import com.solvanex.open.UploadOssEvent

import kotlinx.coroutines.CoroutineScope

/**
 * 接收[UploadOssEvent]广播通道
 */
internal suspend fun CoroutineScope.receiveUploadOssEvents(
    vararg eventTags: String = arrayOf(),
    block: suspend CoroutineScope.(UploadOssEvent) -> Unit
) {
    // Loops until the scope is cancelled; only events sent after the subscription opens arrive.
    for (it in broadcastChannel.openSubscription()) {
        val event = it.event
        // No tags means every UploadOssEvent is accepted.
        if (event is UploadOssEvent && (eventTags.isEmpty() || it.tag in eventTags)) {
            block(event)
        }
    }
}
