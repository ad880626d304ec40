/*
 * Subscribes to the shared broadcast channel and passes each MapModel event to block in the
 * caller's scope, either when its tag is listed or, if tags is empty, for every MapModel event.
 */
package com.solvanex.tjk.ui.dynamic

import com.drake.channel.broadcastChannel
import com.solvanex.open.map.MapModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consume

class InitDataEventCollector(
    private val tags: Array<out String>,
    private val block: suspend CoroutineScope.(MapModel) -> Unit
) {

    suspend fun run(scope: CoroutineScope) {
        // consume cancels the subscription when the loop ends or throws, so run suspends until the
        // channel closes or the caller is cancelled.
        broadcastChannel.openSubscription().consume {
            for (channelMessage in this) {
                if (channelMessage.event is MapModel) {
                    if (tags.isEmpty()
                        || tags.contains(channelMessage.tag)
                    ) {
                        block(scope, channelMessage.event as MapModel)
                    }
                }
            }
        }
    }
}
