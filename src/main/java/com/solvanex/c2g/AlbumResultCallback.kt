/*
 * Turns media chosen in the album picker into outgoing group chat messages. For each selected item
 * it picks image or video from the MIME type, resolves a file path, reads the duration for videos,
 * and builds an exJson string with path, name and dimensions. Each message carries the current
 * account as sender and the activity's receiver, and is handed off as an event. Nothing happens on
 * cancel or on a null result.
 */
package com.solvanex.c2g

import com.drake.channel.sendEvent
import com.solvanex.common.ext.formatVideoDuration
import com.solvanex.common.ext.toLongFixed
import com.solvanex.common.ext.uniqueId
import com.solvanex.database.model.MessageModel
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.AppConfig
import com.solvanex.model.config.MessageConfig
import com.solvanex.model.config.SessionConfig
import com.solvanex.util.UriToPathUtil
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import unnamed.ChatImageVideoUtil
import java.util.ArrayList

class AlbumResultCallback(private val activity: GroupChatActivity) : OnResultCallbackListener<LocalMedia> {

    override fun onCancel() {}

    override fun onResult(result: ArrayList<LocalMedia>?) {
        // A null list returns with nothing sent, and an empty list loops zero times.
        result ?: return
        for (localMedia in result) {
            // 2 = image, 5 = video
            val messageType = if (localMedia?.mimeType?.startsWith("image/") == true) MessageConfig.IMAGE
            else MessageConfig.VIDEO
            // Any item whose MIME type does not start with image/, including a null item or a null
            // mimeType, was classed as video above. The path becomes an empty string when the
            // resolved path is null.
            val path = UriToPathUtil.getPathFromUri(activity, localMedia?.path ?: "", localMedia?.realPath ?: "") ?: ""
            val duration = if (messageType == MessageConfig.VIDEO) {
                // The video file is only read for videos, and images get an empty duration.
                ChatImageVideoUtil.getVideoInfoFromPath(path).duration.formatVideoDuration()
            } else ""
            val fileName = localMedia?.fileName ?: ""
            // 创建消息并发送
            val nonce = this.uniqueId().toLongFixed()
            val senderId = AccountConfig.uid
            val senderName = AppConfig.nickname
            val receiverId = activity.receiverId
            val receiverName = activity.receiverName
            val now = System.currentTimeMillis()
            // Width and height fall back to 150 and 300 when the nullable access yields null.
            // Every value, numbers included, is written as a quoted JSON string.
            val exJson = if (messageType == MessageConfig.IMAGE) {
                "{\"hy_img_path\":\"$path\", \"hy_img_name\":\"$fileName\", \"hy_img_width\":\"${(localMedia?.width ?: 150)}\", \"hy_img_height\":\"${(localMedia?.height ?: 300)}\"}"
            } else {
                "{\"hy_video_path\":\"$path\", \"hy_video_name\":\"$fileName\", \"hy_video_duration\": \"$duration\", \"hy_video_width\":\"${(localMedia?.width ?: 150)}\", \"hy_video_height\":\"${(localMedia?.height ?: 300)}\"}"
            }
            // A null item counts as not compressed.
            val isCompressed = localMedia?.isCompressed ?: false
            // Content is empty. The media details travel only in exJson.
            val chatMsg = MessageModel(nonce = nonce, messageType = messageType, chatType = SessionConfig.C2G, senderId = senderId, senderName = senderName, receiverId = receiverId, receiverName = receiverName, content = "", timestamp = now, exJson = exJson, isCompressed = isCompressed)
            // One event is posted per selected item under this tag, in the order the picker
            // returned them.
            sendEvent(chatMsg, "send_message_model_msg_notice")
        }
    }
}
