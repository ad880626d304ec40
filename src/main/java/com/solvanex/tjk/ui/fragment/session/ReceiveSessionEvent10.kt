package com.solvanex.tjk.ui.fragment.session

import com.drake.channel.broadcastChannel
import com.solvanex.database.model.SessionModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

/**
 * Passes each broadcast SessionModel event to [block] if its tag is in [tags].
 * An empty [tags] accepts every tag.
 */
suspend fun CoroutineScope.receiveSessionEvent10(vararg tags: String, block: suspend CoroutineScope.(SessionModel) -> Unit) {
    broadcastChannel.openSubscription().consumeEach { event ->
        // Events of any other type, or null, are dropped without notice.
        when (val any = event.event) {
            is SessionModel -> {
                if (tags.isNullOrEmpty() || event.tag in tags) {
                    // Handled one at a time, in arrival order.
                    block.invoke(this, any)
                }
            }
        }
    }

}
