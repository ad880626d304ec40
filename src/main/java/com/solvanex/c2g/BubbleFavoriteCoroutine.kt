/*
 * Adds a file message to favorites by POSTing its URL, name, size and sender to tjk/favorites/add
 * on the IO dispatcher. The fresh SupervisorJob detaches the request from the caller's job, so a
 * failure does not cancel that scope, though await still rethrows it.
 */
package com.solvanex.c2g

import com.drake.net.internal.NetDeferred
import com.drake.tooltip.toast
import com.solvanex.database.model.MessageModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class BubbleFavoriteCoroutine(private val model: MessageModel) {
    suspend fun execute(scope: CoroutineScope) {
        val deferred = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            FavoritesAddPostRequest("tjk/favorites/add", null) {
                it.json(
                    "url" to model.fileUrl,
                    "title" to model.fileName,
                    "fileSize" to model.fileSize,
                    "sendId" to model.senderId,
                    "sender" to model.senderName,
                    "type" to 3
                )
            }.execute(this)
        })
        // The toast shows only on a true result, and false shows nothing.
        if (deferred.await()) toast("收藏成功")
    }
}
