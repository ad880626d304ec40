/*
 * Turns the items picked in the media album into outgoing messages for the current one-to-one
 * chat. For each item it resolves a file path, reads a video's duration and builds an image or
 * video extra-JSON string. It wraps that JSON, with the sender and receiver details, in a
 * MessageModel and posts the model as a channel event. Cancelling the picker does nothing, and a
 * null result sends nothing.
 */
package com.solvanex.c2c

import com.drake.channel.sendEvent
import com.solvanex.common.ext.formatVideoDuration
import com.solvanex.common.ext.toLongFixed
import com.solvanex.common.ext.uniqueId
import com.solvanex.database.model.MessageModel
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.AppConfig
import com.solvanex.model.config.SessionConfig
import com.solvanex.util.UriToPathUtil
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import unnamed.ChatImageVideoUtil

class ChatAlbumResultCallback(private val activity: ChatActivity) :
    OnResultCallbackListener<LocalMedia> {

    override fun onCancel() {
    }

    override fun onResult(result: ArrayList<LocalMedia>?) {
        // Each selected item yields its own event, in the order the picker returns them.
        result?.forEach { media ->
            // 2: image message, 5: video message
            val mediaType =
                if (media?.mimeType?.startsWith("image/") == true) {
                    2
                } else {
                    5
                }
            // If the helper returns null the path becomes empty, and the extra JSON then carries
            // that empty path.
            val fileUrl = UriToPathUtil.getPathFromUri(
                activity,
                media?.path ?: "",
                media?.realPath ?: ""
            ) ?: ""

            // Only videos get a duration; images carry an empty string in that slot.
            val duration = if (mediaType == 5) {
                ChatImageVideoUtil.getVideoInfoFromPath(fileUrl).duration.formatVideoDuration()
            } else ""

            val fileName = media?.fileName ?: ""
            val timestamp = System.currentTimeMillis()
            val nonce = uniqueId().toLongFixed()
            val uid = AccountConfig.uid
            val nickname = AppConfig.nickname
            val receiverId = activity.receiverId
            val receiverName = activity.receiverName
            // The 150 and 300 fallbacks apply only when the media item itself is null, not when
            // its stored size is zero.
            val exJson = if (mediaType == 2) {
                "{\"hy_img_path\":\"${fileUrl}\", " +
                        "\"hy_img_name\":\"${fileName}\", " +
                        "\"hy_img_width\":\"${media?.width ?: 150}\", " +
                        "\"hy_img_height\":\"${media?.height ?: 300}\"}"
            } else {
                "{\"hy_video_path\":\"${fileUrl}\", " +
                        "\"hy_video_name\":\"${fileName}\", " +
                        "\"hy_video_duration\": \"${duration}\", " +
                        "\"hy_video_width\":\"${media?.width ?: 150}\", " +
                        "\"hy_video_height\":\"${media?.height ?: 300}\"}"
            }
            val senderModel = MessageModel(
                messageType = mediaType,
                chatType = SessionConfig.C2C,
                senderId = uid,
                senderName = nickname,
                receiverId = receiverId,
                receiverName = receiverName,
                timestamp = timestamp,
                nonce = nonce,
                exJson = exJson,
                isCompressed = !media?.isOriginal!!,
            )
            // Nothing goes over the network here; the model reaches whatever listens on the
            // channel for this tag.
            sendEvent(senderModel, "send_message_model_msg_notice")
        }
    }
}
