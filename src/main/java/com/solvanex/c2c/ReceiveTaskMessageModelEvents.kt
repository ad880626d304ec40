/*
 * Delivers TaskMessageModel events from the shared broadcast channel to a block, filtered by tag.
 */
package com.solvanex.c2c

import com.drake.channel.broadcastChannel
import com.solvanex.database.model.TaskMessageModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

suspend fun CoroutineScope.receiveTaskMessageModelEvents(vararg tags: String, block: suspend CoroutineScope.(TaskMessageModel) -> Unit) {
    // Leaving consumeEach, normally or by exception, cancels this subscription; events of other
    // types are dropped silently.
    broadcastChannel.openSubscription().consumeEach { event ->
        if (event.event is TaskMessageModel && (tags.isEmpty() || tags.contains(event.tag))) {
            block(this, event.event as TaskMessageModel)
        }
    }
}
