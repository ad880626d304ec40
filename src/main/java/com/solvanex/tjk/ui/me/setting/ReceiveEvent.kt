package com.solvanex.tjk.ui.me.setting

import com.drake.channel.broadcastChannel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

/**
 * Suspends until the subscription closes. Events are handled one at a time, so a slow block delays
 * later ones.
 */
suspend fun CoroutineScope.receiveEvent(vararg tags: String, block: suspend CoroutineScope.(event: String) -> Unit) {
    // Only String events whose tag matches (or any tag when none given) reach the block
    broadcastChannel.openSubscription().consumeEach { event ->
        val value = event.event
        if (value is String && (tags.isEmpty() || tags.contains(event.tag))) {
            block(value)
        }
    }
}
