/*
 * Forwards Int events from the shared broadcast channel to block, filtered by tag.
 */
package com.solvanex.tjk.ui.poolstandalone

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

suspend fun CoroutineScope.receiveIntEvent(vararg tags: String, block: suspend CoroutineScope.(Any) -> Unit) {
    // Suspends while events arrive; passing no tags lets any tag through.
    broadcastChannel.openSubscription().consumeEach { channelEvent ->
        if (channelEvent.event is Int && (tags.isEmpty() || channelEvent.tag in tags)) block(channelEvent.event)
    }
}
