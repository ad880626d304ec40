package com.solvanex.tjk.ui.skill

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

/**
 * Suspends until the subscription closes; non-String payloads are skipped whatever their tag.
 */
suspend fun CoroutineScope.receiveStringEvents(
    vararg tags: String,
    block: suspend CoroutineScope.(Any) -> Unit
) {
    // Deliver only String events whose tag matches, or every String event when no tags are given
    broadcastChannel.openSubscription().consumeEach { event ->
        if (event.event is String){
            if (tags.isEmpty() || event.tag in tags) block(event.event)
        }
    }
}
