package com.solvanex.c2g

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

// Passes every MutableList event on the broadcast channel whose tag matches (or any tag if none given) to block.
suspend inline fun CoroutineScope.receiveMessageEvent19(vararg tags: String, crossinline block: suspend CoroutineScope.(event: MutableList<*>) -> Unit) { broadcastChannel.openSubscription().consumeEach { bus -> if (bus.event is MutableList<*>) if ((tags.isEmpty() || tags.contains(bus.tag))) block(bus.event as MutableList<*>) } }
