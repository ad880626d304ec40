package com.solvanex.tjk.ui.fragment.hometask.taskpool

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consume

// Passes each Int event to block when its tag is in tags, or always when no tags are given.
suspend fun CoroutineScope.receiveIntEvent(
    vararg tags: String,
    block: suspend CoroutineScope.(Int) -> Unit
) {
    broadcastChannel.openSubscription().consume {
        for (msg in this) {
            msg.takeIf { it.event is Int }?.let {
                if (tags.isEmpty() || tags.contains(it.tag)) {
                    // block runs before the next message is taken, so a slow block delays every
                    // later event.
                    this@receiveIntEvent.block(it.event as Int)
                }
            }
        }
    }
}
