/*
 * Launches one coroutine that forwards MapModel events from the shared broadcast channel to a
 * handler, filtered by tag.
 */
package com.solvanex.tjk.ui.skill

import com.drake.channel.broadcastChannel
import com.solvanex.open.map.MapModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

/**
 * 订阅广播通道中标签匹配的 MapModel 事件；未指定标签时接收全部此类事件
 */
fun CoroutineScope.receiveSkillEvents(
    vararg tags: String,
    block: suspend CoroutineScope.(MapModel) -> Unit
) {
    launch {
        // Each call opens its own subscription, and consumeEach cancels it when the launched
        // coroutine ends.
        broadcastChannel.openSubscription().consumeEach { event ->
            if (event.event is MapModel && (tags.isEmpty() || event.tag in tags)) {
                // The block runs inside the consuming loop, so a suspending block delays later
                // events.
                block.invoke(this, event.event as MapModel)
            }
        }
    }
}
