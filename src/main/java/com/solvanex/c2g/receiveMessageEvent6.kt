/*
 * Passes each broadcast MapModel payload with an accepted tag to block, until cancellation or
 * channel close.
 */
package com.solvanex.c2g

import com.drake.channel.broadcastChannel
import com.solvanex.open.map.MapModel
import kotlinx.coroutines.CoroutineScope

internal suspend inline fun CoroutineScope.receiveMessageEvent6(
        vararg tags: String,
        crossinline block: suspend CoroutineScope.(MapModel) -> Unit
) {
  val subscription = broadcastChannel.openSubscription()
  try {
    for (event in subscription) {
      // Payloads of any other type are skipped without ending the loop.
      val model = (event.event as? MapModel) ?: continue
      if (tags.isEmpty() || tags.contains(event.tag)) block(model)
    }
  } finally {
    subscription.cancel()
  }
}
