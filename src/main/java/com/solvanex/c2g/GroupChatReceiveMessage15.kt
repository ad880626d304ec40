package com.solvanex.c2g

import com.drake.channel.broadcastChannel
import com.solvanex.database.model.NickAvatarModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

// Passes every NickAvatarModel event to block; with tags given, only events whose tag is among them.
internal suspend inline fun CoroutineScope.receiveMessage15(
    vararg tags: String,
    noinline block: suspend CoroutineScope.(NickAvatarModel) -> Unit,
) {
    broadcastChannel.openSubscription().consumeEach {
        // Empty tags accepts any tag; the cast is needed since cross-module properties get no
        // smart cast.
        if (it.event is NickAvatarModel && (tags.isEmpty() || it.tag in tags)) block.invoke(this, it.event as NickAvatarModel)
    }
}
