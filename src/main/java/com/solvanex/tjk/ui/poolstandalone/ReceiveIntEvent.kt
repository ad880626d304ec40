package com.solvanex.tjk.ui.poolstandalone

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.receiveIntEvent(vararg tags: String, block: suspend CoroutineScope.(Any) -> Unit) {
    for (channelEvent in broadcastChannel.openSubscription()) {
        // Only Int events reach block; empty tags accepts any tag.
        if (channelEvent.event is Int && (tags.isEmpty() || channelEvent.tag in tags)) block(channelEvent.event)
    }
}
