/*
 * Subscribes to the shared broadcast channel and runs block for each String event whose tag is
 * listed. When no tags are given, it runs block for every String event, until the coroutine ends.
 */
package com.solvanex.tjk.ui.fragment.mypublish.parttiem

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.receiveEvents(vararg tags: String, block: suspend CoroutineScope.(Any?) -> Unit) {
    val subscription = broadcastChannel.openSubscription()
    try {
        for (it in subscription) {
            val isPayload = it.event is String
            if (isPayload) {
                val hasTag = tags.isEmpty() || tags.contains(it.tag)
                if (hasTag) block(it.event)
            }
        }
    } finally {
        // Releases the subscription even when the loop ends through cancellation.
        subscription.cancel()
    }
}
