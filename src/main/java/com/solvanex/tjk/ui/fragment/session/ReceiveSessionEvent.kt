/*
 * Runs block for every SessionModel event whose tag is listed in tags, or for every such event
 * when tags is empty. It suspends until the channel closes or the scope is cancelled.
 */
package com.solvanex.tjk.ui.fragment.session

import com.drake.channel.broadcastChannel
import com.solvanex.database.model.SessionModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

/**
 * 接受 广播 携程 channel 作用域 接收消息后执行 Block
 */
suspend fun CoroutineScope.receiveSessionEvent(
    tags: Array<String>,
    block: suspend CoroutineScope.(Any) -> Unit
) {
    val receiveChannel = broadcastChannel.openSubscription()
    receiveChannel.consumeEach { data -> //有消息时
        val item = data.event
        if (item is SessionModel) {//私聊数据才能就收
            if (tags.isEmpty() || tags.contains(data.tag))block(item)
        }
    }
}
