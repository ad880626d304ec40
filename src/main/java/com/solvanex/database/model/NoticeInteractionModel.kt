/*
 * Holds one message or notice record and turns its exJson string into display fields. The
 * constructor fields carry the raw message. Each body property builds a new Json from exJson and
 * reads one key. These are vals set once at construction, so later changes to the var fields such
 * as exJson, content or timestamp do not refresh them. Only the constructor fields take part in
 * the data class's equals, hashCode and copy.
 */
package com.solvanex.database.model

import com.solvanex.common.ext.size200
import com.solvanex.common.util.MyTimeUtil
import com.solvanex.model.enhance.Json
import com.solvanex.util.qiniu.prefixQN
import kotlinx.serialization.Serializable

@Serializable
data class NoticeInteractionModel(
    //PId
    var pid: Long = 0,
    //随机数
    var nonce: Long = 0,
    //消息ID
    var messageId: Long = 0,
    //消息类型
    var messageType: Int = 0,
    //会话类型
    var sessionType: Int = 0,
    //会话ID
    var sessionId: String = "",
    //发送者ID
    var senderId: Long = 0,
    //发送者名称
    var senderName: String = "",
    //接受者ID
    var receiverId: Long = 0,
    //接受者名称
    var receiverName: String = "",
    //内容
    var content: String = "",
    //时间戳
    var timestamp: Long = 0,
    //业务拓展(json)
    var exJson: String = "",
    //过期时间戳
    var expireTimestamp: Long = 0,
    //发送者类型
    var senderType: Int = 0,
    //@用户ID(JsonArr)
    var atUserIds: String = "",
    //消息状态
    var status: Int = 0,
    //引用消息ID
    var referenceId: Long = 0,
) : java.io.Serializable {

    //业务拓展
    //头像
    val avatar: String = Json(exJson).str("avatar")
    //标题
    val title: String = Json(exJson).str("title").let { it.ifEmpty { "官方消息" } }
    //副标题
    val offtext: String = content.let { it.ifEmpty { Json(exJson).str("content") } }
    //内容文本
    val text: String = Json(exJson).str("content")
    //路由
    val route: String = Json(exJson).str("route")
    //淘浪链接
    val taolangurl: String = Json(exJson).str("url")
    //相对时间
    val timeStr: String = if (timestamp == 0L) "" else MyTimeUtil.getPromotionTimeChat(timestamp)
    //内容+时间 一起的时间
    val contenttimeStr: String = content + "  " + (if (timestamp == 0L) "" else MyTimeUtil.getPromotionTimeChat(timestamp))
    //头像链接
    val actorAvatar: String = Json(exJson).str("actorAvatar")
    //头像
    val avatarStr: String = if (avatar.isEmpty()) {
        // An empty avatar falls back to actorAvatar, and if both are empty the result is "".
        if (actorAvatar.isNotEmpty()) actorAvatar.prefixQN() else ""
    } else {
        // Only a value beginning with "http:" is used unchanged; any other value goes through
        // prefixQN.
        if (avatar.startsWith("http:")) {
            avatar
        } else {
            avatar.prefixQN()
        }
    }
    //图片
    val img: String = Json(exJson).str("img")
    //缩略图
    val imgdyStr: String = run {
        if (img.isEmpty()) "" else {
            if (img.startsWith("http:")) {
                img
            } else {
                // A relative path is first prefixed and then passed through size200 for the
                // thumbnail. An "http:" value gets neither step.
                img.prefixQN().size200()
            }
        }
    }
    //图片
    val imgStr: String = run {
        if (img.isNotEmpty()) {
            // The same rule as imgdyStr applies here, but the image keeps its full size.
            if (img.startsWith("http:")) img else img.prefixQN()
        } else {
            ""
        }
    }
    //是否视频
    val isVideo: Boolean = img.endsWith(".mp4")
    val uuid: String = Json(exJson).str("uuid")

    //用户昵称
    val actorNick: String = Json(exJson).str("actorNick")
    //用户ID
    val actorUserId: Long = Json(exJson).num_l("actorUserId")
    //是否作者
    val isAuthor: Boolean = Json(exJson).boo("isAuthor")

    //互动信息
    val interactionType: Int = Json(exJson).num("interactionType")
    /**
     * These IDs are read as Int with num, while actorUserId is read as Long with num_l.
     */
    val commentId: Int = Json(exJson).num("commentId")
    val rootId: Int = Json(exJson).num("rootId")
}
