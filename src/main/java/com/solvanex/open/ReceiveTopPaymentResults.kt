package com.solvanex.open

import com.drake.channel.broadcastChannel
import com.solvanex.open.util.WXPayUtils
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.receiveTopPaymentResults(
    vararg tags: String,
    block: suspend CoroutineScope.(event: WXPayUtils.TopPaymentResult) -> Unit
) {
    for (channelEvent in broadcastChannel.openSubscription()) {
        val event = channelEvent.event
        if (event is WXPayUtils.TopPaymentResult) {
            // An empty tag list matches every event; otherwise the event's tag must be listed.
            if (tags.isEmpty() || tags.contains(channelEvent.tag)) {
                block(event)
            }
        }
    }
}
