/*
 * Passes each UploadOssEvent from the broadcast channel whose tag matches to block, suspending
 * until cancelled.
 */
package com.solvanex.entrep.ui

import com.drake.channel.broadcastChannel
import com.solvanex.open.UploadOssEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

suspend fun CoroutineScope.receiveUploadOssEvents(vararg tags: String, block: suspend CoroutineScope.(Any?) -> Unit) {
    // For example, tags "a" skips an event tagged "b", and no tags accepts any tag.
    broadcastChannel.openSubscription().consumeEach { bus ->
        if (bus.event is UploadOssEvent && (tags.isEmpty() || tags.contains(bus.tag))) {
            block(bus.event)
        }
    }
}
