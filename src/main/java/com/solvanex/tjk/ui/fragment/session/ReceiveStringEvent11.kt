package com.solvanex.tjk.ui.fragment.session

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

/**
 * Passes each broadcast String event to [block] if its tag is in [tags].
 * An empty [tags] accepts every tag.
 */
suspend fun CoroutineScope.receiveStringEvent11(vararg tags: String, block: suspend CoroutineScope.(String) -> Unit) {
    // Runs until the channel closes or this coroutine is cancelled.
    broadcastChannel.openSubscription().consumeEach { event ->
        when (val any = event.event) {
            is String -> {
                if (tags.isNullOrEmpty() || event.tag in tags) {
                    // Awaited inline, so a slow block delays later events.
                    block.invoke(this, any)
                }
            }
        }
    }

}
