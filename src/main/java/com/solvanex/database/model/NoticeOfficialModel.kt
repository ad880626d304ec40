/*
 * Holds one official notice message as a serializable record and derives display fields from it.
 * The avatar, title, image, type, uuid and publisher id are read from the exJson string, while the
 * time and image URLs are formatted for display.
 */
package com.solvanex.database.model

import com.solvanex.common.ext.thumbnail
import com.solvanex.common.util.MyTimeUtil
import com.solvanex.model.enhance.Json
import com.solvanex.util.qiniu.prefixQN
import kotlinx.serialization.Serializable

@Serializable
data class NoticeOfficialModel(
    var oid: Long = 0L,
    var nonce: Long = 0L,
    var messageId: Long = 0L,
    var messageType: Int = 0,
    var sessionType: Int = 0,
    var sessionId: String = "",
    var senderId: Long = 0L,
    var senderName :String = "",
    var receiverId: Long = 0L,
    var receiverName: String = "",
    var content: String = "",
    var timestamp: Long = 0L,
    var exJson: String = "",
    var expireTimestamp: Long = 0L,
    var senderType: Int = 0,
    var atUserIds: String = "",
    var status: Int = 0,
    var referenceId: Long = 0L,
) : java.io.Serializable {

    /**
     * Each derived value is computed once, when the object is built, so later reassigning exJson,
     * content or timestamp leaves it unchanged.
     */
    val avatar: String = Json(exJson).str("avatar")

    val title: String = Json(exJson).str("title")

    val text: String = content

    /**
     * A zero timestamp gives an empty string instead of a formatted time.
     */
    val timeStr:String = if (timestamp == 0L) "" else
        MyTimeUtil.getPromotionTimeFormatChat(timestamp)

    /**
     * Only a value beginning exactly with "http:" is used as it is; any other non-empty value goes
     * through prefixQN and then thumbnail.
     */
    val avatarStr: String = when {
        avatar.isEmpty() -> ""
        avatar.startsWith("http:") -> avatar
        else -> avatar.prefixQN().thumbnail()
    }

    val img: String = Json(exJson).str("img")
    val imgStr: String = when {
        img.isEmpty() -> ""
        img.startsWith("http:") -> img
        else -> img.prefixQN().thumbnail()
    }

    /**
     * A missing key gives the default of 0.
     */
    val type: Int = Json(exJson).num("type", 0)

    val uuid: String = Json(exJson).str("uuid", "")

    val publisherId: Long = Json(exJson).num_l("publisherId", 0L)
}
