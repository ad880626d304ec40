/*
 * Turns media picked in the album into outgoing one-to-one chat messages. For each item it
 * resolves a file path, picks image or video type from the MIME prefix and builds a JSON extra
 * string with the path, name and size. It then posts a MessageModel as an event tagged
 * "send_message_model_msg_notice". The receiver fields are read from ChatCSActivity at send time,
 * so they follow whichever agent the activity targets at that moment.
 */
package com.solvanex.c2c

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

// 相册选择结果回调，将选中的图片或视频作为消息发送
class AlbumResultCallback(private val activity: ChatCSActivity) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>?) {
        // A null result sends nothing, and each selected item becomes its own message, in picker
        // order.
        result?.forEach { localMedia ->
            // 获取文件路径
            val filePath =
                UriToPathUtil.getPathFromUri(activity, localMedia?.path ?: "", localMedia?.realPath ?: "") ?: ""
            // 消息类型：2 为图片，5 为视频
            val messageType = if (localMedia?.mimeType?.startsWith("image/") == true) {
                MessageConfig.IMAGE
            } else {
                // Any MIME type not starting with "image/", including a null one, is sent as a
                // video.
                MessageConfig.VIDEO
            }
            // 获取视频时长
            var duration = ""
            if (messageType == MessageConfig.VIDEO) {
                // 提取视频信息
                val videoInfo = ChatImageVideoUtil.getVideoInfoFromPath(filePath)
                // Only videos get a duration; images leave the duration as an empty string.
                duration = videoInfo.duration.formatVideoDuration()
            }
            // 获取文件名
            val fileName = localMedia?.fileName ?: ""
            // Width and height fall back to 150 and 300 only when the LocalMedia itself is null,
            // and every value is written as a quoted string.
            val exJson = if (messageType == MessageConfig.IMAGE) {
                "{\"hy_img_path\":\"$filePath\", \"hy_img_name\":\"${fileName}\", \"hy_img_width\":\"${localMedia?.width ?: 150}\", \"hy_img_height\":\"${localMedia?.height ?: 300}\"}"
            } else {
                "{\"hy_video_path\":\"$filePath\", \"hy_video_name\":\"${fileName}\", \"hy_video_duration\": \"${duration}\", \"hy_video_width\":\"${localMedia?.width ?: 150}\", \"hy_video_height\":\"${localMedia?.height ?: 300}\"}"
            }
            // 发送消息
            sendEvent(
                MessageModel(
                    nonce = uniqueId().toLongFixed(),
                    messageType = messageType,
                    chatType = SessionConfig.C2C,
                    senderId = AccountConfig.uid,
                    senderName = AppConfig.nickname,
                    receiverId = activity.receiverId,
                    receiverName = activity.receiverName,
                    content = "",
                    timestamp = System.currentTimeMillis(),
                    exJson = exJson,
                    isCompressed = localMedia?.isCompressed ?: false
                ),
                "send_message_model_msg_notice"
            )
        }
    }

    /**
     * Cancelling the picker sends nothing.
     */
    override fun onCancel() {
    }
}
