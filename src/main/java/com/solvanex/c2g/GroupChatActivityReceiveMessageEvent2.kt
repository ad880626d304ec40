package com.solvanex.c2g

import com.drake.channel.broadcastChannel
import com.solvanex.database.model.MessageModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

// Passes every MessageModel event on the broadcast channel whose tag matches (or any tag if none given) to block.
suspend inline fun CoroutineScope.receiveMessageEvent2(vararg tags: String, crossinline block: suspend CoroutineScope.(event: MessageModel) -> Unit) { broadcastChannel.openSubscription().consumeEach { bus -> if (bus.event is MessageModel) if ((tags.isEmpty() || tags.contains(bus.tag))) block(bus.event as MessageModel) } }
