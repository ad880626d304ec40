package com.solvanex.database.model

/**
 * 会话, one row of the session table. messageId, messageType, content, timestamp and exJson are
 * the last message and fill lastMsgId, lastMsgType, lastMsgContent, lastMsgTime and lastMsgExJson.
 * category, taskId and sync travel with session events and are not stored.
 */
class SessionModel(
    var sid: Long = 0,
    var avatar: String = "",
    var sessionId: String = "",
    var sessionType: Int = 0,
    var senderId: Long = 0,
    var senderName: String = "",
    var receiverId: Long = 0,
    var receiverName: String = "",
    messageId: Long = 0,
    messageType: Int = 0,
    content: String = "",
    timestamp: Long = 0,
    exJson: String = "",
    var atUserIds: String = "",
    var memberCount: Int = 0,
    var level: Int = 0,
    var levelName: String = "",
    var unreadCount: Int = 0,
    var pinned: Int = 0,
    var pinnedTime: Long = 0,
    var hide: Int = 0,
    var muted: Int = 0,
    var atType: Int = 0,
    var atMsgIds: String = "",
    var firstOfflineMsgId: Long = 0,
    var draftText: String = "",
    var enterpriseAuth: Int = 0,
    var category: Int = 0,
    var taskId: Int = 0,
    var sync: Int = 0,
) {
    var lastMsgId: Long = messageId
    var lastMsgType: Int = messageType
    var lastMsgContent: String = content
    var lastMsgTime: Long = timestamp
    var lastMsgExJson: String = exJson
}
