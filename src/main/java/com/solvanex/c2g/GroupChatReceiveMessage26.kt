package com.solvanex.c2g

import com.drake.channel.broadcastChannel
import com.solvanex.database.model.MessageModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

// Passes each broadcast MessageModel to block, if no tags are given or its tag is among them
internal suspend fun CoroutineScope.receiveMessageEvent26(
    vararg tags: String,
    block: suspend CoroutineScope.(MessageModel) -> Unit
) {
    // Suspends between events and keeps the caller busy until cancellation or the subscription
    // closing.
    broadcastChannel.openSubscription().consumeEach { channelEvent ->
        val model = channelEvent.event
        if (model is MessageModel && (tags.isEmpty() || tags.contains(channelEvent.tag))) {
            // Block runs inline, so a slow block delays every later event.
            block(model)
        }
    }
}
