/*
 * Subscribes to the shared broadcast channel and calls block for every String event whose tag is
 * in tags, or for any tag when tags is empty. It suspends until the channel closes or the
 * coroutine is cancelled.
 */
package com.solvanex.tjk.manager

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

suspend inline fun CoroutineScope.receiveStringEvent7(tags: Array<String>, crossinline block: suspend CoroutineScope.(Any) -> Unit) {
    broadcastChannel.openSubscription().consumeEach { result ->
        result.event.let {
            if (it !is String) {
                return@let
            }
            if (tags.isEmpty() || tags.contains(result.tag)) {
                this.block(it)
            }
        }
    }
}
