package com.solvanex.tjk.ui.fragment.hometask.taskpool

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consume

// Passes each String event to block when its tag is in tags, or always when no tags are given.
suspend fun CoroutineScope.receiveStringEvent2(
    vararg tags: String,
    block: suspend CoroutineScope.(String) -> Unit
) {
    // Never returns while subscribed: the loop suspends until the channel closes or the coroutine
    // is cancelled.
    broadcastChannel.openSubscription().consume {
        for (msg in this) {
            msg.takeIf { it.event is String }?.let {
                if (tags.isEmpty() || tags.contains(it.tag)) {
                    this@receiveStringEvent2.block(it.event as String)
                }
            }
        }
    }
}
