package com.solvanex.database.model

import android.graphics.Color
import com.drake.logcat.LogCat
import com.solvanex.common.ext.size200
import com.solvanex.common.ext.thumbnail
import com.solvanex.common.ext.toIntFixed
import com.solvanex.common.util.MyTimeUtil
import com.solvanex.database.R
import com.solvanex.database.ext.sessionId
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.AppConfig
import com.solvanex.model.ChatSkillCardModel
import com.solvanex.model.ChatSkillTaskCardModel
import com.solvanex.model.ChatTaskCardModel
import com.solvanex.model.enhance.Json
import com.solvanex.util.qiniu.prefixQN
import kotlinx.serialization.Serializable

/**
 * Every derived value below is a lazy property. It is computed once, on first read, and then
 * cached, so later changes to the backing fields are not reflected. kotlinx.serialization skips
 * delegated properties, so only the constructor fields are serialized. Most getters parse exJson
 * again on their own.
 */
@Serializable
class MessageModel(
    private var mid: Long,
    private var nonce: Long,
    private var messageId: Long,                                    // 消息id
    private var messageType: Int,                                   // 消息类型
    private var chatType: Int,                                      // 会话类型
    private var sessionId: String,                                  // 会话id
    private var senderId: Long,                                     // 发送者用户id
    private var senderName: String,                                 // 发送者用户名称
    private var receiverId: Long,                                   // 接收者id
    private var receiverName: String,                               // 接收者名称
    private var content: String,                                    // 消息内容
    private var timestamp: Long,                                    // 时间戳
    private var exJson: String,                                     // 预留扩展消息json
    private var expireTimestamp: Long,                              // 消息过期时间戳
    private var senderType: Int,
    private var atUserIds: String,
    private var read: Int = 0,
    private var refId: Long,
    private var pinned: Int = 0,
    private var pinnedTimestamp: Long = 0,
    private var hide: Int = 0,
    private var isSend: Boolean = true,                             // 是否发送成功，true发送成功
    private var isError: Boolean = false,                           // 是否发送错误
    private var isCompressed: Boolean = false,                      // 是否为压缩消息
    private var isForward: Boolean = false,
    private var isHighLight: Boolean = false,                       // 高亮显示
    private var friendAvatar: String = "",                          // 好友头像
    private var permissionType: Int = 0,                            // 权限身份 0 普通群员 1 群主 2 管理员
    private var groupCode: Boolean = false,                         // 服务策略会话群码
    private var sendFavFile: Boolean = false,
    private var block: Boolean = false,                             // 是否标记为屏蔽会话的消息
    private var taskId: Int = 0,                                    // 针对服务策略使用的taskId,默认0
    private var isCSPage: Boolean = false,                          // 判断是否是客服页面的消息
    private var qaId: Int = 0,                                      // 问答消息中拓展的
    private var likeStatus: Int = 0,                                // 消息的点赞状态：1点赞 0未点赞
) {

    // 位置消息 (类型 3)
    val longitude by lazy {
        if (messageType == 3 && exJson.isNotEmpty()) {
            Json(exJson).str("hy_longitude").toDouble()
        } else 0.0
    }
    val latitude by lazy {
        if (messageType == 3 && exJson.isNotEmpty()) {
            Json(exJson).str("hy_latitude").toDouble()
        } else 0.0
    }
    val address by lazy {
        if (messageType == 3 && exJson.isNotEmpty()) {
            Json(exJson).str("hy_address")
        } else ""
    }
    val addressDetail by lazy {
        if (messageType == 3 && exJson.isNotEmpty()) {
            Json(exJson).str("hy_address_detail")
        } else ""
    }


    // Only the value 1 counts as read. Any other value shows as unread.
    val readStatus by lazy { if (read == 1) "已读" else "未读" }

    // 图片消息 (类型 2)
    val imageUrl by lazy {
        if (messageType == 2 && exJson.isNotEmpty()) {
            Json(exJson).str("hy_img_url")
        } else ""
    }
    val imagePath by lazy {
        if (messageType == 2 && exJson.isNotEmpty()) {
            Json(exJson).str("hy_img_path")
        } else ""
    }
    // The remote URL wins and gets the storage prefix. The local path is used only when no URL is
    // present.
    val image by lazy {
        if (imageUrl.isEmpty()) imagePath
        else imageUrl.prefixQN()
    }
    // Only remote images get a thumbnail variant. The local path is returned as is.
    val imageThumb by lazy {
        if (imageUrl.isEmpty()) imagePath
        else imageUrl.prefixQN().thumbnail()
    }
    val imageName by lazy {
        if (messageType == 2 && exJson.isNotEmpty()) {
            Json(exJson).str("hy_img_name")
        } else ""
    }
    val imageWidth by lazy {
        if (messageType == 2 && exJson.isNotEmpty()) {
            Json(exJson).num("hy_img_width")
        } else 0
    }
    val imageHeight by lazy {
        if (messageType == 2 && exJson.isNotEmpty()) {
            Json(exJson).num("hy_img_height")
        } else 0
    }

    // 视频消息 (类型 5)
    private val videoUrl by lazy {
        if (messageType == 5 && exJson.isNotEmpty()) {
            Json(exJson).str("hy_video_url")
        } else ""
    }
    private val videoPath by lazy {
        if (messageType == 5 && exJson.isNotEmpty()) {
            Json(exJson).str("hy_video_path")
        } else ""
    }
    val video by lazy {
        if (videoUrl.isEmpty()) videoPath
        else videoUrl.prefixQN()
    }
    val videoDuration by lazy {
        if (messageType == 5 && exJson.isNotEmpty()) {
            Json(exJson).str("hy_video_duration")
        } else ""
    }
    val videoName by lazy {
        if (messageType == 5 && exJson.isNotEmpty()) {
            Json(exJson).str("hy_video_name")
        } else ""
    }
    val videoWidth by lazy {
        if (messageType == 5 && exJson.isNotEmpty()) {
            Json(exJson).num("hy_video_width")
        } else 0
    }
    val videoHeight by lazy {
        if (messageType == 5 && exJson.isNotEmpty()) {
            Json(exJson).num("hy_video_height")
        } else 0
    }

    // 语音消息 (类型 6)
    private val voiceUrl by lazy {
        if (messageType == 6 && exJson.isNotEmpty()) {
            Json(exJson).str("hy_voice_url")
        } else ""
    }
    private val voicePath by lazy {
        if (messageType == 6 && exJson.isNotEmpty()) {
            Json(exJson).str("hy_voice_path")
        } else ""
    }
    val voice by lazy {
        if (voiceUrl.isEmpty()) voicePath
        else voiceUrl.prefixQN()
    }
    val voiceDuration by lazy {
        if (messageType == 6 && exJson.isNotEmpty()) {
            // The stored seconds get an "s" suffix, so "12" becomes "12s".
            Json(exJson).str("hy_voice_duration") + "s"
        } else ""
    }
    // 文件消息 (类型 4)
    val fileName by lazy {
        if (messageType == 4 && exJson.isNotEmpty()) {
            Json(exJson).str("hy_file_name")
        } else ""
    }
    val fileSize by lazy {
        if (messageType == 4 && exJson.isNotEmpty()) {
            Json(exJson).str("hy_file_size")
        } else ""
    }
    val fileUrl by lazy {
        if (messageType == 4 && exJson.isNotEmpty()) {
            Json(exJson).str("hy_file_url")
        } else ""
    }
    val filePath by lazy {
        if (messageType == 4 && exJson.isNotEmpty()) {
            Json(exJson).str("hy_file_path")
        } else ""
    }
    val file by lazy {
        if (fileUrl.isEmpty()) filePath
        else fileUrl.prefixQN()
    }
    val fileIcon by lazy {
        // The match is case-sensitive and can occur anywhere in the name. "a.PDF" gets the generic
        // icon, while "a.pdf.zip" gets the PDF icon.
        if (fileName.contains(".pdf")) R.drawable.ic_chat_pdf
        else R.drawable.ic_chat_file
    }

    // 发送者任务卡片的信息
    val chatTaskCardModel: ChatTaskCardModel by lazy {
        when (messageType) {
            30,
            38,
            -> {
                // Types 30 and 38 carry a task card. The session id is derived from chatType,
                // senderId and receiverId. Other types get an empty card.
                ChatTaskCardModel(
                    messageId,
                    sessionId(chatType, senderId, receiverId),
                    senderId.toString(),
                    exJson
                )
            }

            else -> {
                ChatTaskCardModel()
            }
        }
    }
    val businessType by lazy {
        if (exJson.isEmpty()) {
            0
        } else {
            // Unlike most getters, this one reads "type" for every message type.
            Json(exJson).num("type")
        }
    }
    val chatSkillCardModel: ChatSkillCardModel by lazy {
        when (messageType) {
            34 -> ChatSkillCardModel(senderId.toString(), exJson)
            else -> ChatSkillCardModel()
        }
    }
    val chatSkillTaskCardModel: ChatSkillTaskCardModel by lazy {
        when (messageType) {
            36 -> ChatSkillTaskCardModel(exJson)
            else -> ChatSkillTaskCardModel()
        }
    }

    // 任务卡片子类型id
    val taskRequestId by lazy {
        if (messageType == 31)
            if (exJson.isEmpty()) "" else Json(exJson).str("hy_task_message_request_id")
        else ""
    }
    val taskStage by lazy {
        if (messageType == 31)
            if (exJson.isEmpty()) "" else Json(exJson).str("hy_task_card_stage")
        else ""
    }

    val taskMessage by lazy {
        when (messageType) {
            20,
            81,
            91
            -> content

            10 -> {
                // The recall text depends on whether the current user sent the recalled message.
                if (senderId == AccountConfig.uid) "您撤回了一条消息"
                else "对方撤回了一条消息"
            }

            31,
            33 -> {
                if (exJson.isEmpty()) ""
                else if (Json(exJson).str("hy_task_message_operatorId") == AccountConfig.uid.toString())
                    Json(exJson).str("hy_task_message_operator")
                else Json(exJson).str("hy_task_message_receiver")
            }

            22,
            39
            -> {
                if (exJson.isEmpty()) ""
                else
                    if (senderId == AccountConfig.uid) Json(exJson).str("senderMsg")
                    else Json(exJson).str("receiverMsg")
            }

            37,
            40 -> content

            else -> ""
        }
    }
    val taskMessageType by lazy {
        if (messageType == 31 || messageType == 33)
            if (exJson.isEmpty()) "" else Json(exJson).str("hy_task_message_type")
        else ""
    }

    val taskMessageUuid by lazy {
        if (messageType == 31 || messageType == 33)
            if (exJson.isEmpty()) "" else Json(exJson).str("hy_task_message_uuid")
        else ""
    }

    val complaintId by lazy {
        // This is read for every message type, not just one.
        if (exJson.isEmpty()) "" else Json(exJson).str("complaintId")
    }

    val taskCancelCanClick by lazy {
        if (messageType == 31)
            if (exJson.isEmpty()) true else {
                // This is a raw substring test on the JSON text. If the key is absent, the value
                // defaults to true, so cancel stays clickable unless the payload says otherwise.
                if (exJson.contains("hy_task_can_click")) {
                    Json(exJson).boo("hy_task_can_click")
                } else {
                    true
                }
            }
        else true
    }

    val taskCommentUuid by lazy {
        if (messageType == 32)
            if (exJson.isEmpty()) "" else Json(exJson).str("hy_task_comment_uuid")
        else ""
    }
    val taskCommentTaskUserId by lazy {
        if (messageType == 32)
            if (exJson.isEmpty()) "" else Json(exJson).str("hy_task_comment_user_id")
        else ""
    }
    val task_id by lazy {
        if (messageType == 32 || messageType == 33 || messageType == 22) {
            // The default is the string "0", not an empty string.
            if (exJson.isEmpty()) "0" else Json(exJson).str("task_id")
        } else {
            "0"
        }
    }
    val actionText by lazy {
        if (messageType == 22)
            if (exJson.isEmpty()) "" else Json(exJson).str("actionText")
        else ""
    }
    val phone_id by lazy {
        if (messageType == 22)
            if (exJson.isEmpty()) 0 else Json(exJson).num("id")
        else 0
    }
    val skill_taskId by lazy {
        if (messageType == 22)
            if (exJson.isEmpty()) "0" else Json(exJson).str("taskId")
        else "0"
    }

    val task_type by lazy {
        if (messageType == 32 || messageType == 33)
            // The fallback task_type is 2, not 0.
            if (exJson.isEmpty()) 2 else Json(exJson).num("task_type")
        else 2
    }
    val personalCardUserId    by lazy { if (messageType == 41) if (exJson.isEmpty()) "" else Json(exJson).str("hy_personal_card_user_id")       else "" }
    val personalCardNickname  by lazy { if (messageType == 41) if (exJson.isEmpty()) "" else Json(exJson).str("hy_personal_card_nickname")      else "" }
    val personalCardAvatar    by lazy { if (messageType == 41) if (exJson.isEmpty()) "" else Json(exJson).str("hy_personal_card_avatar").prefixQN() else "" }

    // A malformed attachment entry is logged and dropped, and the rest are kept. A failure to
    // parse the whole payload is logged and yields an empty list. Non-21 messages always get an
    // empty list.
    val cardRecommendAttachment by lazy {
        if (messageType == 21) {
            if (exJson.isEmpty()) emptyList()
            else try {
                val json = Json(exJson)
                json.num("attType")
                val att = json.arr("attachment")
                val eList = att.mapNotNull {
                    try {
                        val item = Json(it.toString())
                        CardRecommendAttachment(
                            fileUrl = item.str("fileUrl"),
                            fileType = item.str("fileType"),
                            width = item.num("width"),
                            height = item.num("height")
                        )
                    } catch (e: Exception) {
                        LogCat.e(e, "解析 attachment 失败")
                        null
                    }
                }
                eList
            } catch (e: Exception) {
                LogCat.e(e, "解析 cardRecommendAttachment 失败")
                emptyList()
            }
        } else emptyList()
    }
    val cardRecommendCover by lazy {
        // Only the first attachment is used as the cover. An empty list gives "".
        val cover = cardRecommendAttachment.firstOrNull()?.fileUrl?.prefixQN()
        cover ?: ""
    }
    val cardRecommendAttType by lazy {
        if (messageType == 21)
            if (exJson.isEmpty()) 0 else Json(exJson).num("attType")
        else 0
    }
    val cardRecommendContent by lazy {
        if (messageType == 21)
            if (exJson.isEmpty()) "" else Json(exJson).str("content")
        else ""
    }
    val cardRecommendNick by lazy {
        if (messageType == 21)
            if (exJson.isEmpty()) "" else Json(exJson).str("nick")
        else ""
    }
    val cardRecommendAvatar by lazy {
        if (messageType == 21)
            // The avatar gets the storage prefix first, then the 200-size variant.
            if (exJson.isEmpty()) "" else Json(exJson).str("avatar").prefixQN().size200()
        else ""
    }

    val cardRecommendTitle by lazy {
        if (messageType == 21)
            if (exJson.isEmpty()) "" else {
                // The viewer's side selects which stored title is shown.
                if (senderId == AccountConfig.uid) Json(exJson).str("senderMsg")
                else Json(exJson).str("receiverMsg")
            }
        else ""
    }
    val cardRecommendType by lazy {
        if (messageType == 21 || messageType == 22)
            if (exJson.isEmpty()) 0 else Json(exJson).num("type")
        else 0
    }
    val cardRecommendUuid by lazy {
        if (messageType == 21 || messageType == 22)
            if (exJson.isEmpty()) "" else Json(exJson).str("uuid")
        else ""
    }
    val cardRecommendPublisherId by lazy {
        if (messageType == 21 || messageType == 22)
            if (exJson.isEmpty()) 0L else Json(exJson).num_l("publisherId")
        else 0L
    }
    // 取消原因
    val cancelTaskReason by lazy {
        if (messageType == 35)
            if (exJson.isEmpty()) "" else Json(exJson).str("hy_task_cancel_reason")
        else ""
    }
    val cancelTaskUuid by lazy {
        if (messageType == 35)
            if (exJson.isEmpty()) "" else Json(exJson).str("hy_task_cancel_uuid")
        else ""
    }

    // 消息时间格式化
    val sendTimeStr by lazy {
        // A zero timestamp means there is no time to show, and it yields "".
        if (timestamp == 0L) {
            ""
        } else {
            MyTimeUtil.getPromotionTimeChat(timestamp)
        }
    }

    val sendTimeFormat by lazy {
        if (timestamp == 0L) {
            ""
        } else {
            ""
        }
    }
    val sendTimeFormatFive by lazy {
        if (timestamp == 0L) {
            ""
        } else {
            MyTimeUtil.getPromotionTimeFormatChat(timestamp)
        }
    }

    // 转账消息 (类型 80)
    val transferId by lazy {
        if (messageType == 80)
            if (exJson.isEmpty()) 0L else Json(exJson).num_l("transfer_id")
        else 0L
    }
    val transferStatus by lazy {
        if (messageType == 80)
            if (exJson.isEmpty()) 0 else Json(exJson).num("transfer_status")
        else 0
    }
    val transferIcon by lazy {
        if (messageType == 80) {
            // Statuses 1 to 4 map to icons. Any other status gives 0, meaning no resource.
            when (transferStatus) {
                1 -> R.drawable.ic_chat_transfer_send
                2 -> R.drawable.ic_chat_transfer_receive
                3 -> R.drawable.ic_chat_transfer_return
                4 -> R.drawable.ic_chat_transfer_expired
                else -> 0
            }
        } else 0
    }
    val transferAmount by lazy {
        if (messageType == 80)
            // The 0.0 passed in is the fallback when the amount cannot be read.
            if (exJson.isEmpty()) 0.0 else Json(exJson).num_d("transfer_amount", 0.0)
        else 0.0
    }
    val transferToId by lazy {
        if (messageType == 80)
            if (exJson.isEmpty()) 0L else Json(exJson).num_l("transfer_to_id")
        else 0L
    }
    val transferToName by lazy {
        if (messageType == 80)
            if (exJson.isEmpty()) "" else Json(exJson).str("transfer_to_name")
        else ""
    }
    // For chatType 1, only the amount is shown. For chatType 2, the text depends on whether the
    // viewer is the recipient, the sender or neither; names and amounts appear only while status
    // is 1. The %.2f format uses the default locale, so 12.5 becomes "¥ 12.50", or "¥ 12,50" in
    // locales that use a comma decimal separator.
    val transferTitle by lazy {
        if (messageType == 80) {
            when (chatType) {
                1 -> {
                    val amount = String.format("%.2f", transferAmount)
                    "¥ $amount"
                }

                2 -> {
                    if (transferToId == AccountConfig.uid) {
                        if (transferStatus == 1) {
                            val amount = String.format("%.2f", transferAmount)
                            "${transferToName}向您转账 ¥ $amount"
                        } else {
                            val amount = String.format("%.2f", transferAmount)
                            "¥ $amount"
                        }
                    } else {
                        if (senderId == AccountConfig.uid) {
                            if (transferStatus == 1) {
                                val amount = String.format("%.2f", transferAmount)
                                "向${transferToName}转账 ¥ $amount"
                            } else {
                                val amount = String.format("%.2f", transferAmount)
                                "¥ $amount"
                            }
                        } else {
                            "向${transferToName}转账"
                        }
                    }
                }

                else -> ""
            }
        } else ""
    }
    // The sender check runs before the recipient check, so a user who is both sees the sender
    // wording. Anyone else gets "你无需收款" for statuses 1 to 4. Unknown statuses give "".
    val transferSubTitle by lazy {
        if (messageType == 80) {
            when (transferStatus) {
                1 -> {

                    if (senderId == AccountConfig.uid) {
                        "您发起了一笔转账"
                    } else if (transferToId == AccountConfig.uid) {
                        "请收款"
                    } else {
                        "你无需收款"
                    }
                }

                2 -> {
                    if (senderId == AccountConfig.uid) {
                        "已被接收"
                    } else if (transferToId == AccountConfig.uid) {
                        "已接收"
                    } else {
                        "你无需收款"
                    }
                }

                3 -> {
                    if (senderId == AccountConfig.uid) {
                        "已被退回"
                    } else if (transferToId == AccountConfig.uid) {
                        "已退回"
                    } else {
                        "你无需收款"
                    }
                }

                4 -> if (senderId == AccountConfig.uid) {
                    "已过期"
                } else if (transferToId == AccountConfig.uid) {
                    "已过期"
                } else {
                    "你无需收款"
                }

                else -> ""
            }
        } else ""

    }
    val transferBgColor by lazy {
        if (messageType == 80) {
            // A pending transfer, status 1, uses the stronger orange. Every settled state uses the
            // lighter one.
            if (transferStatus == 1) {
                Color.parseColor("#FF9753")
            } else {
                Color.parseColor("#FFAC76")
            }
        } else {
            0
        }
    }

    // 群聊收款主体设置 (类型 90)
    val groupFeesId by lazy {
        if (messageType == 90)
            if (exJson.isEmpty()) 0L else Json(exJson).num_l("groupFeesId")
        else 0L
    }
    // For type 90, the sender is treated as the group owner.
    val groupOwnerId by lazy { if (messageType == 90) senderId else 0L }
    // This is true when at least one member entry has "status" equal to 2. It is false when the
    // list is empty.
    val groupOwnerStatus by lazy {
        if (messageType == 90) {
            if (groupMembers.isEmpty()) {
                false
            } else {
                groupMembers.any {
                    Json(it).num("status") == 2
                }
            }
        } else false
    }
    // Each element is a JSON string and is parsed again wherever it is read. The contains check is
    // done on the raw text before any parsing.
    val groupMembers by lazy {
        if (messageType == 90)
            if (exJson.isEmpty()) emptyList()
            else if (exJson.contains("groupMembers")) {
                Json(exJson).sList("groupMembers")
            } else {
                emptyList()
            }
        else emptyList()
    }
    // This is true when the current user's uid appears as a "userId" in groupMembers.
    val groupMemberNeedPayStatus by lazy {
        if (messageType == 90) {
            if (groupMembers.isEmpty()) {
                false
            } else {
                groupMembers.any {
                    Json(it).num_l("userId") == AccountConfig.uid
                }
            }
        } else false
    }
    // This is true only when the current user's own entry has status 2.
    val groupMemberStatus by lazy {
        if (messageType == 90) {
            val conditionList = groupMembers.map { Json(it) }
            if (conditionList.isEmpty()) {
                false
            } else {
                conditionList.any {
                    it.num_l("userId") == AccountConfig.uid && it.num("status") == 2
                }
            }
        } else false
    }
    val groupFeesAmount by lazy {
        if (messageType == 90)
            if (exJson.isEmpty()) 0.0 else Json(exJson).num_d("groupFeesAmount", 0.0)
        else 0.0
    }
    val groupFeesTitle by lazy {
        if (messageType == 90)
            if (exJson.isEmpty()) "" else Json(exJson).str("groupFeesTitle")
        else ""
    }
    val groupFeesSubTitle by lazy {
        if (messageType == 90) {
            // The owner is the type-90 sender. The pending count is the total number of listed
            // members, so a list of 3 entries gives "还有3人未支付".
            if (groupOwnerId == AccountConfig.uid) {
                if (groupOwnerStatus) {
                    "已收齐"
                } else {
                    "还有${groupMembers.size}人未支付"
                }
            } else {
                if (groupMemberNeedPayStatus) {
                    if (groupMemberStatus) {
                        val amount = String.format("%.2f", groupFeesAmount)
                        "您支付了 ¥ $amount"
                    } else {
                        val amount = String.format("%.2f", groupFeesAmount)
                        "您需支付 ¥ $amount"
                    }

                } else {
                    "你无需支付"
                }
            }
        } else ""
    }

    // The receive icon is used only when the owner flag is set or the current member's status is
    // 2. Every other case, including non-90 messages, falls back to the fees icon.
    val groupFeesIcon by lazy {
        if (messageType == 90) {
            if (groupOwnerId == AccountConfig.uid) {
                if (groupOwnerStatus) {
                    R.drawable.ic_chat_transfer_receive
                } else {
                    R.drawable.ic_chat_fees_send
                }
            } else {
                if (groupMemberNeedPayStatus) {
                    if (groupMemberStatus) {
                        R.drawable.ic_chat_transfer_receive
                    } else {
                        R.drawable.ic_chat_fees_send
                    }
                } else {
                    R.drawable.ic_chat_fees_send
                }
            }
        } else {
            R.drawable.ic_chat_fees_send
        }
    }
    // Non-90 messages also get the deep colour, so callers should not treat a non-zero value as
    // meaning a fees message.
    val groupFeesBgColor by lazy {
        val deep = Color.parseColor("#2EA100")
        val light = Color.parseColor("#8EBE7B")
        if (messageType == 90) {
            if (groupOwnerId == AccountConfig.uid) {
                if (groupOwnerStatus) {
                    light
                } else {
                    deep
                }
            } else {
                if (groupMemberNeedPayStatus) {
                    if (groupMemberStatus) {
                        light
                    } else {
                        deep
                    }
                } else {
                    deep
                }
            }
        } else deep
    }

    val name by lazy { senderName }

    // 自己的头像、客服图标资源或好友头像地址
    val avatarStr: Any by lazy {
        // The result is either a String URL or an Int drawable resource, so callers must handle
        // both types. The current user's avatar comes from AppConfig and ignores friendAvatar. The
        // literal "cs" selects the built-in customer-service icon.
        if (senderId == AccountConfig.uid) {
            AppConfig.avatar.prefixQN()
        } else if (friendAvatar.isEmpty()) {
            ""
        } else if (friendAvatar == "cs") {
            com.solvanex.theme.R.drawable.ic_chat_cs
        } else {
            friendAvatar.prefixQN()
        }
    }

    val tagStr by lazy {
        when (permissionType) {
            1 -> "群主"
            2 -> "管理员"
            else -> ""
        }
    }

    val tagColor by lazy {
        when (permissionType) {
            // Members without a tag still get a colour, but tagStr is empty for them.
            1 -> Color.parseColor("#F99214")
            2 -> Color.parseColor("#0096F3")
            else -> Color.parseColor("#FF6600")
        }
    }

    val pinContent by lazy { "$senderName：$content" }

    // 通话类型
    val rtcCallType by lazy {
        // "callType" takes precedence, with "mediaType" as the fallback. An empty exJson gives 0.
        if (exJson.isEmpty()) return@lazy 0
        val json = Json(exJson)
        when {
            json.has("callType") -> json.num("callType")
            else -> json.num("mediaType")
        }
    }
    // 通话是否为自己发起
    val rtcIsMine by lazy {
        senderId == AccountConfig.uid
    }
    // 通话类型对应的图标
    val rtcIcon by lazy {
        when {
            // Only callType 2 gets the voice icon. Every other value, including 0, uses the
            // generic call icon.
            rtcCallType == 2 -> com.solvanex.theme.R.drawable.ic_chat_call_voice
            else -> com.solvanex.theme.R.drawable.ic_chat_call
        }
    }
    val rtcDurationText by lazy {
        if (exJson.isEmpty()) return@lazy ""
        val json = Json(exJson)
        // 通话时长
        val seconds = when {
            // "duration" takes priority over "hy_rtc_duration". A missing key or a value of zero
            // or less gives an empty string. Minutes are not wrapped into hours, so 125 gives
            // "02:05" and 3600 gives "60:00".
            json.has("duration") -> json.str("duration").toIntFixed()
            json.has("hy_rtc_duration") -> json.str("hy_rtc_duration").toIntFixed()
            else -> 0
        }
        if (seconds <= 0) return@lazy ""
        val min = seconds / 60
        val sec = seconds % 60
        "%02d:%02d".format(min, sec)
    }

    val rtcShowText by lazy {
        // An empty prefix for the user's own calls produces "已拒绝", while a peer's call produces
        // "对方已拒绝".
        val peerMine = if (rtcIsMine) "" else "对方"
        when (messageType) {

            59 -> {
                "$peerMine已拒绝"
            }

            61 -> {
                "$peerMine已取消"
            }

            62 -> {
                if (rtcDurationText.isNotEmpty()) {
                    "通话时长 $rtcDurationText"
                } else {
                    "${peerMine}通话已结束"
                }
            }

            63 -> {
                // The wording depends on which side started the call.
                if (rtcIsMine) "忙线未接听" else "对方忙线中"
            }

            else -> ""
        }
    }
}
