package com.solvanex.tjk.ui.task

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope

internal suspend inline fun CoroutineScope.receiveStringEvents(
    vararg tags: String, crossinline block: suspend CoroutineScope.(msg: Any) -> Unit,
) {
    for (event in broadcastChannel.openSubscription()) {
        // Non-String events are skipped. An empty tag list accepts every tag.
        if (event.event is String) {
            if (tags.isEmpty() || tags.contains(event.tag)) block(event.event)
        }
    }
}
