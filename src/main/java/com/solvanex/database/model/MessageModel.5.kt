package com.solvanex.database.model

import com.drake.logcat.LogCat
import com.solvanex.model.ChatSkillCardModel
import com.solvanex.model.ChatSkillTaskCardModel
import com.solvanex.model.ChatTaskCardModel
import com.solvanex.model.enhance.Json
import kotlinx.serialization.Serializable

/**
 * Only the constructor properties are serialized. The lazy and getter-only fields below have no
 * backing field, so they are rebuilt from exJson and are not part of the serialized form.
 */
@Serializable
class MessageModel(


    var mid: Long = 0,
    /** 随机数 */
    var nonce: Long = 0,
    var messageId: Long = 0,//服务器消息唯一ID
    /** 消息类型：
    1-文字，2-图片，3-地图，4-语音，5-视频，6-图文，7-卡片，11-拨打语音/视频意图消息，12-语音/视频通话（结束后不能合并的通话记录）, 13-语音/视频通话（可以合并的通话记录），14-语音/视频通话（已拒绝），98-系统消息，99-自定义消息
     */
    var messageType: Int = 0,
    /** 会话类型：1-单聊，2-群聊 */
    var chatType: Int = 0,
    var sessionId: String = "",//会话Id
    var senderId: Long = 0,
    var senderName: String = "",
    var receiverId: Long = 0,
    var receiverName: String = "",
    var content: String = "",
    var timestamp: Long = 0,
    var exJson: String = "",//包含图片、视频、语音、文件模型的json
    var expireTimestamp: Long = 0,
    /** 发送人类型：1-普通用户，2-管理员，3-虚拟，4-主播，5-房管、6-视频账号 */
    var senderType: Int = 0,
    var atUserIds: String = "",
    var read: Int = 0,
    var refId: Long = 0,
    var pinned: Int = 0,
    var pinnedTimestamp: Long = 0,
    var hide: Int = 0,
    var isSend: Boolean = true,
    var isError: Boolean = false,
    var isCompressed: Boolean = false,//是否已经压缩
    var isForward: Boolean = false,//是否选择转发
    var isHighLight: Boolean = false,//关键词是否找到（搜索聊天记录使用）
    var friendAvatar: String = "",//好友或者自己的头像
    /** 群成员的权限类型：1-普通成员，2-群管理员，3-群主 */
    var permissionType: Int = 0,
    var groupCode: Boolean = false,//是否有口令红包
    var sendFavFile: Boolean = false,//是否发送收藏表情或文件
    var block: Boolean = false,//是否被拉黑

    var taskId: Int = 0,
    var isCSPage: Boolean = false,

    /** 客服ID */
    var qaId: Int = 0,
    /** 评价状态 */
    var likeStatus: Int = 0

) {



    /** --开始-- 自定义拓展字段 */
    // 使用委托属性来避免在创建MessageModel实例时重复解析JSON
    val longitude by lazy { Json(exJson).str("hy_longitude").toDouble() } // 经度
    /**
     * Each lazy value parses exJson separately on first read and keeps that result. Reassigning
     * exJson later does not refresh a value already read. If the initializer throws, nothing is
     * cached and the next read parses again.
     */
    val latitude by lazy { Json(exJson).str("hy_latitude").toDouble() } // 纬度
    val address by lazy { Json(exJson).str("hy_address") } // 地址
    val addressDetail by lazy { Json(exJson).str("hy_addressDetail") } // 详细地址

    // 地址的缩略图
    val addressThumbUrl: String
        get() {
            // Only location messages (type 3) get a map URL; every other type yields an empty
            // string. Reading longitude or latitude here throws when the stored text is not a
            // number.
            return if (messageType == 3) {
                //定位消息的定位信息
                LogCat.e("longitude: $longitude, latitude: $latitude, address: $address, addressDetail: $addressDetail", tag = "位置信息")
                //原始消息的定位信息
                LogCat.d("exJson: $exJson", tag = "位置信息")
                //判断1. 是否有解析出来 2. 是否异常
                if (exJson.isNotEmpty() && (longitude == 0.0 || latitude == 0.0)) {
                    // These locals shadow the lazy values and re-read exJson as it is now. A
                    // coordinate cached as 0.0 before exJson was filled in is replaced by the
                    // current one.
                    val longitude = Json(exJson).str("hy_longitude").toDouble()
                    val latitude = Json(exJson).str("hy_latitude").toDouble()
                    LogCat.e("重新解析：longitude: $longitude, latitude: $latitude, address: $address, addressDetail: $addressDetail", tag = "位置信息")
                    "https://api.map.baidu.com/staticimage/v2?ak=YOUR_BAIDU_MAP_AK&center=$longitude,$latitude&zoom=18&width=500&height=300&markers=$longitude,$latitude&markerStyles=-1"
                } else {
                    // Both branches put longitude before latitude, in center and in markers.
                    LogCat.e("默认解析：longitude: $longitude, latitude: $latitude, address: $address, addressDetail: $addressDetail", tag = "位置信息")
                    "https://api.map.baidu.com/staticimage/v2?ak=YOUR_BAIDU_MAP_AK&center=$longitude,$latitude&zoom=18&width=500&height=300&markers=$longitude,$latitude&markerStyles=-1"
                }
            } else {
                ""
            }
        }

    val readStatus by lazy { Json(exJson).str("hy_readStatus") } // 已读、未读
    val imageUrl by lazy { Json(exJson).str("hy_imageUrl") } // 图片的网络地址
    val imagePath by lazy { Json(exJson).str("hy_imagePath") } // 图片的本地地址
    /**
     * An empty local path falls back to the network URL. Video, voice and file below follow the
     * same rule.
     */
    val image by lazy { imagePath.ifEmpty { imageUrl } } // 图片的地址（优先本地）
    val imageThumb by lazy { Json(exJson).str("hy_imageThumb") } // 图片的网络缩略图地址
    val imageName by lazy { Json(exJson).str("hy_imageName") } // 图片的网络名称
    /**
     * toInt throws NumberFormatException when the stored text is not an integer, e.g. "12.5".
     */
    val imageWidth by lazy { Json(exJson).str("hy_imageWidth").toInt() } // 图片的宽度
    val imageHeight by lazy { Json(exJson).str("hy_imageHeight").toInt() } // 图片的高度

    val videoUrl by lazy { Json(exJson).str("hy_videoUrl") } // 视频的网络地址
    val videoPath by lazy { Json(exJson).str("hy_videoPath") } // 视频的本地地址
    val video by lazy { videoPath.ifEmpty { videoUrl } } // 视频的地址（优先本地）
    val videoDuration by lazy { Json(exJson).str("hy_videoDuration") } // 视频的时长
    val videoName by lazy { Json(exJson).str("hy_videoName") } // 视频的名称
    val videoWidth by lazy { Json(exJson).str("hy_videoWidth").toInt() } // 视频的宽度
    val videoHeight by lazy { Json(exJson).str("hy_videoHeight").toInt() } // 视频的高度

    val voiceUrl by lazy { Json(exJson).str("hy_voiceUrl") } // 语音的网络地址
    val voicePath by lazy { Json(exJson).str("hy_voicePath") } // 语音的本地地址
    val voice by lazy { voicePath.ifEmpty { voiceUrl } } // 语音的地址（优先本地）
    val voiceDuration by lazy { Json(exJson).str("hy_voiceDuration") } // 语音的长度

    val fileName by lazy { Json(exJson).str("hy_fileName") } // 文件的名字
    val fileSize by lazy { Json(exJson).str("hy_fileSize") } // 文件的大小
    val fileUrl by lazy { Json(exJson).str("hy_fileUrl") } // 文件的网络地址
    val filePath by lazy { Json(exJson).str("hy_filePath") } // 文件的本地地址
    val file by lazy { filePath.ifEmpty { fileUrl } } // 文件的地址（优先本地）
    val fileIcon by lazy { Json(exJson).str("hy_fileIcon").toInt() } // 文件的图标

    val chatTaskCardModel by lazy { Json(exJson).json("hy_chatTaskCardModel").obj<ChatTaskCardModel>() } // 任务卡片
    /**
     * Reading this parses the whole task card first.
     */
    val businessType by lazy { chatTaskCardModel.businessType } // 任务卡片类型
    val chatSkillCardModel by lazy { Json(exJson).json("hy_chatSkillCardModel").obj<ChatSkillCardModel>() } //技能卡片
    val chatSkillTaskCardModel by lazy { Json(exJson).json("hy_chatSkillTaskCardModel").obj<ChatSkillTaskCardModel>() } //技能任务卡片
    val taskRequestId by lazy { Json(exJson).str("hy_taskRequestId") } // 任务ID
    val taskStage by lazy { Json(exJson).str("hy_taskStage") } // 任务状态
    val taskMessage by lazy { Json(exJson).str("hy_taskMessage") } // 系统消息
    val taskMessageType by lazy { Json(exJson).str("hy_taskMessageType") } // 系统消息类型
    val taskMessageUuid by lazy { Json(exJson).str("hy_taskMessageUuid") } // 系统消息uuid
    val complaintId by lazy { Json(exJson).str("hy_complaintId") } // 举报任务ID
    /**
     * This key and task_id below have no hy_ prefix, and the names must match the keys stored in
     * exJson.
     */
    val taskCancelCanClick by lazy { Json(exJson).bool("task_cancel_can_click") } // 任务取消按钮能否被点击

    val taskCommentUuid by lazy { Json(exJson).str("hy_taskCommentUuid") } //任务评价卡片
    val taskCommentTaskUserId by lazy { Json(exJson).str("hy_taskCommentTaskUserId") } //任务评价用户ID

    val task_id  by lazy { Json(exJson).str("task_id") } //跳到任务详情卡片


    val actionText by lazy { Json(exJson).str("hy_actionText") } // 系统消息按钮文案
    val phone_id by lazy { Json(exJson).str("hy_phoneId").toInt() }
    val skill_taskId by lazy { Json(exJson).str("hy_skillTaskId") } //技能卡片自定义消息
    val task_type by lazy { Json(exJson).str("hy_taskType").toInt() }

    /**
     * These three read fields of the nested hy_personer_card object.
     */
    val personalCardUserId by lazy { Json(exJson).json("hy_personer_card").str("hy_personer_card_id") } // 个人名片id
    val personalCardNickname by lazy { Json(exJson).json("hy_personer_card").str("hy_personer_card_nickname") } // 个人名片名字
    val personalCardAvatar by lazy { Json(exJson).json("hy_personer_card").str("hy_personer_card_avatar") } // 个人名片头像

    /** 推荐卡-》 附件**/
    val cardRecommendAttachment: List<CardRecommendAttachment> by lazy { Json(exJson).json("hy_card_recommend_List").getDataArray().map { it.json().obj<CardRecommendAttachment>() } }

    val cardRecommendCover by lazy { Json(exJson).json("hy_card_recommend_List").str("thumbnail") } // 封面半图url
    val cardRecommendAttType by lazy { Json(exJson).json("hy_card_recommend_List").str("attachment_type").toInt() } // "attachment_type":1,//附件类型：1-图文卡，2-文档
    val cardRecommendContent by lazy { Json(exJson).json("hy_card_recommend_List").str("content") } // 推荐内容
    val cardRecommendNick by lazy { Json(exJson).json("hy_card_recommend_List").str("nickname") } // 推荐人的名字
    val cardRecommendAvatar by lazy { Json(exJson).json("hy_card_recommend_List").str("avatar") } // 推荐人的头像
    val cardRecommendTitle by lazy { Json(exJson).json("hy_card_recommend_List").str("title") } // 推荐标题
    /** --结束-- 自定义拓展字段 **/

}
