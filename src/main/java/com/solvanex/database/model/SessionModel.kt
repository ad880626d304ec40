/*
 * Holds one chat session row plus its last message, and works out what a session list item shows:
 * title, avatar address, time text, unread badge text and color, and notification prefix. Every
 * display value is computed on each read from the current fields, so changing a field changes the
 * next read. lastMsgContentStr also depends on the logged-in user's id.
 */
package com.solvanex.database.model

import com.solvanex.common.util.MyTimeUtil
import com.solvanex.database.R
import com.solvanex.database.ext.receiverName
import com.solvanex.datastore.AccountConfig
import com.solvanex.model.enhance.Json
import com.solvanex.util.qiniu.prefixQN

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
    /**
     * messageId and the four parameters below are plain constructor parameters, not properties, so
     * after construction these lastMsg fields are the only place the values live and the ones to
     * update.
     */
    var lastMsgId: Long = messageId
    var lastMsgType: Int = messageType
    var lastMsgContent: String = content
    var lastMsgTime: Long = timestamp
    var lastMsgExJson: String = exJson

    // item_session 绑定读取的展示字段
    val title: String get() = receiverName()

    /**
     * Gives the same text as title; both call the receiverName() extension on every read.
     */
    val realReceiverName: String get() = receiverName()

    /**
     * An empty avatar stays an empty string and is not prefixed; otherwise prefixQN builds the
     * address the image loader gets.
     */
    val avatarUrl: Any get() = if (avatar.isEmpty()) "" else avatar.prefixQN()

    /**
     * A time of 0 means no last message and gives an empty label instead of a formatted time.
     */
    val lastMsgTimeStr: String get() = if (lastMsgTime == 0L) "" else MyTimeUtil.getPromotionTimeChat(lastMsgTime)

    /**
     * The badge is capped at three characters: 120 gives "99+", 99 gives "99", 0 gives "0".
     */
    val unreadCountStr: String get() = if (unreadCount > 99) "99+" else unreadCount.toString()

    // 免打扰的会话角标为灰色
    val noCallColor: Int get() = if (muted == 1) R.attr.color_999999 else R.attr.color_FF3A3A

    /**
     * True for any positive level, false for 0 or negative.
     */
    val lvTjk: Boolean get() = level > 0

    // 通知前缀：有人@我、转给我的转账、含我的群收款
    val atTypeStr: String get() = when (atType) {
        // Only these three atType codes have a prefix; 0 and any other code give an empty string.
        10000 -> "[有人@我]"
        80 -> "[转账]"
        91 -> "[群收款]"
        else -> ""
    }

    // 22 类消息的文案，发送方与接收方各看 exJson 里自己的一句
    val lastMsgContentStr: String get() = Json(lastMsgExJson).str(if (senderId == AccountConfig.uid) "senderMsg" else "receiverMsg")
}
