/*
 * Suspends while subscribed to the shared broadcast channel. It runs block for each UploadOssEvent
 * whose tag is in tags, or for every such event when no tags are given.
 */
package com.solvanex.tjk.ui.parttime

import com.drake.channel.broadcastChannel
import com.solvanex.open.UploadOssEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

suspend fun CoroutineScope.receiveUploadOssEvents(
    vararg tags: String,
    block: suspend CoroutineScope.(event: UploadOssEvent) -> Unit
) {
    broadcastChannel.openSubscription().consumeEach { message ->
        val event = message.event
        if (event is UploadOssEvent && (tags.isEmpty() || message.tag in tags)) {
            block(this, event)
        }
    }
}
