package com.solvanex.c2g

import com.drake.channel.broadcastChannel
import com.solvanex.database.model.SessionModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

// Passes each broadcast SessionModel to block, if no tags are given or its tag is among them
internal suspend fun CoroutineScope.receiveSessionEvent23(
    vararg tags: String,
    block: suspend CoroutineScope.(SessionModel) -> Unit
) {
    // Suspends indefinitely, ending only when the subscription closes or this coroutine is
    // cancelled.
    broadcastChannel.openSubscription().consumeEach { channelEvent ->
        val model = channelEvent.event
        if (model is SessionModel && (tags.isEmpty() || tags.contains(channelEvent.tag))) {
            // Block runs inline, so a slow block delays every later event.
            block(model)
        }
    }
}
