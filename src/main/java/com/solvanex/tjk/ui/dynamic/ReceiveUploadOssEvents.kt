/*
 * Opens its own subscription to the broadcast channel and hands each UploadOssEvent with a
 * matching tag to the block, one at a time, until the subscription ends.
 */
package com.solvanex.tjk.ui.dynamic

import com.drake.channel.broadcastChannel
import com.solvanex.open.UploadOssEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

suspend inline fun CoroutineScope.receiveUploadOssEvents(vararg tags: String, crossinline block: suspend (CoroutineScope,UploadOssEvent) -> Unit){
    broadcastChannel.openSubscription().consumeEach { event ->
        if(event.event is UploadOssEvent){
            // With no tags, all tags pass.
            if (tags.isEmpty() || tags.contains(event.tag)){
                block.invoke(this,event.event as UploadOssEvent)
            }
        }
    }

}
