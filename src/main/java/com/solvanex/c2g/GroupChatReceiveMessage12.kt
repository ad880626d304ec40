package com.solvanex.c2g

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

// Passes every String event to block; with tags given, only events whose tag is among them.
internal suspend inline fun CoroutineScope.receiveMessage12(
    vararg tags: String,
    noinline block: suspend CoroutineScope.(String) -> Unit,
) {
    broadcastChannel.openSubscription().consumeEach {
        // Explicit cast needed: event comes from another module, so the is-check gives no smart
        // cast.
        if (it.event is String && (tags.isEmpty() || it.tag in tags)) block.invoke(this, it.event as String)
    }
}
