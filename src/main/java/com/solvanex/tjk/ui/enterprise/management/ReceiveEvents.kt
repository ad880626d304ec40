/*
 * Subscribes to the shared broadcast channel and calls the block with each String event whose tag
 * matches, suspending the caller until the subscription ends.
 */
package com.solvanex.tjk.ui.enterprise.management

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

internal suspend inline fun CoroutineScope.receiveEvents(
    vararg tags: String,
    crossinline block: suspend CoroutineScope.(String) -> Unit
){
    // consumeEach cancels the subscription once the loop ends or throws.
    broadcastChannel.openSubscription().consumeEach { e ->
        if (e.event is String) {
            // An empty tag list accepts every String event
            if (tags.isEmpty() || e.tag in tags) {
                block(e.event as String)
            }
        }
    }
}
