/*
 * Posts a request that adds a message's file to favorites, sending its URL, name, size and sender,
 * and shows a toast when the server answers true.
 */
package com.solvanex.c2c

import com.drake.net.Post
import com.drake.tooltip.toast
import com.solvanex.database.model.MessageModel
import kotlinx.coroutines.CoroutineScope

/** 收藏文件 */
suspend fun CoroutineScope.addFavorite(model: MessageModel) {
    val data = Post<Boolean>("tjk/favorites/add") {
        json(
            "url" to model.fileUrl,
            "title" to model.fileName,
            "fileSize" to model.fileSize,
            "sendId" to model.senderId,
            "sender" to model.senderName,
            "type" to 3,
        )
    }
    // A false answer shows nothing, and the type is always sent as 3.
    if (data.await()) {
        toast("收藏成功")
    }
}
