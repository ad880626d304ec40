/*
 * Subscribes to the shared broadcast channel and runs the block for each String event whose tag is
 * listed, or for every String event when no tags are passed, suspending until the subscription
 * ends.
 */
package com.solvanex.tjk.ui.account.login

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

suspend inline fun CoroutineScope.receiveChannelEvents(vararg tags: String, crossinline block: suspend CoroutineScope.(String) -> Unit) {
    broadcastChannel.openSubscription().consumeEach { event ->
        val value = event.event
        if (value is String && (tags.isEmpty() || tags.contains(event.tag))) {
            block(this@receiveChannelEvents, value)
        }
    }
}
