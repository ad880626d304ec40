package com.solvanex.tjk.ui.parttime

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

/** Receive incoming String events for a set of tags (all tags when none are given) */
suspend fun CoroutineScope.receiveStringEvents(vararg tags: String, block: suspend CoroutineScope.(data: Any?) -> Unit
) {
    // Events sent before this subscription opens are missed; the loop ends only on cancellation or
    // channel close.
    broadcastChannel.openSubscription().consumeEach {
        if (it.event is String) {
            if (tags.isEmpty() || it.tag in tags) {
                block(it.event)
            }
        }
    }
}
