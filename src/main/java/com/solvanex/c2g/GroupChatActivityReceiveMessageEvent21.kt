package com.solvanex.c2g

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

// Passes every String event on the broadcast channel whose tag matches (or any tag if none given) to block.
suspend inline fun CoroutineScope.receiveMessageEvent21(vararg tags: String, crossinline block: suspend CoroutineScope.(event: String) -> Unit) { broadcastChannel.openSubscription().consumeEach { bus -> if (bus.event is String) if ((tags.isEmpty() || tags.contains(bus.tag))) block(bus.event as String) } }
