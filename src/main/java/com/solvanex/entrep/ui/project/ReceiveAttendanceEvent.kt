/*
 * Suspends and passes each broadcast event with a String payload to block, keeping only events
 * whose tag is listed; with no tags, every String event passes.
 */
package com.solvanex.entrep.ui.project

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

suspend fun CoroutineScope.receiveAttendanceEvent(
    vararg tags: String,
    block: suspend CoroutineScope.(String) -> Unit
) {
    broadcastChannel.openSubscription().consumeEach { event ->
        (event.event as? String)?.let {
            if (tags.isEmpty() || tags.contains(event.tag)) {
                block(it)
            }
        }
    }
}
