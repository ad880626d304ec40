package com.solvanex.tjk.ui.dynamic

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

// Runs in the calling coroutine and hands every DynamicLikeEvent whose tag matches (or any tag, when none are given) to the function.
suspend fun CoroutineScope.receiveDynamicLikeEvents(
    vararg tags: String,
    function: suspend CoroutineScope.(event: DynamicLikeEvent) -> Unit
) {
    // The loop only ends when the subscription closes or this coroutine is cancelled, so code
    // after this call waits until then.
    broadcastChannel.openSubscription().consumeEach { event ->
        if (event.event is DynamicLikeEvent) {
            if (tags.isEmpty() || event.tag in tags) {
                function.invoke(this@receiveDynamicLikeEvents, event.event as DynamicLikeEvent)
            }
        }
    }
}
