package com.solvanex.c2g

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope

internal suspend inline fun CoroutineScope.receiveMessageEvent7(
        vararg tags: String,
        crossinline block: suspend CoroutineScope.(Long) -> Unit
) {
  for (event in broadcastChannel.openSubscription()) {
    // Only a Long payload matches; an Int payload such as 5 is skipped.
    val model = (event.event as? Long) ?: continue
    if (tags.isEmpty() || tags.contains(event.tag)) block(model)
  }
}
