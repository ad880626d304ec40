/*
 * Filters the shared broadcast channel for Int events and hands each one to block with the
 * caller's scope, matching on tag unless tags is empty.
 */
package com.solvanex.tjk.ui.dynamic

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

/**
 * 定义一个init初始化控件的收集器 给广播用的
 */
class InitViewEventCollector(
    private val tags: Array<out String>,
    private val block: suspend CoroutineScope.(Int) -> Unit
) {

    suspend fun run(scope: CoroutineScope) {
        // consumeEach cancels the subscription once iteration stops, so run only returns when the
        // channel closes or the caller is cancelled.
        broadcastChannel.openSubscription().consumeEach { channelMessage ->
            if (channelMessage.event is Int) {
                if (tags.isEmpty()
                    || tags.contains(channelMessage.tag)
                ) {
                    block(scope, channelMessage.event as Int)
                }
            }

        }
    }
}
