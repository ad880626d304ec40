package com.solvanex.database.model

import kotlinx.serialization.Serializable

// Stored state of a chat message.
@Serializable
data class MessageModel(
    var mid: Long = 0L,
    var nonce: Long = 0L,
    var messageId: Long = 0L,
    var messageType: Int = 0,
    var chatType: Int = 0,
    var sessionId: String = "",
    var senderId: Long = 0L,
    var senderName: String = "",
    var receiverId: Long = 0L,
    var receiverName: String = "",
    var content: String = "",
    var timestamp: Long = 0L,
    var exJson: String = "",
    var expireTimestamp: Long = 0L,
    var senderType: Int = 0,
    var atUserIds: String = "",
    var read: Int = 0,
    var refId: Long = 0L,
    var pinned: Int = 0,
    var pinnedTimestamp: Long = 0L,
    var hide: Int = 0,
    var isSend: Boolean = true,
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
    var likeStatus: Int = 0,
)
