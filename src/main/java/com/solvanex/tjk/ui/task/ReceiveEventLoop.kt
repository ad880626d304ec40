/*
 * Consumes the broadcast channel's subscription, passing each event of type T to block when tags
 * is empty or holds that event's tag.
 */
package com.solvanex.tjk.ui.task

import com.drake.channel.broadcastChannel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

suspend inline fun <reified T : Any?> CoroutineScope.receiveEventLoop(
    vararg tags: String? = arrayOf(),
    noinline block: suspend CoroutineScope.(T) -> Unit
) {
    broadcastChannel.openSubscription().consumeEach {
        if (it.event is T) {
            if (tags.isEmpty() || it.tag in tags) block.invoke(this, it.event as T)
        }
    }
}
