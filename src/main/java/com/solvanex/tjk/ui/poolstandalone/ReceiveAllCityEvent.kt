/*
 * Forwards AllCityModel events from the shared broadcast channel to block, filtered by tag.
 */
package com.solvanex.tjk.ui.poolstandalone

import com.drake.channel.broadcastChannel
import com.solvanex.tjk.ui.search.AllCityModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

suspend fun CoroutineScope.receiveAllCityEvent(vararg tags: String, block: suspend CoroutineScope.(Any) -> Unit) {
    // Suspends while events arrive; with no tags given, events of any tag pass.
    broadcastChannel.openSubscription().consumeEach { channelEvent ->
        if (channelEvent.event is AllCityModel && (tags.isEmpty() || channelEvent.tag in tags)) block(channelEvent.event)
    }
}
