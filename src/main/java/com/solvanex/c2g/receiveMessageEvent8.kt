/*
 * Delivers broadcast MessageModel events that pass the tag filter to block, suspending until
 * channel close or cancellation.
 */
package com.solvanex.c2g

import com.drake.channel.broadcastChannel
import com.solvanex.database.model.MessageModel
import kotlinx.coroutines.CoroutineScope

internal suspend inline fun CoroutineScope.receiveMessageEvent8(
        vararg tags: String,
        crossinline block: suspend CoroutineScope.(MessageModel) -> Unit
) {
  val subscription = broadcastChannel.openSubscription()
  try {
    for (event in subscription) {
      val model = (event.event as? MessageModel) ?: continue
      if (tags.isEmpty() || tags.contains(event.tag)) block(model)
    }
  } finally {
    // Runs even if block throws, so no subscription is left open.
    subscription.cancel()
  }
}
