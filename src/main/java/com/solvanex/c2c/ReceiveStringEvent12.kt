/*
 * Suspends and passes each broadcast String event to the block when its tag is listed or no tags
 * are given; other payload types are skipped.
 */
package com.solvanex.c2c

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

suspend inline fun CoroutineScope.receiveStringEvent12(vararg tags: String, crossinline block: suspend CoroutineScope.(String) -> Unit) {
    broadcastChannel.openSubscription().consumeEach { event ->
        if (event.event is String && (tags.isEmpty() || tags.contains(event.tag))) {
            block(this, event.event as String)
        }
    }
}
