/*
 * Runs block, one event at a time, on each broadcast MessageModel whose tag is listed, or on every
 * one when no tags are given.
 */
package com.solvanex.c2g

import com.drake.channel.broadcastChannel
import com.solvanex.database.model.MessageModel
import kotlinx.coroutines.CoroutineScope

internal suspend inline fun CoroutineScope.receiveMessageEvent3(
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
    // Releases the subscription however the loop ends, cancellation included.
    subscription.cancel()
  }
}
