package com.solvanex.tjk.ui.fragment.session

import com.drake.channel.broadcastChannel
import com.solvanex.database.model.SessionModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

// Passes every broadcast SessionModel whose tag matches (or any tag when none given) to block.
suspend fun CoroutineScope.sessionFragmentInitDataReceiveEvent7(
    vararg tags: String,
    block: suspend CoroutineScope.(SessionModel) -> Unit
) {
    // Returns only when the subscription closes or this coroutine is cancelled, so launch it on
    // its own.
    broadcastChannel.openSubscription().consumeEach { event ->
        val model = event.event
        if (model is SessionModel && (tags.isEmpty() || tags.contains(event.tag))) {
            // Runs inline, so later events wait until it returns.
            block(model)
        }
    }
}
