package com.solvanex.c2g

import com.drake.channel.broadcastChannel
import com.solvanex.database.model.MessageModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

// Passes each broadcast MessageModel to block, if no tags are given or its tag is among them
internal suspend fun CoroutineScope.receiveMessageEvent22(
    vararg tags: String,
    block: suspend CoroutineScope.(MessageModel) -> Unit
) {
    // Never returns on its own: waits for events until the subscription closes or the calling
    // coroutine is cancelled.
    broadcastChannel.openSubscription().consumeEach { channelEvent ->
        val model = channelEvent.event
        if (model is MessageModel && (tags.isEmpty() || tags.contains(channelEvent.tag))) {
            // The next event isn't read until block returns.
            block(model)
        }
    }
}
