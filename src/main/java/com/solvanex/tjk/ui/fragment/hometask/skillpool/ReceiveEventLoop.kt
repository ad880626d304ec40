package com.solvanex.tjk.ui.fragment.hometask.skillpool

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

/**
 * Passes every Int event from the broadcast channel to [block],
 * keeping only events whose tag is in [tags] (all events when [tags] is empty).
 *
 * @param tags Array<out String>
 * @param block SuspendFunction1<Int, Unit>
 */
suspend fun CoroutineScope.receiveEventLoop(
    vararg tags: String,
    block: suspend CoroutineScope.(Int) -> Unit
) {
    // A new subscription is opened on each call, so only events sent after this point arrive. The
    // loop ends when the channel closes or the scope is cancelled.
    broadcastChannel.openSubscription().consumeEach { event ->
        if (event.event is Int &&
            (tags.isEmpty() || tags.contains(event.tag))
        ) {
            // The cast cannot fail because the `is Int` check above already passed.
            block(event.event as Int)
        }
    }
}
