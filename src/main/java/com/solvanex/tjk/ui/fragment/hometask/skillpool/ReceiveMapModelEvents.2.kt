package com.solvanex.tjk.ui.fragment.hometask.skillpool

import com.drake.channel.broadcastChannel
import com.solvanex.open.map.MapModel
import kotlinx.coroutines.CoroutineScope

internal suspend inline fun CoroutineScope.receiveMapModelEvents(
    vararg tags: String,
    crossinline block: suspend CoroutineScope.(event: Any?) -> Unit
) {
    // Suspends while the subscription stays open; each call opens its own subscription.
    for (channelEvent in broadcastChannel.openSubscription()) {
        val eventData = channelEvent.event
        // No tags means every MapModel event is accepted, whatever its tag.
        if (eventData is MapModel && (tags.isEmpty() || tags.contains(channelEvent.tag))) {
            block(eventData)
        }
    }
}
