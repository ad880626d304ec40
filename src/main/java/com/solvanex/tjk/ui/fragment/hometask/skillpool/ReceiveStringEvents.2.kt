package com.solvanex.tjk.ui.fragment.hometask.skillpool

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope

internal suspend inline fun CoroutineScope.receiveStringEvents(
    vararg tags: String,
    crossinline block: suspend CoroutineScope.(event: Any?) -> Unit
) {
    // Suspends while the subscription stays open; each call opens its own subscription.
    for (channelEvent in broadcastChannel.openSubscription()) {
        val eventData = channelEvent.event
        // No tags means every String event is accepted, whatever its tag.
        if (eventData is String && (tags.isEmpty() || tags.contains(channelEvent.tag))) {
            block(eventData)
        }
    }
}
