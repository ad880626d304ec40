/*
 * Holds one serializable notice record whose constructor fields carry sender, receiver, session
 * and content data, plus display values derived from exJson, content and timestamp. Because the
 * derived values are plain vals, changing a var field afterwards does not update them.
 */
package com.solvanex.database.model

import com.solvanex.common.ext.thumbnail
import com.solvanex.common.util.MyTimeUtil
import com.solvanex.model.enhance.Json
import com.solvanex.util.qiniu.prefixQN
import kotlinx.serialization.Serializable

@Serializable
data class NoticeServiceModel(
    var sid:Long = 0,
    var nonce:Long = 0,
    var messageId:Long = 0,
    var messageType:Int = 0,
    var sessionType:Int = 0,
    var sessionId:String = "",
    var senderId:Long = 0,
    var senderName:String = "",
    var receiverId:Long = 0,
    var receiverName:String = "",
    var content:String = "",
    var timestamp:Long = 0,
    var exJson:String = "",
    var expireTimestamp:Long = 0,
    var senderType:Int = 0,
    var atUserIds:String = "",
    var status:Int = 0,
    var referenceId:Long = 0,
):java.io.Serializable{
    // Derived fields are computed once from exJson/content/timestamp when the object is built
    val  avatar:String = Json(exJson).str("avatar")
    val  title:String = Json(exJson).str("title")
    val text:String = content
    /**
     * A zero timestamp means no time is known, so it yields an empty string instead of being
     * formatted.
     */
    val timeStr:String = if (timestamp == 0L) "" else MyTimeUtil.getPromotionTimeFormatChat(timestamp)
    val avatarStr:String = run {
        var av:String = avatar
        // Empty values and values starting with "http:" are returned as they are; any other value
        // gets prefixQN and then thumbnail.
        if(av.isEmpty() || av.startsWith("http:")) return@run av
        av = av.prefixQN()
        av.thumbnail()
    }
    val img:String = Json(exJson).str("img")
    /**
     * Uses the same rule as avatarStr.
     */
    val imgStr:String = run {
        var url:String = img
        if(url.isEmpty() || url.startsWith("http:")) return@run url
        url = url.prefixQN()
        url.thumbnail()
    }
    /**
     * The 0 passed here is the fallback, used when exJson has no "type" entry.
     */
    val type:Int = Json(exJson).num("type", 0)
    val uuid:String = Json(exJson).str("uuid", "")
}
