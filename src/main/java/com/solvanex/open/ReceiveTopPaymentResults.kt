/*
 * Subscribes to the global broadcast channel and runs block for each top-payment result whose tag
 * is among the given tags. It runs block for every such result when no tags are passed. It
 * suspends until the channel closes or the scope is cancelled.
 */
package com.solvanex.open

import com.drake.channel.broadcastChannel
import com.solvanex.open.util.WXPayUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

suspend fun CoroutineScope.receiveTopPaymentResults(
    vararg tags: String,
    block: suspend CoroutineScope.(event: WXPayUtils.TopPaymentResult) -> Unit
) {
    broadcastChannel.openSubscription().consumeEach { channelEvent ->
        val event = channelEvent.event
        if (event is WXPayUtils.TopPaymentResult) {
            // With tags "a" and "b", an event tagged "c" is skipped, while an event tagged "a"
            // runs block.
            if (tags.isEmpty() || tags.contains(channelEvent.tag)) {
                block(event)
            }
        }
    }
}
