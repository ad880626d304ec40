/*
 * Feeds each broadcast Long payload with a matching tag, or with any tag when none are given, to
 * block.
 */
package com.solvanex.c2g

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope

internal suspend inline fun CoroutineScope.receiveMessageEvent7(
        vararg tags: String,
        crossinline block: suspend CoroutineScope.(Long) -> Unit
) {
  val subscription = broadcastChannel.openSubscription()
  try {
    for (event in subscription) {
      // Int payloads fail this cast and are skipped, not widened.
      val model = (event.event as? Long) ?: continue
      if (tags.isEmpty() || tags.contains(event.tag)) block(model)
    }
  } finally {
    subscription.cancel()
  }
}
