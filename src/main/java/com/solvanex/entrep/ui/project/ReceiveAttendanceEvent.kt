package com.solvanex.entrep.ui.project

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.receiveAttendanceEvent(
    vararg tags: String,
    block: suspend CoroutineScope.(String) -> Unit
) {
    for (event in broadcastChannel.openSubscription()) {
        (event.event as? String)?.let {
            // An empty tag list accepts every event, and only String payloads reach block.
            if (tags.isEmpty() || tags.contains(event.tag)) {
                block(it)
            }
        }
    }
}
