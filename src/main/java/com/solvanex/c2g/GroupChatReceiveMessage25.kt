package com.solvanex.c2g

import com.drake.channel.broadcastChannel
import com.solvanex.database.model.SessionModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

// Passes each broadcast SessionModel to block, if no tags are given or its tag is among them
internal suspend fun CoroutineScope.receiveSessionEvent25(
    vararg tags: String,
    block: suspend CoroutineScope.(SessionModel) -> Unit
) {
    // Waits for events until the subscription closes or the calling coroutine is cancelled; it
    // never returns otherwise.
    broadcastChannel.openSubscription().consumeEach { channelEvent ->
        val model = channelEvent.event
        if (model is SessionModel && (tags.isEmpty() || tags.contains(channelEvent.tag))) {
            // The next event is read only after block returns.
            block(model)
        }
    }
}
