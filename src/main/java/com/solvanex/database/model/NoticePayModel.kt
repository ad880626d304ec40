/*
 * Payment notice record whose display fields are derived from its data: avatar, transaction id and
 * body text come from exJson, and the time string comes from timestamp.
 */
package com.solvanex.database.model

import com.solvanex.common.util.MyTimeUtil
import com.solvanex.model.enhance.Json
import com.solvanex.util.qiniu.prefixQN
import kotlinx.serialization.Serializable

/**
 * 支付通知消息，头像、交易号和正文取自 exJson
 */
@Serializable
data class NoticePayModel(
    var pid: Long = 0,
    var nonce: Long = 0,
    var messageId: Long = 0,
    var messageType: Int = 0,
    var sessionType: Int = 0,
    var sessionId: String = "",
    var senderId: Long = 0,
    var senderName: String = "",
    var receiverId: Long = 0,
    var receiverName: String = "",
    var content: String = "",
    var timestamp: Long = 0,
    var exJson: String = "",
    var expireTimestamp: Long = 0,
    var senderType: Int = 0,
    var atUserIds: String = "",
    var status: Int = 0,
    var referenceId: Long = 0,
) {

    /**
     * Computed once at construction, so later changes to exJson or content don't update avatar,
     * transactionId, title or avatarStr.
     */
    val avatar = Json(exJson).str("avatar")

    val transactionId = Json(exJson).num_l("transactionId")

    val title = content

    /**
     * A zero timestamp gives an empty string.
     */
    val timeStr: String = if (timestamp == 0L) "" else MyTimeUtil.getPromotionTimeChat(timestamp)

    /**
     * Values starting with http: are kept as they are, and any other non-empty value goes through
     * prefixQN.
     */
    val avatarStr = if (avatar.isEmpty()) ""
    else if (avatar.startsWith("http:")) avatar
    else avatar.prefixQN()

    /**
     * Parses exJson on first read, so it reflects exJson at that moment.
     */
    val text by lazy {
        Json(exJson).str("content")
    }
}
