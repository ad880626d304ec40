package com.solvanex.c2c

import com.drake.channel.broadcastChannel
import com.solvanex.database.model.MessageModel
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until the scope is cancelled; events that are not MessageModel, or carry unlisted tags,
 * are skipped.
 */
internal suspend fun CoroutineScope.receiveMessageModelEvents(vararg tags: String, block: suspend CoroutineScope.(event: Any?) -> Unit) {
    for (channelEvent in broadcastChannel.openSubscription()) {
        val event = channelEvent.event
        if (event is MessageModel) {
            // With no tags given, every MessageModel event passes.
            if (tags.isEmpty() || tags.contains(channelEvent.tag)) {
                block.invoke(this, event)
            }
        }
    }
}
