/*
 * Subscribes to the shared broadcast channel and runs block for each AllCityModel event,
 * suspending until the channel closes or the caller is cancelled.
 */
package com.solvanex.tjk.ui.fragment.hometask.skillpool

import com.drake.channel.broadcastChannel
import com.solvanex.tjk.ui.search.AllCityModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

suspend inline fun CoroutineScope.receiveAllCityModelEvents(vararg tags: String, crossinline block: suspend CoroutineScope.(Any) -> Unit) {
    broadcastChannel.openSubscription().consumeEach { channelEvent ->
        (channelEvent.event as? AllCityModel)?.let {
            // With no tags every AllCityModel event passes; otherwise its tag must equal one
            // listed.
            if (tags.isEmpty() || (channelEvent.tag in tags)) {
                block.invoke(this, it)
            }
        }
    }
}
