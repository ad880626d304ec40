/*
 * Subscribes to the shared broadcast channel and runs block for each ResumeFilterSortEvent,
 * suspending until the channel closes or the caller is cancelled.
 */
package com.solvanex.tjk.ui.fragment.hometask.skillpool

import com.drake.channel.broadcastChannel
import com.solvanex.open.ResumeFilterSortEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

suspend inline fun CoroutineScope.receiveResumeFilterSortEvents(vararg tags: String, crossinline block: suspend CoroutineScope.(Any) -> Unit) {
    broadcastChannel.openSubscription().consumeEach { channelEvent ->
        (channelEvent.event as? ResumeFilterSortEvent)?.let {
            // With no tags every matching event passes; otherwise its tag must equal one listed.
            if (tags.isEmpty() || (channelEvent.tag in tags)) {
                block.invoke(this, it)
            }
        }
    }
}
