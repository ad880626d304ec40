/*
 * Keeps a subscription to the shared broadcast channel open and hands each NickAvatarModel event
 * to block if tags is empty or contains the event's tag; other event types are skipped.
 */
package com.solvanex.tjk.manager

import com.drake.channel.broadcastChannel
import com.solvanex.database.model.NickAvatarModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

/**
 * 接收方法
 *
 * @param tags  tags
 */
suspend fun CoroutineScope.receiveNickAvatarEvent2(
    vararg tags: String,
    block: suspend CoroutineScope.(NickAvatarModel) -> Unit
) {
    broadcastChannel.openSubscription().consumeEach { value ->
        if (value.event is NickAvatarModel && (tags.isEmpty() || tags.contains(value.tag))) {
            block.invoke(this@receiveNickAvatarEvent2, value.event as NickAvatarModel)
        }
    }
}
