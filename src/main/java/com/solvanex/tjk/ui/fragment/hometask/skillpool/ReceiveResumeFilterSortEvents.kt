package com.solvanex.tjk.ui.fragment.hometask.skillpool

import com.drake.channel.broadcastChannel
import com.solvanex.open.ResumeFilterSortEvent
import kotlinx.coroutines.CoroutineScope

suspend inline fun CoroutineScope.receiveResumeFilterSortEvents(vararg tags: String, crossinline block: suspend CoroutineScope.(Any) -> Unit) {
    for (channelEvent in broadcastChannel.openSubscription()) {
        (channelEvent.event as? ResumeFilterSortEvent)?.let {
            // Empty tags lets every ResumeFilterSortEvent through; with tags given, events with an
            // unlisted tag are dropped.
            if (tags.isEmpty() || (channelEvent.tag in tags)) {
                block.invoke(this, it)
            }
        }
    }
}
