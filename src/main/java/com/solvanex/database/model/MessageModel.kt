package com.solvanex.database.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Only the var fields have backing fields, so only they take part in serialization. Every lazy val
 * below is read from exJson on first access and then cached. Changing exJson or timestamp
 * afterwards does not change a value that has already been read.
 */
@Serializable
class MessageModel() {

    var mid: Long = 0 //消息id，对应数据格式的 id 字段

    var nonce: Long = 0 //随机数

    var messageId: Long = 0 //雪花id

    var messageType: Int = 0 //消息类型，对应数据格式的 type 字段

    var chatType: Int = 0 //会话类型

    var sessionId: String = "" //会话id

    var senderId: Long = 0 //发送id

    var senderName: String = "" //发送昵称

    var receiverId: Long = 0 //接收id

    var receiverName: String = "" //接收者名字

    var content: String = "" //消息内容

    var timestamp: Long = 0 //服务器收到消息的时间

    var exJson: String = "" //其他参数

    var expireTimestamp: Long = 0 //失效时间 时间戳

    var senderType: Int = 0 //发送者用户类型: 0-普通用户 | 1-租户 | 2-员工

    var atUserIds: String = "" //@的用户id列表 [{}]

    /**
     * read is a stored column, while readStatus is taken from exJson. Nothing here keeps the two
     * in step.
     */
    var read: Int = 0

    var refId: Long = 0

    var pinned: Int = 0

    var pinnedTimestamp: Long = 0

    var hide: Int = 0

    var isSend: Boolean = false

    var isError: Boolean = false

    var isCompressed: Boolean = false

    var isForward: Boolean = false

    var isHighLight: Boolean = false

    var friendAvatar: String = ""

    var permissionType: Int = 0

    var groupCode: Boolean = false

    var sendFavFile: Boolean = false

    var block: Boolean = false

    var taskId: Int = 0

    var isCSPage: Boolean = false

    var qaId: Int = 0

    var likeStatus: Int = 0

    //与数据库无关
    val longitude: Double by lazy { runCatching { JSONObject(exJson).optDouble("longitude", 0.0) }.getOrDefault(0.0) } //经度

    /**
     * Each lazy reading builds its own JSONObject from exJson. If exJson is not a JSON object, the
     * constructor throws, and runCatching returns the default instead. A missing key or a value
     * that is not numeric gives 0.0.
     */
    val latitude: Double by lazy { runCatching { JSONObject(exJson).optDouble("latitude", 0.0) }.getOrDefault(0.0) } //纬度

    /**
     * If the key is absent, optString returns "". Non-string values come back as their text, so 5
     * reads as "5". A JSON null reads as the text "null", not "".
     */
    val address: String by lazy { runCatching { JSONObject(exJson).optString("address") }.getOrDefault("") } //地址

    val addressDetail: String by lazy { runCatching { JSONObject(exJson).optString("addressDetail") }.getOrDefault("") } //详细地址

    val readStatus: Int by lazy { runCatching { JSONObject(exJson).optInt("readStatus") }.getOrDefault(0) }//0:未读，1:已读

    val imageUrl: String by lazy { runCatching { JSONObject(exJson).optString("imageUrl") }.getOrDefault("") }//图片外链

    val imagePath: String by lazy { runCatching { JSONObject(exJson).optString("imagePath") }.getOrDefault("") }//sd卡上的图片路径

    val image: String by lazy { runCatching { JSONObject(exJson).optString("image") }.getOrDefault("") }//sd卡上的图片地址

    val imageThumb: String by lazy { runCatching { JSONObject(exJson).optString("imageThumb") }.getOrDefault("") }//sd卡上的缩略图图片地址

    val imageName: String by lazy { runCatching { JSONObject(exJson).optString("imageName") }.getOrDefault("") }//图片名称

    /**
     * Numeric strings are coerced, so "3.7" in exJson reads as 3. Anything else that cannot be
     * read as a number gives 0.
     */
    val imageWidth: Int by lazy { runCatching { JSONObject(exJson).optInt("imageWidth") }.getOrDefault(0) }//图片宽

    val imageHeight: Int by lazy { runCatching { JSONObject(exJson).optInt("imageHeight") }.getOrDefault(0) }//图片高

    val videoUrl: String by lazy { runCatching { JSONObject(exJson).optString("videoUrl") }.getOrDefault("") }//视频地址

    val videoPath: String by lazy { runCatching { JSONObject(exJson).optString("videoPath") }.getOrDefault("") }//sd卡上的视频路径

    val video: String by lazy { runCatching { JSONObject(exJson).optString("video") }.getOrDefault("") }//sd卡上的视频路径

    val videoDuration: Int by lazy { runCatching { JSONObject(exJson).optInt("videoDuration") }.getOrDefault(0) }//视频时长

    val videoName: String by lazy { runCatching { JSONObject(exJson).optString("videoName") }.getOrDefault("") }

    val videoWidth: Int by lazy { runCatching { JSONObject(exJson).optInt("videoWidth") }.getOrDefault(0) }

    val videoHeight: Int by lazy { runCatching { JSONObject(exJson).optInt("videoHeight") }.getOrDefault(0) }

    val voiceUrl: String by lazy { runCatching { JSONObject(exJson).optString("voiceUrl") }.getOrDefault("") }//语音地址

    val voicePath: String by lazy { runCatching { JSONObject(exJson).optString("voicePath") }.getOrDefault("") }//sd卡上的语音路径

    val voice: String by lazy { runCatching { JSONObject(exJson).optString("voice") }.getOrDefault("") }//sd卡上的语音路径

    /**
     * A number stored as a string, such as "1500", still reads as 1500L. A missing or unreadable
     * value gives 0L.
     */
    val voiceDuration: Long by lazy { runCatching { JSONObject(exJson).optLong("voiceDuration") }.getOrDefault(0L) }//语音时长

    val fileName: String by lazy { runCatching { JSONObject(exJson).optString("fileName") }.getOrDefault("") }//文件名称

    val fileSize: Long by lazy { runCatching { JSONObject(exJson).optLong("fileSize") }.getOrDefault(0L) }//大小

    val fileUrl: String by lazy { runCatching { JSONObject(exJson).optString("fileUrl") }.getOrDefault("") }//文件地址

    val filePath: String by lazy { runCatching { JSONObject(exJson).optString("filePath") }.getOrDefault("") }

    val file: String by lazy { runCatching { JSONObject(exJson).optString("file") }.getOrDefault("") }

    val fileIcon: String by lazy { runCatching { JSONObject(exJson).optString("fileIcon") }.getOrDefault("") }//文件logo

    /**
     * This decodes the whole exJson as ChatTaskCardModel. Keys the model lacks are skipped because
     * ignoreUnknownKeys is set. Any decode error gives null rather than an exception, for example
     * malformed text, a missing required field or a type mismatch.
     */
    val chatTaskCardModel: ChatTaskCardModel? by lazy { runCatching { Json { ignoreUnknownKeys = true }.decodeFromString<ChatTaskCardModel>(exJson) }.getOrNull() }

    val businessType: String by lazy { runCatching { JSONObject(exJson).optString("businessType") }.getOrDefault("") }

    /**
     * This decodes the same full exJson independently of the other card models. A null here does
     * not mean the other models are null too.
     */
    val chatSkillCardModel: ChatSkillCardModel? by lazy { runCatching { Json { ignoreUnknownKeys = true }.decodeFromString<ChatSkillCardModel>(exJson) }.getOrNull() }

    val chatSkillTaskCardModel: ChatSkillTaskCardModel? by lazy { runCatching { Json { ignoreUnknownKeys = true }.decodeFromString<ChatSkillTaskCardModel>(exJson) }.getOrNull() }

    val taskRequestId: String by lazy { runCatching { JSONObject(exJson).optString("taskRequestId") }.getOrDefault("") }

    val taskStage: Int by lazy { runCatching { JSONObject(exJson).optInt("taskStage") }.getOrDefault(0) }

    val taskMessage: String by lazy { runCatching { JSONObject(exJson).optString("taskMessage") }.getOrDefault("") }

    val taskMessageType: String by lazy { runCatching { JSONObject(exJson).optString("taskMessageType") }.getOrDefault("") }

    val taskMessageUuid: String by lazy { runCatching { JSONObject(exJson).optString("taskMessageUuid") }.getOrDefault("") }

    val complaintId: String by lazy { runCatching { JSONObject(exJson).optString("complaintId") }.getOrDefault("") }

    /**
     * Besides a JSON boolean, the string "true" in any letter case also reads true. Any other
     * value reads false.
     */
    val taskCancelCanClick: Boolean by lazy { runCatching { JSONObject(exJson).optBoolean("taskCancelCanClick") }.getOrDefault(false) }//取消实名任务 是否可点击

    val taskCommentUuid: String by lazy { runCatching { JSONObject(exJson).optString("taskCommentUuid") }.getOrDefault("") }

    val taskCommentTaskUserId: Long by lazy { runCatching { JSONObject(exJson).optLong("taskCommentTaskUserId") }.getOrDefault(0L) }

    val task_id: String by lazy { runCatching { JSONObject(exJson).optString("task_id") }.getOrDefault("") }

    val actionText: String by lazy { runCatching { JSONObject(exJson).optString("actionText") }.getOrDefault("") }

    val phone_id: String by lazy { runCatching { JSONObject(exJson).optString("phone_id") }.getOrDefault("") }

    val skill_taskId: String by lazy { runCatching { JSONObject(exJson).optString("skill_taskId") }.getOrDefault("") }

    val task_type: Int by lazy { runCatching { JSONObject(exJson).optInt("task_type") }.getOrDefault(0) }

    /**
     * 个人名片
     */
    val personalCardUserId: Long by lazy { runCatching { JSONObject(exJson).optLong("personalCardUserId") }.getOrDefault(0L) }

    val personalCardNickname: String by lazy { runCatching { JSONObject(exJson).optString("personalCardNickname") }.getOrDefault("") }

    val personalCardAvatar: String by lazy { runCatching { JSONObject(exJson).optString("personalCardAvatar") }.getOrDefault("") }


    val cardRecommendAttachment: String by lazy { runCatching { JSONObject(exJson).optString("cardRecommendAttachment") }.getOrDefault("") }

    val cardRecommendCover: String by lazy { runCatching { JSONObject(exJson).optString("cardRecommendCover") }.getOrDefault("") }

    /**
     * 0 comes back both when the key is missing and when exJson cannot be parsed. It is not one of
     * the listed types.
     */
    val cardRecommendAttType: Int by lazy { runCatching { JSONObject(exJson).optInt("cardRecommendAttType") }.getOrDefault(0) }//附件资源类型 (1-视频（cover存链接）2-音频（cover为图片链接）3-图片（cover为图片链接）)

    val cardRecommendContent: String by lazy { runCatching { JSONObject(exJson).optString("cardRecommendContent") }.getOrDefault("") }

    val cardRecommendNick: String by lazy { runCatching { JSONObject(exJson).optString("cardRecommendNick") }.getOrDefault("") }//楼主昵称

    val cardRecommendAvatar: String by lazy { runCatching { JSONObject(exJson).optString("cardRecommendAvatar") }.getOrDefault("") }//楼主头像

    val cardRecommendTitle: String by lazy { runCatching { JSONObject(exJson).optString("cardRecommendTitle") }.getOrDefault("") }

    val cardRecommendType: Int by lazy { runCatching { JSONObject(exJson).optInt("cardRecommendType") }.getOrDefault(0) }

    val cardRecommendUuid: String by lazy { runCatching { JSONObject(exJson).optString("cardRecommendUuid") }.getOrDefault("") }

    val cardRecommendPublisherId: Long by lazy { runCatching { JSONObject(exJson).optLong("cardRecommendPublisherId") }.getOrDefault(0L) }

    val cancelTaskReason: String by lazy { runCatching { JSONObject(exJson).optString("cancelTaskReason") }.getOrDefault("") }

    val cancelTaskUuid: String by lazy { runCatching { JSONObject(exJson).optString("cancelTaskUuid") }.getOrDefault("") }

    /**
     * timestamp is taken as milliseconds since the epoch and formatted in the device's default
     * time zone. For example, with timestamp 0 and a UTC+8 zone, this gives "1970-01-01 08:00:00".
     */
    val sendTimeStr: String by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(timestamp)) }

    /**
     * The result has no date part, so messages from different days can show the same text. With
     * timestamp 0 under UTC+8, this gives "08:00".
     */
    val sendTimeFormat: String by lazy { SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(timestamp)) }

    /**
     * This uses the same zone rules as sendTimeStr but drops the seconds. With timestamp 0 under
     * UTC+8, this gives "1970-01-01 08:00".
     */
    val sendTimeFormatFive: String by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(timestamp)) }

    val transferId: String by lazy { runCatching { JSONObject(exJson).optString("transferId") }.getOrDefault("") }

    val transferStatus: Int by lazy { runCatching { JSONObject(exJson).optInt("transferStatus") }.getOrDefault(0) }

    val transferIcon: String by lazy { runCatching { JSONObject(exJson).optString("transferIcon") }.getOrDefault("") }

    /**
     * The amount is kept as the string found in exJson. It is not parsed, so no number format is
     * enforced here.
     */
    val transferAmount: String by lazy { runCatching { JSONObject(exJson).optString("transferAmount") }.getOrDefault("") }

    val transferToId: String by lazy { runCatching { JSONObject(exJson).optString("transferToId") }.getOrDefault("") }

    val transferToName: String by lazy { runCatching { JSONObject(exJson).optString("transferToName") }.getOrDefault("") }

    val transferTitle: String by lazy { runCatching { JSONObject(exJson).optString("transferTitle") }.getOrDefault("") }

    val transferSubTitle: String by lazy { runCatching { JSONObject(exJson).optString("transferSubTitle") }.getOrDefault("") }

    val transferBgColor: String by lazy { runCatching { JSONObject(exJson).optString("transferBgColor") }.getOrDefault("") }

    val groupFeesId: String by lazy { runCatching { JSONObject(exJson).optString("groupFeesId") }.getOrDefault("") }

    /**
     * This is read as a string, unlike the Long ids in the stored fields. A numeric JSON value
     * such as 42 comes back as "42".
     */
    val groupOwnerId: String by lazy { runCatching { JSONObject(exJson).optString("groupOwnerId") }.getOrDefault("") }

    val groupOwnerStatus: String by lazy { runCatching { JSONObject(exJson).optString("groupOwnerStatus") }.getOrDefault("") }

    val groupMembers: String by lazy { runCatching { JSONObject(exJson).optString("groupMembers") }.getOrDefault("") }

    val groupMemberNeedPayStatus: String by lazy { runCatching { JSONObject(exJson).optString("groupMemberNeedPayStatus") }.getOrDefault("") }

    val groupMemberStatus: String by lazy { runCatching { JSONObject(exJson).optString("groupMemberStatus") }.getOrDefault("") }

    val groupFeesAmount: String by lazy { runCatching { JSONObject(exJson).optString("groupFeesAmount") }.getOrDefault("") }

    val groupFeesTitle: String by lazy { runCatching { JSONObject(exJson).optString("groupFeesTitle") }.getOrDefault("") }

    val groupFeesSubTitle: String by lazy { runCatching { JSONObject(exJson).optString("groupFeesSubTitle") }.getOrDefault("") }

    val groupFeesIcon: String by lazy { runCatching { JSONObject(exJson).optString("groupFeesIcon") }.getOrDefault("") }

    val groupFeesBgColor: String by lazy { runCatching { JSONObject(exJson).optString("groupFeesBgColor") }.getOrDefault("") }

    val name: String by lazy { runCatching { JSONObject(exJson).optString("name") }.getOrDefault("") }//名称

    val avatarStr: String by lazy { runCatching { JSONObject(exJson).optString("avatarStr") }.getOrDefault("") }//头像

    val tagStr: String by lazy { runCatching { JSONObject(exJson).optString("tagStr") }.getOrDefault("") }//城市标签

    val tagColor: String by lazy { runCatching { JSONObject(exJson).optString("tagColor") }.getOrDefault("") }//城市标签颜色

    val pinContent: String by lazy { runCatching { JSONObject(exJson).optString("pinContent") }.getOrDefault("") }//订阅服务的内容

    /**
     * Any value outside the listed ones is passed through unchanged. A missing key reads as 0.
     */
    val rtcCallType: Int by lazy { runCatching { JSONObject(exJson).optInt("rtcCallType") }.getOrDefault(0) } // 1尤约 2私密电话

    val rtcIsMine: Boolean by lazy { runCatching { JSONObject(exJson).optBoolean("rtcIsMine") }.getOrDefault(false) } // 是否是自己发送的

    val rtcIcon: String by lazy { runCatching { JSONObject(exJson).optString("rtcIcon") }.getOrDefault("") } //通话图标

    val rtcDurationText: String by lazy { runCatching { JSONObject(exJson).optString("rtcDurationText") }.getOrDefault("") } //通话时长文本

    val rtcShowText: String by lazy { runCatching { JSONObject(exJson).optString("rtcShowText") }.getOrDefault("") } //展示消息内容
}
