package com.solvanex.c2g

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

// Passes every List event on the broadcast channel whose tag matches (or any tag if none given) to block.
suspend inline fun CoroutineScope.receiveListEvents(vararg tags: String, crossinline block: suspend CoroutineScope.(event: List<*>) -> Unit) { broadcastChannel.openSubscription().consumeEach { bus -> if (bus.event is List<*>) if ((tags.isEmpty() || tags.contains(bus.tag))) block(bus.event as List<*>) } }
