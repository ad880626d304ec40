/*
 * Hands broadcast MessageModel events that match the given tags to block in arrival order, until
 * the channel closes or the caller is cancelled.
 */
package com.solvanex.c2g

import com.drake.channel.broadcastChannel
import com.solvanex.database.model.MessageModel
import kotlinx.coroutines.CoroutineScope

internal suspend inline fun CoroutineScope.receiveMessageEvent5(
        vararg tags: String,
        crossinline block: suspend CoroutineScope.(MessageModel) -> Unit
) {
  val subscription = broadcastChannel.openSubscription()
  try {
    for (event in subscription) {
      val model = (event.event as? MessageModel) ?: continue
      // Block runs inline, so a slow block holds up later events.
      if (tags.isEmpty() || tags.contains(event.tag)) block(model)
    }
  } finally {
    subscription.cancel()
  }
}
