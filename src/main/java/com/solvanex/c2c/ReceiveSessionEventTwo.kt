/*
 * Waits on the broadcast channel and calls block for each SessionModel event whose tag is
 * accepted.
 */
package com.solvanex.c2c

import com.drake.channel.broadcastChannel
import com.solvanex.database.model.SessionModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

/**
 * 按事件类型和标记过滤接收的事件
 * @param tags 事件标记，多个，在一个方法内可根据不同的标记进行不同的处理
 */
suspend fun CoroutineScope.receiveSessionEventTwo(
    tags: Array<String>,
    block: suspend CoroutineScope.(Any?) -> Unit,
) {
    // The subscription is cancelled automatically once consumeEach exits for any reason.
    broadcastChannel.openSubscription().consumeEach { event ->
        if (event.event is SessionModel) {
            // Empty tags accept all events; otherwise the tag must equal one entry exactly.
            if (tags.isEmpty() || tags.any { it == event.tag }) {
                block(event.event)
            }
        }
    }
}
