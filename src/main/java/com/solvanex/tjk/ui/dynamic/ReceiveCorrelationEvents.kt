/*
 * Subscribes to the broadcast channel and passes each CorrelationModel event with a matching tag
 * to the block, suspending while the subscription stays open.
 */
package com.solvanex.tjk.ui.dynamic

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

suspend inline fun CoroutineScope.receiveCorrelationEvents(vararg tags: String, crossinline block: suspend (CoroutineScope,CorrelationModel) -> Unit){
    broadcastChannel.openSubscription().consumeEach { event ->
        if(event.event is CorrelationModel){
            // Empty tags accept every tag.
            if (tags.isEmpty() || tags.contains(event.tag)){
                block.invoke(this,event.event as CorrelationModel)
            }
        }
    }
}
