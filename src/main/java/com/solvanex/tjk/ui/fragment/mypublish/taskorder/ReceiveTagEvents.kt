/*
 * Launches a coroutine that listens on the shared broadcast channel and hands matching String
 * events to the callback.
 */
package com.solvanex.tjk.ui.fragment.mypublish.taskorder

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

/**
 * 接收标签事件
 */
fun CoroutineScope.receiveTagEvents(
    vararg tags: String,
    receive: suspend CoroutineScope.(data: Any) -> Unit
) = launch {
    broadcastChannel.openSubscription().consumeEach {
        if (it.event is String) {
            // No tags given means every String event is passed on.
            if (tags.isEmpty() || tags.contains(it.tag)) {
                receive(it.event)
            }
        }
    }
}
