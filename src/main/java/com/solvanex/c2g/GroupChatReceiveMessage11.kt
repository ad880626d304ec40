package com.solvanex.c2g

import com.drake.channel.broadcastChannel
import com.solvanex.database.model.MessageModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

// Passes every MessageModel event to block; with tags given, only events whose tag is among them.
internal suspend inline fun CoroutineScope.receiveMessage11(
    vararg tags: String,
    noinline block: suspend CoroutineScope.(MessageModel) -> Unit,
) {
    // Never returns until cancellation or channel close; events broadcast before this call are not
    // received.
    broadcastChannel.openSubscription().consumeEach {
        if (it.event is MessageModel && (tags.isEmpty() || it.tag in tags)) block.invoke(this, it.event as MessageModel)
    }
}
