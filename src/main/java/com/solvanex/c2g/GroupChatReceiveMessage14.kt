package com.solvanex.c2g

import com.drake.channel.broadcastChannel
import com.solvanex.database.model.MessageModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

// Passes every MessageModel event to block; with tags given, only events whose tag is among them.
internal suspend inline fun CoroutineScope.receiveMessage14(
    vararg tags: String,
    noinline block: suspend CoroutineScope.(MessageModel) -> Unit,
) {
    // Each call opens its own subscription; it ends only through cancellation or the channel
    // closing.
    broadcastChannel.openSubscription().consumeEach {
        if (it.event is MessageModel && (tags.isEmpty() || it.tag in tags)) block.invoke(this, it.event as MessageModel)
    }
}
