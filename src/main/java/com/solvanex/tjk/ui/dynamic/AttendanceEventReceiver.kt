package com.solvanex.tjk.ui.dynamic

import com.drake.channel.broadcastChannel
import com.solvanex.open.FriendModel

class AttendanceEventReceiver(
    private val tags: Array<out String>,
    private val block: suspend kotlinx.coroutines.CoroutineScope.(FriendModel) -> Unit
) {
    suspend fun kotlinx.coroutines.CoroutineScope.receive() {
        for (event in broadcastChannel.openSubscription()) {
            val friend = event.event as? FriendModel ?: continue
            // An empty tags array accepts every tag; non-FriendModel events are already skipped.
            if (tags.isNotEmpty() && event.tag !in tags) continue
            block(friend)
        }
    }
}
