package com.solvanex.c2g

import com.drake.channel.broadcastChannel
import com.solvanex.database.model.TaskMessageModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

// Passes every TaskMessageModel event on the broadcast channel whose tag matches (or any tag if none given) to block.
suspend inline fun CoroutineScope.receiveMessageEvent20(vararg tags: String, crossinline block: suspend CoroutineScope.(event: TaskMessageModel) -> Unit) { broadcastChannel.openSubscription().consumeEach { bus -> if (bus.event is TaskMessageModel) if ((tags.isEmpty() || tags.contains(bus.tag))) block(bus.event as TaskMessageModel) } }
