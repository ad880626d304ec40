/*
 * Forwards FullTimeEvent events from the shared broadcast channel to block, filtered by tag.
 */
package com.solvanex.tjk.ui.poolstandalone

import com.drake.channel.broadcastChannel
import com.solvanex.tjk.ui.fulltime.FullTimeEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

suspend fun CoroutineScope.receiveFullTimeEvent(vararg tags: String, block: suspend CoroutineScope.(Any) -> Unit) {
    // Runs block inline per event, so a slow block delays every later event.
    broadcastChannel.openSubscription().consumeEach { channelEvent ->
        if (channelEvent.event is FullTimeEvent && (tags.isEmpty() || channelEvent.tag in tags)) block(channelEvent.event)
    }
}
