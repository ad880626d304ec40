package com.solvanex.tjk.ui.fragment.session

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

/**
 * Passes each broadcast String event to [block] if its tag is in [tags].
 * An empty [tags] accepts every tag.
 */
suspend fun CoroutineScope.receiveStringEvent13(vararg tags: String, block: suspend CoroutineScope.(String) -> Unit) {
    broadcastChannel.openSubscription().consumeEach { event ->
        // Non-String events, including null, are dropped.
        when (val any = event.event) {
            is String -> {
                // Tag match is exact and case-sensitive.
                if (tags.isNullOrEmpty() || event.tag in tags) {
                    // Handled one at a time, in arrival order.
                    block.invoke(this, any)
                }
            }
        }
    }

}
