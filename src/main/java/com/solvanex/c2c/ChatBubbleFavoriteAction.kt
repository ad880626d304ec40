/*
 * Posts a message's file details to the favorites endpoint on the IO dispatcher, then shows a
 * success toast if the server answers true.
 */
package com.solvanex.c2c

import com.drake.net.internal.NetDeferred
import com.drake.tooltip.toast
import com.solvanex.database.model.MessageModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 添加个人文件
 */
internal suspend fun CoroutineScope.addToFavorites(messageModel: MessageModel) {
    // The new SupervisorJob becomes the request coroutine's parent instead of this scope's job, so
    // cancelling the caller doesn't cancel the request, while await still rethrows its failure.
    val deferred: Deferred<Boolean> = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        chatBubbleFavoritePost("tjk/favorites/add") {
            json(
                "url" to messageModel.fileUrl,
                "title" to messageModel.fileName,
                "fileSize" to messageModel.fileSize,
                "sendId" to messageModel.senderId,
                "sender" to messageModel.senderName,
                "type" to 3
            )
        }
    })
    // A false reply ends silently with no toast.
    deferred.await().let { isSuccess ->
        if (isSuccess) {
            toast("收藏成功")
        }
    }
}
