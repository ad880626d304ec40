package com.solvanex.database.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

// Chat message record; every property has a default, so each one is optional when decoding.
@Serializable
class MessageModel(
    /** 本地的一个消息mid */
    var mid: Long = 0L,
    /** 消息唯一标识 */
    var nonce: Long = 0L,
    /** 消息的服务器ID */
    var messageId: Long = 0L,
    var messageType: Int = 0,
    var chatType: Int = 0,
    var sessionId: String = "",
    var senderId: Long = 0L,
    var senderName: String = "",
    var receiverId: Long = 0L,
    var receiverName: String = "",
    var content: String = "",
    /** 创建时间*/
    var timestamp: Long = 0L,
    var exJson: String = "",
    /**过期时间*/
    var expireTimestamp: Long = 0L,
    /**
    消息发送方身份：1用户/2客服/3系统
     */
    var senderType: Int = 0,
    var atUserIds: String = "",
    //渲染消息索引下标
    var read: Int = -1,
    //引用消息消息ID
    var refId: Long = 0L,
    /**
    1-已置顶，0-未置顶
     */
    var pinned: Int = 0,
    var pinnedTimestamp: Long = 0L,
    /**
    是否隐藏,0-正常展示，仅自己可见，未隐藏，1-隐藏
     */
    var hide: Int = 0,
    var isSend: Boolean = false,
    var isError: Boolean = false,
    var isCompressed: Boolean = false,
    var isForward: Boolean = false,
    var isHighLight: Boolean = false,
    var friendAvatar: String = "",
    var permissionType: Int = 0,
    var groupCode: Boolean = false,
    var sendFavFile: Boolean = false,
    var block: Boolean = false,
    var taskId: Int = 0,
    var isCSPage: Boolean = false,
    var qaId: Int = 0,
    var likeStatus: Int = 0, //是否客服点赞
    /**
     * 是否显示勾选框
     */
    @Transient
    var showCheck: Boolean = false,
    /**
     * 是否选中
     */
    @Transient
    var isChecked: Boolean = false
) {

    /**
     * Clears only messages with isSend set; received messages keep their content, and no other
     * field changes.
     */
    fun clearContent() {
        if (isSend) {
            content = ""
        }
    }

    fun toJson(): String? {
        return null
    }

    /**
     * Lists a subset of fields only: mid, groupCode, block, taskId, isCSPage, qaId, likeStatus and
     * the transient showCheck and isChecked are left out, so two messages differing only there
     * print alike. Content, names and exJson appear in full.
     */
    override fun toString(): String {
        return "Message(messageType=$messageType, messageID=$messageId,nonce=$nonce ,chatType=$chatType, sender_id=$senderId, sender_name=$senderName, receiver_id=$receiverId, receiver_name=$receiverName, content=$content, sessionId=$sessionId, exJson=$exJson, timestamp=$timestamp, senderType=$senderType, pinned=$pinned, pinnedTimestamp=$pinnedTimestamp, hide=$hide, isSend=$isSend, isError=$isError, isCompressed=$isCompressed, isForward=$isForward, isHighLight=$isHighLight, expireTimestamp=$expireTimestamp, friendAvatar=$friendAvatar, refId=$refId, permissionType=$permissionType, sendFavFile=$sendFavFile, read=$read, atUserIds=$atUserIds)"
    }
}
