/*
 * Holds one notice task record; the body values are derived once from exJson, content and
 * timestamp when the object is built, so later changes to the var fields do not update them.
 */
package com.solvanex.database.model

import com.solvanex.common.util.MyTimeUtil
import com.solvanex.model.enhance.Json
import com.solvanex.util.qiniu.prefixQN
import kotlinx.serialization.Serializable

@Serializable
data class NoticeTaskModel(
    var tid: Long = 0,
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
    var exJson: String = "",   //额外的参数
    var expireTimestamp: Long = 0,

    var senderType: Int = 0,
    var atUserIds: String = "",
    var status: Int = 0,
    var referenceId: Long = 0,
) {
    // 以下字段在创建时根据上面的字段计算一次
    val avatar: String = Json(exJson).str("avatar")
    val title: String = content
    /**
     * A zero timestamp yields an empty string rather than a formatted time.
     */
    val timeStr: String = if (timestamp == 0L) "" else MyTimeUtil.getPromotionTimeChat(timestamp)
    // 非 http: 开头的头像地址补全七牛前缀
    val avatarStr: String = if (avatar.isNotEmpty()) (if (avatar.startsWith("http:")) avatar else avatar.prefixQN()) else ""
    /**
     * Each derived field parses exJson again on its own.
     */
    val uuid: String = Json(exJson).str("uuid")
    /**
     * Blank exJson skips parsing; otherwise a missing key gives 0.
     */
    val publisherId: Long = if (exJson.isNotBlank()) Json(exJson).num_l("publisherId", 0) else 0
    /**
     * This is a substring test on the raw text, so any key or value containing "type" leads to
     * parsing.
     */
    val type: Int = if (exJson.contains("type")) Json(exJson).num("type") else 0
}
