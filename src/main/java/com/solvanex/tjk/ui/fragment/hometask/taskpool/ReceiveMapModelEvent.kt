package com.solvanex.tjk.ui.fragment.hometask.taskpool

import com.drake.channel.broadcastChannel
import com.solvanex.open.map.MapModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consume

// Passes each MapModel event to block when its tag is in tags, or always when no tags are given.
suspend fun CoroutineScope.receiveMapModelEvent(
    vararg tags: String,
    block: suspend CoroutineScope.(MapModel) -> Unit
) {
    // Events sent before this subscription opens are missed; the call suspends until the channel
    // closes or is cancelled.
    broadcastChannel.openSubscription().consume {
        for (msg in this) {
            msg.takeIf { it.event is MapModel }?.let {
                if (tags.isEmpty() || tags.contains(it.tag)) {
                    this@receiveMapModelEvent.block(it.event as MapModel)
                }
            }
        }
    }
}
