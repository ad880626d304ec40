package com.solvanex.c2g

import com.drake.channel.broadcastChannel
import com.solvanex.database.model.MessageModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

// Passes every MessageModel event to block; with tags given, only events whose tag is among them.
internal suspend inline fun CoroutineScope.receiveMessage13(
    vararg tags: String,
    noinline block: suspend CoroutineScope.(MessageModel) -> Unit,
) {
    broadcastChannel.openSubscription().consumeEach {
        // block runs inside the loop, so the next event waits until it finishes.
        if (it.event is MessageModel && (tags.isEmpty() || it.tag in tags)) block.invoke(this, it.event as MessageModel)
    }
}
