package com.solvanex.c2c

import com.drake.channel.broadcastChannel
import com.solvanex.database.model.SessionModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

/**
 * Passes every broadcast SessionModel event whose tag matches (or any tag when none given) to [block].
 */
suspend fun CoroutineScope.receiveSessionEvents(
    vararg tag: String,
    block: suspend CoroutineScope.(SessionModel) -> Unit
) {
    // Suspends for as long as the subscription is open; block runs inline, so a slow block delays
    // later events.
    broadcastChannel.openSubscription().consumeEach {
        val event = it.event
        if (event is SessionModel && (tag.isEmpty() || it.tag in tag)) {
            block.invoke(this, event)
        }
    }
}
