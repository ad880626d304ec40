/*
 * Subscribes to the shared broadcast channel and calls block for each MessageModel event whose tag
 * is listed, or for any tag when tags is empty. It suspends until the channel closes or the
 * coroutine is cancelled.
 */
package com.solvanex.tjk.manager

import com.drake.channel.broadcastChannel
import com.solvanex.database.model.MessageModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

suspend inline fun CoroutineScope.receiveMessageEvent9(tags: Array<String>, crossinline block: suspend CoroutineScope.(Any) -> Unit) {
    broadcastChannel.openSubscription().consumeEach { result ->
        result.event.let {
            // Other event types are skipped silently.
            if (it !is MessageModel) {
                return@let
            }
            if (tags.isEmpty() || tags.contains(result.tag)) {
                this.block(it)
            }
        }
    }
}
