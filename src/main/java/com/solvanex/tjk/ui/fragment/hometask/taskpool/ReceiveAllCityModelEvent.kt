package com.solvanex.tjk.ui.fragment.hometask.taskpool

import com.drake.channel.broadcastChannel
import com.solvanex.tjk.ui.search.AllCityModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consume

// Passes each AllCityModel event to block when its tag is in tags, or always when no tags are given.
suspend fun CoroutineScope.receiveAllCityModelEvent(
    vararg tags: String,
    block: suspend CoroutineScope.(AllCityModel) -> Unit
) {
    broadcastChannel.openSubscription().consume {
        for (msg in this) {
            msg.takeIf { it.event is AllCityModel }?.let {
                // Tags are non-null strings, so a null tag passes only when no tags are given.
                if (tags.isEmpty() || tags.contains(it.tag)) {
                    // Events are handled one at a time; a slow block holds back later ones.
                    this@receiveAllCityModelEvent.block(it.event as AllCityModel)
                }
            }
        }
    }
}
