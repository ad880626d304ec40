/*
 * Forwards each broadcast MessageModel to block, skipping other payload types and, when tags are
 * supplied, events with unmatched tags.
 */
package com.solvanex.c2g

import com.drake.channel.broadcastChannel
import com.solvanex.database.model.MessageModel
import kotlinx.coroutines.CoroutineScope

internal suspend inline fun CoroutineScope.receiveMessageEvent4(
        vararg tags: String,
        crossinline block: suspend CoroutineScope.(MessageModel) -> Unit
) {
  val subscription = broadcastChannel.openSubscription()
  try {
    for (event in subscription) {
      val model = (event.event as? MessageModel) ?: continue
      // With tags ("a", "b"), an event tagged "b" runs block and one tagged "c" is skipped.
      if (tags.isEmpty() || tags.contains(event.tag)) block(model)
    }
  } finally {
    subscription.cancel()
  }
}
