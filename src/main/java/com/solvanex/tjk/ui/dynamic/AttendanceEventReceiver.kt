/*
 * Subscribes to the shared broadcast channel and passes each FriendModel event with a matching tag
 * to the block, suspending while the subscription keeps delivering events.
 */
package com.solvanex.tjk.ui.dynamic

import com.drake.channel.broadcastChannel
import com.solvanex.open.FriendModel
import kotlinx.coroutines.channels.consumeEach

class AttendanceEventReceiver(
    private val tags: Array<out String>,
    private val block: suspend kotlinx.coroutines.CoroutineScope.(FriendModel) -> Unit
) {
    suspend fun kotlinx.coroutines.CoroutineScope.receive() {
        broadcastChannel.openSubscription().consumeEach { event ->
            val friend = event.event as? FriendModel ?: return@consumeEach
            // An empty tags array accepts events with any tag.
            if (tags.isNotEmpty() && event.tag !in tags) return@consumeEach
            block(friend)
        }
    }
}
