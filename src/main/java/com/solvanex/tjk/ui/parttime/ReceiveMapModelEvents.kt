package com.solvanex.tjk.ui.parttime

import com.drake.channel.broadcastChannel
import com.solvanex.open.map.MapModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

/** Receive incoming MapModel events for a set of tags (all tags when none are given) */
suspend fun CoroutineScope.receiveMapModelEvents(vararg tags: String, block: suspend CoroutineScope.(data: Any?) -> Unit
) {
    // Each call opens its own subscription, so only events sent afterwards arrive; it loops until
    // the scope is cancelled.
    broadcastChannel.openSubscription().consumeEach {
        // Events of other types are skipped even when their tag matches.
        if (it.event is MapModel) {
            if (tags.isEmpty() || it.tag in tags) {
                block(it.event)
            }
        }
    }
}
