package com.solvanex.tjk.ui.fragment.session

import com.drake.channel.broadcastChannel
import com.solvanex.database.model.SessionModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

/**
 * Passes each broadcast SessionModel event to [block] if its tag is in [tags].
 * An empty [tags] accepts every tag.
 */
suspend fun CoroutineScope.receiveSessionEvent2(vararg tags: String, block: suspend CoroutineScope.(SessionModel) -> Unit) {
    // Runs until the channel closes or this coroutine is cancelled.
    broadcastChannel.openSubscription().consumeEach { event ->
        when (val any = event.event) {
            is SessionModel -> {
                if (tags.isNullOrEmpty() || event.tag in tags) {
                    // Awaited inline, so a slow block delays later events.
                    block.invoke(this, any)
                }
            }
        }
    }

}
