/*
 * Subscribes to the broadcast channel and runs the block for each SkillCategorySortEvent payload
 * whose tag passes the filter, suspending until the subscription ends.
 */
package com.solvanex.tjk.ui.fragment.hometask.skillpool

import com.drake.channel.broadcastChannel
import com.solvanex.open.SkillCategorySortEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

internal suspend inline fun CoroutineScope.receiveSkillCategorySortEvents(
    vararg tags: String,
    crossinline block: suspend CoroutineScope.(event: Any?) -> Unit
) {
    broadcastChannel.openSubscription().consumeEach { channelEvent ->
        val eventData = channelEvent.event
        // An empty tags array accepts any tag; otherwise the channel event's tag must equal one of
        // the given tags.
        if (eventData is SkillCategorySortEvent && (tags.isEmpty() || tags.contains(channelEvent.tag))) {
            block(eventData)
        }
    }
}
