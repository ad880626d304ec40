package com.solvanex.c2g

import com.drake.channel.broadcastChannel
import com.solvanex.database.model.MessageModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

// Passes each broadcast MessageModel to block, if no tags are given or its tag is among them
internal suspend fun CoroutineScope.receiveMessageEvent24(
    vararg tags: String,
    block: suspend CoroutineScope.(MessageModel) -> Unit
) {
    // The loop only ends when the subscription closes or the coroutine is cancelled; launch it
    // separately.
    broadcastChannel.openSubscription().consumeEach { channelEvent ->
        val model = channelEvent.event
        if (model is MessageModel && (tags.isEmpty() || tags.contains(channelEvent.tag))) {
            // Events queue behind this call until block finishes.
            block(model)
        }
    }
}
